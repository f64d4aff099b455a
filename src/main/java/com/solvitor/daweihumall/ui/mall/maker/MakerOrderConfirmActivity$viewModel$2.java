/*
 * The maker order confirmation flow has five outcomes: request errors, preview, balance signing,
 * the Alipay order and balance payment. Each is relayed by a single call to the
 * MakerOrderConfirmActivity method of the same name, with no work of its own.
 */
package com.solvitor.daweihumall.ui.mall.maker;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MakerOrderConfirmActivity's viewModel initializer, reached from
 * MakerOrderConfirmActivityListener; each forwards to the activity's handler of that LiveData.
 */
public final class MakerOrderConfirmActivity$viewModel$2 {
    private MakerOrderConfirmActivity$viewModel$2() {
    }

    public static void onRequestError(MakerOrderConfirmActivity activity, Throwable e) {
        activity.onRequestError(e);
    }

    public static void onMakerPreviewResult(MakerOrderConfirmActivity activity, ResultTop top) {
        activity.onMakerPreviewResult(top);
    }

    /**
     * Balance signing and balance payment arrive as separate results and are forwarded
     * independently, so nothing here makes one follow the other.
     */
    public static void onBalanceSignResult(MakerOrderConfirmActivity activity, ResultTop top) {
        activity.onBalanceSignResult(top);
    }

    public static void onAlipayOrderResult(MakerOrderConfirmActivity activity, ResultTop top) {
        activity.onAlipayOrderResult(top);
    }

    public static void onBalancePayResult(MakerOrderConfirmActivity activity, ResultTop top) {
        activity.onBalancePayResult(top);
    }
}
