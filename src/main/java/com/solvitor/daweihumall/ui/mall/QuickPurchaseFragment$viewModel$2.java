package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of QuickPurchaseFragment's viewModel initializer, reached from
 * QuickPurchaseFragmentListener; each forwards to the fragment's handler of that LiveData.
 */
public final class QuickPurchaseFragment$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated. The tab list and the spike list
     * arrive through separate handlers.
     */
    private QuickPurchaseFragment$viewModel$2() {
    }

    public static void onLoadError(QuickPurchaseFragment fragment, Throwable throwable) {
        fragment.onLoadError(throwable);
    }

    public static void onAllTabsResult(QuickPurchaseFragment fragment, ResultTop resultTop) {
        fragment.onAllTabsResult(resultTop);
    }

    public static void onSpikeListResult(QuickPurchaseFragment fragment, ResultTop resultTop) {
        fragment.onSpikeListResult(resultTop);
    }
}
