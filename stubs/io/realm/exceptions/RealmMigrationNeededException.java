/*
 * Stands in for Realm Java's io.realm.exceptions.RealmMigrationNeededException
 * (io.realm:realm-android-library 10.x): the real library loads an Android-only native library, so
 * it can't run on the JVM here. Thrown when a stored class's fields changed and the configuration
 * does not say deleteRealmIfMigrationNeeded().
 */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
