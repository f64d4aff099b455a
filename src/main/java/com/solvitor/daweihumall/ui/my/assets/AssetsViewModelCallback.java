/*
 * Lets each AssetsViewModel request subscribe with two Consumer objects built from one class, one
 * for the emitted value and one for the error. accept switches on the index to choose both the
 * cast applied to the value and the dispatch method it calls, so each pair of indices belongs to
 * exactly one request method of the view model.
 */
package com.solvitor.daweihumall.ui.my.assets;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

// Even indices carry a request's result, odd ones its error.
public final class AssetsViewModelCallback implements Consumer {
    public final int index;
    public final AssetsViewModel viewModel;

    /**
     * Every index stores the same view model; the index only chooses the route in accept.
     */
    public AssetsViewModelCallback(AssetsViewModel assetsViewModel, int index) {
        this.index = index;
        switch (index) {
            default:
                this.viewModel = assetsViewModel;
                break;
        }
    }

    @Override
    public final void accept(Object value) {
        // Indices 0 to 14 map one to one; any larger or negative index falls to the cancel-error
        // branch and casts the value to Throwable, so a ResultTop arriving there throws
        // ClassCastException.
        switch (index) {
            case 0:
                AssetsViewModel.dispatchWithdrawalFitResult(viewModel,(ResultTop) value);
                return;
            case 1:
                AssetsViewModel.dispatchWithdrawalFitError(viewModel,(Throwable) value);
                return;
            case 2:
                AssetsViewModel.dispatchBindAlipayResult(viewModel,(ResultTop) value);
                return;
            case 3:
                AssetsViewModel.dispatchBindAlipayError(viewModel,(Throwable) value);
                return;
            // Indices 4 and 5 are subscribed by getWithdrawalList; the result goes to
            // examineRecordsLiveData.
            case 4:
                AssetsViewModel.dispatchExamineRecordsResult(viewModel,(ResultTop) value);
                return;
            case 5:
                AssetsViewModel.dispatchWithdrawalListError(viewModel,(Throwable) value);
                return;
            case 6:
                AssetsViewModel.dispatchAssetsStreamResult(viewModel,(ResultTop) value);
                return;
            case 7:
                AssetsViewModel.dispatchAssetsStreamError(viewModel,(Throwable) value);
                return;
            case 8:
                AssetsViewModel.dispatchWithdrawalAlipayResult(viewModel,(ResultTop) value);
                return;
            case 9:
                AssetsViewModel.dispatchWithdrawalAlipayError(viewModel,(Throwable) value);
                return;
            case 10:
                AssetsViewModel.dispatchBillFlowResult(viewModel,(ResultTop) value);
                return;
            case 11:
                AssetsViewModel.dispatchBillFlowError(viewModel,(Throwable) value);
                return;
            // Indices 12 and 13 belong to postIncome; the success reaches assetsLiveData.
            case 12:
                AssetsViewModel.dispatchAssetsResult(viewModel,(ResultTop) value);
                return;
            case 13:
                AssetsViewModel.dispatchIncomeError(viewModel,(Throwable) value);
                return;
            case 14:
                AssetsViewModel.deliverCancelResult(viewModel,(ResultTop) value);
                return;

            // getCancel subscribes with index 15, which lands here.
            default:
                AssetsViewModel.dispatchCancelError(viewModel,(Throwable) value);
                return;
        }
    }
}
