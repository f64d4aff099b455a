package com.solvitor.daweihumall.ui.my.order;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of OrderEvaluateActivity's viewModel initializer, reached from
 * OrderEvaluateObserver; each forwards to the activity's handler.
 */
public final class OrderEvaluateActivity$viewModel$2 {
    /**
     * No instances; the class only groups static entry points that forward unchanged.
     */
    private OrderEvaluateActivity$viewModel$2() {
    }

    /**
     * Any error handling, loading state included, is left to the activity's onErrorReceived.
     */
    public static void onErrorReceived(OrderEvaluateActivity activity, Throwable throwable) {
        activity.onErrorReceived(throwable);
    }

    public static void onFileUploaded(OrderEvaluateActivity activity, ResultTop resultTop) {
        activity.onFileUploaded(resultTop);
    }

    public static void onCommentSaved(OrderEvaluateActivity activity, ResultTop resultTop) {
        activity.onCommentSaved(resultTop);
    }
}
