/*
 * Observes LiveData for one SellOutProductActivity and passes each value to the sold-details error
 * handler or loaded handler, chosen by kind.
 */
package com.solvitor.daweihumall.ui.my.shop;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * SellOutProductActivity LiveData 观察者
 */
public final class SellOutProductCallback implements Observer {

    // 决定转发到哪个回调
    public final int kind;

    public final SellOutProductActivity activity;

    public SellOutProductCallback(SellOutProductActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // 分发售出商品账单明细请求的结果或错误
    @Override
    public final void onChanged(Object object) {
        // Kind 0 expects a Throwable; every other value, for example 1, expects a ResultTop and
        // goes to onSoldDetailsLoaded.
        int id = kind;
        switch (id) {
            case 0:
                SellOutProductActivity$viewModel$2.onSoldDetailsError(
                        this.activity, (Throwable) object);
                break;
            default:
                SellOutProductActivity$viewModel$2.onSoldDetailsLoaded(
                        this.activity, (ResultTop) object);
        }
    }

}
