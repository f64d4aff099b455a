/*
 * Runs three invite-related requests and exposes each result as its own LiveData. Each request
 * method gets ApiService from the user manager and applies SchedulersUtil. It then subscribes with
 * a success and an error InviteViewModelConsumer whose kind numbers route back to the matching
 * handler. Successes are posted to the request's own LiveData, while every error is posted to the
 * single throwable LiveData inherited from BaseViewModel.
 */
package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.InviteDetails;
import com.solvitor.daweihumall.models.MyInvite;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

public final class InviteViewModel extends BaseViewModel {

    /**
     * One LiveData per request type; each holds only the latest successful result posted to it.
     */
    private final MutableLiveData<ResultTop<MyInvite>> myInviteLiveData = new MutableLiveData();
    private final MutableLiveData<ResultTop<String>> qrCodeLiveData = new MutableLiveData();
    private final MutableLiveData<ResultTop<ArrayList<InviteDetails>>> inviteDetailsLiveData = new MutableLiveData();

    /**
     * Kind 2 routes the result to onInviteSuccess and kind 3 routes the error to onInviteError.
     * The query map is passed to the API unchanged.
     */
    public final Disposable getInvite(HashMap<String, String> queryMap) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        Disposable disposable = SchedulersUtil.Companion.applySchedulers(apiService.getInvite(queryMap)).subscribe(new InviteViewModelConsumer(this, 2), new InviteViewModelConsumer(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 0 and 1 route to the details handlers. The same method serves both the initial load
     * and pull-to-refresh.
     */
    public final Disposable getInviteDetails(HashMap<String, String> queryMap) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        Disposable disposable = SchedulersUtil.Companion.applySchedulers(apiService.getInviteDetails(queryMap)).subscribe(new InviteViewModelConsumer(this, 0), new InviteViewModelConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return disposable;
    }

    /**
     * The API is always called with the fixed argument "0". Kinds 4 and 5 route to the QR code
     * handlers.
     */
    public final Disposable postQrCode() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        Disposable disposable = SchedulersUtil.Companion.applySchedulers(apiService.postQrCode("0")).subscribe(new InviteViewModelConsumer(this, 4), new InviteViewModelConsumer(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return disposable;
    }


    void onInviteSuccess(ResultTop<MyInvite> resultTop) {
        // 请求数据成功
        myInviteLiveData.postValue(resultTop);
    }

    void onInviteError(Throwable throwable) {
        // All three error handlers post to the same throwable LiveData, so an observer cannot tell
        // from the value alone which request failed.
        getThrowableLiveData().postValue(throwable);
    }

    void onQrCodeSuccess(ResultTop<String> resultTop) {
        // 请求数据成功
        qrCodeLiveData.postValue(resultTop);
    }

    void onQrCodeError(Throwable throwable) {
        getThrowableLiveData().postValue(throwable);
    }

    void onInviteDetailsSuccess(ResultTop<ArrayList<InviteDetails>> resultTop) {
        // 请求数据成功
        inviteDetailsLiveData.postValue(resultTop);
    }

    void onInviteDetailsError(Throwable throwable) {
        getThrowableLiveData().postValue(throwable);
    }

    /**
     * The MutableLiveData itself is returned, so callers can both observe it and post to it.
     */
    public final MutableLiveData<ResultTop<ArrayList<InviteDetails>>> getInviteDetailsLiveData() {
        return inviteDetailsLiveData;
    }

    public final MutableLiveData<ResultTop<MyInvite>> getMyInviteLiveData() {
        return myInviteLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getQrCodeLiveData() {
        return qrCodeLiveData;
    }
}
