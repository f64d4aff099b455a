package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of SJDSMallFragment's viewModel initializer, reached from
 * SJDSMallFragmentListener; each forwards to the fragment's handler of that LiveData.
 */
public final class SJDSMallFragment$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated. Banners and goods arrive
     * separately, so either may come first.
     */
    private SJDSMallFragment$viewModel$2() {
    }

    public static void onLoadFailed(SJDSMallFragment fragment, Throwable e) {
        fragment.onLoadFailed(e);
    }

    public static void onBannersLoaded(SJDSMallFragment fragment, ResultTop top) {
        fragment.onBannersLoaded(top);
    }

    public static void onGoodsLoaded(SJDSMallFragment fragment, ResultTop top) {
        fragment.onGoodsLoaded(top);
    }
}
