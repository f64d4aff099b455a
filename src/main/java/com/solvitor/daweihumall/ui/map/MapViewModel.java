package com.solvitor.daweihumall.ui.map;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.o_2;

import callbacks.RxCallbacks;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.NearLimitedSpike;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import disposables.Disposable;

import java.util.HashMap;

/**
 * 地图
 */
public final class MapViewModel extends BaseViewModel {

    /**
     * Receives each nearby-store response; errors go to the shared throwable live data.
     */
    private final o_2<ResultTop<NearLimitedSpike>> nearLimitedSpikeLiveData;

    public MapViewModel() {
        nearLimitedSpikeLiveData = new o_2<>();
    }

    /**
     * The caller owns the returned Disposable. Callback type 0 takes the result and type 1 the
     * error.
     */
    public final Disposable getNearbyStore(final HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return SchedulersUtil.Companion.applySchedulers(
                getUserManager()
                        .getAPIService(ApiService.class, false)
                        .getNearbyStore(hashMap)
        ).subscribe(
                new MapViewModelCallback(this, 0),
                new MapViewModelCallback(this, 1),
                RxCallbacks.EMPTY_ACTION,
                RxCallbacks.EMPTY_CONSUMER
        );
    }

    public static void onNearbyStoreResult(MapViewModel viewModel, ResultTop resultTop) {
        handleNearbyStoreSuccess(viewModel, resultTop);
    }

    public static void onNearbyStoreError(MapViewModel viewModel, Throwable e) {
        handleNearbyStoreError(viewModel, e);
    }

    private static final void handleNearbyStoreSuccess(MapViewModel this$0, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // j posts the value, so this is safe to call off the main thread.
        this$0.getNearLimitedSpikeLiveData().j(resultTop);
    }
    private static final void handleNearbyStoreError(MapViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getThrowableLiveData().j(it);
    }

    public final o_2<ResultTop<NearLimitedSpike>> getNearLimitedSpikeLiveData() {
        return nearLimitedSpikeLiveData;
    }
}
