/*
 * Stands in for Realm Java's io.realm.RealmModel (io.realm:realm-android-library 10.x): the real
 * library loads an Android-only native library and needs a Gradle-only annotation processor, so it
 * can't run on the JVM here. Marker interface of the classes Realm stores (see Realm.java).
 */
package io.realm;

public interface RealmModel {
}
