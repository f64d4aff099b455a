/*
 * Connects a StockActivity's LiveData and refresh layout to the activity. onChanged sends a
 * Throwable to onStockError for selector 0 and a result to onStockLoaded for any other value,
 * while refresh and load-more calls go to the activity's own methods whatever the selector.
 */
package com.solvitor.daweihumall.ui.my.partner;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class StockObserver implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final int selector;
    public final StockActivity activity;

    public StockObserver(StockActivity stockActivity, int selector) {
        this.selector = selector;
        this.activity = stockActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        switch (selector) {
            case 0:
                StockActivity$viewModel$2.onStockError(activity, (Throwable) t);
                break;
            default:
                StockActivity$viewModel$2.onStockLoaded(activity, (ResultTop) t);
                break;
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The activity is passed both as receiver and as first argument, as these methods'
        // signatures take it.
        activity.refreshStocks(activity, refreshLayout);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadMoreStocks(activity, refreshLayout);
    }
}
