package com.solvitor.daweihumall.ui.account;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

/**
 * Observer bodies of SettingPayPwdActivity's viewModel initializer, reached from
 * SettingPayPwdObserver; each forwards to the activity's handler.
 */
public final class SettingPayPwdActivity$viewModel$2 {
    private SettingPayPwdActivity$viewModel$2() {
    }

    public static void handleError(SettingPayPwdActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }

    public static void handleSettingResult(SettingPayPwdActivity activity, ResultTop result) {
        activity.handleSettingResult(result);
    }

    /**
     * Receives the Realm from its caller and neither opens nor closes it; managing it stays with
     * the caller and the activity.
     */
    public static void markPayPasswordSet(SettingPayPwdActivity activity, Realm realm) {
        activity.markPayPasswordSet(realm);
    }
}
