package com.solvitor.daweihumall.ui.mall.spike;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of LimitedSpikeActivity's viewModel initializer, reached from
 * LimitedSpikeActivityCallback; each forwards to the activity's handler of that LiveData.
 */
public final class LimitedSpikeActivity$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated; each method must keep the
     * activity handler's signature.
     */
    private LimitedSpikeActivity$viewModel$2() {
    }

    public static void onError(LimitedSpikeActivity activity, Throwable e) {
        activity.onError(e);
    }

    public static void onResult(LimitedSpikeActivity activity, ResultTop top) {
        activity.onResult(top);
    }
}
