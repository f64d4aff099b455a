package com.solvitor.daweihumall.ui.my.assets;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of AssetsDetailsActivity's viewModel initializer, reached from
 * AssetsEventHandler; each forwards to the activity's handler.
 */
public final class AssetsDetailsActivity$viewModel$2 {
    private AssetsDetailsActivity$viewModel$2() {
    }

    /**
     * Both forward unchanged; the bill-flow result is handled in the activity's handleBillFlow.
     */
    public static void dispatchThrowable(AssetsDetailsActivity activity, Throwable t) {
        activity.handleError(t);
    }

    public static void dispatchResult(AssetsDetailsActivity activity, ResultTop result) {
        activity.handleBillFlow(result);
    }
}
