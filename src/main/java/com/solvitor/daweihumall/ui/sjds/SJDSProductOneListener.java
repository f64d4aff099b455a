/*
 * Forwards swipe-refresh, load-more and item-click callbacks to the matching static handlers on
 * SJDSProductOneActivity. The activity registers a separate instance for each callback, but any
 * instance could serve all three because each one calls the same stored activity. The int
 * constructor argument is not stored.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SJDSProductOneListener implements SwipeRefreshLayout.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SJDSProductOneActivity activity;

    public SJDSProductOneListener(SJDSProductOneActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SJDSProductOneActivity.onRefresh(activity);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SJDSProductOneActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        SJDSProductOneActivity.onItemClick(activity, adapter, view, i);
    }
}
