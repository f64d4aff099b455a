/*
 * Issues the partner screens' network requests and publishes each response through its own
 * LiveData, while every failure goes to the shared throwable LiveData from BaseViewModel. Each
 * request method gets an ApiService from the user manager, applies the schedulers from
 * SchedulersUtil and subscribes with two PartnerViewModelCallback instances: an even selector for
 * the result and the next odd one for the error. The callback calls a public static entry point,
 * which calls a private handler that posts to the matching field. Activities read these fields
 * through the getters and observe them; nothing here clears or resets a posted value.
 */
package com.solvitor.daweihumall.ui.my.partner;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.PartnerTrade;
import com.solvitor.daweihumall.models.Performance;
import com.solvitor.daweihumall.models.Province;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.Stock;
import com.solvitor.daweihumall.models.Voucher;
import com.solvitor.daweihumall.models.WriteOffRecord;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import okhttp3.MultipartBody;

import java.util.ArrayList;

import io.reactivex.internal.functions.Functions;

public final class PartnerViewModel extends BaseViewModel {
    /**
     * Filled only by getTrees responses, through onTreesResult.
     */
    private final MutableLiveData<ResultTop<ArrayList<Province>>> provinceListLiveData = new MutableLiveData<>();
    /**
     * Filled by postUpload responses.
     */
    private final MutableLiveData<ResultTop<String>> fileUploadLiveData = new MutableLiveData<>();
    /**
     * Filled by postApply responses.
     */
    private final MutableLiveData<ResultTop<String>> applyLiveData = new MutableLiveData<>();
    /**
     * Filled by getPerformance, the only request wired to selectors 0 and 1.
     */
    private final MutableLiveData<ResultTop<Performance>> performanceLiveData = new MutableLiveData<>();
    /**
     * Filled by postWriteOffScan responses.
     */
    private final MutableLiveData<ResultTop<String>> writeOffScanLiveData = new MutableLiveData<>();
    /**
     * Filled by postQueryDetail responses, through onQueryDetailResult.
     */
    private final MutableLiveData<ResultTop<ArrayList<PartnerTrade>>> partnerTradesLiveData = new MutableLiveData<>();
    /**
     * Filled by postStock responses.
     */
    private final MutableLiveData<ResultTop<ArrayList<Stock>>> stocksLiveData = new MutableLiveData<>();
    /**
     * Filled by postVoucher responses.
     */
    private final MutableLiveData<ResultTop<ArrayList<Voucher>>> vouchersLiveData = new MutableLiveData<>();
    /**
     * Filled by postWriteOffRecord responses.
     */
    private final MutableLiveData<ResultTop<ArrayList<WriteOffRecord>>> writeOffRecordsLiveData = new MutableLiveData<>();

    /**
     * Each getter returns the field instance itself, so a caller holding it can observe it and
     * also post to it.
     */
    public final MutableLiveData<ResultTop<ArrayList<Province>>> getProvinceListLiveData() {
        return this.provinceListLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getFileUploadLiveData() {
        return this.fileUploadLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getApplyLiveData() {
        return this.applyLiveData;
    }

    public final MutableLiveData<ResultTop<Performance>> getPerformanceLiveData() {
        return this.performanceLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getWriteOffScanLiveData() {
        return this.writeOffScanLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<PartnerTrade>>> getPartnerTradesLiveData() {
        return this.partnerTradesLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Stock>>> getStocksLiveData() {
        return this.stocksLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Voucher>>> getVouchersLiveData() {
        return this.vouchersLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<WriteOffRecord>>> getWriteOffRecordsLiveData() {
        return this.writeOffRecordsLiveData;
    }

    /**
     * Sends the file part with its type string; a result reaches fileUploadLiveData through
     * selector 2 and a failure reaches the throwable LiveData through selector 3. The completion
     * and subscription slots get RxJava's no-op placeholders, so nothing runs on completion.
     */
    public final io.reactivex.disposables.Disposable postUpload(MultipartBody.Part file, String imgType) {
        // The returned io.reactivex.disposables.Disposable is the subscription handle; callers that drop it cannot cancel the
        // request once the screen goes away.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postUpload(file, imgType)).subscribe(new PartnerViewModelCallback(this, 2), new PartnerViewModelCallback(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Posts the JSON body through selectors 4 and 5. A successful apply runs accept on the
     * selector-4 callback, then onApplyResult, then its private handler, and ends in
     * applyLiveData.postValue; a failure takes the same path through selector 5 into the throwable
     * LiveData.
     */
    public final io.reactivex.disposables.Disposable postApply(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postApply(jsonObject)).subscribe(new PartnerViewModelCallback(this, 4), new PartnerViewModelCallback(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Selectors 6 and 7; the response lands in writeOffRecordsLiveData, so the record list is
     * filled by this request.
     */
    public final io.reactivex.disposables.Disposable postWriteOffRecord(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postWriteOffRecord(jsonObject)).subscribe(new PartnerViewModelCallback(this, 6), new PartnerViewModelCallback(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Selectors 8 and 9; the response lands in writeOffScanLiveData.
     */
    public final io.reactivex.disposables.Disposable postWriteOffScan(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postWriteOffScan(jsonObject)).subscribe(new PartnerViewModelCallback(this, 8), new PartnerViewModelCallback(this, 9), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Selectors 10 and 11; the response lands in vouchersLiveData.
     */
    public final io.reactivex.disposables.Disposable postVoucher(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postVoucher(jsonObject)).subscribe(new PartnerViewModelCallback(this, 10), new PartnerViewModelCallback(this, 11), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Unlike every other request here, this one calls getAPIService with true as the second
     * argument; its response, through selectors 12 and 13, fills provinceListLiveData.
     */
    public final io.reactivex.disposables.Disposable getTrees() {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, true)
                .getTrees()).subscribe(new PartnerViewModelCallback(this, 12), new PartnerViewModelCallback(this, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Selectors 14 and 15; the response lands in stocksLiveData.
     */
    public final io.reactivex.disposables.Disposable postStock(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postStock(jsonObject)).subscribe(new PartnerViewModelCallback(this, 14), new PartnerViewModelCallback(this, 15), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Uses selectors 0 and 1 though it is not the first request listed; changing this pair means
     * changing the callback's switch to match.
     */
    public final io.reactivex.disposables.Disposable getPerformance() {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .getPerformance()).subscribe(new PartnerViewModelCallback(this, 0), new PartnerViewModelCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    // Entry points invoked by PartnerViewModelCallback, one per selector value.
    public static void onPerformanceResult(PartnerViewModel model, ResultTop top) {
        // Each entry point only delegates to one private handler and adds no logic, so a change in
        // behaviour belongs in the handler.
        onPerformanceResult$lambda$0(model, top);
    }

    /**
     * The error entry points differ only in name; every one of them ends in the same throwable
     * LiveData.
     */
    public static void onPerformanceError(PartnerViewModel model, Throwable e) {
        onPerformanceError$lambda$1(model, e);
    }

    public static void onUploadResult(PartnerViewModel model, ResultTop top) {
        onUploadResult$lambda$0(model, top);
    }

    public static void onUploadError(PartnerViewModel model, Throwable e) {
        onUploadError$lambda$1(model, e);
    }

    public static void onApplyResult(PartnerViewModel model, ResultTop top) {
        onApplyResult$lambda$2(model, top);
    }

    public static void onApplyError(PartnerViewModel model, Throwable e) {
        onApplyError$lambda$3(model, e);
    }

    public static void onWriteOffRecordResult(PartnerViewModel model, ResultTop top) {
        onWriteOffRecordResult$lambda$4(model, top);
    }

    public static void onWriteOffRecordError(PartnerViewModel model, Throwable e) {
        onWriteOffRecordError$lambda$5(model, e);
    }

    public static void onWriteOffScanResult(PartnerViewModel model, ResultTop top) {
        onWriteOffScanResult$lambda$6(model, top);
    }

    public static void onWriteOffScanError(PartnerViewModel model, Throwable e) {
        onWriteOffScanError$lambda$7(model, e);
    }

    public static void onVoucherResult(PartnerViewModel model, ResultTop top) {
        onVoucherResult$lambda$8(model, top);
    }

    public static void onVoucherError(PartnerViewModel model, Throwable e) {
        onVoucherError$lambda$9(model, e);
    }

    /**
     * Handles getTrees responses, which feed the province list rather than a field of their own.
     */
    public static void onTreesResult(PartnerViewModel model, ResultTop top) {
        onTreesResult$lambda$10(model, top);
    }

    public static void onTreesError(PartnerViewModel model, Throwable e) {
        onTreesError$lambda$11(model, e);
    }

    public static void onStockResult(PartnerViewModel model, ResultTop top) {
        onStockResult$lambda$12(model, top);
    }

    public static void onStockError(PartnerViewModel model, Throwable e) {
        onStockError$lambda$13(model, e);
    }

    /**
     * Handles postQueryDetail responses, which feed the partner trades list.
     */
    public static void onQueryDetailResult(PartnerViewModel model, ResultTop top) {
        onQueryDetailResult$lambda$14(model, top);
    }

    public static void onQueryDetailError(PartnerViewModel model, Throwable e) {
        onQueryDetailError$lambda$15(model, e);
    }

    /**
     * Every handler posts with postValue, which may run off the main thread; observers get the latest
     * value, so two quick responses can collapse into one delivery.
     */
    private static final void onUploadResult$lambda$0(PartnerViewModel viewModel, ResultTop resultTop) {
        viewModel.fileUploadLiveData.postValue(resultTop);
    }

    private static final void onUploadError$lambda$1(PartnerViewModel viewModel, Throwable th) {
        // Every error handler posts to the one throwable LiveData from BaseViewModel, so a failure
        // carries nothing naming the request that raised it, and an observer of that LiveData sees
        // errors from every request this view model makes.
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onApplyResult$lambda$2(PartnerViewModel viewModel, ResultTop resultTop) {
        viewModel.applyLiveData.postValue(resultTop);
    }

    private static final void onApplyError$lambda$3(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onWriteOffRecordResult$lambda$4(PartnerViewModel viewModel, ResultTop resultTop) {
        // Write-off record responses go to the list field, not to writeOffScanLiveData.
        viewModel.writeOffRecordsLiveData.postValue(resultTop);
    }

    private static final void onWriteOffRecordError$lambda$5(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onWriteOffScanResult$lambda$6(PartnerViewModel viewModel, ResultTop resultTop) {
        viewModel.writeOffScanLiveData.postValue(resultTop);
    }

    private static final void onWriteOffScanError$lambda$7(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onVoucherResult$lambda$8(PartnerViewModel viewModel, ResultTop resultTop) {
        viewModel.vouchersLiveData.postValue(resultTop);
    }

    private static final void onVoucherError$lambda$9(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onTreesResult$lambda$10(PartnerViewModel viewModel, ResultTop resultTop) {
        // getTrees responses land in the province list here.
        viewModel.provinceListLiveData.postValue(resultTop);
    }

    private static final void onTreesError$lambda$11(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onStockResult$lambda$12(PartnerViewModel viewModel, ResultTop resultTop) {
        viewModel.stocksLiveData.postValue(resultTop);
    }

    private static final void onStockError$lambda$13(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onQueryDetailResult$lambda$14(PartnerViewModel viewModel, ResultTop resultTop) {
        // Query-detail responses land in the partner trades list here.
        viewModel.partnerTradesLiveData.postValue(resultTop);
    }

    private static final void onQueryDetailError$lambda$15(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Declared after the other handlers but reached through selectors 0 and 1 via
     * onPerformanceResult and onPerformanceError.
     */
    private static final void onPerformanceResult$lambda$0(PartnerViewModel viewModel, ResultTop resultTop) {
        viewModel.performanceLiveData.postValue(resultTop);
    }

    private static final void onPerformanceError$lambda$1(PartnerViewModel viewModel, Throwable th) {
        viewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * Uses selectors 16 and 17; selector 17 reaches onQueryDetailError only through the callback's
     * default branch, which also catches any other unlisted number.
     */
    public final io.reactivex.disposables.Disposable postQueryDetail(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postQueryDetail(jsonObject)).subscribe(new PartnerViewModelCallback(this, 16), new PartnerViewModelCallback(this, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
