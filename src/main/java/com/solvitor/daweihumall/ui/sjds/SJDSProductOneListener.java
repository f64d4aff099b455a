package com.solvitor.daweihumall.ui.sjds;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards refresh, load-more and item-click callbacks to SJDSProductOneActivity; the integer
 * argument is ignored, so one instance serves every role.
 */
public final class SJDSProductOneListener implements SwipeRefreshLayout.OnRefreshListener, b8.e_2, f4.d_2 {
    public final SJDSProductOneActivity activity;

    public SJDSProductOneListener(SJDSProductOneActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SJDSProductOneActivity.onRefresh(activity);
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        SJDSProductOneActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void e(a4.b_2 adapter, View view, int i) {
        SJDSProductOneActivity.onItemClick(activity, adapter, view, i);
    }
}
