/*
 * One object serves OrderChildFragment as its refresh, load-more, item-click, item-child-click,
 * activity-result and LiveData listener, and each event is forwarded to a static handler. The
 * refresh, load-more and click callbacks ignore kind. onActivityResult and onChanged each switch
 * on kind, so an instance built for one kind acts as one particular result callback or one
 * particular observer. The kind numbers mean different things in the two switches: kind 1 selects
 * the order list result in onChanged but the pick address result in onActivityResult.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class OrderChildFragmentListener implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, ActivityResultCallback {
    public final int kind;
    public final OrderChildFragment fragment;

    /**
     * All twelve branches store the fragment as given, so kind is kept only for the two switches
     * below.
     */
    public OrderChildFragmentListener(final OrderChildFragment fragment, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.fragment = fragment;
                return;
            case 2:
                this.fragment = fragment;
                return;
            case 3:
                this.fragment = fragment;
                return;
            case 4:
                this.fragment = fragment;
                return;
            case 5:
                this.fragment = fragment;
                return;
            case 6:
                this.fragment = fragment;
                return;
            case 7:
                this.fragment = fragment;
                return;
            case 8:
                this.fragment = fragment;
                return;
            case 9:
                this.fragment = fragment;
                return;
            case 10:
                this.fragment = fragment;
                return;
            case 11:
                this.fragment = fragment;
                return;
            default:
                this.fragment = fragment;
                return;
        }
    }

    /**
     * The layout is forwarded unchanged; kind plays no part here, in onRefresh or in either click
     * callback.
     */
    @Override
    public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        OrderChildFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        OrderChildFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onActivityResult(final Object o) {
        // Kinds 9 and 10 have their own handlers. Every other kind, including 0 to 8, 11 and
        // negative values, falls to handlePickAddressResult. The value is cast to ActivityResult
        // without a check.
        switch (this.kind) {
            case 9:
                OrderChildFragment.handleAddressResult(this.fragment, (ActivityResult)o);
                break;
            case 10:
                OrderChildFragment.handleTipResult(this.fragment, (ActivityResult)o);
                break;
            default:
                OrderChildFragment.handlePickAddressResult(this.fragment, (ActivityResult)o);
                break;
        }
    }

    /**
     * Adapter, view and position pass through untouched, so the handler sees exactly the position
     * the adapter reported.
     */
    @Override
    public void onItemChildClick(final com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, final int n) {
        OrderChildFragment.handleItemChildClick(this.fragment, adapter, view, n);
    }

    @Override
    public void onItemClick(final com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, final int n) {
        OrderChildFragment.handleItemClick(this.fragment, adapter, view, n);
    }

    @Override
    public void onChanged(final Object o) {
        // Kinds 0 to 3 pick specific handlers; kind 0 expects a Throwable and kinds 1 to 3 expect
        // a ResultTop. Every other kind, 4 and above or negative, is treated as an order cancel
        // result. A listener made with kind 9 or 10 for activity results would therefore send any
        // LiveData value it observes to handleOrderCancelResult. Each branch casts unchecked, so a
        // value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                OrderChildFragment$viewModel$2.handleOrderListError(this.fragment, (Throwable)o);
                break;
            case 1:
                OrderChildFragment$viewModel$2.handleOrderListResult(this.fragment, (ResultTop)o);
                break;
            case 2:
                OrderChildFragment$viewModel$2.handleOrderEventResult(this.fragment, (ResultTop)o);
                break;
            case 3:
                OrderChildFragment$viewModel$2.handleAddressUpdateResult(this.fragment, (ResultTop)o);
                break;
            default:
                OrderChildFragment$viewModel$2.handleOrderCancelResult(this.fragment, (ResultTop)o);
                break;
        }
    }
}
