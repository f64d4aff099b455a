package com.solvitor.daweihumall.ui.login;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import app.util.functional.ThrowingConsumer;

/**
 * Kind selects the target: 0 error, 1 login token, other values start the countdown after a code
 * is sent; for activity results 4 means the agreement screen, anything else the graphic code
 * screen.
 */
public final class CaptchaLoginForwarder implements Observer, ThrowingConsumer, b_2 {
    public final int kind;
    public final CaptchaLoginActivity activity;

    public CaptchaLoginForwarder(CaptchaLoginActivity captchaLoginActivity, int i) {
        this.kind = i;
        this.activity = captchaLoginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CaptchaLoginActivity$viewModel$2.handleError(this.activity, (Throwable) obj);
                return;
            case 1:
                CaptchaLoginActivity$viewModel$2.handleLoginSuccess(this.activity, (ResultTop) obj);
                return;
            default:
                CaptchaLoginActivity$viewModel$2.startCountdownOnSuccess(this.activity, (ResultTop) obj);
                return;
        }
    }

    /**
     * Receives the combined input-complete flag and passes it on to the login button state.
     */
    @Override
    public void accept(Object obj) {
        CaptchaLoginActivity.applyLoginButtonState(this.activity, (Boolean) obj);
    }

    /**
     * Activity result callback. Kind 4 is shared with the LiveData switch above, where it falls
     * into the default branch, so a single instance must be registered for only one role.
     */
    @Override
    public void c(Object obj) {
        switch (this.kind) {
            case 4:
                CaptchaLoginActivity.handleAgreementResult(this.activity, (a_2) obj);
                return;
            default:
                CaptchaLoginActivity.handleGraphicCodeResult(this.activity, (a_2) obj);
                return;
        }
    }
}
