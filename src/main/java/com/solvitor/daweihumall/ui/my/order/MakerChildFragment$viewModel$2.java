package com.solvitor.daweihumall.ui.my.order;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MakerChildFragment's viewModel initializer, reached from
 * MakerChildFragmentListener; each forwards to the fragment's handler.
 */
public final class MakerChildFragment$viewModel$2 {
    private MakerChildFragment$viewModel$2() {
    }

    /**
     * Both forward unchanged to the fragment's handlers of the same name.
     */
    public static void handleError(MakerChildFragment fragment, Throwable throwable) {
        fragment.handleError(throwable);
    }

    public static void handleOrderListResult(MakerChildFragment fragment, ResultTop resultTop) {
        fragment.handleOrderListResult(resultTop);
    }
}
