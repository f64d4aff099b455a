package com.solvitor.daweihumall.ui.account;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of AccountSecurityActivity's viewModel initializer, reached from
 * AccountObserver; each forwards to the activity's handler of that LiveData.
 */
public final class AccountSecurityActivity$viewModel$2 {
    private AccountSecurityActivity$viewModel$2() {
    }

    public static void onErrorResult(AccountSecurityActivity activity, Throwable e) {
        AccountSecurityActivity.onErrorResult(activity, e);
    }

    public static void onRealNameResult(AccountSecurityActivity activity, ResultTop top) {
        AccountSecurityActivity.onRealNameResult(activity, top);
    }

    public static void onDeleteAccountResult(AccountSecurityActivity activity, ResultTop top) {
        AccountSecurityActivity.onDeleteAccountResult(activity, top);
    }
}
