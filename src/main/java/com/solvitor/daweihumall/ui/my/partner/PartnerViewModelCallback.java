/*
 * Serves as both the success consumer and the error consumer of every PartnerViewModel request,
 * with the int given at construction deciding which static entry point accept reaches. The view
 * model builds a pair per request: an even selector for the ResultTop and the next odd one for the
 * Throwable. The pairing and the casts hold only while the view model's selector numbers match
 * this switch.
 */
package com.solvitor.daweihumall.ui.my.partner;

import com.solvitor.daweihumall.models.ResultTop;

public final class PartnerViewModelCallback implements io.reactivex.functions.Consumer {
    public final int selector;
    public final PartnerViewModel viewModel;

    public PartnerViewModelCallback(PartnerViewModel partnerViewModel, int selector) {
        this.selector = selector;
        this.viewModel = partnerViewModel;
    }

    // Even selectors deliver results, odd selectors deliver errors of the same request.
    @Override
    public final void accept(Object obj) {
        // Worked case: postStock builds selectors 14 and 15, so a success arrives as accept on 14
        // and goes to onStockResult, while a failure arrives on 15 and goes to onStockError;
        // handing a Throwable to an even selector would throw ClassCastException at the cast.
        switch (selector) {
            case 0:
                PartnerViewModel.onPerformanceResult(viewModel, (ResultTop) obj);
                return;
            case 1:
                PartnerViewModel.onPerformanceError(viewModel, (Throwable) obj);
                return;
            case 2:
                PartnerViewModel.onUploadResult(viewModel, (ResultTop) obj);
                return;
            case 3:
                PartnerViewModel.onUploadError(viewModel, (Throwable) obj);
                return;
            case 4:
                PartnerViewModel.onApplyResult(viewModel, (ResultTop) obj);
                return;
            case 5:
                PartnerViewModel.onApplyError(viewModel, (Throwable) obj);
                return;
            case 6:
                PartnerViewModel.onWriteOffRecordResult(viewModel, (ResultTop) obj);
                return;
            case 7:
                PartnerViewModel.onWriteOffRecordError(viewModel, (Throwable) obj);
                return;
            case 8:
                PartnerViewModel.onWriteOffScanResult(viewModel, (ResultTop) obj);
                return;
            case 9:
                PartnerViewModel.onWriteOffScanError(viewModel, (Throwable) obj);
                return;
            case 10:
                PartnerViewModel.onVoucherResult(viewModel, (ResultTop) obj);
                return;
            case 11:
                PartnerViewModel.onVoucherError(viewModel, (Throwable) obj);
                return;
            case 12:
                PartnerViewModel.onTreesResult(viewModel, (ResultTop) obj);
                return;
            case 13:
                PartnerViewModel.onTreesError(viewModel, (Throwable) obj);
                return;
            case 14:
                PartnerViewModel.onStockResult(viewModel, (ResultTop) obj);
                return;
            case 15:
                PartnerViewModel.onStockError(viewModel, (Throwable) obj);
                return;
            case 16:
                PartnerViewModel.onQueryDetailResult(viewModel, (ResultTop) obj);
                return;
            // Selector 17 lands here, as does any number outside 0 to 16, negatives included.
            default:
                PartnerViewModel.onQueryDetailError(viewModel, (Throwable) obj);
                return;
        }
    }
}
