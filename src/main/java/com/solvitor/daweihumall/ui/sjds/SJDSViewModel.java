/*
 * Loads four kinds of remote data through ApiService: makers, banners, marble goods and
 * categories. Each request publishes its result to its own LiveData, and each failure goes to the
 * throwable LiveData inherited from BaseViewModel. Every request method builds an Rx chain,
 * applies SchedulersUtil's transformer and subscribes with two SjdsViewModelCallback instances.
 * Their type codes come in pairs: 0 and 1, 2 and 3, 4 and 5, 6 and 7. Each request method returns
 * the Disposable, which the caller can dispose to cancel the request. Because all errors share one
 * LiveData, an observer cannot tell from that value alone which request failed.
 */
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

public final class SJDSViewModel extends BaseViewModel {
    /**
     * Each LiveData stores the whole ResultTop wrapper from the server, not just its list.
     */
    private final MutableLiveData<ResultTop<ArrayList<Index.Banner>>> bannersLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<Maker>>> makersLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<Goods>>> goodsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<SJDSCategory>>> SJDSCategoryLiveData = new MutableLiveData<>();

    public final io.reactivex.disposables.Disposable getSJDSMaker() {
        // Uses the four-argument RxJava subscribe: onNext, onError, an empty onComplete action and
        // an empty onSubscribe consumer.
        return getUserManager().getAPIService(ApiService.class, false)
                .getSJDSMaker()
                .compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 0), new SjdsViewModelCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The public static entry points here only forward to the private posting helpers below.
     */
    public static void onSjdsMakerLoaded(SJDSViewModel viewModel, ResultTop resultTop) {
        postMakers(viewModel, resultTop);
    }

    public static void onSjdsMakerError(SJDSViewModel viewModel, Throwable throwable) {
        postMakerError(viewModel, throwable);
    }

    private static void postMakers(SJDSViewModel viewModel, ResultTop resultTop) {
        // postValue posts the value, so it may be called off the main thread.
        viewModel.getMakersLiveData().postValue(resultTop);
    }

    /**
     * Shares the throwable LiveData with the banner, marbles and category errors, so a later
     * failure replaces an earlier one.
     */
    private static void postMakerError(SJDSViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    public final io.reactivex.disposables.Disposable getBanner(String advType) {
        // advType is passed through unchanged; no value is checked here.
        return getUserManager().getAPIService(ApiService.class, false)
                .getBanner(advType).compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 4), new SjdsViewModelCallback(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onBannerLoaded(SJDSViewModel viewModel, ResultTop resultTop) {
        postBanners(viewModel, resultTop);
    }

    public static void onBannerError(SJDSViewModel viewModel, Throwable throwable) {
        postBannerError(viewModel, throwable);
    }

    private static void postBanners(SJDSViewModel viewModel, ResultTop resultTop) {
        // postValue can be called from a background thread. If several results arrive before the
        // main thread runs, observers may see only the latest one.
        viewModel.getBannersLiveData().postValue(resultTop);
    }

    private static void postBannerError(SJDSViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    /**
     * Fetches marble goods.
     *
     * @param productId product to filter by; "0" requests them without a productId filter
     */
    public final io.reactivex.disposables.Disposable getMarbles(String productId) {
        HashMap<String, String> options = new HashMap<>();
        // productId must be non-null, because equals on null throws NullPointerException. For
        // example, "12" sends {productId=12}, but "00" is also sent as a filter because only the
        // exact string "0" is skipped.
        if (!productId.equals("0")) {
            options.put("productId", productId);
        }
        return getUserManager().getAPIService(ApiService.class, false)
                .getMarbles(options).compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 6), new SjdsViewModelCallback(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onMarblesLoaded(SJDSViewModel viewModel, ResultTop resultTop) {
        postGoods(viewModel, resultTop);
    }

    public static void onMarblesError(SJDSViewModel viewModel, Throwable throwable) {
        postMarblesError(viewModel, throwable);
    }

    private static void postGoods(SJDSViewModel viewModel, ResultTop resultTop) {
        // Marble results are stored in the goods LiveData, because the API returns Goods items.
        viewModel.getGoodsLiveData().postValue(resultTop);
    }

    private static void postMarblesError(SJDSViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    // SJDSCategory
    public final io.reactivex.disposables.Disposable getSJDSCategory() {
        // Same chain shape as the other requests, with no query options.
        return getUserManager().getAPIService(ApiService.class, false)
                .getSJDSCategory().compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(new SjdsViewModelCallback(this, 2), new SjdsViewModelCallback(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onSjdsCategoryLoaded(SJDSViewModel viewModel, ResultTop resultTop) {
        postCategories(viewModel, resultTop);
    }

    public static void onSjdsCategoryError(SJDSViewModel viewModel, Throwable throwable) {
        postCategoryError(viewModel, throwable);
    }

    private static void postCategories(SJDSViewModel viewModel, ResultTop resultTop) {
        viewModel.getSJDSCategoryLiveData().postValue(resultTop);
    }

    private static void postCategoryError(SJDSViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    /**
     * Returned as MutableLiveData, so any caller can also set values on it, not just observe.
     */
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
