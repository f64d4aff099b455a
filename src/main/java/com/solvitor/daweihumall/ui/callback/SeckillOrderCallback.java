/*
 * Adapts the seckill order confirmation screen to two callback styles. As an
 * ActivityResultCallback it hands results from launched screens to SeckillOrderConfirmActivity,
 * and as a LiveData Observer it hands view model values to handlers on
 * SeckillOrderConfirmActivity$viewModel$2. Observers use kinds 0 to 3 plus a fallback, and
 * activity results use kinds 5 to 7 plus a fallback.
 */
package com.solvitor.daweihumall.ui.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class SeckillOrderCallback implements Observer, ActivityResultCallback {
    public final int kind;
    public final SeckillOrderConfirmActivity activity;

    public SeckillOrderCallback(SeckillOrderConfirmActivity seckillOrderConfirmActivity, int kind) {
        this.kind = kind;
        activity = seckillOrderConfirmActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Any kind other than 5, 6 or 7 reaches the pay-password handler, so an instance must be
        // registered for the role its kind was chosen for.
        switch (kind) {
            case 5: {
                SeckillOrderConfirmActivity.handleAddressResult(activity, (ActivityResult) obj);
                return;
            }
            case 6: {
                SeckillOrderConfirmActivity.handlePatternResult(activity, (ActivityResult) obj);
                return;
            }
            case 7: {
                SeckillOrderConfirmActivity.handlePayModeResult(activity, (ActivityResult) obj);
                return;
            }
            default:
        }
        SeckillOrderConfirmActivity.handlePayPasswordResult(activity, (ActivityResult) obj);
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 0 is the only observer kind that expects a Throwable; kind 4 and any unlisted kind
        // go to the balance-pay handler.
        switch (kind) {
            case 0: {
                SeckillOrderConfirmActivity$viewModel$2.handleError(activity, (Throwable) obj);
                return;
            }
            case 1: {
                SeckillOrderConfirmActivity$viewModel$2.handleOrderPreviewResult(activity, (ResultTop) obj);
                return;
            }
            case 2: {
                SeckillOrderConfirmActivity$viewModel$2.handleAlipaySignResult(activity, (ResultTop) obj);
                return;
            }
            case 3: {
                SeckillOrderConfirmActivity$viewModel$2.handleBalanceSignResult(activity, (ResultTop) obj);
                return;
            }
            default:
        }
        SeckillOrderConfirmActivity$viewModel$2.handleBalancePayResult(activity, (ResultTop) obj);
    }
}
