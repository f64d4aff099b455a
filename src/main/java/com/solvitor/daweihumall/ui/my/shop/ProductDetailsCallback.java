/*
 * Connects one ProductDetailsActivity to three callback sources: LiveData observers, a Realm
 * transaction and activity results. The kind given at construction decides which handler onChanged
 * and onActivityResult call. The execute method forwards the Realm to saveStoreToUser whatever the
 * kind. An instance belongs only on a source whose value type matches its kind, since onChanged
 * casts without checking.
 */
package com.solvitor.daweihumall.ui.my.shop;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

/**
 * 当被观察的 LiveData 有回调时
 */
public final class ProductDetailsCallback implements Observer, Realm.Transaction, ActivityResultCallback<ActivityResult> {

    // 决定转发到哪个回调
    public final int kind;

    public final ProductDetailsActivity activity;

    /**
     * Kind is not validated, and all branches keep the same activity.
     */
    public ProductDetailsCallback(ProductDetailsActivity activity, int kind) {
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
            case 3:
                this.activity = activity;
                break;
            case 4:
                this.activity = activity;
                break;
            case 5:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }
    }

    // 分发产品详情页各请求的结果或错误
    @Override
    public void onChanged(Object object) {
        // Kind 0 handles a Throwable. Kinds 1, 2 and any other value handle a ResultTop as the
        // add-store, shelf and product-details result in that order, so kind 3 or 5 falls through
        // to onProductDetailsResult.
        int id = kind;
        switch (id) {
            case 0:
                ProductDetailsActivity$viewModel$2.onThrowableResult(
                        this.activity, (Throwable) object);
                break;
            case 1:
                ProductDetailsActivity$viewModel$2.onAddStoreResult(
                        this.activity, (ResultTop) object);
                break;
            case 2:
                ProductDetailsActivity$viewModel$2.onShelfResult(
                        this.activity, (ResultTop) object);
                break;
            default:
                ProductDetailsActivity$viewModel$2.onProductDetailsResult(
                        this.activity, (ResultTop) object);
        }
    }

    @Override
    public void execute(Realm snap) {
        ProductDetailsActivity$viewModel$2.saveStoreToUser(
                this.activity, snap);
    }

    @Override
    public void onActivityResult(ActivityResult out) {
        // Only kind 5 routes to onStartTipResult; all others go to onCreateShopResult.
        int id = kind;
        switch (id) {
            case 5:
                ProductDetailsActivity.onStartTipResult(activity, out);
                break;
            default:
                ProductDetailsActivity.onCreateShopResult(activity, out);
        }
    }
}
