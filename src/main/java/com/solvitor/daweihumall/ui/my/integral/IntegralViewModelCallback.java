package com.solvitor.daweihumall.ui.my.integral;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Acts as an RxJava Consumer for both the success and error slots of the two requests in
 * IntegralViewModel. Kind 0 takes a ResultTop for stream success, 1 takes a Throwable for stream
 * errors, and 2 takes a ResultTop for income success. Any other kind takes a Throwable for income
 * errors.
 */
public final class IntegralViewModelCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final IntegralViewModel viewModel;

    public IntegralViewModelCallback(IntegralViewModel integralViewModel, int kind) {
        this.kind = kind;
        this.viewModel = integralViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IntegralViewModel.onAssetsStreamSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 1:
                IntegralViewModel.onAssetsStreamError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                IntegralViewModel.onIncomeSuccess(this.viewModel, (ResultTop) obj);
                return;
            default:
                IntegralViewModel.onIncomeError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
