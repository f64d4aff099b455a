/*
 * Routes Rx, Activity Result and LiveData callbacks to static handlers for one
 * PhoneVerificationActivity. accept hands text to updateSubmitState, onActivityResult hands the
 * result to onGraphicCodeResult, and onChanged picks a handler by kind.
 */
package com.solvitor.daweihumall.ui.account;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class PhoneVerificationObserver implements Observer, ActivityResultCallback, Consumer {
    // Selects which handler of the target receives an observed value
    public final int kind;
    public final PhoneVerificationActivity target;

    public PhoneVerificationObserver(PhoneVerificationActivity viewModel, int kind) {
        this.kind = kind;
        // Each branch stores the same activity; kind only steers onChanged.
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
        // Unlike the other account observers, accept receives raw text here as a CharSequence, not
        // a precomputed Boolean.
        PhoneVerificationActivity.updateSubmitState(this.target, (CharSequence)response);
    }

    @Override
    public void onActivityResult(Object it) {
        PhoneVerificationActivity.onGraphicCodeResult(this.target, (ActivityResult)it);
    }

    @Override
    public void onChanged(Object response) {
        // Kind 0 expects a Throwable for handleError and kind 1 a ResultTop that starts the
        // countdown. Any other kind expects a ResultTop passed to navigateAfterVerify.
        switch (this.kind) {
            case 0: {
                PhoneVerificationActivity$viewModel$2.handleError(this.target, (Throwable)response);
                break;
            }
            case 1: {
                PhoneVerificationActivity$viewModel$2.startCountdown(this.target, (ResultTop)response);
                break;
            }
            default: {
                PhoneVerificationActivity$viewModel$2.navigateAfterVerify(this.target, (ResultTop)response);
                break;
            }
        }
    }
}
