/*
 * Serves as the RxJava Consumer for both the success and the error callbacks of the requests in
 * LimitedSpikeViewModel. The type, fixed at construction, decides which static entry point accept
 * calls and whether the value is cast to ResultTop or Throwable.
 */
package com.solvitor.daweihumall.ui.mall.spike;

import io.reactivex.functions.Consumer;

import com.solvitor.daweihumall.models.ResultTop;

public final class LimitedSpikeViewModelCallback implements Consumer {

    public final int type;
    
    public final LimitedSpikeViewModel viewModel;

    public LimitedSpikeViewModelCallback(LimitedSpikeViewModel viewModel, int type) {
        this.type = type;
        // The type only steers accept; each branch stores the same view model.
        switch (type) {
            case 1:
                this.viewModel = viewModel;
                return;
            case 2:
                this.viewModel = viewModel;
                return;
            case 3:
                this.viewModel = viewModel;
                return;
        }
        this.viewModel = viewModel;
    }

    // 0/1: second page result/error, 2/other: all tabs result/error
    @Override
    public final void accept(Object value) {
        switch (type) {
            case 0:
                LimitedSpikeViewModel.onSecondPageResult(viewModel, (ResultTop)value);
                return ;
            case 1:
                LimitedSpikeViewModel.onSecondPageError(viewModel, (Throwable)value);
                return ;
            case 2:
                LimitedSpikeViewModel.onAllTabResult(viewModel, (ResultTop)value);
                return ;
        }
        // Reached for type 3 and for any type outside 0 to 2, so an unknown type is handled as a
        // tab-list error.
        LimitedSpikeViewModel.onAllTabError(viewModel, (Throwable)value);
    }
}
