package com.solvitor.daweihumall.ui.my.partner;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of VoucherActivity's viewModel initializer, reached from its observer class; each
 * forwards to the activity's handler.
 */
public final class VoucherActivity$viewModel$2 {
    private VoucherActivity$viewModel$2() {
    }

    public static void onVoucherError(VoucherActivity activity, Throwable value) {
        VoucherActivity.onVoucherError(activity, value);
    }

    public static void onVoucherLoaded(VoucherActivity activity, ResultTop value) {
        VoucherActivity.onVoucherLoaded(activity, value);
    }
}
