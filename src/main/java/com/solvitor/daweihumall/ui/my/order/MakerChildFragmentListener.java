/*
 * One object serves MakerChildFragment as its refresh, load-more, item-click and LiveData
 * listener. The three UI callbacks go straight to the fragment's own methods whatever the kind.
 * Only onChanged reads kind: it sends a Throwable to the error handler for kind 0 and a ResultTop
 * to the order list handler for any other kind.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MakerChildFragmentListener implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final MakerChildFragment fragment;

    public MakerChildFragmentListener(MakerChildFragment makerChildFragment, int i) {
        this.kind = i;
        // Whatever the kind, the fragment is stored as given, so kind changes only what onChanged
        // does.
        if (i == 1 || i == 2) {
            this.fragment = makerChildFragment;
        } else if (i == 3) {
            this.fragment = makerChildFragment;
        } else {
            this.fragment = makerChildFragment;
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.onLoadMoreOrders(refreshLayout);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.onRefreshOrders(refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        this.fragment.onOrderItemClick(adapter, view, i);
    }

    @Override
    public void onChanged(Object obj) {
        // Kind must match the observed stream, since each branch casts the value unchecked and a
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                MakerChildFragment$viewModel$2.handleError(this.fragment, (Throwable)obj);
                break;
            default:
                MakerChildFragment$viewModel$2.handleOrderListResult(this.fragment, (ResultTop)obj);
                break;
        }
    }
}
