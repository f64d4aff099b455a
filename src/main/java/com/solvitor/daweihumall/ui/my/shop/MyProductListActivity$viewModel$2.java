package com.solvitor.daweihumall.ui.my.shop;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MyProductListActivity's viewModel initializer, reached from
 * MyProductListCallback; each forwards to the activity's handler.
 */
public final class MyProductListActivity$viewModel$2 {
    private MyProductListActivity$viewModel$2() {
    }

    /**
     * No logic of its own; all three entry points forward unchanged to the activity's methods of
     * the same name.
     */
    public static void handleError(MyProductListActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }

    public static void onShopProductsResponse(MyProductListActivity activity, ResultTop response) {
        activity.onShopProductsResponse(response);
    }

    public static void onBuyBackResponse(MyProductListActivity activity, ResultTop response) {
        activity.onBuyBackResponse(response);
    }
}
