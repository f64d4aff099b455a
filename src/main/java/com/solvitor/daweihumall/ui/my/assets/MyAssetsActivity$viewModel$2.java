package com.solvitor.daweihumall.ui.my.assets;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MyAssetsActivity's viewModel initializer, reached from MyAssetsCallback; each
 * forwards to the activity's handler.
 */
public final class MyAssetsActivity$viewModel$2 {
    private MyAssetsActivity$viewModel$2() {
    }

    /**
     * All three forward unchanged to the activity's handlers of the same name.
     */
    public static void handleThrowable(MyAssetsActivity activity, Throwable throwable) {
        activity.handleThrowable(throwable);
    }

    public static void handleAssetsResult(MyAssetsActivity activity, ResultTop resultTop) {
        activity.handleAssetsResult(resultTop);
    }

    public static void handleAssetsStreamResult(MyAssetsActivity activity, ResultTop resultTop) {
        activity.handleAssetsStreamResult(resultTop);
    }
}
