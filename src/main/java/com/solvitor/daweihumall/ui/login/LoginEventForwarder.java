/*
 * Forwards token results from LoginViewModel to whichever login screen built it, and the
 * constructor used fixes kind. The CaptchaLoginActivity constructor sets kind 0, and the
 * LoginActivity one sets kind 1. As a Realm transaction it saves user info through LoginActivity.
 */
package com.solvitor.daweihumall.ui.login;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

public final class LoginEventForwarder implements Observer, Realm.Transaction {
    public final int kind;
    public final Object activity;
    public final Object viewModel;

    public LoginEventForwarder(CaptchaLoginActivity activity, LoginViewModel viewModel) {
        this.kind = 0;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public LoginEventForwarder(LoginActivity activity, Object viewModel) {
        this.kind = 1;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The view model travels with the result so the handler can make follow-up
                // requests on that same instance.
                CaptchaLoginActivity$viewModel$2.handleTokenResult((CaptchaLoginActivity) this.activity, (LoginViewModel) this.viewModel, (ResultTop) obj);
                return;
            default:
                LoginActivity$viewModel$2.onTokenResult((LoginActivity) this.activity, (LoginViewModel) this.viewModel, (ResultTop) obj);
                return;
        }
    }

    /**
     * Realm transaction callback: built with the LoginActivity and, in place of the view model, the
     * Ref.ObjectRef that holds the user info to save.
     */
    @Override
    public void execute(Realm realm) {
        LoginActivity$viewModel$2.saveUserInfo((LoginActivity) this.activity, (Ref.ObjectRef) this.viewModel, realm);
    }
}
