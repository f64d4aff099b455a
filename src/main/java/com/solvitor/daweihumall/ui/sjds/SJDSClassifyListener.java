package com.solvitor.daweihumall.ui.sjds;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards refresh, load-more and item-click callbacks to SJDSClassifyActivity; the integer
 * argument is ignored.
 */
public final class SJDSClassifyListener implements SwipeRefreshLayout.OnRefreshListener, b8.e_2, f4.d_2 {
    public final SJDSClassifyActivity activity;

    public SJDSClassifyListener(SJDSClassifyActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SJDSClassifyActivity.stopRefreshing(activity);
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        SJDSClassifyActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void e(a4.b_2 adapter, View view, int i) {
        SJDSClassifyActivity.onItemClick(activity, adapter, view, i);
    }
}
