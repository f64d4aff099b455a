/*
 * Stands in for Realm Java's io.realm.internal.RealmObjectProxy (io.realm:realm-android-library
 * 10.x): the real library loads an Android-only native library, and its proxies come from a
 * Gradle-only annotation processor, so neither runs here. The app's models test for it in their
 * constructors; this replacement makes no proxies, so no object implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    /**
     * Realm's interface also declares realmGet$proxyState.
     */
    void realm$injectObjectContext();
}
