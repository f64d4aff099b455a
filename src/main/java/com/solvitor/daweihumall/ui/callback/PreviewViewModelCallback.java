/*
 * Routes each RxJava emission for the order preview flow to a static handler on PreviewViewModel,
 * choosing the handler by the kind fixed at construction. Kinds come in pairs: an even kind takes
 * a ResultTop success value, and the next odd kind takes the Throwable from the same request. The
 * pairs cover order preview, quick buy, balance pay, order creation, cart order creation, Alipay,
 * quick order creation and balance signing. One instance serves one kind, so a request subscribes
 * with two instances.
 */
package com.solvitor.daweihumall.ui.callback;

import io.reactivex.functions.Consumer;

import com.solvitor.daweihumall.models.ResultTop;

public final class PreviewViewModelCallback implements Consumer {
    public final int kind;
    public final PreviewViewModel viewModel;

    public PreviewViewModelCallback(PreviewViewModel previewViewModel, int kind) {
        this.kind = kind;
        viewModel = previewViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast in each branch must match what the stream emits; a Throwable reaching a result
        // kind, or a ResultTop reaching an error kind, throws ClassCastException.
        switch (kind) {
            case 0: {
                PreviewViewModel.onOrderPreviewResult(viewModel, (ResultTop) obj);
                return;
            }
            case 1: {
                PreviewViewModel.onOrderPreviewError(viewModel, (Throwable) obj);
                return;
            }
            case 2: {
                PreviewViewModel.onQuickBuyResult(viewModel, (ResultTop) obj);
                return;
            }
            case 3: {
                PreviewViewModel.onQuickBuyError(viewModel, (Throwable) obj);
                return;
            }
            case 4: {
                PreviewViewModel.onBalancePayResult(viewModel, (ResultTop) obj);
                return;
            }
            case 5: {
                PreviewViewModel.onBalancePayError(viewModel, (Throwable) obj);
                return;
            }
            case 6: {
                PreviewViewModel.onCreateOrderResult(viewModel, (ResultTop) obj);
                return;
            }
            case 7: {
                PreviewViewModel.onCreateOrderError(viewModel, (Throwable) obj);
                return;
            }
            case 8: {
                PreviewViewModel.onCreateCartOrderResult(viewModel, (ResultTop) obj);
                return;
            }
            case 9: {
                PreviewViewModel.onCreateCartOrderError(viewModel, (Throwable) obj);
                return;
            }
            case 10: {
                PreviewViewModel.onAliPayResult(viewModel, (ResultTop) obj);
                return;
            }
            case 11: {
                PreviewViewModel.onAliPayError(viewModel, (Throwable) obj);
                return;
            }
            case 12: {
                PreviewViewModel.onCreateQuickOrderResult(viewModel, (ResultTop) obj);
                return;
            }
            case 13: {
                PreviewViewModel.onCreateQuickOrderError(viewModel, (Throwable) obj);
                return;
            }
            case 14: {
                PreviewViewModel.onBalanceSignResult(viewModel, (ResultTop) obj);
                return;
            }
            // Kind 15 has no case of its own; it and any kind outside 0 to 14 land on the
            // balance-sign error handler below.
            default:
        }
        PreviewViewModel.onBalanceSignError(viewModel, (Throwable) obj);
    }
}
