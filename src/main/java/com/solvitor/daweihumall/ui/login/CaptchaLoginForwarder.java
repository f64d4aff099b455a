/*
 * Routes login-screen callbacks to CaptchaLoginActivity, and kind picks the target. For LiveData,
 * kind 0 goes to the error handler, 1 to login success, and any other kind starts the countdown.
 * As an RxJava Consumer it always updates the login button, whatever the kind. As an
 * activity-result callback, kind 4 handles the agreement screen and every other kind handles the
 * verification screen's result by requesting an SMS code.
 */
package com.solvitor.daweihumall.ui.login;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class CaptchaLoginForwarder implements Observer, Consumer, ActivityResultCallback {
    public final int kind;
    public final CaptchaLoginActivity activity;

    public CaptchaLoginForwarder(CaptchaLoginActivity captchaLoginActivity, int kind) {
        this.kind = kind;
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

    @Override
    public void accept(Object obj) {
        this.activity.applyLoginButtonState((Boolean) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 4:
                // Only an OK result ticks the agreement box; cancelling leaves it as it was.
                if (((ActivityResult) obj).getResultCode() == android.app.Activity.RESULT_OK) {
                    this.activity.getViewBinding().ivAgreement.setSelected(true);
                }
                return;
            default:
                // Both an OK code and a non-null Intent are needed, because the extras below are
                // read from that Intent.
                if (((ActivityResult) obj).getResultCode() == android.app.Activity.RESULT_OK && ((ActivityResult) obj).getData() != null) {
                    android.content.Intent data = ((ActivityResult) obj).getData();
                    java.util.HashMap<String, String> requestData = new java.util.HashMap<>();
                    // String.valueOf turns a missing extra into the text "null" instead of
                    // throwing.
                    requestData.put("cId", String.valueOf(data.getStringExtra("cId")));
                    requestData.put("hmSign", String.valueOf(data.getStringExtra("hmSign")));
                    requestData.put("phone", this.activity.getViewBinding().etPhone.getText().toString());
                    requestData.put("type", com.solvitor.daweihumall.BuildConfig.cpyType);
                    // The loading indicator is shown first. The request's Disposable is kept in
                    // the activity's composite, and the reply arrives through the view model's
                    // codeLiveData or throwableLiveData.
                    this.activity.showLoading();
                    this.activity.getCompositeDisposable().add(CaptchaLoginActivity$viewModel$2.viewModel(this.activity).postSend(requestData));
                }
                return;
        }
    }
}
