/*
 * Forwards LiveData values, adapter item clicks and activity results to one MyShopActivity, with
 * kind choosing which handler receives a LiveData value. Item clicks and activity results go to
 * the same handler whatever kind is.
 */
package com.solvitor.daweihumall.ui.my.shop;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MyShopCallback implements Observer, ActivityResultCallback<ActivityResult>, com.chad.library.adapter.base.listener.OnItemClickListener {

    // 决定转发到哪个回调
    public final int kind;

    public final MyShopActivity activity;

    /**
     * All branches assign the same activity; kind is kept only to steer onChanged.
     */
    public MyShopCallback(MyShopActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.activity = activity;
                break;
            case 1:
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }
    }

    @Override
    public void onChanged(Object object) {
        // Kind 0 casts to Throwable and goes to handleShopError, and kind 1 goes to
        // handleBuyBackResponse. Any other value, such as 2, goes to handleShopResponse. Both of
        // these last paths cast to ResultTop, so a mismatched value throws ClassCastException.
        int id = kind;
        switch (id) {
            case 0:
                MyShopActivity$viewModel$2.handleShopError(
                        this.activity, (Throwable) object);
                break;
            case 1:
                MyShopActivity$viewModel$2.handleBuyBackResponse(
                        this.activity, (ResultTop) object);
                break;
            default:
                MyShopActivity$viewModel$2.handleShopResponse(
                        this.activity, (ResultTop) object);
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyShopActivity.handleItemClick(this.activity, baseQuickAdapter, view, i);
    }

    /**
     * Every activity result is handled as the buy-back result, whatever kind is.
     */
    @Override
    public void onActivityResult(ActivityResult out) {
        MyShopActivity.handleBuyBackResult(
                this.activity, out);
    }

}
