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
    public final io.reactivex.disposables.Disposable getSJDSMaker() {
        return getUserManager().getAPIService(ApiService.class, false)
                .getSJDSMaker()
                .compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 0), new SjdsViewModelCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onSjdsMakerLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postMakers(this$0, resultTop);
    }

    public static void onSjdsMakerError(SJDSViewModel this$0, Throwable throwable) {
        postMakerError(this$0, throwable);
    }

    private static void postMakers(SJDSViewModel this$0, ResultTop resultTop) {
        // j posts the value, so it may be called off the main thread.
        this$0.getMakersLiveData().postValue(resultTop);
    }

    private static void postMakerError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().postValue(throwable);
    }

    public final io.reactivex.disposables.Disposable getBanner(String advType) {
        return getUserManager().getAPIService(ApiService.class, false)
                .getBanner(advType).compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 4), new SjdsViewModelCallback(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onBannerLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postBanners(this$0, resultTop);
    }

    public static void onBannerError(SJDSViewModel this$0, Throwable throwable) {
        postBannerError(this$0, throwable);
    }

    private static void postBanners(SJDSViewModel this$0, ResultTop resultTop) {
        this$0.getBannersLiveData().postValue(resultTop);
    }

    private static void postBannerError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().postValue(throwable);
    }

    /**
     * Fetches marble goods.
     *
     * @param productId product to filter by; "0" requests them without a productId filter
     */
    public final io.reactivex.disposables.Disposable getMarbles(String productId) {
        HashMap<String, String> options = new HashMap<>();
        // Throws NullPointerException when productId is null.
        if (!productId.equals("0")) {
            options.put("productId", productId);
        }
        return getUserManager().getAPIService(ApiService.class, false)
                .getMarbles(options).compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 6), new SjdsViewModelCallback(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onMarblesLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postGoods(this$0, resultTop);
    }

    public static void onMarblesError(SJDSViewModel this$0, Throwable throwable) {
        postMarblesError(this$0, throwable);
    }

    private static void postGoods(SJDSViewModel this$0, ResultTop resultTop) {
        this$0.getGoodsLiveData().postValue(resultTop);
    }

    private static void postMarblesError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().postValue(throwable);
    }

    // SJDSCategory
    public final io.reactivex.disposables.Disposable getSJDSCategory() {
        // Success goes to consumer 2 and failure to consumer 3, so the consumer numbers differ
        // from the order of the methods.
        return getUserManager().getAPIService(ApiService.class, false)
                .getSJDSCategory().compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 2), new SjdsViewModelCallback(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onSjdsCategoryLoaded(SJDSViewModel this$0, ResultTop resultTop) {
        postCategories(this$0, resultTop);
    }

    public static void onSjdsCategoryError(SJDSViewModel this$0, Throwable throwable) {
        postCategoryError(this$0, throwable);
    }

    private static void postCategories(SJDSViewModel this$0, ResultTop resultTop) {
        this$0.getSJDSCategoryLiveData().postValue(resultTop);
    }

    private static void postCategoryError(SJDSViewModel this$0, Throwable throwable) {
        this$0.getThrowableLiveData().postValue(throwable);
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
