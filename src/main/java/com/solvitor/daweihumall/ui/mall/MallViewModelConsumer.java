package com.solvitor.daweihumall.ui.mall;

import com.solvitor.daweihumall.models.ResultTop;

// 按 kind 将回调分发给 MallViewModel
public final class MallViewModelConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects which MallViewModel handler accept() calls. Even kinds carry a ResultTop and odd kinds
     * carry a Throwable, except that every value above 12 also falls to the stones error handler.
     */
    public final int kind;
    public final com.solvitor.daweihumall.ui.mall.MallViewModel viewModel;

    /**
     * Every kind stores the same reference. Only accept() reads the kind.
     */
    public MallViewModelConsumer(com.solvitor.daweihumall.ui.mall.MallViewModel viewModel, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.viewModel = viewModel;
                return;
        }
    }

	@Override
	public final void accept(Object obj) {
		// The cast in each branch must match what the source emits for that kind. A ResultTop
		// arriving under an error kind throws ClassCastException here.
		switch (kind) {
			case 0:
				MallViewModel.postProductList(viewModel, (ResultTop) obj);
				break;
			case 1:
				MallViewModel.handleProductListError(viewModel, (Throwable) obj);
				break;
			case 2:
				MallViewModel.postSecondPage(viewModel, (ResultTop) obj);
				break;
			case 3:
				MallViewModel.postSecondPageError(viewModel, (Throwable) obj);
				break;
			case 4:
				MallViewModel.postPreviews(viewModel, (ResultTop) obj);
				break;
			case 5:
				MallViewModel.postPreviewsError(viewModel, (Throwable) obj);
				break;
			case 6:
				MallViewModel.postBanner(viewModel, (ResultTop) obj);
				break;
			case 7:
				MallViewModel.postBannerError(viewModel, (Throwable) obj);
				break;
			case 8:
				MallViewModel.postAllTab(viewModel, (ResultTop) obj);
				break;
			case 9:
				MallViewModel.postAllTabError(viewModel, (Throwable) obj);
				break;
			case 10:
				MallViewModel.postIndex(viewModel, (ResultTop) obj);
				break;
			case 11:
				MallViewModel.postIndexError(viewModel, (Throwable) obj);
				break;
			case 12:
				MallViewModel.postStones(viewModel, (ResultTop) obj);
				break;
			// This branch handles kind 13 and also every other value not listed, including
			// negative ones.
			default:
				MallViewModel.postStonesError(viewModel, (Throwable) obj);
				break;
		}
	}
}
