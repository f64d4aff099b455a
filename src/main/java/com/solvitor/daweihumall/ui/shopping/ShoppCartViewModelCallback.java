/*
 * Implements every RxJava callback used by ShoppCartViewModel in one class, dispatching by type to
 * a static handler there. Even codes from 0 to 6 carry a ResultTop and odd codes carry a
 * Throwable. The codes pair up as 0/1 delete, 2/3 cart list, 4/5 cart count and 6/7
 * recommendations.
 */
package com.solvitor.daweihumall.ui.shopping;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class ShoppCartViewModelCallback implements Consumer {
    public final int type;
    public final ShoppCartViewModel viewModel;

    public ShoppCartViewModelCallback(ShoppCartViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                ShoppCartViewModel.onDelCartResult(this.viewModel, (ResultTop) obj);
                return;
            case 1:
                ShoppCartViewModel.onDelCartError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                ShoppCartViewModel.onShoppCartResult(this.viewModel, (ResultTop) obj);
                return;
            case 3:
                ShoppCartViewModel.onShoppCartError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                ShoppCartViewModel.onCartNumResult(this.viewModel, (ResultTop) obj);
                return;
            case 5:
                ShoppCartViewModel.onCartNumError(this.viewModel, (Throwable) obj);
                return;
            case 6:
                ShoppCartViewModel.onRecommendResult(this.viewModel, (ResultTop) obj);
                return;
            // Covers 7 and any unlisted code, so an out-of-range type is treated as a
            // recommendation error, and its value must be a Throwable or the cast fails.
            default:
                ShoppCartViewModel.onRecommendError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
