/*
 * Stands in for Realm Java's io.realm.RealmObject (io.realm:realm-android-library 10.x): the real
 * library loads an Android-only native library and needs a Gradle-only annotation processor, so it
 * can't run on the JVM here. The app's models extend it; in this replacement they are plain data
 * holders whose declared fields Realm.java stores (see there). It holds no fields of its own.
 */
package io.realm;

/**
 * Lacks Realm's isValid and deleteFromRealm methods.
 */
public abstract class RealmObject implements RealmModel {
}
