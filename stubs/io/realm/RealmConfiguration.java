/*
 * Stands in for Realm Java's io.realm.RealmConfiguration (io.realm:realm-android-library 10.x): the
 * real library loads an Android-only native library, so it can't run on the JVM here. Names the
 * Realm file (a file under the files dir given to Realm.init) and the settings the app's
 * RealmUtils sets; Realm.java reads them. Two configurations with the same values are equal.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final String canonicalPath;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.canonicalPath = canonicalPath(new File(builder.directory, builder.fileName));
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
    }

    private static String canonicalPath(File realmFile) {
        try {
            return realmFile.getCanonicalPath();
        } catch (IOException e) {
            // A path that cannot be resolved gives an IllegalStateException in this stub, while
            // Realm Java throws a RealmFileException of kind ACCESS_ERROR with this message.
            throw new IllegalStateException("Could not resolve the canonical path to the Realm file: "
                    + realmFile.getAbsolutePath(), e);
        }
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) obj;
        // Only the canonical path, the schema version and the three flags decide equality here.
        // Realm Java also compares settings this stub lacks, such as the encryption key and the
        // migration.
        return schemaVersion == that.schemaVersion
                && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && allowWritesOnUiThread == that.allowWritesOnUiThread
                && allowQueriesOnUiThread == that.allowQueriesOnUiThread
                && canonicalPath.equals(that.canonicalPath);
    }

    @Override
    public int hashCode() {
        int result = canonicalPath.hashCode();
        result = 31 * result + (int) (schemaVersion ^ (schemaVersion >>> 32));
        result = 31 * result + (deleteRealmIfMigrationNeeded ? 1 : 0);
        result = 31 * result + (allowWritesOnUiThread ? 1 : 0);
        result = 31 * result + (allowQueriesOnUiThread ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName
                + "\ncanonicalPath: " + canonicalPath + "\nschemaVersion: " + schemaVersion
                + "\ndeleteRealmIfMigrationNeeded: " + deleteRealmIfMigrationNeeded
                + "\nallowWritesOnUiThread: " + allowWritesOnUiThread
                + "\nallowQueriesOnUiThread: " + allowQueriesOnUiThread;
    }

    public static class Builder {
        private File directory;
        private String fileName;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread;

        /** Needs Realm.init(Context) first: the file goes in that context's files dir. */
        public Builder() {
            this(Realm.applicationContext);
        }

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
            this.fileName = DEFAULT_REALM_NAME;
            this.schemaVersion = 0;
            this.deleteRealmIfMigrationNeeded = false;
            this.allowWritesOnUiThread = false;
            this.allowQueriesOnUiThread = true;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
