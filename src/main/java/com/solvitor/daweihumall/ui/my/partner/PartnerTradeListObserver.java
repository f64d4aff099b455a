package com.solvitor.daweihumall.ui.my.partner;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import java.util.Date;

import x2.a_2;

/**
 * Serves PartnerTradeListActivity as observer, picker binder, refresh and load-more listener, and
 * time-selected listener.
 */
public final class PartnerTradeListObserver implements Observer, x2.e_2, a_2, b8.f_2, b8.e_2 {

    public final int selector;
    public final PartnerTradeListActivity activity;

    public PartnerTradeListObserver(PartnerTradeListActivity partnerTradeListActivity, int selector) {
        this.selector = selector;
        this.activity = partnerTradeListActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        // Only selector 0 carries a Throwable; every other value is cast to ResultTop.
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
    public void d(View view) {
        PartnerTradeListActivity.onPickerLayoutBind(activity, view);
    }

    @Override
    public void b(y7.f_2 refreshLayout) {
        PartnerTradeListActivity.onRefresh(activity, refreshLayout);
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        PartnerTradeListActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void c(Date date, View view) {
        PartnerTradeListActivity.onTimeSelected(activity, date, null);
    }
}
