/*
 * Requests nearby-store data through ApiService and publishes the response in a LiveData.
 * getNearbyStore applies the shared scheduler setup and subscribes with two MapViewModelCallback
 * instances, type 0 for success and type 1 for errors. These call the public static entry points,
 * which lead to the private handlers. Successes go to nearLimitedSpikeLiveData; errors go to the
 * throwable LiveData from BaseViewModel.
 */
package com.solvitor.daweihumall.ui.map;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.internal.functions.Functions;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.NearLimitedSpike;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 地图
 */
public final class MapViewModel extends BaseViewModel {

    /**
     * Holds the latest nearby-store response, posted by handleNearbyStoreSuccess.
     */
    private final MutableLiveData<ResultTop<NearLimitedSpike>> nearLimitedSpikeLiveData;

    public MapViewModel() {
        nearLimitedSpikeLiveData = new MutableLiveData<>();
    }

    public final Disposable getNearbyStore(final HashMap<String, String> hashMap) {
        // A null map throws here, before the request is built.
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // The subscription's Disposable is returned so the caller can cancel the request; the
        // onComplete and onSubscribe arguments do nothing.
        return SchedulersUtil.Companion.applySchedulers(
                getUserManager()
                        .getAPIService(ApiService.class, false)
                        .getNearbyStore(hashMap)
        ).subscribe(
                new MapViewModelCallback(this, 0),
                new MapViewModelCallback(this, 1),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        );
    }

    /**
     * These public bridges let MapViewModelCallback reach the private handlers.
     */
    public static void onNearbyStoreResult(MapViewModel viewModel, ResultTop resultTop) {
        handleNearbyStoreSuccess(viewModel, resultTop);
    }

    public static void onNearbyStoreError(MapViewModel viewModel, Throwable e) {
        handleNearbyStoreError(viewModel, e);
    }

    private static final void handleNearbyStoreSuccess(MapViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue posts the value, so this is safe to call off the main thread.
        viewModel.getNearLimitedSpikeLiveData().postValue(resultTop);
    }
    private static final void handleNearbyStoreError(MapViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    public final MutableLiveData<ResultTop<NearLimitedSpike>> getNearLimitedSpikeLiveData() {
        return nearLimitedSpikeLiveData;
    }
}
