package com.solvitor.daweihumall.ui.my.shop;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of SellOutProductActivity's viewModel initializer, reached from its callback class; each forwards to
 * the activity's handler.
 */
public final class SellOutProductActivity$viewModel$2 {
    private SellOutProductActivity$viewModel$2() {
    }

    /**
     * Both entry points forward unchanged to the activity's methods of the same name.
     */
    public static void onSoldDetailsError(SellOutProductActivity activity, Throwable throwable) {
        activity.onSoldDetailsError(throwable);
    }

    public static void onSoldDetailsLoaded(SellOutProductActivity activity, ResultTop top) {
        activity.onSoldDetailsLoaded(top);
    }
}
