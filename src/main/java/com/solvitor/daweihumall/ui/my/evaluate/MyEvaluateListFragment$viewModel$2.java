package com.solvitor.daweihumall.ui.my.evaluate;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MyEvaluateListFragment's viewModel initializer, reached from
 * MyEvaluateListCallback; each forwards to the fragment's handler.
 */
public final class MyEvaluateListFragment$viewModel$2 {
    private MyEvaluateListFragment$viewModel$2() {
    }

    /**
     * Both forward unchanged to the fragment's handlers of the same name.
     */
    public static void onOrderListError(MyEvaluateListFragment fragment, Throwable e) {
        fragment.onOrderListError(e);
    }

    public static void onOrderListLoaded(MyEvaluateListFragment fragment, ResultTop top) {
        fragment.onOrderListLoaded(top);
    }
}
