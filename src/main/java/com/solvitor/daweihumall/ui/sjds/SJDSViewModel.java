package com.solvitor.daweihumall.ui.sjds;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.models.Index;
import com.solvitor.daweihumall.models.Maker;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.SJDSCategory;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each request posts its result to its own LiveData, and every failure goes to the shared
 * throwable LiveData.
 */
public final class SJDSViewModel extends BaseViewModel {
    private final MutableLiveData<ResultTop<ArrayList<Index.Banner>>> bannersLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<Maker>>> makersLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<Goods>>> goodsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<SJDSCategory>>> SJDSCategoryLiveData = new MutableLiveData<>();

    /**
     * Subscribes right away; callers keep the returned disposable to cancel the request.
     */
    public final l8.b_2 getSJDSMaker() {
        return getUserManager().getAPIService(ApiService.class, false)
                .getSJDSMaker()
                .d(SchedulersUtil.Companion.transformerSchedulers())
                .f(new SJDSViewModelConsumer(this, 0), new SJDSViewModelConsumer(this, 1), p8.a_2.b, p8.a_2.c);
    }

    public static void onSjdsMakerLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postMakers(this$0, resultTop);
    }

    public static void onSjdsMakerError(SJDSViewModel this$0, Throwable throwable) {
        postMakerError(this$0, throwable);
    }

    private static void postMakers(SJDSViewModel this$0, ResultTop resultTop) {
        // j posts the value, so it may be called off the main thread.
        this$0.getMakersLiveData().j(resultTop);
    }

    private static void postMakerError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().j(throwable);
    }

    public final l8.b_2 getBanner(String advType) {
        return getUserManager().getAPIService(ApiService.class, false)
                .getBanner(advType).d(SchedulersUtil.Companion.transformerSchedulers())
                .f(new SJDSViewModelConsumer(this, 4), new SJDSViewModelConsumer(this, 5), p8.a_2.b, p8.a_2.c);
    }

    public static void onBannerLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postBanners(this$0, resultTop);
    }

    public static void onBannerError(SJDSViewModel this$0, Throwable throwable) {
        postBannerError(this$0, throwable);
    }

    private static void postBanners(SJDSViewModel this$0, ResultTop resultTop) {
        this$0.getBannersLiveData().j(resultTop);
    }

    private static void postBannerError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().j(throwable);
    }

    /**
     * Fetches marble goods.
     *
     * @param productId product to filter by; "0" requests them without a productId filter
     */
    public final l8.b_2 getMarbles(String productId) {
        HashMap<String, String> options = new HashMap<>();
        // Throws NullPointerException when productId is null.
        if (!productId.equals("0")) {
            options.put("productId", productId);
        }
        return getUserManager().getAPIService(ApiService.class, false)
                .getMarbles(options).d(SchedulersUtil.Companion.transformerSchedulers())
                .f(new SJDSViewModelConsumer(this, 6), new SJDSViewModelConsumer(this, 7), p8.a_2.b, p8.a_2.c);
    }

    public static void onMarblesLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postGoods(this$0, resultTop);
    }

    public static void onMarblesError(SJDSViewModel this$0, Throwable throwable) {
        postMarblesError(this$0, throwable);
    }

    private static void postGoods(SJDSViewModel this$0, ResultTop resultTop) {
        this$0.getGoodsLiveData().j(resultTop);
    }

    private static void postMarblesError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().j(throwable);
    }

    // SJDSCategory
    public final l8.b_2 getSJDSCategory() {
        // Success goes to consumer 2 and failure to consumer 3, so the consumer numbers differ
        // from the order of the methods.
        return getUserManager().getAPIService(ApiService.class, false)
                .getSJDSCategory().d(SchedulersUtil.Companion.transformerSchedulers())
                .f(new SJDSViewModelConsumer(this, 2), new SJDSViewModelConsumer(this, 3), p8.a_2.b, p8.a_2.c);
    }

    public static void onSjdsCategoryLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postCategories(this$0, resultTop);
    }

    public static void onSjdsCategoryError(SJDSViewModel this$0, Throwable throwable) {
        postCategoryError(this$0, throwable);
    }

    private static void postCategories(SJDSViewModel this$0, ResultTop resultTop) {
        this$0.getSJDSCategoryLiveData().j(resultTop);
    }

    private static void postCategoryError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().j(throwable);
    }

    public final MutableLiveData<ResultTop<ArrayList<Index.Banner>>> getBannersLiveData() {
        return bannersLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Goods>>> getGoodsLiveData() {
        return goodsLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Maker>>> getMakersLiveData() {
        return makersLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<SJDSCategory>>> getSJDSCategoryLiveData() {
        return SJDSCategoryLiveData;
    }
}
