package com.solvitor.daweihumall.ui.mall.spike;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of LimitedSpikeFragment's viewModel initializer, reached from
 * LimitedSpikeFragmentCallback; each forwards to the fragment's handler of that LiveData.
 */
public final class LimitedSpikeFragment$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated; each method must keep the
     * fragment handler's signature.
     */
    private LimitedSpikeFragment$viewModel$2() {
    }

    public static void onSpikeError(LimitedSpikeFragment fragment, Throwable throwable) {
        fragment.onSpikeError(throwable);
    }

    public static void onSpikeResult(LimitedSpikeFragment fragment, ResultTop top) {
        fragment.onSpikeResult(top);
    }
}
