/*
 * Holds one LiveData per shop request and starts those requests over RxJava. Each request method
 * builds a call on the API service and passes it through SchedulersUtil.Companion.applySchedulers.
 * It then subscribes with a pair of ShopProductCallback instances whose kinds select the success
 * path and the error path, with an empty completion action and an empty subscription consumer. The
 * resulting Disposable is returned to the caller. A success ends in the matching LiveData through
 * a public notify method and a private publish method, while every failure goes to the throwable
 * LiveData from BaseViewModel.
 */
package com.solvitor.daweihumall.ui.my.shop;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Order;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.Seckill;
import com.solvitor.daweihumall.models.SeckillProduct;
import com.solvitor.daweihumall.models.Shop;
import com.solvitor.daweihumall.models.ShopProduct;
import com.solvitor.daweihumall.models.Sold;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Calling a request method twice starts two independent subscriptions whose results post to the
 * same LiveData in whatever order they complete.
 */
public final class ShopProductViewModel extends BaseViewModel {

    // 存放获取店铺信息成功后返回的数据
    private final MutableLiveData<ResultTop<Shop>> shopLiveData = new MutableLiveData<>();

    // 存放获取商家秒杀列表成功后返回的数据
    private final MutableLiveData<ResultTop<ArrayList<Seckill>>> shopSeckillLiveData = new MutableLiveData<>();

    // 存放获取商家产品列表成功后返回的数据
    private final MutableLiveData<ResultTop<ArrayList<ShopProduct>>> shopProductLiveData = new MutableLiveData<>();

    // 产品详情
    private final MutableLiveData<ResultTop<ArrayList<SeckillProduct>>> productDetailsLiveData = new MutableLiveData<>();

    // 产品上架
    private final MutableLiveData<ResultTop<String>> shelfProductLiveData = new MutableLiveData<>();

    // 已售账单明细
    private final MutableLiveData<ResultTop<Sold>> soldDetailsLiveData = new MutableLiveData<>();

    // 未上架商品订单
    private final MutableLiveData<ResultTop<Order>> notShelfProductLiveData = new MutableLiveData<>();

    // 回购
    private final MutableLiveData<ResultTop<String>> buyBackLiveData = new MutableLiveData<>();

    // 添加店铺
    private final MutableLiveData<ResultTop<Boolean>> addStoreLiveData = new MutableLiveData<>();

    /**
     * Each getter returns the field itself, so callers can observe it and can also post to it
     * directly.
     */
    public final MutableLiveData<ResultTop<Shop>> getShopLiveData() {
        return this.shopLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Seckill>>> getShopSeckillLiveData() {
        return this.shopSeckillLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<ShopProduct>>> getShopProductLiveData() {
        return this.shopProductLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<SeckillProduct>>> getProductDetailsLiveData() {
        return this.productDetailsLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getShelfProductLiveData() {
        return this.shelfProductLiveData;
    }

    public final MutableLiveData<ResultTop<Sold>> getSoldDetailsLiveData() {
        return this.soldDetailsLiveData;
    }

    public final MutableLiveData<ResultTop<Order>> getNotShelfProductLiveData() {
        return this.notShelfProductLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getBuyBackLiveData() {
        return this.buyBackLiveData;
    }

    public final MutableLiveData<ResultTop<Boolean>> getAddStoreLiveData() {
        return this.addStoreLiveData;
    }

    /**
     * Kinds 2 and 3 send the ResultTop to shopLiveData and the error to the throwable LiveData.
     * The arguments "0" and "5" are fixed, so no caller input reaches this request.
     */
    public final io.reactivex.disposables.Disposable getShop() {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getShop("0", "5"))
                .subscribe(new ShopProductCallback(this, 2), new ShopProductCallback(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        // The caller owns this Disposable; disposing it before the response arrives stops the
        // callbacks from running and so from posting anything.
        return disposable;
    }

    /**
     * Kinds 0 and 1 send the seckill list to shopSeckillLiveData; queryMap is handed to the
     * service as given.
     */
    public final io.reactivex.disposables.Disposable getShopSeckill(HashMap<String, String> queryMap) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getShopSeckill(queryMap))
                .subscribe(new ShopProductCallback(this, 0), new ShopProductCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Uses kinds 16 and 17. Kind 17 has no case of its own in ShopProductCallback and is handled
     * by its default branch, which posts the error. The first argument is fixed at "0" and hashMap
     * supplies the rest.
     */
    public final io.reactivex.disposables.Disposable getShopProductList(HashMap<String, String> hashMap) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getShopProductList("0", hashMap))
                .subscribe(new ShopProductCallback(this, 16), new ShopProductCallback(this, 17), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 12 and 13 send the shelf result, typed as ResultTop of String, to
     * shelfProductLiveData.
     */
    public final io.reactivex.disposables.Disposable postShelfProduct(HashMap<String, String> queryMap) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postShelfProduct(queryMap))
                .subscribe(new ShopProductCallback(this, 12), new ShopProductCallback(this, 13), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 14 and 15 post the details to productDetailsLiveData, which is typed for a ResultTop
     * holding a list of SeckillProduct.
     */
    public final io.reactivex.disposables.Disposable postProductDetails(String productId) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postProductDetails(productId))
                .subscribe(new ShopProductCallback(this, 14), new ShopProductCallback(this, 15), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 8 and 9 deliver the sold details for orderId to soldDetailsLiveData.
     */
    public final io.reactivex.disposables.Disposable postProductSoldDetails(String orderId) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postProductSoldDetails(orderId))
                .subscribe(new ShopProductCallback(this, 8), new ShopProductCallback(this, 9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 10 and 11: the given JsonObject is the request body, and the ResultTop of Boolean goes
     * to addStoreLiveData.
     */
    public final io.reactivex.disposables.Disposable postAddStore(JsonObject jsonObject) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postAddStore(jsonObject))
                .subscribe(new ShopProductCallback(this, 10), new ShopProductCallback(this, 11), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 4 and 5 post the buy-back response for productId to buyBackLiveData.
     */
    public final io.reactivex.disposables.Disposable postBuyBack(String productId) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postBuyBack(productId))
                .subscribe(new ShopProductCallback(this, 4), new ShopProductCallback(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    /**
     * Kinds 6 and 7 post the order fetched for orderId to notShelfProductLiveData.
     */
    public final io.reactivex.disposables.Disposable getNotShelfProduct(String orderId) {
        // 添加订阅
        io.reactivex.disposables.Disposable disposable = SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getNotShelfProduct(orderId))
                .subscribe(new ShopProductCallback(this, 6), new ShopProductCallback(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        return disposable;
    }

    // 通知发送获取店铺信息成功的 LiveData
    public static final void notifyShop(ShopProductViewModel model, ResultTop it) {
        // Called by ShopProductCallback kind 2 after getShop succeeds. The notify methods are
        // public so that class can reach them, and the private publish methods do the posting. The
        // ResultTop is passed on without inspection, so observers must read its contents
        // themselves.
        publishShop(model, it);
    }

    // 发布获取店铺信息成功的 LiveData
    private static final void publishShop(ShopProductViewModel model, ResultTop it) {
        // The value is set through postValue on the LiveData; each new result replaces the last one, so
        // observers see only the latest.
        model.getShopLiveData().postValue(it);
    }

    // 通知发送获取店铺信息失败的 LiveData
    public static final void notifyShopError(ShopProductViewModel model, Throwable it) {
        // Called by kind 3 when getShop fails.
        publishShopError(model, it);
    }

    // 发布获取店铺信息失败的 LiveData
    private static final void publishShopError(ShopProductViewModel model, Throwable it) {
        // Every error method here posts to this shared LiveData. A failure of one request can
        // therefore replace another request's failure that was posted but not yet dispatched, and
        // the value alone does not say which request failed.
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送获取商家秒杀列表成功的 LiveData
    public static final void notifyShopSeckill(ShopProductViewModel model, ResultTop it) {
        // Called by kind 0 after getShopSeckill succeeds.
        publishShopSeckill(model, it);
    }

    // 发布获取商家秒杀列表成功的 LiveData
    private static final void publishShopSeckill(ShopProductViewModel model, ResultTop it) {
        // postValue hands the value to the main thread, so observers run there even when the Rx
        // callback runs on another thread.
        model.getShopSeckillLiveData().postValue(it);
    }

    // 通知发送获取商家秒杀列表失败的 LiveData
    public static final void notifyShopSeckillError(ShopProductViewModel model, Throwable it) {
        // Called by kind 1; once posted, a seckill failure cannot be told apart from other
        // failures.
        publishShopSeckillError(model, it);
    }

    // 发布获取商家秒杀列表失败的 LiveData
    private static final void publishShopSeckillError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送获取商家产品列表成功的 LiveData
    public static final void notifyShopProductList(ShopProductViewModel model, ResultTop it) {
        // Called by kind 16 after getShopProductList succeeds.
        publishShopProductList(model, it);
    }

    // 发布获取商家产品列表成功的 LiveData
    private static final void publishShopProductList(ShopProductViewModel model, ResultTop it) {
        // Posting replaces the previous value, so a page loaded later overwrites the earlier list,
        // and any accumulation across pages must be done by the observer.
        model.getShopProductLiveData().postValue(it);
    }

    // 通知发送获取商家产品列表失败的 LiveData
    public static final void notifyShopProductListError(ShopProductViewModel model, Throwable it) {
        // Called from the default branch of ShopProductCallback, reached here by kind 17.
        publishShopProductListError(model, it);
    }

    // 发布获取商家产品列表失败的 LiveData
    private static final void publishShopProductListError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送添加店铺成功的 LiveData
    public static final void notifyAddStore(ShopProductViewModel model, ResultTop it) {
        // Called by kind 10 after postAddStore succeeds.
        publishAddStore(model, it);
    }

    // 发布添加店铺成功的 LiveData
    private static final void publishAddStore(ShopProductViewModel model, ResultTop it) {
        // Posts the ResultTop carrying the Boolean add-store result.
        model.getAddStoreLiveData().postValue(it);
    }

    // 通知发送添加店铺失败的 LiveData
    public static final void notifyAddStoreError(ShopProductViewModel model, Throwable it) {
        // Called by kind 11 when postAddStore fails.
        publishAddStoreError(model, it);
    }

    // 发布添加店铺失败的 LiveData
    private static final void publishAddStoreError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送回购成功的 LiveData
    public static final void notifyBuyBack(ShopProductViewModel model, ResultTop it) {
        // Called by kind 4 after postBuyBack succeeds.
        publishBuyBack(model, it);
    }

    // 发布回购成功的 LiveData
    private static final void publishBuyBack(ShopProductViewModel model, ResultTop it) {
        model.getBuyBackLiveData().postValue(it);
    }

    // 通知发送回购失败的 LiveData
    public static final void notifyBuyBackError(ShopProductViewModel model, Throwable it) {
        // Called by kind 5 when postBuyBack fails.
        publishBuyBackError(model, it);
    }

    // 发布回购失败的 LiveData
    private static final void publishBuyBackError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送未上架商品订单成功的 LiveData
    public static final void notifyNotShelfProduct(ShopProductViewModel model, ResultTop it) {
        // Called by kind 6 after getNotShelfProduct succeeds.
        publishNotShelfProduct(model, it);
    }

    // 发布未上架商品订单成功的 LiveData
    private static final void publishNotShelfProduct(ShopProductViewModel model, ResultTop it) {
        model.getNotShelfProductLiveData().postValue(it);
    }

    // 通知发送未上架商品订单失败的 LiveData
    public static final void notifyNotShelfProductError(ShopProductViewModel model, Throwable it) {
        // Called by kind 7 when getNotShelfProduct fails.
        publishNotShelfProductError(model, it);
    }

    // 发布未上架商品订单失败的 LiveData
    private static final void publishNotShelfProductError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送产品上架成功的 LiveData
    public static final void notifyShelfProduct(ShopProductViewModel model, ResultTop it) {
        // Called by kind 12 after postShelfProduct succeeds.
        publishShelfProduct(model, it);
    }

    // 发布产品上架成功的 LiveData
    private static final void publishShelfProduct(ShopProductViewModel model, ResultTop it) {
        model.getShelfProductLiveData().postValue(it);
    }

    // 通知发送产品上架失败的 LiveData
    public static final void notifyShelfProductError(ShopProductViewModel model, Throwable it) {
        // Called by kind 13 when postShelfProduct fails.
        publishShelfProductError(model, it);
    }

    // 发布产品上架失败的 LiveData
    private static final void publishShelfProductError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送产品详情成功的 LiveData
    public static final void notifyProductDetails(ShopProductViewModel model, ResultTop it) {
        // Called by kind 14 after postProductDetails succeeds.
        publishProductDetails(model, it);
    }

    // 发布产品详情成功的 LiveData
    private static final void publishProductDetails(ShopProductViewModel model, ResultTop it) {
        model.getProductDetailsLiveData().postValue(it);
    }

    // 通知发送产品详情失败的 LiveData
    public static final void notifyProductDetailsError(ShopProductViewModel model, Throwable it) {
        // Called by kind 15 when postProductDetails fails.
        publishProductDetailsError(model, it);
    }

    // 发布产品详情失败的 LiveData
    private static final void publishProductDetailsError(ShopProductViewModel model, Throwable it) {
        model.getThrowableLiveData().postValue(it);
    }

    // 通知发送已售账单明细成功的 LiveData
    public static final void notifySoldDetails(ShopProductViewModel model, ResultTop it) {
        // Called by kind 8 after postProductSoldDetails succeeds.
        publishSoldDetails(model, it);
    }

    // 发布已售账单明细成功的 LiveData
    private static final void publishSoldDetails(ShopProductViewModel model, ResultTop it) {
        model.getSoldDetailsLiveData().postValue(it);
    }

    // 通知发送已售账单明细失败的 LiveData
    public static final void notifySoldDetailsError(ShopProductViewModel model, Throwable it) {
        // Called by kind 9 when postProductSoldDetails fails.
        publishSoldDetailsError(model, it);
    }

    // 发布已售账单明细失败的 LiveData
    private static final void publishSoldDetailsError(ShopProductViewModel model, Throwable it) {
        // As with every error path, the failure goes to the shared throwable LiveData, not to
        // soldDetailsLiveData, which keeps its previous value.
        model.getThrowableLiveData().postValue(it);
    }

}
