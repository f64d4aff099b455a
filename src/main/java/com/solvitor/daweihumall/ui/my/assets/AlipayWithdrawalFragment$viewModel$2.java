package com.solvitor.daweihumall.ui.my.assets;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

/**
 * Observer bodies of AlipayWithdrawalFragment's viewModel initializer, reached from
 * AlipayWithdrawalHandler; each forwards to the fragment's handler.
 */
public final class AlipayWithdrawalFragment$viewModel$2 {
    private AlipayWithdrawalFragment$viewModel$2() {
    }

    /**
     * These only forward; the fragment's handlers do the loading state, the code checks and the
     * Realm write.
     */
    public static void dispatchThrowable(AlipayWithdrawalFragment fragment, Throwable e) {
        fragment.onRequestError(e);
    }

    // The bind-Alipay response.
    public static void dispatchOtherResult(AlipayWithdrawalFragment fragment, ResultTop top) {
        fragment.onBindAlipayResponse(top);
    }

    // The withdrawal response.
    public static void dispatchResult(AlipayWithdrawalFragment fragment, ResultTop top) {
        fragment.onWithdrawalResponse(top);
    }

    // The transaction body run by onBindAlipayResponse: stores the bound account on the user.
    public static void dispatchRealmCallback(AlipayWithdrawalFragment fragment, Realm realm) {
        // This runs inside the caller's Realm transaction, so saveUserInfo must not begin another
        // one.
        fragment.saveUserInfo(realm);
    }
}
