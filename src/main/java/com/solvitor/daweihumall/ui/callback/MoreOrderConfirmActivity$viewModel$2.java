package com.solvitor.daweihumall.ui.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.solvitor.daweihumall.models.ResultTop;

import java.util.Map;

/**
 * Observer bodies of MoreOrderConfirmActivity's viewModel initializer, reached from
 * MoreOrderConfirmCallback, OrderConfirmObserver and OrderConfirmRunnable; each forwards to the
 * activity's handler of that LiveData.
 */
public final class MoreOrderConfirmActivity$viewModel$2 {
    private MoreOrderConfirmActivity$viewModel$2() {
    }

    public static void handleThrowable(MoreOrderConfirmActivity activity, Throwable throwable) {
        activity.handleThrowable(throwable);
    }

    public static void handleCreateOrderResult(MoreOrderConfirmActivity activity, PreviewViewModel viewModel, ResultTop top) {
        activity.handleCreateOrderResult(viewModel, top);
    }

    public static void handleAliPayResult(MoreOrderConfirmActivity activity, ResultTop top) {
        activity.handleAliPayResult(top);
    }

    public static void handleBalanceSignResult(MoreOrderConfirmActivity activity, ResultTop top) {
        activity.handleBalanceSignResult(top);
    }

    public static void handleBalancePayResult(MoreOrderConfirmActivity activity, ResultTop top) {
        activity.handleBalancePayResult(top);
    }

    /**
     * The payment thread's body: payV2 blocks until the Alipay flow returns, and its result goes
     * to the activity's main-looper handler as message 1.
     */
    public static void launchAlipayPayment(MoreOrderConfirmActivity activity, String orderInfo) {
        // Call this only from a worker thread, because payV2 blocks; the handler message is what
        // brings the result back to the main thread.
        PayTask alipay = new PayTask(activity);
        // The second argument, true, lets the Alipay SDK show its own loading view while the
        // payment runs.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        // The activity's handler matches what = 1 for a payment result; changing it here without
        // changing the handler loses the result.
        msg.what = 1;
        // The result map is passed on as is; its keys are whatever the Alipay SDK returns.
        msg.obj = result;
        activity.getMHandler().sendMessage(msg);
    }
}
