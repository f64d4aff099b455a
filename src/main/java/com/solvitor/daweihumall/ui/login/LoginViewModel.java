/*
 * Holds the login screens' network calls and publishes their results through three LiveData
 * fields. codeLiveData gets replies from getAuthCode and postSend. tokenLiveData gets replies from
 * postRegister, yjLogins and yjLogin. userInfoLiveData gets replies from getUserInfo. Every
 * failure goes to the inherited throwableLiveData. Each public request returns its Disposable for
 * the caller to keep, and subscribes with a pair of LoginViewModelForwarder kinds whose accept
 * calls the matching static on… bridge and then the private handler.
 */
package com.solvitor.daweihumall.ui.login;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.HashMap;

import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;

public final class LoginViewModel extends BaseViewModel {
    /**
     * Shared by getAuthCode and postSend, so an observer cannot tell which of the two produced a
     * value.
     */
    private final MutableLiveData<ResultTop<String>> codeLiveData = new MutableLiveData<>();
    /**
     * Written by three requests (register, yjLogins and yjLogin), and observers get the latest one
     * only.
     */
    private final MutableLiveData<ResultTop<String>> tokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<UserInfo>> userInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<ResultTop<String>> getCodeLiveData() {
        return codeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getTokenLiveData() {
        return tokenLiveData;
    }

    public final MutableLiveData<ResultTop<UserInfo>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public final Disposable getAuthCode(HashMap<String, String> queryMap) {
        // Throws at once on a null map, before any service is built or request sent.
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        // Forwarder kinds 0 and 1 send the success value and the error to handleAuthCodeSuccess
        // and handleAuthCodeError.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getAuthCode(queryMap)).subscribe(new LoginViewModelForwarder(this, 0), new LoginViewModelForwarder(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static final void handleAuthCodeSuccess(LoginViewModel viewModel, ResultTop<String> resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue posts the value, so it can be called from the network callback thread.
        viewModel.codeLiveData.postValue(resultTop);
    }

    private static final void handleAuthCodeError(LoginViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Errors go to the base class's shared throwableLiveData, the same one every request here
        // uses.
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    public final Disposable getUserInfo() {
        // Takes no parameters. Kinds 10 and 11 send the reply into userInfoLiveData or
        // throwableLiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getUserInfo()).subscribe(new LoginViewModelForwarder(this, 10), new LoginViewModelForwarder(this, 11), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static final void handleUserInfoSuccess(LoginViewModel viewModel, ResultTop<UserInfo> resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue is used here as in the other handlers, so the update happens on the main
        // thread whichever thread the reply arrives on.
        viewModel.userInfoLiveData.postValue(resultTop);
    }

    private static final void handleUserInfoError(LoginViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    public final Disposable postRegister(HashMap<String, String> fieldMap) {
        Intrinsics.checkNotNullParameter(fieldMap, "fieldMap");
        // Kinds 2 and 3. A successful registration yields a token string, so it goes to
        // tokenLiveData rather than codeLiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postRegister(fieldMap)).subscribe(new LoginViewModelForwarder(this, 2), new LoginViewModelForwarder(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static final void handleRegisterSuccess(LoginViewModel viewModel, ResultTop<String> resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.tokenLiveData.postValue(resultTop);
    }

    private static final void handleRegisterError(LoginViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    public final Disposable yjLogins(JsonObject parmas) {
        Intrinsics.checkNotNullParameter(parmas, "parmas");
        // Kinds 4 and 5. Same body shape as yjLogin but calls the service's yjLogins endpoint, and
        // both publish to tokenLiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).yjLogins(parmas)).subscribe(new LoginViewModelForwarder(this, 4), new LoginViewModelForwarder(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static final void handleYjLoginsSuccess(LoginViewModel viewModel, ResultTop<String> resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.tokenLiveData.postValue(resultTop);
    }

    private static final void handleYjLoginsError(LoginViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    public final Disposable postSend(HashMap<String, String> fieldMap) {
        Intrinsics.checkNotNullParameter(fieldMap, "fieldMap");
        // Kinds 6 and 7. CaptchaLoginForwarder calls this with cId, hmSign, phone and type, and
        // the reply lands in codeLiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postSend(fieldMap)).subscribe(new LoginViewModelForwarder(this, 6), new LoginViewModelForwarder(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static final void handleSendCodeSuccess(LoginViewModel viewModel, ResultTop<String> resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.codeLiveData.postValue(resultTop);
    }

    private static final void handleSendCodeError(LoginViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    public final Disposable yjLogin(JsonObject parmas) {
        Intrinsics.checkNotNullParameter(parmas, "parmas");
        // Kinds 8 and 9. LoginActivityForwarder.handle passes the auth-page result here as
        // phoneType, token, operator and opToken.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).yjLogin(parmas)).subscribe(new LoginViewModelForwarder(this, 8), new LoginViewModelForwarder(this, 9), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static final void handleYjLoginSuccess(LoginViewModel viewModel, ResultTop<String> resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.tokenLiveData.postValue(resultTop);
    }

    private static final void handleYjLoginError(LoginViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    /**
     * Static bridges from here down let LoginViewModelForwarder reach the private handlers. Each
     * takes the raw ResultTop or Throwable and only calls through.
     */
    public static void onRegisterSuccess(LoginViewModel model, ResultTop top) {
        handleRegisterSuccess(model, top);
    }

    public static void onAuthCodeSuccess(LoginViewModel model, ResultTop top) {
        handleAuthCodeSuccess(model, top);
    }

    public static void onSendCodeError(LoginViewModel model, Throwable e) {
        handleSendCodeError(model, e);
    }

    public static void onUserInfoError(LoginViewModel model, Throwable e) {
        handleUserInfoError(model, e);
    }

    public static void onSendCodeSuccess(LoginViewModel model, ResultTop top) {
        handleSendCodeSuccess(model, top);
    }

    public static void onYjLoginError(LoginViewModel model, Throwable e) {
        handleYjLoginError(model, e);
    }

    public static void onAuthCodeError(LoginViewModel model, Throwable e) {
        handleAuthCodeError(model, e);
    }

    public static void onRegisterError(LoginViewModel model, Throwable e) {
        handleRegisterError(model, e);
    }

    public static void onYjLoginSuccess(LoginViewModel model, ResultTop top) {
        handleYjLoginSuccess(model, top);
    }

    public static void onUserInfoSuccess(LoginViewModel model, ResultTop top) {
        handleUserInfoSuccess(model, top);
    }

    public static void onYjLoginsError(LoginViewModel model, Throwable e) {
        handleYjLoginsError(model, e);
    }

    public static void onYjLoginsSuccess(LoginViewModel model, ResultTop top) {
        handleYjLoginsSuccess(model, top);
    }
}
