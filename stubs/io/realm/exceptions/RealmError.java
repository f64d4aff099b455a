/*
 * Stands in for Realm Java's io.realm.exceptions.RealmError (io.realm:realm-android-library 10.x):
 * the real library loads an Android-only native library, so it can't run on the JVM here. Thrown
 * when the store can't be used at all (for instance its file can't be written).
 */
package io.realm.exceptions;

public class RealmError extends Error {

    public RealmError(String detailMessage) {
        super(detailMessage);
    }

    public RealmError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
