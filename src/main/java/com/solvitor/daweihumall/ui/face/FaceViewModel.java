package com.solvitor.daweihumall.ui.face;

import a6.p_2;

import androidx.lifecycle.o_2;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Face;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import l8.b_2;

import p8.a_2;

/**
 * Exposes one face verification request. Results go to faceLiveData, and errors go to the shared
 * throwable LiveData.
 */
public final class FaceViewModel extends BaseViewModel {

    private final o_2<ResultTop<Face>> faceLiveData = new o_2();

    public final b_2 postVerifyFace(p_2 jsonObject) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The consumer kind decides the route: kind 0 takes the success value and kind 1 takes the
        // error. Swapping them would lead to a failed cast on the first response. The disposable
        // is returned so the caller can cancel the request.
        b_2 disposable = SchedulersUtil.Companion.applySchedulers(apiService.postVerifyFace(jsonObject)).f(new PostVerifyFaceConsumer(this, 0), new PostVerifyFaceConsumer(this, 1), a_2.b, a_2.c);
        return disposable;
    }

    void onVerifySuccess(ResultTop<Face> resultTop) {
        // 请求数据成功

        faceLiveData.j(resultTop);
    }

    void onVerifyError(Throwable throwable) {
        getThrowableLiveData().j(throwable);
    }

    public final o_2<ResultTop<Face>> getFaceLiveData() {
        return faceLiveData;
    }
}
