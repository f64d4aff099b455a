/*
 * Connects ThroughTrainActivity's LiveData observers, both pull-to-refresh listeners and list
 * child clicks to static handlers, so one class serves all four listener interfaces. Only
 * onChanged reads the type; the refresh and click methods forward to the same activity handlers
 * whatever type the instance was built with.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ThroughTrainActivityCallback implements Observer, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, OnRefreshListener {
    // Selects which observer handler receives a changed value; 3 and above go to the goods handler.
    public final int type;

    public final ThroughTrainActivity activity;

    public ThroughTrainActivityCallback(ThroughTrainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a Throwable, while 1, 2 and any other value expect a ResultTop. Negative
        // types reach the goods handler, and a value of the wrong kind fails the cast.
        switch (this.type) {
            case 0:
                ThroughTrainActivity$viewModel$2.onErrorResult(this.activity, (Throwable) obj);
                return;
            case 1:
                ThroughTrainActivity$viewModel$2.onBannerResult(this.activity, (ResultTop) obj);
                return;
            case 2:
                ThroughTrainActivity$viewModel$2.onCategoryResult(this.activity, (ResultTop) obj);
                return;
            default:
                ThroughTrainActivity$viewModel$2.onGoodsResult(this.activity, (ResultTop) obj);
                return;
        }
    }

    /**
     * The RefreshLayout overload from the smart refresh library loads more goods, while the
     * no-argument SwipeRefreshLayout overload below reloads the data.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ThroughTrainActivity.loadMoreGoods(this.activity, refreshLayout);
    }

    @Override
    public final void onRefresh() {
        ThroughTrainActivity.reloadData(this.activity);
    }

    /**
     * Passes the adapter, the clicked child view and the position through unchanged.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ThroughTrainActivity.onProductItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
