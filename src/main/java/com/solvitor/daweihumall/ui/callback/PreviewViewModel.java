/*
 * Sends order-preview, order-creation and payment requests through ApiService and publishes each
 * response on a LiveData that the order-confirm screens observe. Each public post method builds
 * the request, applies the shared schedulers and subscribes with two handlers. The success handler
 * posts the ResultTop to the matching LiveData; the error handler posts the Throwable to the
 * throwable LiveData inherited from BaseViewModel. Several requests share one LiveData: preview
 * and quick buy both feed orderPreviewLiveData, and quick, cart and plain order creation all feed
 * createOrderLiveData. An observer therefore cannot tell which request produced a value. Each post
 * method returns its Disposable so the caller can cancel the request.
 */
package com.solvitor.daweihumall.ui.callback;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.GenerateOrder;
import com.solvitor.daweihumall.models.OrderPreview;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.HashMap;

public final class PreviewViewModel extends BaseViewModel {
    /**
     * Receives both postOrderPreview and postQuickBuy responses; the later arrival replaces the
     * earlier.
     */
    private final MutableLiveData<ResultTop<OrderPreview>> orderPreviewLiveData = new MutableLiveData<>();
    /**
     * Shared by the three order-creation requests; if two responses are posted before the main
     * thread dispatches, observers see only the later one.
     */
    private final MutableLiveData<ResultTop<GenerateOrder>> createOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> aliPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> balanceSignLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> balancePayLiveData = new MutableLiveData<>();

    /**
     * Returns the mutable object itself, so callers can also set or post values directly.
     */
    public final MutableLiveData<ResultTop<GenerateOrder>> getCreateOrderLiveData() {
        return this.createOrderLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getAliPayLiveData() {
        return this.aliPayLiveData;
    }

    public final MutableLiveData<ResultTop<OrderPreview>> getOrderPreviewLiveData() {
        return this.orderPreviewLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getBalancePayLiveData() {
        return this.balancePayLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getBalanceSignLiveData() {
        return this.balanceSignLiveData;
    }

    /**
     * Sends skuStockId, quantity and selected unchanged. The four-argument subscribe supplies a
     * no-op completion action and an empty on-subscribe consumer, so only the next and error
     * handlers do work.
     */
    public final io.reactivex.disposables.Disposable postOrderPreview(String skuStockId, String quantity, boolean selected) {
        // The returned handle lets the caller dispose the subscription; posting happens through postValue
        // from the callback thread.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBuy(skuStockId, quantity, selected))
                .subscribe(top -> postOrderPreviewToLiveData(this, top), th -> postOrderPreviewToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * postValue may be called from any thread and delivers the value to observers on the main
     * thread.
     */
    private static void postOrderPreviewToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.orderPreviewLiveData.postValue(top);
    }

    private static void postOrderPreviewToThrowable(PreviewViewModel viewModel, Throwable th) {
        // Every request in this class reports failures here, so a single error observer covers
        // them all.
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The quick-buy body is sent as given; its response lands in orderPreviewLiveData, not in a
     * separate quick-buy LiveData.
     */
    public final io.reactivex.disposables.Disposable postQuickBuy(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postQuickBuy(jsonObject))
                .subscribe(top -> postQuickBuyToLiveData(this, top), th -> postQuickBuyToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postQuickBuyToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.orderPreviewLiveData.postValue(top);
    }

    private static void postQuickBuyToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The created quick order is reported on createOrderLiveData, alongside cart and plain orders.
     */
    public final io.reactivex.disposables.Disposable postCreateQuickOrder(JsonObject parmas) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postCreateQuickOrder(parmas))
                .subscribe(top -> postCreateQuickOrderToLiveData(this, top), th -> postCreateQuickOrderToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postCreateQuickOrderToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.createOrderLiveData.postValue(top);
    }

    private static void postCreateQuickOrderToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Success goes to aliPayLiveData, which no other request in this class writes.
     */
    public final io.reactivex.disposables.Disposable postAliPay(JsonObject parmas) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postAliPay(parmas))
                .subscribe(top -> postAliPayToLiveData(this, top), th -> postAliPayToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postAliPayToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.aliPayLiveData.postValue(top);
    }

    private static void postAliPayToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * This is the only request built from a HashMap rather than a JsonObject; the map goes to the
     * service unchanged.
     */
    public final io.reactivex.disposables.Disposable postBalancePay(HashMap<String, String> hashMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBalancePay(hashMap))
                .subscribe(top -> postBalancePayToLiveData(this, top), th -> postBalancePayToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postBalancePayToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.balancePayLiveData.postValue(top);
    }

    private static void postBalancePayToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The sign result has its own LiveData, separate from balancePayLiveData, so observers of the
     * two steps do not mix.
     */
    public final io.reactivex.disposables.Disposable postBalanceSign(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBalanceSign(jsonObject))
                .subscribe(top -> postBalanceSignToLiveData(this, top), th -> postBalanceSignToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postBalanceSignToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.balanceSignLiveData.postValue(top);
    }

    private static void postBalanceSignToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Cart orders share createOrderLiveData with the quick and plain order-creation requests.
     */
    public final io.reactivex.disposables.Disposable postCreateCartOrder(JsonObject parmas) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postCreateCartOrder(parmas))
                .subscribe(top -> postCreateCartOrderToLiveData(this, top), th -> postCreateCartOrderToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postCreateCartOrderToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.createOrderLiveData.postValue(top);
    }

    private static void postCreateCartOrderToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Unlike the other requests, this applies schedulers through compose with
     * transformerSchedulers instead of wrapping the call in applySchedulers; the subscribe
     * handlers have the same shape.
     */
    public final io.reactivex.disposables.Disposable postCreateOrder(JsonObject parmas) {
        return getUserManager().getAPIService(ApiService.class, false).postCreateOrder(parmas)
                .compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(top -> postCreateOrderToLiveData(this, top), th -> postCreateOrderToThrowable(this, th), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private static void postCreateOrderToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.createOrderLiveData.postValue(top);
    }

    private static void postCreateOrderToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Public entry points for PreviewViewModelCallback, which cannot reach the private handlers
     * above. Each one forwards unchanged.
     */
    public static void onOrderPreviewResult(PreviewViewModel viewModel, ResultTop top) {
        postOrderPreviewToLiveData(viewModel, top);
    }

    public static void onOrderPreviewError(PreviewViewModel viewModel, Throwable th) {
        postOrderPreviewToThrowable(viewModel, th);
    }

    /**
     * Despite the quick-buy name, this posts to orderPreviewLiveData.
     */
    public static void onQuickBuyResult(PreviewViewModel viewModel, ResultTop top) {
        postQuickBuyToLiveData(viewModel, top);
    }

    public static void onQuickBuyError(PreviewViewModel viewModel, Throwable th) {
        postQuickBuyToThrowable(viewModel, th);
    }

    public static void onBalancePayResult(PreviewViewModel viewModel, ResultTop top) {
        postBalancePayToLiveData(viewModel, top);
    }

    public static void onBalancePayError(PreviewViewModel viewModel, Throwable th) {
        postBalancePayToThrowable(viewModel, th);
    }

    /**
     * Feeds createOrderLiveData, the same target as the quick and cart creation entries.
     */
    public static void onCreateOrderResult(PreviewViewModel viewModel, ResultTop top) {
        postCreateOrderToLiveData(viewModel, top);
    }

    public static void onCreateOrderError(PreviewViewModel viewModel, Throwable th) {
        postCreateOrderToThrowable(viewModel, th);
    }

    public static void onCreateCartOrderResult(PreviewViewModel viewModel, ResultTop top) {
        postCreateCartOrderToLiveData(viewModel, top);
    }

    public static void onCreateCartOrderError(PreviewViewModel viewModel, Throwable th) {
        postCreateCartOrderToThrowable(viewModel, th);
    }

    /**
     * The only entry that writes aliPayLiveData.
     */
    public static void onAliPayResult(PreviewViewModel viewModel, ResultTop top) {
        postAliPayToLiveData(viewModel, top);
    }

    public static void onAliPayError(PreviewViewModel viewModel, Throwable th) {
        postAliPayToThrowable(viewModel, th);
    }

    public static void onCreateQuickOrderResult(PreviewViewModel viewModel, ResultTop top) {
        postCreateQuickOrderToLiveData(viewModel, top);
    }

    public static void onCreateQuickOrderError(PreviewViewModel viewModel, Throwable th) {
        postCreateQuickOrderToThrowable(viewModel, th);
    }

    public static void onBalanceSignResult(PreviewViewModel viewModel, ResultTop top) {
        postBalanceSignToLiveData(viewModel, top);
    }

    /**
     * Like every error entry here, this ignores which request failed and only posts to the shared
     * throwable LiveData.
     */
    public static void onBalanceSignError(PreviewViewModel viewModel, Throwable th) {
        postBalanceSignToThrowable(viewModel, th);
    }
}
