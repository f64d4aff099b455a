package com.solvitor.daweihumall.utils;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.h0_2;

import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;

import d.g_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import runtime.ConstructorMarker;

public final class TokenExpiredUtil {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Deletes every stored UserInfo record inside the transaction.
        private static final void backLoginActivity$lambda_0(Realm realm) {
            realm.b();
            // Queries run only when at least one UserInfo record exists, so an empty store is left
            // untouched.
            if (new RealmQuery<>(realm, UserInfo.class).a().size() > 0) {
                realm.b();
                RealmResults realmResults = new RealmQuery<>(realm, UserInfo.class).a();
                realmResults.b.b();
                if (realmResults.size() > 0) {
                    realmResults.c.b();
                }
            }
        }

        private Companion() {
            /*nop*/
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public static void clearUserInfo(Realm realm) {
            backLoginActivity$lambda_0(realm);
        }

        /**
         * Clears stored user data and the token, then starts MainActivity with LoginActivity above
         * it so login appears first, and finishes the previous MainActivity instance if one is
         * registered.
         */
        public final void backLoginActivity(g_2 activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Realm instance = Realm.getInstance(RealmUtils.Companion.config(activity));
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(RealmUtils.config(activity))");
            instance.q(h0_2.k);
            // An empty token string marks the user as logged out.
            SharedPrefUtil.Companion.putStringValue(BaseApplication.Companion.getContext(), "token", "");
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.startActivity(new Intent(activity, LoginActivity.class));
            Activity instance2 = MainActivity.Companion.getInstance();
            if (instance2 != null) {
                instance2.finish();
            }
        }

        public final void codeHandle(g_2 activity, String code, String message) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // Codes "406" and "10005" force a return to login; every other code only shows the
            // message.
            if (Intrinsics.areEqual(code, "406") || Intrinsics.areEqual(code, "10005")) {
                backLoginActivity(activity);
            } else {
                UIUtils.Companion.toastText(activity, message);
            }
        }

    }
}
