/*
 * Lets NewMemberFragment use one class for refresh, load-more, item-click and live data callbacks.
 * The first three ignore kind and always forward to the fragment's static handler of the same
 * name. As an observer, kind 3 treats the value as a Throwable and any other kind treats it as a
 * product ResultTop.
 */
package com.solvitor.daweihumall.ui.member;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class NewMemberCallback implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener, Observer {
    // Selects which fragment handler this instance forwards to.
    public final int kind;
    public final NewMemberFragment fragment;

    public NewMemberCallback(NewMemberFragment newMemberFragment, int kind) {
        this.kind = kind;
        // Any kind is accepted without checks; only onChanged reads it.
        this.fragment = newMemberFragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        NewMemberFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        NewMemberFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        NewMemberFragment.onItemClick(this.fragment, adapter, view, i);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 3:
                // Only kind 3 reaches the error handler, so an error observer built with any other
                // kind throws ClassCastException on its first value.
                NewMemberFragment.onRequestError(this.fragment, (Throwable) obj);
                return;
            default:
                NewMemberFragment.onProductsLoaded(this.fragment, (ResultTop) obj);
                return;
        }
    }
}
