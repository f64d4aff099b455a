package com.solvitor.daweihumall.ui;

import androidx.lifecycle.o_2;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Privilege;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.WithdrawalFit;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import disposables.Disposable;

import functions.RxCallbacks;

import json.RequestParams;

/**
 * Each request method sends its result to its own holder and any error to the shared throwable
 * holder from the base class.
 */
public final class MainViewModel extends BaseViewModel {

    private final o_2<ResultTop<String>> upgradeLiveData = new o_2();

    private final o_2<ResultTop<Privilege>> privilegeLiveData = new o_2();

    private final o_2<ResultTop<String>> verifyFaceLiveData = new o_2();

    private final o_2<ResultTop<String>> writeOffScanLiveData = new o_2();

    private final o_2<ResultTop<WithdrawalFit>> systemConfigLiveData = new o_2();

    public final o_2<ResultTop<String>> getUpgradeLiveData() {
        return this.upgradeLiveData;
    }

    public final o_2<ResultTop<Privilege>> getPrivilegeLiveData() {
        return privilegeLiveData;
    }

    public final o_2<ResultTop<String>> getVerifyFaceLiveData() {
        return verifyFaceLiveData;
    }

    public final o_2<ResultTop<String>> getWriteOffScanLiveData() {
        return writeOffScanLiveData;
    }

    public final o_2<ResultTop<WithdrawalFit>> getSystemConfigLiveData() {
        return systemConfigLiveData;
    }

    public final Disposable postUpgrade(String parentId) {
        // Every request builds its service with the same false flag; the returned Disposable lets
        // the caller cancel a request in flight.
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The two trailing callbacks do nothing, so only the success and error results reach
        // observers.
        return SchedulersUtil.Companion.applySchedulers(apiService.postUpgrade(parentId)).subscribe(top -> getUpgradeLiveData().j(top), e -> getThrowableLiveData().j(e), RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

    public final Disposable postPrivilege() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return SchedulersUtil.Companion.applySchedulers(apiService.postPrivilege()).subscribe(top -> getPrivilegeLiveData().j(top), e -> getThrowableLiveData().j(e), RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

    public final Disposable postVerifyFace(String userImageString) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return SchedulersUtil.Companion.applySchedulers(apiService.postVerifyFace(userImageString)).subscribe(top -> getVerifyFaceLiveData().j(top), e -> getThrowableLiveData().j(e), RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

    public final Disposable postWriteOffScan(RequestParams jsonObject) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return SchedulersUtil.Companion.applySchedulers(apiService.postWriteOffScan(jsonObject)).subscribe(top -> getWriteOffScanLiveData().j(top), e -> getThrowableLiveData().j(e), RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

    // The image url result is delivered through the verify-face live data.
    public final Disposable getImageUrl() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // Observers of getVerifyFaceLiveData() receive both face results and image url results and
        // cannot tell them apart by source.
        return SchedulersUtil.Companion.applySchedulers(apiService.getImageUrl()).subscribe(top -> getVerifyFaceLiveData().j(top), e -> getThrowableLiveData().j(e), RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

    public final Disposable getSystemConfig() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return SchedulersUtil.Companion.applySchedulers(apiService.getWithdrawalFit()).subscribe(top -> getSystemConfigLiveData().j(top), e -> getThrowableLiveData().j(e), RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

}
