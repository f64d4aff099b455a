/*
 * Stands in for Realm Java's io.realm.RealmResults (io.realm:realm-android-library 10.x): the real
 * library loads an Android-only native library, so it can't run on the JVM here (see Realm.java).
 * Live results: each read sees the objects stored now, and the change listeners are called after
 * every commit that changed objects of this class.
 */
package io.realm;

import android.os.Looper;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    String className() {
        return clazz.getName();
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return clazz.cast(realm.store.row(clazz, location));
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return realm.store.count(clazz);
    }

    /** Deletes every object of these results from the Realm; needs a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (size() > 0) {
            realm.store.deleteAll(clazz);
            return true;
        }
        return false;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Listeners cannot be used on current thread.");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        realm.addListenedResults(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.removeListenedResults(this);
        }
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
