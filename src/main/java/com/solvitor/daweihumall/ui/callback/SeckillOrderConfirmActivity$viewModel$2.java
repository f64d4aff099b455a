/*
 * The observer and runnable classes of the seckill confirmation screen call
 * SeckillOrderConfirmActivity's handlers through these one-line static relays. Each relay takes
 * the activity first and forwards the value as it came, so any ordering between preview, order
 * creation, signing and payment is kept by the activity and its callers.
 */
package com.solvitor.daweihumall.ui.callback;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of SeckillOrderConfirmActivity's viewModel initializer, reached from
 * SeckillOrderCallback, OrderConfirmObserver and OrderConfirmRunnable; each forwards to the
 * activity's handler of that LiveData.
 */
public final class SeckillOrderConfirmActivity$viewModel$2 {
    private SeckillOrderConfirmActivity$viewModel$2() {
    }

    /**
     * The throwable reaches handleError as it came, with no logging, wrapping or filtering here.
     */
    public static void handleError(SeckillOrderConfirmActivity activity, Throwable e) {
        activity.handleError(e);
    }

    public static void handleOrderPreviewResult(SeckillOrderConfirmActivity activity, ResultTop top) {
        activity.handleOrderPreviewResult(top);
    }

    /**
     * The view model is passed in by the caller rather than looked up, and it reaches
     * handleCreateOrderResult as its first argument.
     */
    public static void handleCreateOrderResult(SeckillOrderConfirmActivity activity, PreviewViewModel viewModel, ResultTop top) {
        activity.handleCreateOrderResult(viewModel, top);
    }

    public static void handleAlipaySignResult(SeckillOrderConfirmActivity activity, ResultTop top) {
        activity.handleAlipaySignResult(top);
    }

    public static void handleBalanceSignResult(SeckillOrderConfirmActivity activity, ResultTop top) {
        activity.handleBalanceSignResult(top);
    }

    public static void handleBalancePayResult(SeckillOrderConfirmActivity activity, ResultTop top) {
        activity.handleBalancePayResult(top);
    }

    /**
     * runAlipayOrder receives only the order string, because the activity is already the receiver.
     */
    public static void runAlipayOrder(SeckillOrderConfirmActivity activity, String orderInfo) {
        activity.runAlipayOrder(orderInfo);
    }
}
