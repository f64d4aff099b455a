/*
 * Routes Android activity results and LiveData updates for one MoreOrderConfirmActivity to a
 * static handler, chosen by the variant number fixed at construction. The same class serves both
 * interfaces. onActivityResult sends variant 4 to the address handler, 5 to the pay-mode handler,
 * and any other value to the pay-password handler. onChanged sends 0 to the error handler, 1 and 2
 * to the Alipay and balance-sign handlers, and any other value to the balance-pay handler.
 */
package com.solvitor.daweihumall.ui.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MoreOrderConfirmCallback implements Observer, ActivityResultCallback {
    /**
     * Read by both switches, whose numbers overlap only through their default branches; for
     * example, variant 4 given to onChanged reaches handleBalancePayResult.
     */
    public final int variant;
    public final MoreOrderConfirmActivity activity;

    public MoreOrderConfirmCallback(MoreOrderConfirmActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public @Override void onActivityResult(Object o) {
        switch (this.variant) {
            case 4:
                // The cast throws ClassCastException if this callback receives anything other than
                // an ActivityResult.
                MoreOrderConfirmActivity.handleAddressResult(this.activity, (ActivityResult)o);
                return;
            case 5:
                MoreOrderConfirmActivity.handlePayModeResult(this.activity, (ActivityResult)o);
                return;
            default:
                MoreOrderConfirmActivity.handlePayPwdResult(this.activity, (ActivityResult)o);
                return;
        }
    }

    public @Override void onChanged(Object o) {
        switch (this.variant) {
            case 0:
                // Only variant 0 expects a Throwable, so it fits the view model's error LiveData;
                // the other variants cast to ResultTop.
                MoreOrderConfirmActivity$viewModel$2.handleThrowable(this.activity, (Throwable)o);
                return;
            case 1:
                MoreOrderConfirmActivity$viewModel$2.handleAliPayResult(this.activity, (ResultTop)o);
                return;
            case 2:
                MoreOrderConfirmActivity$viewModel$2.handleBalanceSignResult(this.activity, (ResultTop)o);
                return;
            default:
                MoreOrderConfirmActivity$viewModel$2.handleBalancePayResult(this.activity, (ResultTop)o);
                return;
        }
    }
}
