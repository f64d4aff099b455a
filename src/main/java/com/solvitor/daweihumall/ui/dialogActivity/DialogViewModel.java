package com.solvitor.daweihumall.ui.dialogActivity;

import a6.p_2;

import androidx.lifecycle.o_2;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.GenerateOrder;
import com.solvitor.daweihumall.models.ImageCode;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.HashMap;

import l8.Disposable;

/**
 * Holds one LiveData per request type; every request's failure goes to the shared throwable
 * LiveData, so observers must tell errors apart themselves.
 */
public final class DialogViewModel extends BaseViewModel {

    private final o_2<ResultTop<String>> codeLiveData = new o_2<>();
    private final o_2<ResultTop<GenerateOrder>> createOrderLiveData = new o_2<>();
    private final o_2<ResultTop<String>> aliPayLiveData = new o_2<>();
    private final o_2<ResultTop<ImageCode>> imageCodeLiveData = new o_2<>();
    private final o_2<ResultTop<String>> verifyImageCodeLiveData = new o_2<>();

    /**
     * The returned Disposable belongs to the caller, which must dispose it to stop delivery after
     * the screen goes away.
     */
    public final Disposable postSend(HashMap<String, String> fieldMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postSend(fieldMap)).f(result ->
                codeLiveData.j(result), (throwable) ->
                getThrowableLiveData().j(throwable), p8.a_2.b, p8.a_2.c);
    }

    /**
     * "200" and "100" are sent as the requested image code size values.
     */
    public final Disposable postImageCode() {
        return getUserManager().getAPIService(ApiService.class, false)
                .postImageCode("200", "100")
                .d(SchedulersUtil.Companion.transformerSchedulers())
                .f(result ->
                        imageCodeLiveData.j(result), (throwable) ->
                        getThrowableLiveData().j(throwable), p8.a_2.b, p8.a_2.c);
    }

    public final Disposable postVerifyImageCode(HashMap<String, String> fieldMap) {
        return getUserManager().getAPIService(ApiService.class, false)
                .postVerifyImageCode(fieldMap)
                .d(SchedulersUtil.Companion.transformerSchedulers())
                .f(result ->
                        verifyImageCodeLiveData.j(result), (throwable) ->
                        getThrowableLiveData().j(throwable), p8.a_2.b, p8.a_2.c);
    }

    /**
     * Shares codeLiveData with postSend, so an observer cannot tell which of the two requests a
     * result came from.
     */
    public final Disposable getAuthCode(HashMap<String, String> queryMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .getAuthCode(queryMap)).f(result ->
                codeLiveData.j(result), (throwable) ->
                getThrowableLiveData().j(throwable), p8.a_2.b, p8.a_2.c);
    }

    public final Disposable postPrivilegeOrder(String userImageString) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postPrivilegeOrder(userImageString))
                .f(result ->
                        createOrderLiveData.j(result), (throwable) ->
                        getThrowableLiveData().j(throwable), p8.a_2.b, p8.a_2.c);
    }

    public final Disposable postAliPayUpgrade(p_2 jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postAliPay(jsonObject)).f(result ->
                aliPayLiveData.j(result), (throwable) ->
                getThrowableLiveData().j(throwable), p8.a_2.b, p8.a_2.c);
    }

    public final o_2<ResultTop<String>> getCodeLiveData() {
        return codeLiveData;
    }

    public final o_2<ResultTop<GenerateOrder>> getCreateOrderLiveData() {
        return createOrderLiveData;
    }

    public final o_2<ResultTop<String>> getAliPayLiveData() {
        return aliPayLiveData;
    }

    public final o_2<ResultTop<ImageCode>> getImageCodeLiveData() {
        return imageCodeLiveData;
    }

    public final o_2<ResultTop<String>> getVerifyImageCodeLiveData() {
        return verifyImageCodeLiveData;
    }
}
