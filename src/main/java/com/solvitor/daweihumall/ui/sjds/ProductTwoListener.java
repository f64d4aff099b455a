/*
 * Forwards refresh and load-more callbacks from two refresh libraries to static handlers. Each
 * callback casts the stored target to the class its handler expects.
 */
package com.solvitor.daweihumall.ui.sjds;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProductTwoListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds either a CodeFragment or an SJDSProductTwoActivity. The smart-refresh callbacks cast
     * it to CodeFragment, and the SwipeRefreshLayout callback casts it to SJDSProductTwoActivity.
     * An instance must therefore be registered only for callbacks that match its target.
     */
    public final Object target;

    public ProductTwoListener(CodeFragment target, int i) {
        this.target = target;
    }

    public ProductTwoListener(SJDSProductTwoActivity target) {
        this.target = target;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        CodeFragment.onRefresh((CodeFragment) target, refreshLayout);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        CodeFragment.onLoadMore((CodeFragment) target, refreshLayout);
    }

    @Override
    public void onRefresh() {
        SJDSProductTwoActivity.stopRefresh((SJDSProductTwoActivity) target);
    }
}
