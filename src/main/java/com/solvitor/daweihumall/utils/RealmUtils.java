/*
 * Builds the Realm configuration for the app's local cache: a file named after the package, schema
 * version 3, and reads and writes allowed on the UI thread. When the stored schema needs a
 * migration, the file is deleted instead of migrated, so cached data is lost on such a change.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RealmUtils {

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static RealmConfiguration config(Context context) {
        return Companion.config(context);
    }

    public static final class Companion {
        private Companion() {
            /*nop*/
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final RealmConfiguration config(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Example: a package "a.b" gives the file name "a.b.cache.realm".
            String str = Intrinsics.stringPlus(context.getPackageName(), ".cache.realm");
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            // Needed because callers such as TokenExpiredUtil run a transaction on the UI thread
            // with this configuration.
            builder.allowWritesOnUiThread(true);
            builder.allowQueriesOnUiThread(true);
            if (str == null || str.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            builder.name(str);
            builder.schemaVersion(3L);
            // Any schema mismatch with version 3 wipes and recreates the file instead of throwing
            // a migration error.
            builder.deleteRealmIfMigrationNeeded();
            return builder.build();
        }
    }
}
