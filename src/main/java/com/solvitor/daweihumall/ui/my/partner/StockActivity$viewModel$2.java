package com.solvitor.daweihumall.ui.my.partner;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of StockActivity's viewModel initializer, reached from its observer class; each
 * forwards to the activity's handler.
 */
public final class StockActivity$viewModel$2 {
    private StockActivity$viewModel$2() {
    }

    public static void onStockError(StockActivity activity, Throwable value) {
        // The activity's handlers take the activity as an explicit first argument, as well as the
        // value.
        activity.onStockError(activity, value);
    }

    public static void onStockLoaded(StockActivity activity, ResultTop value) {
        activity.onStockLoaded(activity, value);
    }
}
