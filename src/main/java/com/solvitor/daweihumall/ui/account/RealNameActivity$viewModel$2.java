package com.solvitor.daweihumall.ui.account;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of RealNameActivity's viewModel initializer, reached from RealNameObserver; each
 * forwards to the activity's handler of that LiveData.
 */
public final class RealNameActivity$viewModel$2 {
    private RealNameActivity$viewModel$2() {
    }

    /**
     * Forwarders only: the activity decides what each result means, and these run on the thread of
     * the observer that calls them.
     */
    public static void onRequestError(RealNameActivity activity, Throwable e) {
        activity.onRequestError(e);
    }

    public static void onFileUploadResult(RealNameActivity activity, ResultTop top) {
        activity.onFileUploadResult(top);
    }

    public static void onPutRealNameResult(RealNameActivity activity, ResultTop top) {
        activity.onPutRealNameResult(top);
    }
}
