/*
 * Fetches product info for one partner product id and publishes the outcome through LiveData. The
 * success value goes to productInfoPreviewLiveData and the error goes to the throwable LiveData
 * inherited from BaseViewModel, both through CaseViewModelCallback.
 */
package com.solvitor.daweihumall.ui.case_;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.ProductInfo;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

public final class CaseViewModel extends BaseViewModel {
    private final MutableLiveData<ResultTop<ProductInfo>> productInfoPreviewLiveData = new MutableLiveData<>();

    /**
     * Subscribes with kind 0 for success and kind 1 for errors, an empty completion action and an
     * empty subscription consumer; the returned Disposable is the caller's handle to cancel the
     * request. A null id fails at the check before any request starts.
     */
    public final Disposable getProductInfo(String partnerPdtId) {
        Intrinsics.checkNotNullParameter(partnerPdtId, "partnerPdtId");
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getProductInfo(partnerPdtId)).subscribe(new CaseViewModelCallback(this, 0),
                new CaseViewModelCallback(this, 1),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onProductInfoError(CaseViewModel caseViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(caseViewModel, "this$0");
        caseViewModel.getThrowableLiveData().postValue(th);
    }

    public static void onProductInfoSuccess(CaseViewModel caseViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(caseViewModel, "this$0");
        caseViewModel.getProductInfoPreviewLiveData().postValue(resultTop);
    }

    public final MutableLiveData<ResultTop<ProductInfo>> getProductInfoPreviewLiveData() {
        return productInfoPreviewLiveData;
    }
}
