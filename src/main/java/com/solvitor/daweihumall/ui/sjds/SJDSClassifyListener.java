/*
 * Forwards three UI callbacks to static handlers on SJDSClassifyActivity. A swipe-to-refresh
 * gesture goes to stopRefreshing, a smart-refresh load-more request goes to onLoadMore, and an
 * adapter item click goes to onItemClick. One instance can serve all three registrations, because
 * each callback uses the same stored activity.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SJDSClassifyListener implements SwipeRefreshLayout.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SJDSClassifyActivity activity;

    public SJDSClassifyListener(SJDSClassifyActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SJDSClassifyActivity.stopRefreshing(activity);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SJDSClassifyActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        SJDSClassifyActivity.onItemClick(activity, adapter, view, i);
    }
}
