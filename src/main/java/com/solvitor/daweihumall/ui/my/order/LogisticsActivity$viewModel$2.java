package com.solvitor.daweihumall.ui.my.order;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of LogisticsActivity's viewModel initializer, reached from LogisticsObserver;
 * each forwards to the activity's handler.
 */
public final class LogisticsActivity$viewModel$2 {
    private LogisticsActivity$viewModel$2() {
    }

    /**
     * Both forward unchanged to the activity's handlers of the same name.
     */
    public static void handleError(LogisticsActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }

    public static void handleLogisticsResult(LogisticsActivity activity, ResultTop resultTop) {
        activity.handleLogisticsResult(resultTop);
    }
}
