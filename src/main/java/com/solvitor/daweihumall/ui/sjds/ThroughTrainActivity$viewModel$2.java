package com.solvitor.daweihumall.ui.sjds;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of ThroughTrainActivity's viewModel initializer, reached from
 * ThroughTrainActivityCallback; each forwards to the activity's handler of that LiveData.
 */
public final class ThroughTrainActivity$viewModel$2 {
    /**
     * Holds only static forwarders and is never instantiated.
     */
    private ThroughTrainActivity$viewModel$2() {
    }

    /**
     * Every method only forwards, so a change to how a result is handled belongs in
     * ThroughTrainActivity.
     */
    public static void onErrorResult(ThroughTrainActivity activity, Throwable e) {
        ThroughTrainActivity.onErrorResult(activity, e);
    }

    public static void onBannerResult(ThroughTrainActivity activity, ResultTop top) {
        ThroughTrainActivity.onBannerResult(activity, top);
    }

    public static void onCategoryResult(ThroughTrainActivity activity, ResultTop top) {
        ThroughTrainActivity.onCategoryResult(activity, top);
    }

    public static void onGoodsResult(ThroughTrainActivity activity, ResultTop top) {
        ThroughTrainActivity.onGoodsResult(activity, top);
    }
}
