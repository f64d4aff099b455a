package com.solvitor.daweihumall.ui.my.partner;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observes voucher data for VoucherActivity and relays its refresh and load-more gestures.
 */
public final class VoucherObserver implements Observer, b8.f_2, b8.e_2 {

    public final int selector;
    public final VoucherActivity activity;

    public VoucherObserver(VoucherActivity voucherActivity, int selector) {
        this.selector = selector;
        this.activity = voucherActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        // Selector 0 expects a Throwable; any other value is cast to the voucher ResultTop.
        switch (selector) {
            case 0:
                VoucherActivity$viewModel$2.onVoucherError(activity, (Throwable) t);
                break;
            default:
                VoucherActivity$viewModel$2.onVoucherLoaded(activity, (ResultTop) t);
                break;
        }
    }

    @Override
    public void b(y7.f_2 refreshLayout) {
        VoucherActivity.refreshVouchers(activity, refreshLayout);
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        VoucherActivity.loadMoreVouchers(activity, refreshLayout);
    }
}
