package com.solvitor.daweihumall.ui.shopping;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.o_2;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Recommend;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.ShoppCart;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;

import p8.a_2;

/**
 * Each request posts its result to its own LiveData, but all failures share getThrowableLiveData,
 * so an observer there cannot tell which request failed.
 */
public final class ShoppCartViewModel extends BaseViewModel {

    private final o_2<ResultTop<ArrayList<ShoppCart>>> shoppCartLiveData = new o_2<>();

    private final o_2<ResultTop<Boolean>> delCartLiveData = new o_2<>();

    private final o_2<ResultTop<Boolean>> stockStatusLiveData = new o_2<>();

    private final o_2<ResultTop<ArrayList<Recommend>>> recommendsLiveData = new o_2<>();

    public final o_2<ResultTop<ArrayList<ShoppCart>>> getShoppCartLiveData() {
        return shoppCartLiveData;
    }

    public final o_2<ResultTop<Boolean>> getDelCartLiveData() {
        return delCartLiveData;
    }

    public final o_2<ResultTop<Boolean>> getStockStatusLiveData() {
        return stockStatusLiveData;
    }

    public final o_2<ResultTop<ArrayList<Recommend>>> getRecommendsLiveData() {
        return recommendsLiveData;
    }

    public final l8.b_2 getShoppCart() {
        // Callback type pairs per request: 2/3 for loading the cart, 0/1 for deleting, 6/7 for
        // recommendations and 4/5 for changing the count. These must match the switch in
        // ShoppCartViewModelCallback.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getShoppCart())
                .f(new ShoppCartViewModelCallback(this, 2), new ShoppCartViewModelCallback(this, 3), a_2.b, a_2.c);
    }

    public final l8.b_2 postDelCart(String ids) {
        // Null arguments are rejected here before the request is built.
        Intrinsics.checkNotNullParameter(ids, "ids");
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postDelCart(ids))
                .f(new ShoppCartViewModelCallback(this, 0), new ShoppCartViewModelCallback(this, 1), a_2.b, a_2.c);
    }

    public final l8.b_2 postRecommend(String productId, String pageSize) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postRecommend(productId, pageSize))
                .f(new ShoppCartViewModelCallback(this, 6), new ShoppCartViewModelCallback(this, 7), a_2.b, a_2.c);
    }

    public final l8.b_2 putCartNum(String skuId, String count) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(count, "count");
        // The quantity change result is published to stockStatusLiveData, not shoppCartLiveData,
        // so the cart list is not refreshed by this call.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).putCartNum(skuId, count))
                .f(new ShoppCartViewModelCallback(this, 4), new ShoppCartViewModelCallback(this, 5), a_2.b, a_2.c);
    }

    public static void onShoppCartResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getShoppCartLiveData().j(it);
    }

    public static void onShoppCartError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().j(it);
    }

    public static void onRecommendError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().j(it);
    }

    public static void onRecommendResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getRecommendsLiveData().j(it);
    }

    public static void onDelCartResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getDelCartLiveData().j(it);
    }

    public static void onDelCartError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().j(it);
    }

    public static void onCartNumResult(ShoppCartViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getStockStatusLiveData().j(it);
    }

    public static void onCartNumError(ShoppCartViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().j(it);
    }

}
