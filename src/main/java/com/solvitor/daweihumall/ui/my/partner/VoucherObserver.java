/*
 * Connects a VoucherActivity's LiveData and refresh layout to static handlers on that activity,
 * passing the instance in each call. Selector 0 treats the value as a Throwable for
 * onVoucherError; any other selector treats it as a result for onVoucherLoaded.
 */
package com.solvitor.daweihumall.ui.my.partner;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class VoucherObserver implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final int selector;
    public final VoucherActivity activity;

    public VoucherObserver(VoucherActivity voucherActivity, int selector) {
        this.selector = selector;
        this.activity = voucherActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        switch (selector) {
            case 0:
                VoucherActivity.onVoucherError(activity, (Throwable) t);
                break;
            default:
                VoucherActivity.onVoucherLoaded(activity, (ResultTop) t);
                break;
        }
    }

    /**
     * Refresh and load-more ignore the selector, so any instance can serve as the layout's
     * listener; the RefreshLayout is passed on unchanged.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        VoucherActivity.refreshVouchers(activity, refreshLayout);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        VoucherActivity.loadMoreVouchers(activity, refreshLayout);
    }
}
