package com.solvitor.daweihumall.ui.callback;

import a6.p_2;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.GenerateOrder;
import com.solvitor.daweihumall.models.OrderPreview;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.HashMap;

/**
 * Holds the order preview, order creation and payment requests for the confirm screens; each
 * result goes to its own LiveData and every failure goes to the shared throwable LiveData.
 */
public final class PreviewViewModel extends BaseViewModel {
    private final MutableLiveData<ResultTop<OrderPreview>> orderPreviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<GenerateOrder>> createOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> aliPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> balanceSignLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> balancePayLiveData = new MutableLiveData<>();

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
     * Requests a preview for one SKU; the result shares orderPreviewLiveData with postQuickBuy, so
     * an observer cannot tell which call produced it.
     */
    public final l8.b_2 postOrderPreview(String skuStockId, String quantity, boolean selected) {
        // The returned handle lets the caller dispose the subscription; posting happens through j
        // from the callback thread.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBuy(skuStockId, quantity, selected))
                .f(top -> postOrderPreviewToLiveData(this, top), th -> postOrderPreviewToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postOrderPreviewToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.orderPreviewLiveData.j(top);
    }

    private static void postOrderPreviewToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    /**
     * Quick-buy preview; writes to the same LiveData as postOrderPreview.
     */
    public final l8.b_2 postQuickBuy(p_2 jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postQuickBuy(jsonObject))
                .f(top -> postQuickBuyToLiveData(this, top), th -> postQuickBuyToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postQuickBuyToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.orderPreviewLiveData.j(top);
    }

    private static void postQuickBuyToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    /**
     * Creates a quick order; its result lands in createOrderLiveData, shared with the cart and
     * regular order calls.
     */
    public final l8.b_2 postCreateQuickOrder(p_2 parmas) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postCreateQuickOrder(parmas))
                .f(top -> postCreateQuickOrderToLiveData(this, top), th -> postCreateQuickOrderToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postCreateQuickOrderToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.createOrderLiveData.j(top);
    }

    private static void postCreateQuickOrderToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    public final l8.b_2 postAliPay(p_2 parmas) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postAliPay(parmas))
                .f(top -> postAliPayToLiveData(this, top), th -> postAliPayToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postAliPayToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.aliPayLiveData.j(top);
    }

    private static void postAliPayToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    /**
     * Balance payment takes a plain string map while the other calls take a JSON object.
     */
    public final l8.b_2 postBalancePay(HashMap<String, String> hashMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBalancePay(hashMap))
                .f(top -> postBalancePayToLiveData(this, top), th -> postBalancePayToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postBalancePayToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.balancePayLiveData.j(top);
    }

    private static void postBalancePayToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    public final l8.b_2 postBalanceSign(p_2 jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postBalanceSign(jsonObject))
                .f(top -> postBalanceSignToLiveData(this, top), th -> postBalanceSignToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postBalanceSignToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.balanceSignLiveData.j(top);
    }

    private static void postBalanceSignToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    /**
     * Cart order creation; result shares createOrderLiveData with the other create calls.
     */
    public final l8.b_2 postCreateCartOrder(p_2 parmas) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postCreateCartOrder(parmas))
                .f(top -> postCreateCartOrderToLiveData(this, top), th -> postCreateCartOrderToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postCreateCartOrderToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.createOrderLiveData.j(top);
    }

    private static void postCreateCartOrderToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }

    /**
     * Applies scheduling through a transformer on the stream instead of wrapping with
     * applySchedulers as the other calls do.
     */
    public final l8.b_2 postCreateOrder(p_2 parmas) {
        return getUserManager().getAPIService(ApiService.class, false).postCreateOrder(parmas)
                .d(SchedulersUtil.Companion.transformerSchedulers())
                .f(top -> postCreateOrderToLiveData(this, top), th -> postCreateOrderToThrowable(this, th), p8.a_2.b, p8.a_2.c);
    }

    private static void postCreateOrderToLiveData(PreviewViewModel viewModel, ResultTop top) {
        viewModel.createOrderLiveData.j(top);
    }

    private static void postCreateOrderToThrowable(PreviewViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().j(th);
    }
}
