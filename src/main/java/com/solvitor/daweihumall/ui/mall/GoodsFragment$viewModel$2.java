package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of GoodsFragment's viewModel initializer, reached from
 * GoodsFragmentCallback; each forwards to the fragment's handler of that LiveData.
 */
public final class GoodsFragment$viewModel$2 {
    /**
     * Holds only static forwarders, so it is never instantiated; each method must keep the
     * fragment handler's signature.
     */
    private GoodsFragment$viewModel$2() {
    }

    public static void handleError(GoodsFragment fragment, Throwable throwable) {
        fragment.handleError(throwable);
    }

    public static void handleGoods(GoodsFragment fragment, ResultTop resultTop) {
        fragment.handleGoods(resultTop);
    }
}
