/*
 * Stands in for Realm Java's io.realm.exceptions.RealmFileException (io.realm:realm-android-library
 * 10.x): the real library loads an Android-only native library, so it can't run on the JVM here.
 * Thrown when a Realm file can't be read (missing rights or not a Realm file).
 */
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {

    /**
     * Realm's enum has more kinds, such as NOT_FOUND.
     */
    public enum Kind {
        /** The file could not be read or its content is not a Realm file. */
        ACCESS_ERROR,
        /** No permission to open or create the file. */
        PERMISSION_DENIED
    }

    private final Kind kind;

    public RealmFileException(Kind kind, String message) {
        super(message);
        this.kind = kind;
    }

    public RealmFileException(Kind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return String.format("%s Kind: %s.", super.toString(), kind);
    }
}
