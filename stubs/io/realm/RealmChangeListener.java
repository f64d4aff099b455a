/*
 * Stands in for Realm Java's io.realm.RealmChangeListener (io.realm:realm-android-library 10.x): the
 * real library loads an Android-only native library, so it can't run on the JVM here. Called by
 * RealmResults when a committed transaction changed the stored objects of its class.
 */
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
