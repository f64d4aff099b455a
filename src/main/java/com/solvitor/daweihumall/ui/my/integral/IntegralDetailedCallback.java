/*
 * Forwards LiveData values to the activity: kind 0 casts the value to Throwable for handleError,
 * and any other kind casts it to ResultTop for handleAssetsResult.
 */
package com.solvitor.daweihumall.ui.my.integral;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * 积分明细页观察者回调
 */
public final class IntegralDetailedCallback implements Observer<Object> {
    /**
     * Must match the observed value type, or the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final IntegralDetailedActivity activity;

    public IntegralDetailedCallback(IntegralDetailedActivity integralDetailedActivity, int kind) {
        this.kind = kind;
        this.activity = integralDetailedActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                IntegralDetailedActivity$viewModel$2.handleError(this.activity, (Throwable) obj);
                return;
            default:
                IntegralDetailedActivity$viewModel$2.handleAssetsResult(this.activity, (ResultTop) obj);
                return;
        }
    }
}
