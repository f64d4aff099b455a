/*
 * Routes values from RxJava streams to static SJDSViewModel handlers. The type given at
 * construction fixes which loaded or error handler every accept call reaches. Even types 0 to 6
 * take ResultTop results and odd types take Throwables, so each instance must only be subscribed
 * for the matching kind of value.
 */
package com.solvitor.daweihumall.ui.sjds;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class SjdsViewModelCallback implements Consumer {
    // Selects which SJDSViewModel handler receives the value; 7 and above go to the marbles error handler.
    public final int type;

    public final SJDSViewModel viewModel;

    public SjdsViewModelCallback(SJDSViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // The cast follows the type, so a value of the other kind, such as a Throwable given to
        // type 2, fails with ClassCastException. Negative types also land in default.
        switch (this.type) {
            case 0:
                SJDSViewModel.onSjdsMakerLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 1:
                SJDSViewModel.onSjdsMakerError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                SJDSViewModel.onSjdsCategoryLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 3:
                SJDSViewModel.onSjdsCategoryError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                SJDSViewModel.onBannerLoaded(this.viewModel, (ResultTop) obj);
                return;
            case 5:
                SJDSViewModel.onBannerError(this.viewModel, (Throwable) obj);
                return;
            case 6:
                SJDSViewModel.onMarblesLoaded(this.viewModel, (ResultTop) obj);
                return;
            default:
                SJDSViewModel.onMarblesError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
