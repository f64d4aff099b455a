/*
 * Adapts LimitedSpikeFragment to three listener interfaces: LiveData observer, adapter child-click
 * and pull-to-refresh. Each event goes to a static bridge on the fragment or on
 * LimitedSpikeFragment$viewModel$2. The integer type matters only to onChanged; the refresh and
 * click methods forward the same way for any type.
 */
package com.solvitor.daweihumall.ui.mall.spike;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.solvitor.daweihumall.models.ResultTop;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class LimitedSpikeFragmentCallback implements Observer, OnItemChildClickListener, OnRefreshListener {

    public final int type;
    
    public final LimitedSpikeFragment fragment;

    public LimitedSpikeFragmentCallback(LimitedSpikeFragment fragment, int type) {
        this.type = type;
        // All three paths assign the same fragment; the type is kept only for the dispatch in
        // onChanged.
        switch (type) {
            case 1:
                this.fragment = fragment;
                return;
            case 2:
                this.fragment = fragment;
                return;
        }
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LimitedSpikeFragment.onRefreshBridge(fragment, refreshLayout);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter, the clicked child view and the position are passed through unchanged.
        LimitedSpikeFragment.onItemClickBridge(fragment, adapter, view, position);
    }

    // type 0 forwards errors, every other type forwards results
    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                LimitedSpikeFragment$viewModel$2.onSpikeError(fragment, (Throwable)value);
                return ;
        }
        LimitedSpikeFragment$viewModel$2.onSpikeResult(fragment, (ResultTop)value);
    }
}
