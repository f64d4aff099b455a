/*
 * Routes LiveData updates, load-more events and list item taps from SearchActivity's components
 * into its handlers. Each wiring gets its own instance, and its type picks the target handler.
 */
package com.solvitor.daweihumall.ui.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class SearchActivityCallback implements Observer, OnLoadMoreListener, OnItemClickListener {
    // Selects which SearchActivity handler this callback forwards to.
    public final int type;
    public final SearchActivity activity;

    public SearchActivityCallback(SearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more ignores type, so every instance forwards it the same way.
        activity.onRefreshRequested(refreshLayout);
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            // Type 0 carries a Throwable and every other type is cast to ResultTop. An instance
            // must therefore observe the LiveData that matches its type, or the cast fails.
            case 0:
                SearchActivity$viewModel$2.onThrowableResult(activity, (Throwable) t);
                return;
            default:
                SearchActivity$viewModel$2.onSearchResult(activity, (ResultTop) t);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            // Type 3 goes to the member-item handler; any other type goes to the general item
            // handler.
            case 3:
                activity.onMemberItemClicked(adapter, view, position);
                return;
            default:
                activity.onItemClicked(adapter, view, position);
                return;
        }
    }
}
