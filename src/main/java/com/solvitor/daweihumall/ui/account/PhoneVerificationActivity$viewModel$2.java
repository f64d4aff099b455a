package com.solvitor.daweihumall.ui.account;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of PhoneVerificationActivity's viewModel initializer, reached from
 * PhoneVerificationObserver; each forwards to the activity's handler of that LiveData.
 */
public final class PhoneVerificationActivity$viewModel$2 {
    private PhoneVerificationActivity$viewModel$2() {
    }

    /**
     * These methods only forward to the activity and add no checks, so a null activity throws a
     * NullPointerException here.
     */
    public static void handleError(PhoneVerificationActivity activity, Throwable e) {
        activity.handleError(e);
    }

    public static void startCountdown(PhoneVerificationActivity activity, ResultTop top) {
        activity.startCountdown(top);
    }

    public static void navigateAfterVerify(PhoneVerificationActivity activity, ResultTop top) {
        activity.navigateAfterVerify(top);
    }
}
