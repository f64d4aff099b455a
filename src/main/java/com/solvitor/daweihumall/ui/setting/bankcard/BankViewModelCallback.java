/*
 * Adapts one RxJava Consumer to BankViewModel's two handlers, chosen by type: 0 passes a ResultTop
 * to onBankListResult, and any other value passes a Throwable to onBankListError, so the type must
 * match the stream it is subscribed to.
 */
package com.solvitor.daweihumall.ui.setting.bankcard;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class BankViewModelCallback implements Consumer {
    public final int type;
    public final BankViewModel viewModel;

    public BankViewModelCallback(BankViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                BankViewModel.onBankListResult(this.viewModel, (ResultTop) obj);
                return;
            default:
                BankViewModel.onBankListError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
