/*
 * Static bridges let the observer and runnable classes outside the activity reach its handlers.
 * Each method takes the activity as its first argument and passes the value on unchanged. The
 * bridges run no checks of their own, so a null result reaches the handler as null.
 */
package com.solvitor.daweihumall.ui.callback;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of PinOrderConfirmActivity's viewModel initializer, reached from
 * PinOrderConfirmCallback, OrderConfirmObserver and OrderConfirmRunnable; each forwards to the
 * activity's handler of that LiveData.
 */
public final class PinOrderConfirmActivity$viewModel$2 {
    private PinOrderConfirmActivity$viewModel$2() {
    }

    public static void onThrowable(PinOrderConfirmActivity activity, Throwable throwable) {
        activity.onRequestError(throwable);
    }

    public static void onOrderPreviewResult(PinOrderConfirmActivity activity, ResultTop top) {
        activity.onOrderPreviewResult(top);
    }

    /**
     * Only the create-order bridge also carries a view model, and it hands that model to the
     * activity's handler as its first argument.
     */
    public static void onCreateOrderResult(PinOrderConfirmActivity activity, PreviewViewModel viewModel, ResultTop top) {
        activity.onCreateOrderResult(viewModel, top);
    }

    public static void onAliPayResult(PinOrderConfirmActivity activity, ResultTop top) {
        activity.onAliPayResult(top);
    }

    public static void onBalanceSignResult(PinOrderConfirmActivity activity, ResultTop top) {
        activity.onBalanceSignResult(top);
    }

    public static void onBalancePayResult(PinOrderConfirmActivity activity, ResultTop top) {
        activity.onBalancePayResult(top);
    }

    /**
     * The activity goes in twice: once as the receiver and once as the first argument
     * payAlipayOrder takes alongside the order string.
     */
    public static void payAlipayOrder(PinOrderConfirmActivity activity, String orderInfo) {
        activity.payAlipayOrder(activity, orderInfo);
    }
}
