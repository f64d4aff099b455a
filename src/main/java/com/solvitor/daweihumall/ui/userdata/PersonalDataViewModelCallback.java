/*
 * Routes RxJava onNext and onError values to PersonalDataViewModel's static handlers. The type
 * fixed at construction chooses both the request and the outcome. Instances come in pairs for each
 * request: 0 and 1 for portrait, 2 and 3 for nickname, 4 and 5 for upload.
 */
package com.solvitor.daweihumall.ui.userdata;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class PersonalDataViewModelCallback implements Consumer {
    // Selects which PersonalDataViewModel handler receives the value; 5 and above go to the upload error handler.
    public final int type;

    public final PersonalDataViewModel viewModel;

    public PersonalDataViewModelCallback(PersonalDataViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // Even types cast the value to ResultTop and odd types to Throwable, so a callback on the
        // wrong stream fails with ClassCastException. Negative types fall through to the upload
        // error handler.
        switch (this.type) {
            case 0:
                PersonalDataViewModel.handlePortraitSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 1:
                PersonalDataViewModel.handlePortraitError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                PersonalDataViewModel.handleNickNameSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 3:
                PersonalDataViewModel.handleNickNameError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                PersonalDataViewModel.handleUploadSuccess(this.viewModel, (ResultTop) obj);
                return;
            default:
                PersonalDataViewModel.handleUploadError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
