/*
 * Handles server result codes that mean the login has expired. For such a code, it clears the
 * stored user and token, brings the user to the login screen over a fresh main screen, and
 * finishes the main activity that MainActivity.Companion.getInstance returns. Any other code only
 * shows the message as a toast. The Realm cleanup runs inside a synchronous transaction before any
 * activity is started.
 */
package com.solvitor.daweihumall.utils;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenExpiredUtil {

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static void backLoginActivity(AppCompatActivity activity) {
        Companion.backLoginActivity(activity);
    }

    public static void codeHandle(AppCompatActivity activity, String code, String message) {
        Companion.codeHandle(activity, code, message);
    }

    public static final class Companion {
        // Deletes every stored UserInfo record inside the transaction.
        private static final void backLoginActivity$lambda_0(Realm realm) {
            // An empty table skips the delete.
            if (realm.where(UserInfo.class).findAll().size() > 0) {
                RealmResults realmResults = realm.where(UserInfo.class).findAll();
                realmResults.deleteAllFromRealm();
            }
        }

        private Companion() {
            /*nop*/
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * deleteAllFromRealm needs an active write transaction, so callers must invoke this inside
         * one.
         */
        public static void clearUserInfo(Realm realm) {
            backLoginActivity$lambda_0(realm);
        }

        public final void backLoginActivity(AppCompatActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Uses the same configuration as the rest of the app, so it clears the cache file that
            // holds UserInfo.
            Realm instance = Realm.getInstance(RealmUtils.Companion.config(activity));
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(RealmUtils.config(activity))");
            // executeTransaction runs on this thread and returns only when the delete is
            // committed, so the records are gone before login starts.
            instance.executeTransaction(realm -> backLoginActivity$lambda_0(realm));
            // The token is set to an empty string rather than removed.
            SharedPrefUtil.Companion.putStringValue(BaseApplication.Companion.getContext(), "token", "");
            activity.startActivity(new Intent(activity, MainActivity.class));
            // LoginActivity is started after MainActivity, so it ends up on top.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // Finishes the activity that MainActivity.Companion.getInstance returns, when that is
            // not null.
            Activity instance2 = MainActivity.Companion.getInstance();
            if (instance2 != null) {
                instance2.finish();
            }
        }

        public final void codeHandle(AppCompatActivity activity, String code, String message) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // Codes are compared as exact strings: only "406" and "10005" trigger logout. For
            // example, "407" or "10005 " with a trailing space falls through to the toast.
            if (Intrinsics.areEqual(code, "406") || Intrinsics.areEqual(code, "10005")) {
                backLoginActivity(activity);
            } else {
                UIUtils.Companion.toastText(activity, message);
            }
        }

    }
}
