package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of AccessoriesActivity's viewModel initializer, reached from
 * AccessoriesActivityCallback; each forwards to the activity's handler of that LiveData.
 */
public final class AccessoriesActivity$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated; each method must keep the
     * activity handler's signature.
     */
    private AccessoriesActivity$viewModel$2() {
    }

    public static void handleError(AccessoriesActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }

    public static void handleGoods(AccessoriesActivity activity, ResultTop resultTop) {
        activity.handleGoods(resultTop);
    }
}
