package com.solvitor.daweihumall.ui.my.partner;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observes stock data for StockActivity and also relays its refresh and load-more gestures.
 */
public final class StockObserver implements Observer, b8.f_2, b8.e_2 {

    public final int selector;
    public final StockActivity activity;

    public StockObserver(StockActivity stockActivity, int selector) {
        this.selector = selector;
        this.activity = stockActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        // Selector 0 expects a Throwable; any other value is cast to the stock ResultTop.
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
    public void b(y7.f_2 refreshLayout) {
        StockActivity.refreshStocks(activity, refreshLayout);
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        StockActivity.loadMoreStocks(activity, refreshLayout);
    }
}
