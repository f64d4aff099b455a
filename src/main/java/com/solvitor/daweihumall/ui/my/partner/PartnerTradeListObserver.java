/*
 * Gathers the callbacks a PartnerTradeListActivity needs for its trade list into one type:
 * LiveData changes, time-picker selection and layout binding, and pull-to-refresh and load-more
 * events. Only onChanged reads the selector, with 0 taking a Throwable and any other value a
 * result; the other callbacks reach the same activity handler whatever the selector.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;

public final class PartnerTradeListObserver implements Observer, com.bigkoo.pickerview.listener.OnTimeSelectListener, CustomListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final int selector;
    public final PartnerTradeListActivity activity;

    public PartnerTradeListObserver(PartnerTradeListActivity partnerTradeListActivity, int selector) {
        this.selector = selector;
        this.activity = partnerTradeListActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        switch (selector) {
            case 0:
                PartnerTradeListActivity$viewModel$2.onViewModelError(activity, (Throwable) t);
                break;
            default:
                PartnerTradeListActivity$viewModel$2.onViewModelResult(activity, (ResultTop) t);
                break;
        }
    }

    @Override
    public void customLayout(View view) {
        PartnerTradeListActivity.onPickerLayoutBind(activity, view);
    }

    /**
     * Refresh and load-more events pass the RefreshLayout straight through to the activity's
     * static handlers.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        PartnerTradeListActivity.onRefresh(activity, refreshLayout);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        PartnerTradeListActivity.onLoadMore(activity, refreshLayout);
    }

    /**
     * Only the picked Date reaches onTimeSelected; its view argument is passed as null.
     */
    @Override
    public void onTimeSelect(Date date, View view) {
        PartnerTradeListActivity.onTimeSelected(activity, date, null);
    }
}
