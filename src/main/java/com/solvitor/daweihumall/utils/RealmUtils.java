package com.solvitor.daweihumall.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmConfiguration;
import io.realm.a_2;

import runtime.ConstructorMarker;

public final class RealmUtils {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
            /*nop*/
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final RealmConfiguration config(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The file name is the package name followed by ".cache.realm", so each application
            // package gets its own database file.
            String str = Intrinsics.stringPlus(context.getPackageName(), ".cache.realm");
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder(a_2.i);
            builder.k = true;
            builder.l = true;
            if (str == null || str.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            builder.b = str;
            // Schema version 3.
            builder.c = 3L;
            builder.d = true;
            return builder.a();
        }
    }
}
