package com.solvitor.daweihumall.ui.search;

import android.view.View;

import androidx.lifecycle.Observer;

import adapter.BaseQuickAdapter;

import pull.RefreshListener;

import com.solvitor.daweihumall.models.ResultTop;

import itemclick.ItemChildClickListener;

import refresh.RefreshLayout;

public final class SearchActivityCallback implements Observer, RefreshListener, ItemChildClickListener {
    // Selects which SearchActivity handler this callback forwards to.
    public final int type;
    public final SearchActivity activity;

    public SearchActivityCallback(SearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh ignores type, so every instance forwards refresh the same way.
        SearchActivity.onRefresh(activity, refreshLayout);
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                SearchActivity$viewModel$2.onThrowableResult(activity, (Throwable) t);
                return;
            default:
                // The cast assumes a non-zero type is only observed on a LiveData of ResultTop;
                // otherwise it throws ClassCastException.
                SearchActivity$viewModel$2.onSearchResult(activity, (ResultTop) t);
                return;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 3:
                SearchActivity.onOtherItemChildClick(activity, adapter, view, position);
                return;
            default:
                SearchActivity.onItemChildClick(activity, adapter, view, position);
                return;
        }
    }
}
