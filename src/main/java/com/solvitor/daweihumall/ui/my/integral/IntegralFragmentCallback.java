/*
 * Routes refresh, load-more and LiveData events to IntegralFragment's static helpers, passing the
 * stored fragment. For refresh and load-more, the RefreshLayout that fired the event is passed
 * along too. Kind matters only in onChanged: 0 casts the value to Throwable for handleError, and
 * any other kind casts it to ResultTop for handleStreamResult.
 */
package com.solvitor.daweihumall.ui.my.integral;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * 积分列表回调
 */
public final class IntegralFragmentCallback implements Observer<Object>, OnRefreshListener, OnLoadMoreListener {
    public final int kind;
    public final IntegralFragment fragment;

    public IntegralFragmentCallback(IntegralFragment integralFragment, int kind) {
        this.kind = kind;
        // All three branches store the same fragment, so kind does not change construction.
        switch (kind) {
            case 1:
                this.fragment = integralFragment;
                return;
            case 2:
                this.fragment = integralFragment;
                return;
            default:
                this.fragment = integralFragment;
                return;
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        IntegralFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        IntegralFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onChanged(Object obj) {
        // A kind that does not match the observed value type makes the cast throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                IntegralFragment$viewModel$2.handleError(this.fragment, (Throwable) obj);
                return;
            default:
                //流观察者
                IntegralFragment$viewModel$2.handleStreamResult(this.fragment, (ResultTop) obj);
                return;
        }
    }
}
