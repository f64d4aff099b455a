/*
 * Passes a product-info emission to CaseViewModel; kind 0 means a ResultTop success and any other
 * kind means a Throwable error.
 */
package com.solvitor.daweihumall.ui.case_;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class CaseViewModelCallback implements Consumer {
    public final int kind;
    public final CaseViewModel viewModel;

    public CaseViewModelCallback(CaseViewModel caseViewModel, int kind) {
        this.kind = kind;
        viewModel = caseViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any nonzero kind, not only 1, takes the error path.
        if (kind != 0) {
            CaseViewModel.onProductInfoError(viewModel, (Throwable) obj);
        } else {
            CaseViewModel.onProductInfoSuccess(viewModel, (ResultTop) obj);
        }
    }
}
