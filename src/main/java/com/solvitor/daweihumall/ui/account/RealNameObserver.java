/*
 * Routes text-change and LiveData callbacks to static handlers for one RealNameActivity. Text
 * values arrive through accept and request outcomes through onChanged. In both methods, kind
 * chooses the handler.
 */
package com.solvitor.daweihumall.ui.account;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class RealNameObserver implements Observer, Consumer {
    // Selects which handler of the target receives an observed value
    public final int kind;
    public final RealNameActivity target;

    public RealNameObserver(RealNameActivity viewModel, int kind) {
        this.kind = kind;
        // All branches store the same activity; kind is read only by accept and onChanged.
        switch (kind) {
            case 1: {
                this.target = viewModel;
                break;
            }
            case 2: {
                this.target = viewModel;
                break;
            }
            default: {
                this.target = viewModel;
                break;
            }
        }
    }

    @Override
    public void accept(Object response) {
        // Kind 3 sends the text to onRealNameChanged; every other kind goes to
        // onCardNumberChanged.
        switch (this.kind) {
            case 3: {
                RealNameActivity.onRealNameChanged(this.target, (CharSequence)response);
                break;
            }
            default: {
                RealNameActivity.onCardNumberChanged(this.target, (CharSequence)response);
                break;
            }
        }
    }

    @Override
    public void onChanged(Object response) {
        // Kind 0 expects a Throwable and kind 1 a ResultTop from the file upload. Any other kind
        // expects a ResultTop for the real-name submission.
        switch (this.kind) {
            case 0: {
                RealNameActivity$viewModel$2.onRequestError(this.target, (Throwable)response);
                break;
            }
            case 1: {
                RealNameActivity$viewModel$2.onFileUploadResult(this.target, (ResultTop)response);
                break;
            }
            default: {
                RealNameActivity$viewModel$2.onPutRealNameResult(this.target, (ResultTop)response);
                break;
            }
        }
    }
}
