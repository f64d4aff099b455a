/*
 * Routes LoginActivity events from LiveData and from the auth-page library to the activity. kind 0
 * sends LiveData errors to onErrorThrown, and any other kind sends the value to onUserInfoResult.
 * register hands the library five new forwarders, kinds 4 to 8, one per callback, all bound to the
 * same activity. The handle overloads either start a token login with the auth result, or close
 * the loading indicator and, on an exception, open the captcha login screen.
 */
package com.solvitor.daweihumall.ui.login;

import android.view.View;

import androidx.lifecycle.Observer;

import com.veldevia.proxy.ui.YJYZResult;
import com.veldevia.proxy.yjyz.callback.CustomViewClickListener;
import com.veldevia.proxy.yjyz.callback.LoginResultCallback;
import com.veldevia.proxy.yjyz.callback.oauthactivityeventcallback.AuthActivityOtherCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.CompleteCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.ErrorCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.CancelCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.OtherLoginCallback;
import com.veldevia.proxy.yjyz.exception.YJYZException;
import com.solvitor.daweihumall.models.ResultTop;

public final class LoginActivityForwarder implements Observer, CustomViewClickListener, LoginResultCallback, OtherLoginCallback, CancelCallback, CompleteCallback, ErrorCallback, AuthActivityOtherCallback {
    public final int kind;
    public final LoginActivity activity;

    public LoginActivityForwarder(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LoginActivity$viewModel$2.onErrorThrown(this.activity, (Throwable) obj);
                return;
            default:
                LoginActivity$viewModel$2.onUserInfoResult(this.activity, (ResultTop) obj);
                return;
        }
    }

    @Override
    public void onClick(View view) {
        // The view ids 1 and 2 are compared as given. Id 1 switches to captcha login and then
        // closes the auth page, while id 2 only closes it.
        if (view != null && view.getId() == 1) {
            this.activity.startActivity(new android.content.Intent(this.activity, CaptchaLoginActivity.class));
            com.veldevia.proxy.ui.YJYZ.finishAuthActivity();
        } else if (view != null && view.getId() == 2) {
            com.veldevia.proxy.ui.YJYZ.finishAuthActivity();
        }
    }

    @Override
    public void register(LoginCallCallback loginCallCallback) {
        // Each callback gets its own forwarder with a distinct kind, so one instance is never
        // shared between two callbacks.
        loginCallCallback.onOtherLogin(new LoginActivityForwarder(this.activity, 4));
        loginCallCallback.onCancel(new LoginActivityForwarder(this.activity, 5));
        loginCallCallback.onComplete(new LoginActivityForwarder(this.activity, 6));
        loginCallCallback.onError(new LoginActivityForwarder(this.activity, 7));
        loginCallCallback.authActivityOtherCallback(new LoginActivityForwarder(this.activity, 8));
    }

    @Override
    public void handle(Object obj) {
        // The auth result's tag, operator and seqId become the token, operator and opToken fields,
        // with phoneType fixed at "1".
        YJYZResult result = (YJYZResult) obj;
        this.activity.showLoading();
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty("phoneType", "1");
        params.addProperty("token", result.getTag());
        params.addProperty("operator", result.getOperator());
        params.addProperty("opToken", result.getSeqId());
        // The reply comes back through the view model's tokenLiveData or throwableLiveData, and
        // the Disposable is held in the activity's composite.
        this.activity.getCompositeDisposable().add(LoginActivity$viewModel$2.viewModel(this.activity).yjLogin(params));
    }

    @Override
    public void handle() {
        // Kind 4 and every other kind do the same thing here: they only dismiss the loading
        // indicator.
        switch (this.kind) {
            case 4:
                this.activity.dismissLoading();
                return;
            default:
                this.activity.dismissLoading();
                return;
        }
    }

    @Override
    public void handle(YJYZException yJYZException) {
        // Loading is dismissed before the captcha login screen is opened, so the indicator does
        // not stay up behind it.
        this.activity.dismissLoading();
        this.activity.startActivity(new android.content.Intent(this.activity, CaptchaLoginActivity.class));
    }

    @Override
    public void handle(int i) {
        this.activity.dismissLoading();
    }
}
