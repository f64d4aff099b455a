/*
 * Routes the callbacks of AccessoriesActivity to its static handlers: one instance can serve as a
 * LiveData observer, as refresh and load-more listener for the smart refresh layout, and as
 * item-click listener for the goods adapter. As an observer, kind 0 casts each emitted value to
 * Throwable for handleError, while any other kind casts it to ResultTop for handleGoods. The
 * refresh, load-more and click methods ignore kind and forward straight to the activity.
 */
package com.solvitor.daweihumall.ui.mall;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Shared listener for AccessoriesActivity; kind selects which observer branch runs.
public final class AccessoriesActivityCallback implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final AccessoriesActivity activity;

    /**
     * Each branch stores the same activity, so kind only matters later in onChanged; any int is
     * accepted, and values outside 1 to 3 take the default branch.
     */
    public AccessoriesActivityCallback(AccessoriesActivity accessoriesActivity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = accessoriesActivity;
                return;
            case 2:
                this.activity = accessoriesActivity;
                return;
            case 3:
                this.activity = accessoriesActivity;
                return;
            default:
                this.activity = accessoriesActivity;
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // The cast relies on kind matching the stream being observed: an instance built with kind
        // 0 but attached to a ResultTop stream throws ClassCastException on the first value.
        switch (this.kind) {
            case 0:
                AccessoriesActivity$viewModel$2.handleError(this.activity, (Throwable) value);
                return;
            default:
                AccessoriesActivity$viewModel$2.handleGoods(this.activity, (ResultTop) value);
                return;
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // onRefresh restarts loading from the first page, while onLoadMore loads the next page.
        AccessoriesActivity.refreshFromStart(this.activity, refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AccessoriesActivity.onGoodsClick(this.activity, adapter, view, position);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        AccessoriesActivity.loadNextPage(this.activity, refreshLayout);
    }
}
