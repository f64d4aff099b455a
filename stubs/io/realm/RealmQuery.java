/*
 * Stands in for Realm Java's io.realm.RealmQuery (io.realm:realm-android-library 10.x): the real
 * library loads an Android-only native library, so it can't run on the JVM here (see Realm.java).
 * The app only asks for all objects of a class.
 */
package io.realm;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** All stored objects of the class, as live results. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        return new RealmResults<>(realm, clazz);
    }
}
