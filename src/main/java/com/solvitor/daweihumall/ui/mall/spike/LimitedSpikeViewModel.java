/*
 * Fetches the limited-spike tab list and a page of spike items through ApiService and publishes
 * each response through LiveData. Each request method applies the project's scheduler setup and
 * subscribes with LimitedSpikeViewModelCallback instances whose type picks the success or error
 * path. It returns the Disposable so the caller can cancel the request. Successes land in a
 * LiveData of their own, but failures of both requests go into the shared throwable LiveData from
 * BaseViewModel, so an observer of that one cannot tell which request failed.
 */
package com.solvitor.daweihumall.ui.mall.spike;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.internal.functions.Functions;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.LimitedSpike;
import com.solvitor.daweihumall.models.LimitedSpikeTab;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 限时秒杀
 */
public final class LimitedSpikeViewModel extends BaseViewModel {

    /**
     * Holds the latest tab-list response; it is posted by handleAllTabSuccess and exposed through
     * getAllTabLiveData.
     */
    private final MutableLiveData<ResultTop<ArrayList<LimitedSpikeTab>>> allTabLiveData;
    /**
     * Holds the latest spike-page response, filled by handleSecondPageSuccess.
     */
    private final MutableLiveData<ResultTop<ArrayList<LimitedSpike>>> limitedSpikeLiveData;

    public LimitedSpikeViewModel() {
        allTabLiveData = new MutableLiveData<>();
        limitedSpikeLiveData = new MutableLiveData<>();
    }

    public final Disposable getAllTab(final HashMap<String, String> hashMap) {
        // A null map throws here, before any request is built.
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // The four-argument subscribe takes onNext, onError, onComplete and onSubscribe; callback
        // types 2 and 3 route to the tab handlers, and the last two arguments do nothing.
        return SchedulersUtil.Companion.applySchedulers(
                getUserManager()
                        .getAPIService(ApiService.class, false)
                        .getAllSecondTab(hashMap)
        ).subscribe(
                new LimitedSpikeViewModelCallback(this, 2),
                new LimitedSpikeViewModelCallback(this, 3),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        );
    }

    public final Disposable getSecondPage(final HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // Same wiring as getAllTab, but callback types 0 and 1 route to the second-page handlers.
        return SchedulersUtil.Companion.applySchedulers(
                getUserManager()
                        .getAPIService(ApiService.class, false)
                        .getSecondPage(hashMap)
        ).subscribe(
                new LimitedSpikeViewModelCallback(this, 0),
                new LimitedSpikeViewModelCallback(this, 1),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        );
    }

    /**
     * These four public static methods let LimitedSpikeViewModelCallback reach the private
     * handlers below.
     */
    public static void onSecondPageError(LimitedSpikeViewModel viewModel, Throwable e) {
        handleSecondPageError(viewModel, e);
    }

    public static void onAllTabResult(LimitedSpikeViewModel viewModel, ResultTop resultTop) {
        handleAllTabSuccess(viewModel, resultTop);
    }

    public static void onSecondPageResult(LimitedSpikeViewModel viewModel, ResultTop resultTop) {
        handleSecondPageSuccess(viewModel, resultTop);
    }

    public static void onAllTabError(LimitedSpikeViewModel viewModel, Throwable e) {
        handleAllTabError(viewModel, e);
    }

    private static final void handleAllTabSuccess(LimitedSpikeViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Posting with postValue rather than setting directly lets the result arrive from whatever thread
        // the subscriber runs on.
        viewModel.getAllTabLiveData().postValue(resultTop);
    }
    private static final void handleAllTabError(LimitedSpikeViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Errors are not kept per request, so a later failure of either call replaces this value.
        viewModel.getThrowableLiveData().postValue(it);
    }
    private static final void handleSecondPageSuccess(LimitedSpikeViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getLimitedSpikeLiveData().postValue(resultTop);
    }
    private static final void handleSecondPageError(LimitedSpikeViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    public final MutableLiveData<ResultTop<ArrayList<LimitedSpikeTab>>> getAllTabLiveData() {
        return allTabLiveData;
    }
    public final MutableLiveData<ResultTop<ArrayList<LimitedSpike>>> getLimitedSpikeLiveData() {
        return limitedSpikeLiveData;
    }
}
