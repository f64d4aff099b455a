/*
 * Used by FaceViewModel.postVerifyFace: one instance handles Rx's emitted values and one handles
 * its errors, so the value each receives matches the cast it makes.
 */
package com.solvitor.daweihumall.ui.face;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

// Forwards the verify result (kind 0) or error (other kinds) to the view model.
public final class PostVerifyFaceConsumer implements Consumer {
    public final int kind;
    public final FaceViewModel viewModel;

    public PostVerifyFaceConsumer(FaceViewModel faceViewModel, int kind) {
        this.kind = kind;
        this.viewModel = faceViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Any kind other than 0 is treated as the error handler, for example kind 1.
        switch (this.kind) {
            case 0:
                this.viewModel.onVerifySuccess((ResultTop) obj);
                return;
            default:
                this.viewModel.onVerifyError((Throwable) obj);
                return;
        }
    }
}
