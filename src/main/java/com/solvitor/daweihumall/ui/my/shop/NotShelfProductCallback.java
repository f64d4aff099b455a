/*
 * Forwards an order LiveData value and a map-selection activity result to one
 * NotShelfProductActivity. Kind 0 makes the instance the error observer; any other kind makes it
 * the observer for a loaded ResultTop.
 */
package com.solvitor.daweihumall.ui.my.shop;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * LiveData 观察者回调监听器
 */
public final class NotShelfProductCallback implements Observer, ActivityResultCallback<ActivityResult> {

    // 决定转发到哪个回调
    public final int kind;

    public final NotShelfProductActivity activity;

    public NotShelfProductCallback(NotShelfProductActivity activity, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }

    // 分发未上架商品订单请求的结果或错误
    @Override
    public void onChanged(Object object) {
        // A kind 0 instance may only observe Throwable values and any other instance only
        // ResultTop values, or the cast throws ClassCastException.
        int id = kind;
        switch (id) {
            case 0:
                NotShelfProductActivity$viewModel$2.onOrderError(
                        this.activity, (Throwable) object);
                break;
            default:
                NotShelfProductActivity$viewModel$2.onOrderLoaded(
                        this.activity, (ResultTop) object);
        }
    }

    /**
     * Kind is ignored here; every result goes to onMapSelectResult.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        this.activity.onMapSelectResult(result);
    }
}
