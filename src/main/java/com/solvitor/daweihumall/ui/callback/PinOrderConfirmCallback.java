/*
 * Routes activity results and LiveData updates for one PinOrderConfirmActivity to a static handler
 * picked by the variant set at construction. onActivityResult maps 5, 6 and 7 to the address,
 * pattern and pay-mode handlers, and sends any other value to the pay-password handler. onChanged
 * maps 0 to the error handler and 1 to 3 to the preview, Alipay and balance-sign handlers, sending
 * any other value to balance pay. Only variant 0 casts its value to Throwable; the other LiveData
 * branches cast to ResultTop, so each instance must observe LiveData of the matching type.
 */
package com.solvitor.daweihumall.ui.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class PinOrderConfirmCallback implements Observer, ActivityResultCallback {
    /**
     * Shared by both switches; for example, variant 5 given to onChanged falls to
     * onBalancePayResult rather than to any address handling.
     */
    public final int variant;
    public final PinOrderConfirmActivity activity;

    public PinOrderConfirmCallback(PinOrderConfirmActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public @Override void onActivityResult(Object o) {
        switch (this.variant) {
            case 5:
                PinOrderConfirmActivity.onAddressResult(this.activity, (ActivityResult)o);
                return;
            case 6:
                // Variant 6 exists only on the pin screen; the more-order callback has no pattern
                // branch.
                PinOrderConfirmActivity.onPatternResult(this.activity, (ActivityResult)o);
                return;
            case 7:
                PinOrderConfirmActivity.onPayModeResult(this.activity, (ActivityResult)o);
                return;
            default:
                PinOrderConfirmActivity.onPayPwdResult(this.activity, (ActivityResult)o);
                return;
        }
    }

    public @Override void onChanged(Object o) {
        switch (this.variant) {
            case 0:
                PinOrderConfirmActivity$viewModel$2.onThrowable(this.activity, (Throwable)o);
                return;
            case 1:
                PinOrderConfirmActivity$viewModel$2.onOrderPreviewResult(this.activity, (ResultTop)o);
                return;
            case 2:
                PinOrderConfirmActivity$viewModel$2.onAliPayResult(this.activity, (ResultTop)o);
                return;
            case 3:
                PinOrderConfirmActivity$viewModel$2.onBalanceSignResult(this.activity, (ResultTop)o);
                return;
            default:
                PinOrderConfirmActivity$viewModel$2.onBalancePayResult(this.activity, (ResultTop)o);
                return;
        }
    }
}
