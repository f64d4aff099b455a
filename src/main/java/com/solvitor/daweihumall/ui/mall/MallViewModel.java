/*
 * Loads mall data through ApiService and publishes it in MutableLiveData fields that screens
 * observe. Each request method builds the API call, applies schedulers from SchedulersUtil, and
 * subscribes with a pair of MallViewModelConsumer instances tagged by numeric codes; the static
 * post methods are the entry points that write the results. Each set...Error method writes to the
 * shared throwable LiveData from BaseViewModel. Requests return their Disposable for the caller to
 * cancel, and the view model does not keep it. Previews and stones both publish into
 * accessoriesLiveData, so its observers see whichever response was set last.
 */
package com.solvitor.daweihumall.ui.mall;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.models.Index;
import com.solvitor.daweihumall.models.LimitedSpike;
import com.solvitor.daweihumall.models.LimitedSpikeTab;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class MallViewModel extends BaseViewModel {
    /**
     * Written by both setPreviewsValue and setStonesValue.
     */
    private final MutableLiveData<ResultTop<ArrayList<Goods>>> accessoriesLiveData = new MutableLiveData<>();
    /**
     * Written by setAllTabValue with the getAllTab result.
     */
    private final MutableLiveData<ResultTop<ArrayList<LimitedSpikeTab>>> allTabLiveData = new MutableLiveData<>();
    /**
     * Written by setBannerValue with the getBanner result.
     */
    private final MutableLiveData<ResultTop<ArrayList<Index.Banner>>> bannersLiveData = new MutableLiveData<>();
    /**
     * Written by setProductListValue with the getProductList result.
     */
    private final MutableLiveData<ResultTop<ArrayList<Goods>>> goodsLiveData = new MutableLiveData<>();
    /**
     * Written by setIndexValue with the getIndex result.
     */
    private final MutableLiveData<ResultTop<Index>> indexLiveData = new MutableLiveData<>();
    /**
     * Written by setSecondPageValue with the getSecondPage result.
     */
    private final MutableLiveData<ResultTop<ArrayList<LimitedSpike>>> limitedSpikeLiveData = new MutableLiveData<>();

    /**
     * The getters return the MutableLiveData itself, so any holder can set values as well as
     * observe them.
     */
    public final MutableLiveData<ResultTop<ArrayList<Goods>>> getGoodsLiveData() {
        return this.goodsLiveData;
    }

    public final MutableLiveData<ResultTop<Index>> getIndexLiveData() {
        return this.indexLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<LimitedSpikeTab>>> getAllTabLiveData() {
        return this.allTabLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<LimitedSpike>>> getLimitedSpikeLiveData() {
        return this.limitedSpikeLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Index.Banner>>> getBannersLiveData() {
        return this.bannersLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Goods>>> getAccessoriesLiveData() {
        return this.accessoriesLiveData;
    }

    public final io.reactivex.disposables.Disposable getProductList(HashMap<String, String> hashMap) {
        // Subscribing starts the request. The completion action and the onSubscribe consumer are
        // empty, so only the two MallViewModelConsumer callbacks react to the outcome.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getProductList(hashMap)).subscribe(new MallViewModelConsumer(this, 0), new MallViewModelConsumer(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The error goes to the shared throwable LiveData, not to goodsLiveData, so goods observers
     * keep their last value.
     */
    public static void handleProductListError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setProductListError(mallViewModel, error);
    }

    /**
     * Takes a raw ResultTop and passes it to the typed setter without checking its element type,
     * so the payload's type is only checked where an observer casts it.
     */
    public static void postProductList(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setProductListValue(mallViewModel, resultTop);
    }

    private static final void setProductListValue(MallViewModel mallViewModel, ResultTop<ArrayList<Goods>> resultTop) {
        // setValue must run on the main thread, so this depends on the schedulers applied in
        // getProductList delivering results there.
        mallViewModel.goodsLiveData.setValue(resultTop);
    }

    private static final void setProductListError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }

    public final io.reactivex.disposables.Disposable getIndex() {
        // The index request sends the fixed argument "0" and takes no parameters from the caller.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getIndex("0")).subscribe(new MallViewModelConsumer(this, 10), new MallViewModelConsumer(this, 11), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void postIndex(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setIndexValue(mallViewModel, resultTop);
    }

    public static void postIndexError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setIndexError(mallViewModel, error);
    }

    private static final void setIndexValue(MallViewModel mallViewModel, ResultTop<Index> resultTop) {
        mallViewModel.getIndexLiveData().setValue(resultTop);
    }

    /**
     * Like the other error setters, this writes to the one shared throwable LiveData, so an
     * observer cannot tell from the value alone which request failed.
     */
    private static final void setIndexError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }

    public final io.reactivex.disposables.Disposable getAllTab(HashMap<String, String> hashMap) {
        // The service method called is getAllSecondTab; its result is published through
        // allTabLiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getAllSecondTab(hashMap)).subscribe(new MallViewModelConsumer(this, 8), new MallViewModelConsumer(this, 9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void postAllTab(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setAllTabValue(mallViewModel, resultTop);
    }

    public static void postAllTabError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setAllTabError(mallViewModel, error);
    }

    private static final void setAllTabValue(MallViewModel mallViewModel, ResultTop<ArrayList<LimitedSpikeTab>> resultTop) {
        mallViewModel.getAllTabLiveData().setValue(resultTop);
    }

    private static final void setAllTabError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }

    public final io.reactivex.disposables.Disposable getSecondPage(HashMap<String, String> hashMap) {
        // The result is a LimitedSpike list and ends up in limitedSpikeLiveData, not in
        // goodsLiveData.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getSecondPage(hashMap)).subscribe(new MallViewModelConsumer(this, 2), new MallViewModelConsumer(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void postSecondPage(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setSecondPageValue(mallViewModel, resultTop);
    }

    public static void postSecondPageError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setSecondPageError(mallViewModel, error);
    }

    private static final void setSecondPageValue(MallViewModel mallViewModel, ResultTop<ArrayList<LimitedSpike>> resultTop) {
        mallViewModel.getLimitedSpikeLiveData().setValue(resultTop);
    }

    private static final void setSecondPageError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }

    public final io.reactivex.disposables.Disposable getBanner(String advType) {
        // Banner, preview and stone requests apply schedulers through compose(transformerSchedulers)
        // instead of wrapping with applySchedulers; both routes end in the same subscribe call.
        return getUserManager().getAPIService(ApiService.class, false).getBanner(advType).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new MallViewModelConsumer(this, 6), new MallViewModelConsumer(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void postBanner(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setBannerValue(mallViewModel, resultTop);
    }

    public static void postBannerError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setBannerError(mallViewModel, error);
    }

    private static final void setBannerValue(MallViewModel mallViewModel, ResultTop<ArrayList<Index.Banner>> resultTop) {
        mallViewModel.getBannersLiveData().setValue(resultTop);
    }

    private static final void setBannerError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }

    public final io.reactivex.disposables.Disposable getPreviews(HashMap<String, String> hashMap) {
        // A previews result ends up in accessoriesLiveData, the same field that getStones fills.
        return getUserManager().getAPIService(ApiService.class, false).getPreviews(hashMap).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new MallViewModelConsumer(this, 4), new MallViewModelConsumer(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void postPreviews(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setPreviewsValue(mallViewModel, resultTop);
    }

    public static void postPreviewsError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setPreviewsError(mallViewModel, error);
    }

    /**
     * Replaces any stones result that accessoriesLiveData currently holds.
     */
    private static final void setPreviewsValue(MallViewModel mallViewModel, ResultTop<ArrayList<Goods>> resultTop) {
        mallViewModel.getAccessoriesLiveData().setValue(resultTop);
    }

    private static final void setPreviewsError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }

    public final io.reactivex.disposables.Disposable getStones(String productId) {
        // A new map is built per call. For example, getStones("12") sends {productId=12}, while
        // getStones("0") sends an empty map. A null productId is still put under the key, because
        // "0".equals(null) is false.
        HashMap hashMap = new HashMap();
        // "0" means no specific product: query without a filter
        if (!"0".equals(productId)) {
            hashMap.put("productId", productId);
        }
        // Uses consumer codes 12 and 13; a success lands in accessoriesLiveData through
        // setStonesValue.
        return getUserManager().getAPIService(ApiService.class, false).getStones(hashMap).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new MallViewModelConsumer(this, 12), new MallViewModelConsumer(this, 13), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void postStones(MallViewModel mallViewModel, ResultTop resultTop) {
        MallViewModel.setStonesValue(mallViewModel, resultTop);
    }

    public static void postStonesError(MallViewModel mallViewModel, Throwable error) {
        MallViewModel.setStonesError(mallViewModel, error);
    }

    private static final void setStonesValue(MallViewModel mallViewModel, ResultTop<ArrayList<Goods>> resultTop) {
        // Writes to the same LiveData as setPreviewsValue, so a stones response replaces any
        // previews list being shown, and the reverse.
        mallViewModel.getAccessoriesLiveData().setValue(resultTop);
    }

    /**
     * Like the other error setters, this leaves the data LiveData untouched, so
     * accessoriesLiveData keeps its last value.
     */
    private static final void setStonesError(MallViewModel mallViewModel, Throwable error) {
        mallViewModel.getThrowableLiveData().setValue(error);
    }
}
