/*
 * Wraps six server calls and publishes their results as LiveData for screens to observe. Each
 * method gets an ApiService from the inherited user manager, applies the shared scheduler
 * transform, subscribes, and posts the result into one of five LiveData fields. Every failure goes
 * to the inherited throwable LiveData instead, so a screen learns about errors from a single
 * place. Each method returns the Disposable, which lets the caller cancel the request. getImageUrl
 * and postVerifyFace write to the same LiveData field.
 */
package com.solvitor.daweihumall.ui;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Privilege;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.WithdrawalFit;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import com.google.gson.JsonObject;

public final class MainViewModel extends BaseViewModel {

    /**
     * Every field is final and exposed only through its getter, so observers keep one LiveData
     * object for the whole life of the view model.
     */
    private final MutableLiveData<ResultTop<String>> upgradeLiveData = new MutableLiveData();

    private final MutableLiveData<ResultTop<Privilege>> privilegeLiveData = new MutableLiveData();

    private final MutableLiveData<ResultTop<String>> verifyFaceLiveData = new MutableLiveData();

    private final MutableLiveData<ResultTop<String>> writeOffScanLiveData = new MutableLiveData();

    private final MutableLiveData<ResultTop<WithdrawalFit>> systemConfigLiveData = new MutableLiveData();

    public final MutableLiveData<ResultTop<String>> getUpgradeLiveData() {
        return this.upgradeLiveData;
    }

    public final MutableLiveData<ResultTop<Privilege>> getPrivilegeLiveData() {
        return privilegeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getVerifyFaceLiveData() {
        return verifyFaceLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getWriteOffScanLiveData() {
        return writeOffScanLiveData;
    }

    public final MutableLiveData<ResultTop<WithdrawalFit>> getSystemConfigLiveData() {
        return systemConfigLiveData;
    }

    public final Disposable postUpgrade(String parentId) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The four subscribe arguments are onNext, onError, an empty onComplete and an empty
        // onSubscribe. postValue hands the value to the main thread, and if several values are
        // posted before it runs, observers get only the last one.
        return SchedulersUtil.Companion.applySchedulers(apiService.postUpgrade(parentId)).subscribe(top -> getUpgradeLiveData().postValue(top), e -> getThrowableLiveData().postValue(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postPrivilege() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return SchedulersUtil.Companion.applySchedulers(apiService.postPrivilege()).subscribe(top -> getPrivilegeLiveData().postValue(top), e -> getThrowableLiveData().postValue(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postVerifyFace(String userImageString) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The image string is passed to the service unchanged.
        return SchedulersUtil.Companion.applySchedulers(apiService.postVerifyFace(userImageString)).subscribe(top -> getVerifyFaceLiveData().postValue(top), e -> getThrowableLiveData().postValue(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postWriteOffScan(JsonObject jsonObject) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The JSON object is passed to the service unchanged.
        return SchedulersUtil.Companion.applySchedulers(apiService.postWriteOffScan(jsonObject)).subscribe(top -> getWriteOffScanLiveData().postValue(top), e -> getThrowableLiveData().postValue(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    // The image url result is delivered through the verify-face live data.
    public final Disposable getImageUrl() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // Both methods post the same result type into this field, so an observer cannot tell from
        // the value alone which call produced it.
        return SchedulersUtil.Companion.applySchedulers(apiService.getImageUrl()).subscribe(top -> getVerifyFaceLiveData().postValue(top), e -> getThrowableLiveData().postValue(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable getSystemConfig() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The system config comes from the withdrawal-fit endpoint, and its WithdrawalFit result
        // is what the config LiveData carries.
        return SchedulersUtil.Companion.applySchedulers(apiService.getWithdrawalFit()).subscribe(top -> getSystemConfigLiveData().postValue(top), e -> getThrowableLiveData().postValue(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

}
