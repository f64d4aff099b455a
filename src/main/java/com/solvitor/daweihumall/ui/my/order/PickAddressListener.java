/*
 * Combines three callbacks for PickAddressActivity in one class. Load-more requests from the
 * refresh layout and taps on address list items always go to the same static handlers, while
 * LiveData updates are routed by the type given at construction.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Shared observer and list/refresh listener for PickAddressActivity.
public final class PickAddressListener implements Observer, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.PickAddressActivity activity;

    public PickAddressListener(com.solvitor.daweihumall.ui.my.order.PickAddressActivity pickAddressActivity, int i) {
        this.type = i;
        this.activity = pickAddressActivity;
    }

    /**
     * This method ignores the type, so an instance built with any type can act as the load-more or
     * item-click listener.
     */
    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        PickAddressActivity.onLoadMore(this.activity, refreshLayout);
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        PickAddressActivity.onAddressItemClick(this.activity, adapter, view, i);
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.PickAddressActivity pickAddressActivity = this.activity;
        // Type 0 handles a Throwable from the pick-info request, and every other type handles its
        // ResultTop.
        switch (i) {
            case 0:
                PickAddressActivity$viewModel$2.onPickInfoError(pickAddressActivity, (Throwable) obj);
                return;
            default:
                PickAddressActivity$viewModel$2.onPickInfoResult(pickAddressActivity, (ResultTop) obj);
                return;
        }
    }
}
