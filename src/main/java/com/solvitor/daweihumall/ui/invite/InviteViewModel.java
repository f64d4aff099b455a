package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.o_2;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.InviteDetails;
import com.solvitor.daweihumall.models.MyInvite;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

import l8.b_2;

import p8.a_2;

/**
 * Each request has its own success LiveData. All three requests share one throwable LiveData, so
 * an observer of errors cannot tell which request failed.
 */
public final class InviteViewModel extends BaseViewModel {

    private final o_2<ResultTop<MyInvite>> myInviteLiveData = new o_2();
    private final o_2<ResultTop<String>> qrCodeLiveData = new o_2();
    private final o_2<ResultTop<ArrayList<InviteDetails>>> inviteDetailsLiveData = new o_2();

    public final b_2 getInvite(HashMap<String, String> queryMap) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // Kinds 2 and 3 route to the invite handlers. Kind numbers must stay in step with the
        // switch in InviteViewModelConsumer, or responses will be cast to the wrong type.
        b_2 disposable = SchedulersUtil.Companion.applySchedulers(apiService.getInvite(queryMap)).f(new InviteViewModelConsumer(this, 2), new InviteViewModelConsumer(this, 3), a_2.b, a_2.c);
        return disposable;
    }

    public final b_2 getInviteDetails(HashMap<String, String> queryMap) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // Kinds 0 and 1 route to the details handlers.
        b_2 disposable = SchedulersUtil.Companion.applySchedulers(apiService.getInviteDetails(queryMap)).f(new InviteViewModelConsumer(this, 0), new InviteViewModelConsumer(this, 1), a_2.b, a_2.c);
        return disposable;
    }

    public final b_2 postQrCode() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // Kinds 4 and 5 route to the QR code handlers. The request always sends the fixed argument
        // "0".
        b_2 disposable = SchedulersUtil.Companion.applySchedulers(apiService.postQrCode("0")).f(new InviteViewModelConsumer(this, 4), new InviteViewModelConsumer(this, 5), a_2.b, a_2.c);
        return disposable;
    }


    void onInviteSuccess(ResultTop<MyInvite> resultTop) {
        // 请求数据成功
        myInviteLiveData.j(resultTop);
    }

    void onInviteError(Throwable throwable) {
        getThrowableLiveData().j(throwable);
    }

    void onQrCodeSuccess(ResultTop<String> resultTop) {
        // 请求数据成功
        qrCodeLiveData.j(resultTop);
    }

    void onQrCodeError(Throwable throwable) {
        getThrowableLiveData().j(throwable);
    }

    void onInviteDetailsSuccess(ResultTop<ArrayList<InviteDetails>> resultTop) {
        // 请求数据成功
        inviteDetailsLiveData.j(resultTop);
    }

    void onInviteDetailsError(Throwable throwable) {
        getThrowableLiveData().j(throwable);
    }

    public final o_2<ResultTop<ArrayList<InviteDetails>>> getInviteDetailsLiveData() {
        return inviteDetailsLiveData;
    }

    public final o_2<ResultTop<MyInvite>> getMyInviteLiveData() {
        return myInviteLiveData;
    }

    public final o_2<ResultTop<String>> getQrCodeLiveData() {
        return qrCodeLiveData;
    }
}
