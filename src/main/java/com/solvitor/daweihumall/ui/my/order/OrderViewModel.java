/*
 * Runs the order screens' network requests and hands each answer to observers through LiveData.
 * Each request method takes an ApiService from the user manager, puts the call on the shared
 * schedulers, and subscribes with two OrderViewModelCallback objects that differ only in a kind
 * number. It then returns the Disposable. Answers come back through the public static entry points
 * into private handlers, and each handler only posts the value to one LiveData field. Every error
 * lands in the throwable LiveData inherited from BaseViewModel. A screen calls a request method
 * and reads the answer from the matching getter.
 */
package com.solvitor.daweihumall.ui.my.order;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Logistics;
import com.solvitor.daweihumall.models.Order;
import com.solvitor.daweihumall.models.PickInfo;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * getUserManager and getThrowableLiveData come from BaseViewModel. Twelve LiveData fields here
 * each hold the latest answer of a request, and two of them are written by two requests each.
 */
public final class OrderViewModel extends BaseViewModel {
    /**
     * getOrderListResult fills this with the ResultTop exactly as received. No merging of pages
     * happens in this class, so each post replaces the previous value for observers.
     */
    private final MutableLiveData<ResultTop<ArrayList<Order>>> orderListLiveData = new MutableLiveData<>();
    /**
     * This list is kept apart from the plain and maker order lists, so the three kinds of list
     * never overwrite one another.
     */
    private final MutableLiveData<ResultTop<ArrayList<Order>>> seckillListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> seckillConfirmLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<Boolean>> delOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<Logistics>> logisticsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> commentLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<Order>> orderInfoLiveData = new MutableLiveData<>();
    /**
     * Written by both postUpdateOrderResult and putOrderCancelResult. An observer cannot tell from
     * this stream alone which of the two requests an answer belongs to.
     */
    private final MutableLiveData<ResultTop<String>> updateOrderLiveData = new MutableLiveData<>();
    /**
     * Filled by postUploadResult. With several uploads in flight, each answer replaces the one
     * before it.
     */
    private final MutableLiveData<ResultTop<String>> fileUploadLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<Order>>> makerListLiveData = new MutableLiveData<>();

    /**
     * Written by both putOrderConfirmResult and putOrderPickResult, so confirm and pick answers
     * arrive on the same stream.
     */
    private final MutableLiveData<ResultTop<String>> orderConfirmLiveData = new MutableLiveData<>();
    /**
     * Holds the pick info answer whether or not the request was filtered by id.
     */
    private final MutableLiveData<ResultTop<ArrayList<PickInfo>>> pickInfosLiveData = new MutableLiveData<>();

    /**
     * In RxJava's four-argument subscribe, the first callback gets each emitted ResultTop and the
     * second gets any error. Completion and the subscription event do nothing. The returned
     * Disposable is the only handle for stopping the request, and until the request ends the two
     * callbacks keep this model reachable.
     */
    public final io.reactivex.disposables.Disposable deleteOrder(final String orderId) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).deleteOrder(orderId)).subscribe(new OrderViewModelCallback(this, 2), new OrderViewModelCallback(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The query map goes to the API unchanged, so its keys and values are whatever the caller
     * built.
     */
    public final io.reactivex.disposables.Disposable getLogistics(final HashMap<String, String> queryMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getLogistics(queryMap)).subscribe(new OrderViewModelCallback(this, 18), new OrderViewModelCallback(this, 19), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Uses the kind pair 20 and 21. Across the fourteen request methods, each pair from 0 and 1 up
     * to 26 and 27 appears exactly once.
     */
    public final io.reactivex.disposables.Disposable getOrderInfo(final String orderId) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getOrderInfo(orderId)).subscribe(new OrderViewModelCallback(this, 20), new OrderViewModelCallback(this, 21), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Nothing is cached or deduplicated. Each call starts a new request, so two calls made before
     * the first answer produce two separate posts.
     */
    public final io.reactivex.disposables.Disposable getOrderList(final HashMap<String, String> hashMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getOrderList(hashMap)).subscribe(new OrderViewModelCallback(this, 4), new OrderViewModelCallback(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Builds its own query instead of taking a map. An id of "" gives an empty map, and "12" gives
     * {id=12}. A null id is not equal to "", so it is stored under "id" as a null value.
     */
    public final io.reactivex.disposables.Disposable getPickInfo(final String id) {
        HashMap<String, String> map = new HashMap<>();
        // An empty id requests the pick info without an id filter
        if (!"".equals(id)) {
            map.put("id", id);
        }
        // Schedulers are attached with compose and transformerSchedulers here, not by wrapping the
        // call in applySchedulers.
        return getUserManager().getAPIService(ApiService.class, false).getPickInfo(map).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new OrderViewModelCallback(this, 10), new OrderViewModelCallback(this, 11), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Each getter returns the same field instance every time, so an observer attached once keeps
     * receiving later posts. The type is mutable, so callers can also post into these fields
     * directly.
     */
    public final MutableLiveData<ResultTop<String>> getCommentLiveData() {
        return this.commentLiveData;
    }

    public final MutableLiveData<ResultTop<Boolean>> getDelOrderLiveData() {
        return this.delOrderLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getFileUploadLiveData() {
        return this.fileUploadLiveData;
    }

    public final MutableLiveData<ResultTop<Logistics>> getLogisticsLiveData() {
        return this.logisticsLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Order>>> getMakerListLiveData() {
        return this.makerListLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getOrderConfirmLiveData() {
        return this.orderConfirmLiveData;
    }

    public final MutableLiveData<ResultTop<Order>> getOrderInfoLiveData() {
        return this.orderInfoLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Order>>> getOrderListLiveData() {
        return this.orderListLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<PickInfo>>> getPickInfosLiveData() {
        return this.pickInfosLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getSeckillConfirmLiveData() {
        return this.seckillConfirmLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Order>>> getSeckillListLiveData() {
        return this.seckillListLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getUpdateOrderLiveData() {
        return this.updateOrderLiveData;
    }

    /**
     * Takes a ready JsonObject body, so filter and paging fields are built by the caller, unlike
     * getOrderList, which takes a query map.
     */
    public final io.reactivex.disposables.Disposable postMakerOrderList(final JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postMakerOrderList(jsonObject)).subscribe(new OrderViewModelCallback(this, 6), new OrderViewModelCallback(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * All comment objects for one order go out in a single request. An empty list is still sent,
     * because nothing here checks its size.
     */
    public final io.reactivex.disposables.Disposable postSaveComment(final String orderId, final ArrayList<JsonObject> arrayList) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postSaveComment(orderId, arrayList)).subscribe(new OrderViewModelCallback(this, 8), new OrderViewModelCallback(this, 9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Takes orderSn, while the other single-order calls in this class take orderId.
     */
    public final io.reactivex.disposables.Disposable postSeckillConfirm(final String orderSn) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postSeckillConfirm(orderSn)).subscribe(new OrderViewModelCallback(this, 24), new OrderViewModelCallback(this, 25), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Same JSON-body request shape as postMakerOrderList, with the kind pair 16 and 17.
     */
    public final io.reactivex.disposables.Disposable postSeckillOrderList(final JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postSeckillOrderList(jsonObject)).subscribe(new OrderViewModelCallback(this, 16), new OrderViewModelCallback(this, 17), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The whole Order object is sent as the request body, so every field it carries reaches the
     * server.
     */
    public final io.reactivex.disposables.Disposable postUpdateOrder(final Order order) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postUpdateOrder(order)).subscribe(new OrderViewModelCallback(this, 0), new OrderViewModelCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The fixed "4" is sent with every upload from this model; keep it if other screens rely on
     * how the server files these uploads. Uploads run one at a time on the single scheduler, so
     * their answers come back in the order the files were posted.
     */
    public final io.reactivex.disposables.Disposable postUpload(final MultipartBody.Part part) {
        // subscribeOn is set on the upload before applySchedulers wraps it. In RxJava the
        // subscribeOn nearest the source decides the thread on which the request is started.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postUpload(part, "4").subscribeOn(io.reactivex.schedulers.Schedulers.single())).subscribe(new OrderViewModelCallback(this, 14), new OrderViewModelCallback(this, 15), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Cancels by orderId alone. No local order state changes here; only the answer is posted
     * later.
     */
    public final io.reactivex.disposables.Disposable putOrderCancel(String orderId) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).putOrderCancel(orderId)).subscribe(new OrderViewModelCallback(this, 26), new OrderViewModelCallback(this, 27), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Like getPickInfo and putOrderPick, this attaches schedulers with compose instead of
     * applySchedulers.
     */
    public final io.reactivex.disposables.Disposable putOrderConfirm(final String orderId) {
        return getUserManager().getAPIService(ApiService.class, false).putOrderConfirm(orderId).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new OrderViewModelCallback(this, 12), new OrderViewModelCallback(this, 13), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * orderId and exName are sent together. Neither is checked for empty or null before the call.
     */
    public final io.reactivex.disposables.Disposable putOrderPick(final String orderId, final String exName) {
        return getUserManager().getAPIService(ApiService.class, false).putOrderPick(orderId, exName).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(new OrderViewModelCallback(this, 22), new OrderViewModelCallback(this, 23), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    // Entry points used by OrderViewModelCallback to reach the private handlers below.
    public static void onUpdateOrderResult(OrderViewModel viewModel, ResultTop result) { postUpdateOrderResult(viewModel, result); }
    /**
     * Each entry point forwards the same arguments to one private handler. No filtering, mapping
     * or status check happens on the way.
     */
    public static void onUpdateOrderError(OrderViewModel viewModel, Throwable error) { postUpdateOrderError(viewModel, error); }
    public static void onDeleteOrderResult(OrderViewModel viewModel, ResultTop result) { deleteOrderResult(viewModel, result); }
    public static void onDeleteOrderError(OrderViewModel viewModel, Throwable error) { deleteOrderError(viewModel, error); }
    public static void onOrderListResult(OrderViewModel viewModel, ResultTop result) { getOrderListResult(viewModel, result); }
    public static void onOrderListError(OrderViewModel viewModel, Throwable error) { getOrderListError(viewModel, error); }
    public static void onMakerListResult(OrderViewModel viewModel, ResultTop result) { postMakerOrderListResult(viewModel, result); }
    public static void onMakerListError(OrderViewModel viewModel, Throwable error) { postMakerOrderListError(viewModel, error); }
    public static void onSaveCommentResult(OrderViewModel viewModel, ResultTop result) { postSaveCommentResult(viewModel, result); }
    public static void onSaveCommentError(OrderViewModel viewModel, Throwable error) { postSaveCommentError(viewModel, error); }
    public static void onPickInfoResult(OrderViewModel viewModel, ResultTop result) { getPickInfoResult(viewModel, result); }
    public static void onPickInfoError(OrderViewModel viewModel, Throwable error) { getPickInfoError(viewModel, error); }
    public static void onOrderConfirmResult(OrderViewModel viewModel, ResultTop result) { putOrderConfirmResult(viewModel, result); }
    public static void onOrderConfirmError(OrderViewModel viewModel, Throwable error) { putOrderConfirmError(viewModel, error); }
    public static void onUploadResult(OrderViewModel viewModel, ResultTop result) { postUploadResult(viewModel, result); }
    public static void onUploadError(OrderViewModel viewModel, Throwable error) { postUploadError(viewModel, error); }
    public static void onSeckillListResult(OrderViewModel viewModel, ResultTop result) { postSeckillOrderListResult(viewModel, result); }
    public static void onSeckillListError(OrderViewModel viewModel, Throwable error) { postSeckillOrderListError(viewModel, error); }
    public static void onLogisticsResult(OrderViewModel viewModel, ResultTop result) { getLogisticsResult(viewModel, result); }
    public static void onLogisticsError(OrderViewModel viewModel, Throwable error) { getLogisticsError(viewModel, error); }
    public static void onOrderInfoResult(OrderViewModel viewModel, ResultTop result) { getOrderInfoResult(viewModel, result); }
    public static void onOrderInfoError(OrderViewModel viewModel, Throwable error) { getOrderInfoError(viewModel, error); }
    public static void onOrderPickResult(OrderViewModel viewModel, ResultTop result) { putOrderPickResult(viewModel, result); }
    public static void onOrderPickError(OrderViewModel viewModel, Throwable error) { putOrderPickError(viewModel, error); }
    public static void onSeckillConfirmResult(OrderViewModel viewModel, ResultTop result) { postSeckillConfirmResult(viewModel, result); }
    public static void onSeckillConfirmError(OrderViewModel viewModel, Throwable error) { postSeckillConfirmError(viewModel, error); }
    public static void onOrderCancelResult(OrderViewModel viewModel, ResultTop result) { putOrderCancelResult(viewModel, result); }
    public static void onOrderCancelError(OrderViewModel viewModel, Throwable error) { putOrderCancelError(viewModel, error); }

    /**
     * postValue may be called from any thread and delivers on the main thread. If two posts land
     * before the main thread runs, observers see only the last one.
     */
    private static final void postSaveCommentResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getCommentLiveData().postValue(resultTop);
    }

    /**
     * Errors from every request share one throwable LiveData, so an error observer cannot tell
     * from the value alone which call failed.
     */
    private static final void postSaveCommentError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void getLogisticsResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getLogisticsLiveData().postValue(resultTop);
    }

    private static final void getLogisticsError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * A cancel answer is posted to the update-order LiveData; no field is set aside for cancels.
     */
    private static final void putOrderCancelResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getUpdateOrderLiveData().postValue(resultTop);
    }

    private static final void putOrderCancelError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postUpdateOrderResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getUpdateOrderLiveData().postValue(resultTop);
    }

    private static final void postUpdateOrderError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postSeckillConfirmResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getSeckillConfirmLiveData().postValue(resultTop);
    }

    private static final void postSeckillConfirmError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The ResultTop<Boolean> is posted unchanged. The Boolean inside is not read here.
     */
    private static final void deleteOrderResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getDelOrderLiveData().postValue(resultTop);
    }

    private static final void deleteOrderError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postMakerOrderListResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getMakerListLiveData().postValue(resultTop);
    }

    private static final void postMakerOrderListError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void getOrderInfoResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getOrderInfoLiveData().postValue(resultTop);
    }

    private static final void getOrderInfoError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Because postValue keeps only the latest pending value, answers from quick successive uploads
     * can collapse into one delivery to observers.
     */
    private static final void postUploadResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getFileUploadLiveData().postValue(resultTop);
    }

    private static final void postUploadError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Whatever status the ResultTop carries, it is posted unchanged; judging success is left to
     * the observer.
     */
    private static final void getOrderListResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getOrderListLiveData().postValue(resultTop);
    }

    private static final void getOrderListError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postSeckillOrderListResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getSeckillListLiveData().postValue(resultTop);
    }

    private static final void postSeckillOrderListError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void putOrderConfirmResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getOrderConfirmLiveData().postValue(resultTop);
    }

    private static final void putOrderConfirmError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The pick answer lands in orderConfirmLiveData, the same field putOrderConfirmResult writes.
     */
    private static final void putOrderPickResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getOrderConfirmLiveData().postValue(resultTop);
    }

    private static final void putOrderPickError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void getPickInfoResult(OrderViewModel orderViewModel, ResultTop resultTop) {
        orderViewModel.getPickInfosLiveData().postValue(resultTop);
    }

    /**
     * Like every error handler here, this leaves the request's own LiveData untouched.
     * pickInfosLiveData therefore keeps its previous value after a failure.
     */
    private static final void getPickInfoError(OrderViewModel orderViewModel, Throwable th) {
        orderViewModel.getThrowableLiveData().postValue(th);
    }
}
