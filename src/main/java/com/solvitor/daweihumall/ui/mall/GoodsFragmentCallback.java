/*
 * Bridges GoodsFragment events to its static handlers. As a LiveData observer, kind 0 casts each
 * value to Throwable for handleError, and any other kind casts it to ResultTop for handleGoods.
 * Load-more always goes to loadNextPage and item clicks to onGoodsClick. Unlike the accessories
 * callback, this type implements no refresh listener.
 */
package com.solvitor.daweihumall.ui.mall;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Shared listener for GoodsFragment; kind selects which observer branch runs.
public final class GoodsFragmentCallback implements Observer, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final GoodsFragment fragment;

    /**
     * All three branches assign the same fragment; kind is only read in onChanged.
     */
    public GoodsFragmentCallback(GoodsFragment goodsFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.fragment = goodsFragment;
                return;
            case 2:
                this.fragment = goodsFragment;
                return;
            default:
                this.fragment = goodsFragment;
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                GoodsFragment$viewModel$2.handleError(this.fragment, (Throwable) value);
                return;
            default:
                GoodsFragment$viewModel$2.handleGoods(this.fragment, (ResultTop) value);
                return;
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        GoodsFragment.loadNextPage(this.fragment, refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GoodsFragment.onGoodsClick(this.fragment, adapter, view, position);
    }
}
