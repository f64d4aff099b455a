/*
 * Moves RxJava results into DialogViewModel's LiveData. Kinds come in pairs: each even kind from 0
 * to 10 posts a ResultTop to its own LiveData, while each odd kind posts a Throwable to the shared
 * throwable LiveData. postValue hands the value to the main thread, so accept may run on any Rx
 * thread. If several values are posted before the main thread runs, observers see only the last
 * one.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

public final class DialogViewModelCallback implements io.reactivex.functions.Consumer {

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 6 both feed the code LiveData, so two separate requests report
                // through one stream.
                this.viewModel.getCodeLiveData().postValue((com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 1:
                this.viewModel.getThrowableLiveData().postValue((Throwable) o);
                return;
            case 2:
                // Alipay results arrive here; kind 3 is the matching error path.
                this.viewModel.getAliPayLiveData().postValue((com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 3:
                this.viewModel.getThrowableLiveData().postValue((Throwable) o);
                return;
            case 4:
                this.viewModel.getImageCodeLiveData().postValue((com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 5:
                this.viewModel.getThrowableLiveData().postValue((Throwable) o);
                return;
            case 6:
                this.viewModel.getCodeLiveData().postValue((com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 7:
                this.viewModel.getThrowableLiveData().postValue((Throwable) o);
                return;
            case 8:
                // Results of image-code verification use kind 8; kind 9 reports its errors.
                this.viewModel.getVerifyImageCodeLiveData().postValue((com.solvitor.daweihumall.models.ResultTop) o);
                return;
            case 9:
                this.viewModel.getThrowableLiveData().postValue((Throwable) o);
                return;
            case 10:
                this.viewModel.getCreateOrderLiveData().postValue((com.solvitor.daweihumall.models.ResultTop) o);
                return;
            // Covers kind 11 and above and any negative kind, all of which must carry a Throwable.
            default:
                this.viewModel.getThrowableLiveData().postValue((Throwable) o);
                return;
        }
    }

    // selects which DialogViewModel handler receives the value
    public final int kind;
    /**
     * Holds the LiveData that each kind posts into.
     */
    public final DialogViewModel viewModel;

    public DialogViewModelCallback(DialogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
