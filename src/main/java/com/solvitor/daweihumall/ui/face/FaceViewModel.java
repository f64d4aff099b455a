/*
 * Sends a face verification request and publishes the outcome as LiveData. postVerifyFace
 * subscribes to the API call through SchedulersUtil with two PostVerifyFaceConsumer instances:
 * kind 0 handles the emitted result and kind 1 handles the error. They call back into
 * onVerifySuccess or onVerifyError. A success lands in faceLiveData, while an error goes to the
 * throwable LiveData shared through BaseViewModel.
 */
package com.solvitor.daweihumall.ui.face;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Face;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

public final class FaceViewModel extends BaseViewModel {

    private final MutableLiveData<ResultTop<Face>> faceLiveData = new MutableLiveData();

    /**
     * Returns the subscription so the caller can dispose it; once it is disposed, neither consumer
     * is called.
     */
    public final Disposable postVerifyFace(JsonObject jsonObject) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        Disposable disposable = SchedulersUtil.Companion.applySchedulers(apiService.postVerifyFace(jsonObject)).subscribe(new PostVerifyFaceConsumer(this, 0), new PostVerifyFaceConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return disposable;
    }

    void onVerifySuccess(ResultTop<Face> resultTop) {
        // 请求数据成功

        faceLiveData.postValue(resultTop);
    }

    void onVerifyError(Throwable throwable) {
        getThrowableLiveData().postValue(throwable);
    }

    public final MutableLiveData<ResultTop<Face>> getFaceLiveData() {
        return faceLiveData;
    }
}
