/*
 * Sends two API requests and republishes their results as LiveData. Each post method applies the
 * SchedulersUtil transformer, then subscribes with IntegralViewModelCallback instances whose kind
 * picks the success or error handler. Successes go to assetsLiveData or assetsStreamLiveData.
 * Errors from both requests go to the throwable LiveData inherited from the base class. postValue
 * is used, so results may arrive on any thread. The returned Disposable lets the caller cancel the
 * request.
 */
package com.solvitor.daweihumall.ui.my.integral;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Assets;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 积分收益与流水请求ViewModel
 */
public final class IntegralViewModel extends BaseViewModel {
    /**
     * Holds the latest result of postIncome.
     */
    private final MutableLiveData<ResultTop<Assets>> assetsLiveData = new MutableLiveData<>();
    /**
     * Holds the latest result of postAssetsStream, a list of entries.
     */
    private final MutableLiveData<ResultTop<ArrayList<Assets>>> assetsStreamLiveData = new MutableLiveData<>();

    public final io.reactivex.disposables.Disposable postAssetsStream(HashMap<String, String> map) {
        // Kinds 0 and 1 fill the success and error slots; the empty action and empty consumer
        // ignore completion and subscription.
        return getUserManager().getAPIService(ApiService.class, false).postAssetsStream(map).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new IntegralViewModelCallback(this, 0), new IntegralViewModelCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postIncome() {
        // Kinds 2 and 3 fill the income success and error slots.
        return getUserManager().getAPIService(ApiService.class, false).postIncome().compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new IntegralViewModelCallback(this, 2), new IntegralViewModelCallback(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Static bridges that IntegralViewModelCallback calls by kind; each delegates to one private
     * handler.
     */
    public static void onAssetsStreamError(IntegralViewModel viewModel, Throwable e) {
        postAssetsStream$lambda_3(viewModel, e);
    }

    public static void onIncomeSuccess(IntegralViewModel viewModel, ResultTop top) {
        postIncome$lambda_0(viewModel, top);
    }

    public static void onAssetsStreamSuccess(IntegralViewModel viewModel, ResultTop top) {
        postAssetsStream$lambda_2(viewModel, top);
    }

    public static void onIncomeError(IntegralViewModel viewModel, Throwable e) {
        postIncome$lambda_1(viewModel, e);
    }

    private static final void postAssetsStream$lambda_2(IntegralViewModel viewModel, ResultTop top) {
        viewModel.getAssetsStreamLiveData().postValue(top);
    }

    private static final void postAssetsStream$lambda_3(IntegralViewModel viewModel, Throwable e) {
        // Both requests post errors to the same LiveData, so an observer cannot tell from the
        // value alone which request failed.
        viewModel.getThrowableLiveData().postValue(e);
    }

    private static final void postIncome$lambda_0(IntegralViewModel viewModel, ResultTop top) {
        viewModel.getAssetsLiveData().postValue(top);
    }

    private static final void postIncome$lambda_1(IntegralViewModel viewModel, Throwable e) {
        viewModel.getThrowableLiveData().postValue(e);
    }

    public final MutableLiveData<ResultTop<Assets>> getAssetsLiveData() {
        return this.assetsLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Assets>>> getAssetsStreamLiveData() {
        return this.assetsStreamLiveData;
    }
}
