/*
 * Routes an RxJava callback value to one of MakerViewModel's public static relays, chosen by the
 * kind fixed at construction. Even kinds 0 to 10 cast the value to ResultTop, and odd kinds 1 to 9
 * cast it to Throwable. Kind 11, and any value outside 0 to 10, falls to the default branch and is
 * cast to Throwable for the create-order error relay. If the kind does not match the value's type,
 * accept throws ClassCastException.
 */
package com.solvitor.daweihumall.ui.mall.maker;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

// 按 kind 将回调分发给 MakerViewModel
public final class MakerViewModelConsumer implements Consumer {
    public final int kind;
    public final MakerViewModel viewModel;

    public MakerViewModelConsumer(MakerViewModel viewModel, int kind) {
        this.kind = kind;
        // Every branch stores the same reference, so the kind affects only the dispatch in accept.
        switch (kind) {
            default:
                this.viewModel = viewModel;
                return;
        }
    }

	@Override
	public final void accept(Object obj) {
		switch (kind) {
			case 0:
				MakerViewModel.onPostBalancePaySuccess(viewModel, (ResultTop) obj);
				break;
			case 1:
				MakerViewModel.onPostBalancePayError(viewModel, (Throwable) obj);
				break;
			case 2:
				MakerViewModel.onGetMakerSuccess(viewModel, (ResultTop) obj);
				break;
			case 3:
				MakerViewModel.onGetMakerError(viewModel, (Throwable) obj);
				break;
			case 4:
				MakerViewModel.onPostAliPaySuccess(viewModel, (ResultTop) obj);
				break;
			case 5:
				MakerViewModel.onPostAliPayError(viewModel, (Throwable) obj);
				break;
			case 6:
				MakerViewModel.onPostBalanceSignSuccess(viewModel, (ResultTop) obj);
				break;
			case 7:
				MakerViewModel.onPostBalanceSignError(viewModel, (Throwable) obj);
				break;
			case 8:
				MakerViewModel.onGetMakerOrderPreviewSuccess(viewModel, (ResultTop) obj);
				break;
			case 9:
				MakerViewModel.onGetMakerOrderPreviewError(viewModel, (Throwable) obj);
				break;
			case 10:
				MakerViewModel.onPostMakerCreateOrderSuccess(viewModel, (ResultTop) obj);
				break;
			default:
				MakerViewModel.onPostMakerCreateOrderError(viewModel, (Throwable) obj);
				break;
		}
	}
}
