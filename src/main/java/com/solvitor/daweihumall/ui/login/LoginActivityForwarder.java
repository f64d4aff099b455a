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

/**
 * A single adapter for LiveData and the one-key login SDK callbacks; only onChanged and the
 * no-argument handle read kind, other callbacks always reach the same method.
 */
public final class LoginActivityForwarder implements Observer, CustomViewClickListener, LoginResultCallback, OtherLoginCallback, CancelCallback, CompleteCallback, ErrorCallback, AuthActivityOtherCallback {
    public final int kind;
    public final LoginActivity activity;

    public LoginActivityForwarder(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    /**
     * Kind 0 carries errors; every other kind is treated as the user info result.
     */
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
        LoginActivity.onCustomViewClick(this.activity, view);
    }

    @Override
    public void register(LoginCallCallback loginCallCallback) {
        LoginActivity.registerLoginCallbacks(this.activity, loginCallCallback);
    }

    @Override
    public void handle(Object obj) {
        LoginActivity.onLoginResult(this.activity, (YJYZResult) obj);
    }

    /**
     * Kind 4 reports the other-login page closing; all other kinds report the auth page being
     * dismissed.
     */
    @Override
    public void handle() {
        switch (this.kind) {
            case 4:
                LoginActivity.onOtherLoginClosed(this.activity);
                return;
            default:
                LoginActivity.onAuthDismissed(this.activity);
                return;
        }
    }

    @Override
    public void handle(YJYZException yJYZException) {
        LoginActivity.onLoginError(this.activity, yJYZException);
    }

    /**
     * The int is an SDK code passed on to decide how the loading dialog is dismissed.
     */
    @Override
    public void handle(int i) {
        LoginActivity.dismissLoadingForCode(this.activity, i);
    }
}
