/*
 * Stands in for Realm Java's io.realm.exceptions.RealmException (io.realm:realm-android-library
 * 10.x): the real library loads an Android-only native library, so it can't run on the JVM here.
 * Thrown for writes or queries on the UI thread that the RealmConfiguration does not allow.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
