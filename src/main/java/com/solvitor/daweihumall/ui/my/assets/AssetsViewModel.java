/*
 * Issues the asset and withdrawal network requests and publishes their outcomes as LiveData for
 * screens to observe. Each request method gets ApiService from the user manager, wraps the call
 * with SchedulersUtil.applySchedulers and subscribes two AssetsViewModelCallback objects, whose
 * paired indices lead back into the static dispatch methods below. Those forward to private post
 * methods: a success goes to the LiveData of that request, and every failure goes to the throwable
 * LiveData inherited from BaseViewModel. The caller receives the Disposable and decides when to
 * dispose it.
 */
package com.solvitor.daweihumall.ui.my.assets;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Assets;
import com.solvitor.daweihumall.models.BillFlow;
import com.solvitor.daweihumall.models.ExamineRecord;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.WithdrawalFit;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class AssetsViewModel extends BaseViewModel {
    /**
     * Filled by the successful response of postIncome (callback index 12).
     */
    private final MutableLiveData<ResultTop<Assets>> assetsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ArrayList<Assets>>> assetsStreamLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> bindAlipayLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> withdrawalAlipayLiveData = new MutableLiveData<>();
    /**
     * Filled by getWithdrawalList (callback index 4), so the withdrawal list arrives here.
     */
    private final MutableLiveData<ResultTop<ArrayList<ExamineRecord>>> examineRecordsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<BillFlow>> billFlowLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> cancelLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<WithdrawalFit>> withdrawalFitLiveData = new MutableLiveData<>();

    /**
     * Rejects a null incomeId with an exception before any request is built; success travels
     * through index 10 to billFlowLiveData, and failure through index 11 to the throwable
     * LiveData.
     */
    public final Disposable getBillFlow(String incomeId) {
        Intrinsics.checkNotNullParameter(incomeId, "incomeId");
        // The four subscribe arguments are onNext, onError, onComplete and onSubscribe; the last
        // two do nothing, so completion reaches no LiveData, and the returned Disposable is not
        // kept by this method.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getBillFlow(incomeId)).subscribe(new AssetsViewModelCallback(this, 10), new AssetsViewModelCallback(this, 11), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable getCancel(String reviewId) {
        Intrinsics.checkNotNullParameter(reviewId, "reviewId");
        // Indices 14 and 15 send the cancellation response to cancelLiveData, or its error to the
        // throwable LiveData.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getCancel(reviewId)).subscribe(new AssetsViewModelCallback(this, 14), new AssetsViewModelCallback(this, 15), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Takes no input; indices 0 and 1 route to withdrawalFitLiveData or to the throwable LiveData.
     */
    public final Disposable getWithdrawalFit() {
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getWithdrawalFit()).subscribe(new AssetsViewModelCallback(this, 0), new AssetsViewModelCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable getWithdrawalList(HashMap<String, String> queryMap) {
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        // queryMap is passed to the API as given; indices 4 and 5 put the response in
        // examineRecordsLiveData.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).getWithdrawalList(queryMap)).subscribe(new AssetsViewModelCallback(this, 4), new AssetsViewModelCallback(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postAssetsStream(HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // Indices 6 and 7 deliver to assetsStreamLiveData.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postAssetsStream(map)).subscribe(new AssetsViewModelCallback(this, 6), new AssetsViewModelCallback(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postBindAlipay(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // Indices 2 and 3 deliver to bindAlipayLiveData.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postBindAlipay(jsonObject)).subscribe(new AssetsViewModelCallback(this, 2), new AssetsViewModelCallback(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postIncome() {
        // Indices 12 and 13: the success is stored in assetsLiveData, and the error path, though
        // named after income, ends in the shared throwable LiveData.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postIncome()).subscribe(new AssetsViewModelCallback(this, 12), new AssetsViewModelCallback(this, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postWithdrawalAlipay(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // Indices 8 and 9 deliver to withdrawalAlipayLiveData.
        return SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(ApiService.class, false).postWithdrawalAlipay(jsonObject)).subscribe(new AssetsViewModelCallback(this, 8), new AssetsViewModelCallback(this, 9), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * The getters return the MutableLiveData instances themselves, so observers attach to the same
     * objects the post methods write to, and callers can post to them too.
     */
    public final MutableLiveData<ResultTop<Assets>> getAssetsLiveData() {
        return this.assetsLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Assets>>> getAssetsStreamLiveData() {
        return this.assetsStreamLiveData;
    }

    public final MutableLiveData<ResultTop<BillFlow>> getBillFlowLiveData() {
        return this.billFlowLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getBindAlipayLiveData() {
        return this.bindAlipayLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getCancelLiveData() {
        return this.cancelLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<ExamineRecord>>> getExamineRecordsLiveData() {
        return this.examineRecordsLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getWithdrawalAlipayLiveData() {
        return this.withdrawalAlipayLiveData;
    }

    public final MutableLiveData<ResultTop<WithdrawalFit>> getWithdrawalFitLiveData() {
        return this.withdrawalFitLiveData;
    }

    // Entry points used by AssetsViewModelCallback.
    public static void deliverCancelResult(AssetsViewModel model, ResultTop top) {
        // Reached from callback index 14.
        postCancelResult(model, top);
    }

    public static void dispatchWithdrawalListError(AssetsViewModel model, Throwable e) {
        // Reached from index 5; like every error path here it ends in one shared throwable
        // LiveData, so an observer of that LiveData cannot tell which request failed.
        postWithdrawalListError(model, e);
    }

    public static void dispatchWithdrawalAlipayError(AssetsViewModel model, Throwable e) {
        postWithdrawalAlipayError(model, e);
    }

    public static void dispatchWithdrawalFitResult(AssetsViewModel model, ResultTop top) {
        postWithdrawalFitResult(model, top);
    }

    public static void dispatchWithdrawalFitError(AssetsViewModel model, Throwable e) {
        postWithdrawalFitError(model, e);
    }

    public static void dispatchCancelError(AssetsViewModel model, Throwable e) {
        postCancelError(model, e);
    }

    public static void dispatchAssetsStreamError(AssetsViewModel model, Throwable e) {
        postAssetsStreamError(model, e);
    }

    public static void dispatchExamineRecordsResult(AssetsViewModel model, ResultTop top) {
        postExamineRecordsResult(model, top);
    }

    public static void dispatchWithdrawalAlipayResult(AssetsViewModel model, ResultTop top) {
        postWithdrawalAlipayResult(model, top);
    }

    public static void dispatchBindAlipayError(AssetsViewModel model, Throwable e) {
        postBindAlipayError(model, e);
    }

    public static void dispatchBillFlowResult(AssetsViewModel model, ResultTop top) {
        postBillFlowResult(model, top);
    }

    public static void dispatchAssetsStreamResult(AssetsViewModel model, ResultTop top) {
        postAssetsStreamResult(model, top);
    }

    public static void dispatchAssetsResult(AssetsViewModel model, ResultTop top) {
        postAssetsResult(model, top);
    }

    public static void dispatchIncomeError(AssetsViewModel model, Throwable e) {
        postIncomeError(model, e);
    }

    public static void dispatchBindAlipayResult(AssetsViewModel model, ResultTop top) {
        postBindAlipayResult(model, top);
    }

    public static void dispatchBillFlowError(AssetsViewModel model, Throwable e) {
        postBillFlowError(model, e);
    }

    /**
     * All post methods use postValue, so they may be called from the scheduler's delivery thread;
     * observers see only the latest value if several arrive before delivery.
     */
    private static final void postBillFlowResult(AssetsViewModel viewModel, ResultTop resultTop) {
        // Fails fast with an exception when no view model is given, before any LiveData is read.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The ResultTop is posted as received; the view model does no unwrapping or status check.
        viewModel.getBillFlowLiveData().postValue(resultTop);
    }

    private static final void postBillFlowError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Bill-flow errors share this LiveData with the errors of every other request.
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postCancelResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getCancelLiveData().postValue(resultTop);
    }

    private static final void postCancelError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postWithdrawalFitResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getWithdrawalFitLiveData().postValue(resultTop);
    }

    private static final void postWithdrawalFitError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postExamineRecordsResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getExamineRecordsLiveData().postValue(resultTop);
    }

    private static final void postWithdrawalListError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postAssetsStreamResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getAssetsStreamLiveData().postValue(resultTop);
    }

    private static final void postAssetsStreamError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postBindAlipayResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getBindAlipayLiveData().postValue(resultTop);
    }

    private static final void postBindAlipayError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postAssetsResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getAssetsLiveData().postValue(resultTop);
    }

    private static final void postIncomeError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void postWithdrawalAlipayResult(AssetsViewModel viewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getWithdrawalAlipayLiveData().postValue(resultTop);
    }

    private static final void postWithdrawalAlipayError(AssetsViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The last error path, with the same effect as the other error post methods.
        viewModel.getThrowableLiveData().postValue(throwable);
    }
}
