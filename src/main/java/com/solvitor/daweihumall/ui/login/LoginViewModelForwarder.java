/*
 * Adapts one RxJava Consumer to all twelve LoginViewModel callbacks, with kind chosen at
 * construction. Even kinds are success handlers that cast the value to ResultTop. Odd kinds are
 * error handlers that cast it to Throwable. Each request in LoginViewModel builds a pair, and the
 * switch pairs them as 0 and 1 for auth code, 2 and 3 for register, 4 and 5 for yjLogins, 6 and 7
 * for send code, 8 and 9 for yjLogin, and 10 and 11 for user info.
 */
package com.solvitor.daweihumall.ui.login;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

public final class LoginViewModelForwarder implements Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginViewModelForwarder(LoginViewModel loginViewModel, int kind) {
        this.kind = kind;
        this.viewModel = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // A kind paired with the wrong stream would fail with a ClassCastException on the cast
        // below.
        switch (this.kind) {
            case 0:
                LoginViewModel.onAuthCodeSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 1:
                LoginViewModel.onAuthCodeError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                LoginViewModel.onRegisterSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 3:
                LoginViewModel.onRegisterError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                LoginViewModel.onYjLoginsSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 5:
                LoginViewModel.onYjLoginsError(this.viewModel, (Throwable) obj);
                return;
            case 6:
                LoginViewModel.onSendCodeSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 7:
                LoginViewModel.onSendCodeError(this.viewModel, (Throwable) obj);
                return;
            case 8:
                LoginViewModel.onYjLoginSuccess(this.viewModel, (ResultTop) obj);
                return;
            case 9:
                LoginViewModel.onYjLoginError(this.viewModel, (Throwable) obj);
                return;
            case 10:
                LoginViewModel.onUserInfoSuccess(this.viewModel, (ResultTop) obj);
                return;
            // The default branch covers kind 11 and also any kind outside 0 to 10, treating the
            // value as a user-info error.
            default:
                LoginViewModel.onUserInfoError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
