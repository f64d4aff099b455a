/*
 * Holds the add-to-cart request for the web screen. postAddCart calls the API, applies the shared
 * schedulers and subscribes with two ViewModelCallback instances: a success lands in
 * addCartLiveData and a failure in the inherited throwable LiveData. Callers observe those
 * LiveData and keep the returned Disposable to cancel the subscription.
 */
package com.solvitor.daweihumall.ui;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

public final class WebViewModel extends BaseViewModel {

    /**
     * Final and created in the constructor, so an observer registered once keeps receiving every
     * add-to-cart result.
     */
    private final MutableLiveData<ResultTop<Boolean>> addCartLiveData;

    public WebViewModel() {

        addCartLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<ResultTop<Boolean>> getAddCartLiveData() {
        return addCartLiveData;
    }

    public final Disposable postAddCart(String skuId, String quantity) {
        // The last two subscribe arguments are an empty completion action and an empty onSubscribe
        // consumer, so only success and error carry behavior.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postAddCart(skuId, quantity)).subscribe(new ViewModelCallback(this, 0), new ViewModelCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    // Entry points used by ViewModelCallback to reach the private lambdas below.
    public static void dispatchAddCartError(WebViewModel model, Throwable e) {
        postAddCart$lambda_1(model, e);
    }

    public static void dispatchAddCartResult(WebViewModel model, ResultTop top) {
        postAddCart$lambda_0(model, top);
    }

    private static final void postAddCart$lambda_0(WebViewModel webViewModel, ResultTop resultTop) {
        webViewModel.getAddCartLiveData().postValue(resultTop);
    }

    private static final void postAddCart$lambda_1(WebViewModel webViewModel, Throwable th) {
        webViewModel.getThrowableLiveData().postValue(th);
    }
}
