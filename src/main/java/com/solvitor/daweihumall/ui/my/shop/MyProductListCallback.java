/*
 * Routes callbacks from LiveData, the list adapter's item clicks, the refresh layout's load-more
 * and activity results to methods of one MyProductListActivity. A single class implements all four
 * listener interfaces. The int kind fixed at construction picks the target in onChanged and
 * onActivityResult, while load-more and item clicks ignore it. Each instance must be registered
 * only on a source whose values match its kind, because onChanged casts its argument to the type
 * the chosen target expects.
 */
package com.solvitor.daweihumall.ui.my.shop;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * 当被观察的 LiveData 有回调时
 */
public final class MyProductListCallback implements Observer, com.chad.library.adapter.base.listener.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ActivityResultCallback<ActivityResult> {

    // 决定转发到哪个回调
    public final int kind;

    public final MyProductListActivity activity;

    /**
     * Every branch stores the same activity, so any int is accepted and kind matters only when a
     * callback is dispatched.
     */
    public MyProductListCallback(MyProductListActivity activity, int kind) {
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

    // 分发商家产品相关的 LiveData 变化
    public void onChanged(Object object) {
        // Kind 0 expects a Throwable; kind 1 and any other value, negative ones included, expect a
        // ResultTop. For example, a kind 0 instance given a ResultTop fails with
        // ClassCastException at the cast, and kind 3 or 5 reach onBuyBackResponse.
        int id = kind;
        switch (id) {
            case 0:
                MyProductListActivity$viewModel$2.handleError(
                        this.activity, (Throwable) object);
                break;
            case 1:
                MyProductListActivity$viewModel$2.onShopProductsResponse(
                        this.activity, (ResultTop) object);
                break;
            default:
                MyProductListActivity$viewModel$2.onBuyBackResponse(
                        this.activity, (ResultTop) object);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadMoreProducts(refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.onProductItemClick(baseQuickAdapter, view, i);
    }

    @Override
    public void onActivityResult(ActivityResult out) {
        // Only kind 5 goes to onProductDetailsResult; every other kind, such as 3, goes to
        // onBuyBackResult.
        int id = kind;
        switch (id) {
            case 5:
                MyProductListActivity.onProductDetailsResult(activity, out);
                break;
            default:
                activity.onBuyBackResult(out);
        }
    }
}
