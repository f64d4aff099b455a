/*
 * Holds shopping cart state for the UI and issues the cart API calls. Each request method gets the
 * ApiService, wraps the call with SchedulersUtil, and subscribes a pair of
 * ShoppCartViewModelCallback objects whose type codes route the result and the error to the static
 * handlers below. Each handler posts a result to its own LiveData, but every error goes to the
 * single throwable LiveData inherited from BaseViewModel, so observers there cannot tell which
 * request failed. Callers must keep or dispose the returned Disposable.
 */
package com.solvitor.daweihumall.ui.shopping;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Recommend;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.ShoppCart;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;

import io.reactivex.internal.functions.Functions;

public final class ShoppCartViewModel extends BaseViewModel {

    /**
     * Latest cart list response, posted by onShoppCartResult.
     */
    private final MutableLiveData<ResultTop<ArrayList<ShoppCart>>> shoppCartLiveData = new MutableLiveData<>();

    private final MutableLiveData<ResultTop<Boolean>> delCartLiveData = new MutableLiveData<>();

    /**
     * Receives the response of putCartNum, posted by onCartNumResult.
     */
    private final MutableLiveData<ResultTop<Boolean>> stockStatusLiveData = new MutableLiveData<>();

    private final MutableLiveData<ResultTop<ArrayList<Recommend>>> recommendsLiveData = new MutableLiveData<>();

    public final MutableLiveData<ResultTop<ArrayList<ShoppCart>>> getShoppCartLiveData() {
        return shoppCartLiveData;
    }

    public final MutableLiveData<ResultTop<Boolean>> getDelCartLiveData() {
        return delCartLiveData;
    }

    public final MutableLiveData<ResultTop<Boolean>> getStockStatusLiveData() {
        return stockStatusLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Recommend>>> getRecommendsLiveData() {
        return recommendsLiveData;
    }

    public final io.reactivex.disposables.Disposable getShoppCart() {
        // Types 2 and 3 route the outcome to onShoppCartResult and onShoppCartError.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getShoppCart())
                .subscribe(new ShoppCartViewModelCallback(this, 2), new ShoppCartViewModelCallback(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postDelCart(String ids) {
        // ids is sent as one string and must be non-null, or the check throws before any request
        // is made. Types 0 and 1 route the outcome.
        Intrinsics.checkNotNullParameter(ids, "ids");
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postDelCart(ids))
                .subscribe(new ShoppCartViewModelCallback(this, 0), new ShoppCartViewModelCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postRecommend(String productId, String pageSize) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        // Both arguments are strings passed unchanged to the API. Types 6 and 7 route the outcome
        // to the recommendation handlers.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postRecommend(productId, pageSize))
                .subscribe(new ShoppCartViewModelCallback(this, 6), new ShoppCartViewModelCallback(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable putCartNum(String skuId, String count) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(count, "count");
        // The count travels as a string. Types 4 and 5 route the outcome, and a success is posted
        // to the stock status LiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).putCartNum(skuId, count))
                .subscribe(new ShoppCartViewModelCallback(this, 4), new ShoppCartViewModelCallback(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Handlers use postValue, so they may run on whatever thread the scheduler delivers on. Each
     * handler first checks that the view model is non-null.
     */
    public static void onShoppCartResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getShoppCartLiveData().postValue(it);
    }

    public static void onShoppCartError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    /**
     * Recommendation errors share the throwable LiveData with every other request here.
     */
    public static void onRecommendError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    public static void onRecommendResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getRecommendsLiveData().postValue(it);
    }

    public static void onDelCartResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getDelCartLiveData().postValue(it);
    }

    public static void onDelCartError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    public static void onCartNumResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getStockStatusLiveData().postValue(it);
    }

    public static void onCartNumError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

}
