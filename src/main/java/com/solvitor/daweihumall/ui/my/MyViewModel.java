/*
 * Starts network requests through ApiService and publishes each reply into its own LiveData, which
 * screens observe. Every request method subscribes two MyViewModelObserver instances: an even kind
 * for the success value and the next odd kind for the error. Those observers call the static
 * on...Success and on...Error methods at the bottom, which post the reply to the matching field,
 * or post any failure to the throwable stream shared through BaseViewModel. Callers keep the
 * returned Disposable to cancel a request still in flight.
 */
package com.solvitor.daweihumall.ui.my;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Census;
import com.solvitor.daweihumall.models.Footprint;
import com.solvitor.daweihumall.models.Partner;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;

public final class MyViewModel extends BaseViewModel {

    /**
     * Each field is created once in the constructor and never replaced, so observers registered at
     * any time attach to the same instance. LiveData keeps only the latest posted value and hands
     * it to an observer when that observer becomes active later.
     */
    private final MutableLiveData<ResultTop<UserInfo>> userInfoLiveData;
    private final MutableLiveData<ResultTop<String>> logoutLiveData;
    private final MutableLiveData<ResultTop<ArrayList<Footprint>>> footprintLiveData;
    private final MutableLiveData<ResultTop<Boolean>> delFootprintLiveData;
    /**
     * Holds collect list results from getCollect; it shares its element type with
     * footprintLiveData but is a separate stream, so the two screens do not see each other's data.
     */
    private final MutableLiveData<ResultTop<ArrayList<Footprint>>> collectLiveData;
    private final MutableLiveData<ResultTop<Boolean>> delCollectLiveData;
    private final MutableLiveData<ResultTop<Census>> censusLiveData;
    /**
     * Filled by postJudge; no request here is named after partners.
     */
    private final MutableLiveData<ResultTop<Partner>> partnerLiveData;
    private final MutableLiveData<ResultTop<String>> iMTokenLiveData;

    public MyViewModel() {
        this.userInfoLiveData = new MutableLiveData<>();
        this.logoutLiveData = new MutableLiveData<>();
        this.footprintLiveData = new MutableLiveData<>();
        this.delFootprintLiveData = new MutableLiveData<>();
        this.collectLiveData = new MutableLiveData<>();
        this.delCollectLiveData = new MutableLiveData<>();
        this.censusLiveData = new MutableLiveData<>();
        this.partnerLiveData = new MutableLiveData<>();
        this.iMTokenLiveData = new MutableLiveData<>();
    }

    /**
     * Fetches the service from getUserManager() on every call instead of caching it. Success goes
     * to observer kind 16 and lands in userInfoLiveData, and failure goes to kind 17 and the
     * shared throwable stream. The completion action and the subscription consumer are both empty,
     * so nothing is posted if the source completes without emitting.
     */
    public final io.reactivex.disposables.Disposable getUserInfo() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        // The schedulers transformer is applied before subscribing, so the callbacks run where it
        // places them; the publish helpers use postValue, which must stay valid from that thread.
        return apiService.getUserInfo().compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 16), 
                new MyViewModelObserver(this, 17), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Always sends the fixed argument "0". Observer kinds 8 and 9 route the reply to
     * censusLiveData or the error to the shared throwable stream.
     */
    public final io.reactivex.disposables.Disposable getCensusCount() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.getCensusCount("0").compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 8), 
                new MyViewModelObserver(this, 9), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Passes productLogId to the service unchanged. Kinds 4 and 5 deliver the list to
     * footprintLiveData or the error to the shared stream. If two calls both post before the main
     * thread runs, LiveData delivers only the later value.
     */
    public final io.reactivex.disposables.Disposable getFootprint(String productLogId) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.getFootprint(productLogId).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 4), 
                new MyViewModelObserver(this, 5), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Sends ids as a single string argument. Kinds 6 and 7 route the Boolean result to
     * delFootprintLiveData or the error to the shared stream.
     */
    public final io.reactivex.disposables.Disposable postDelFootprint(String ids) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.postDelFootprint(ids).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 6),
                new MyViewModelObserver(this, 7), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Kinds 14 and 15 route the reply. For example, a successful reply runs MyViewModelObserver
     * case 14, then onCollectSuccess and publishCollect, and ends in collectLiveData.postValue.
     */
    public final io.reactivex.disposables.Disposable getCollect(String pdtCollectId) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.getCollect(pdtCollectId).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 14),
                new MyViewModelObserver(this, 15), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Kinds 12 and 13 route the Boolean outcome to delCollectLiveData or the failure to the shared
     * throwable stream.
     */
    public final io.reactivex.disposables.Disposable postDelCollect(String ids) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.postDelCollect(ids).compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 12), 
                new MyViewModelObserver(this, 13), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Kinds 10 and 11 carry the reply, which is published to partnerLiveData, so screens read the
     * judge result as Partner data.
     */
    public final io.reactivex.disposables.Disposable postJudge() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.postJudge().compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 10), 
                new MyViewModelObserver(this, 11), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Kinds 2 and 3 route the reply into logoutLiveData or the failure into the shared throwable
     * stream.
     */
    public final io.reactivex.disposables.Disposable postLogout() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.postLogout().compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 2), 
                new MyViewModelObserver(this, 3), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Kinds 0 and 1 route the token reply into iMTokenLiveData or the failure into the shared
     * throwable stream.
     */
    public final io.reactivex.disposables.Disposable getIMToken() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);
        return apiService.getIMToken().compose(SchedulersUtil.Companion.transformerSchedulers()).subscribe(
                new MyViewModelObserver(this, 0), 
                new MyViewModelObserver(this, 1), 
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, 
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * postValue delivers the value later on the main thread, so calling getValue on the LiveData
     * right after this returns can still give the previous result.
     */
    private static final void publishUserInfo(MyViewModel viewModel, ResultTop result) {
        viewModel.getUserInfoLiveData().postValue(result);
    }

    /**
     * Every error helper writes to the one throwable LiveData from BaseViewModel. An observer of
     * it cannot tell from the value alone which request failed, and a later error replaces an
     * earlier one that has not yet been delivered.
     */
    private static final void publishUserInfoError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishLogout(MyViewModel viewModel, ResultTop result) {
        viewModel.getLogoutLiveData().postValue(result);
    }

    private static final void publishLogoutError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishFootprint(MyViewModel viewModel, ResultTop result) {
        viewModel.getFootprintLiveData().postValue(result);
    }

    private static final void publishFootprintError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishDelFootprint(MyViewModel viewModel, ResultTop result) {
        viewModel.getDelFootprintLiveData().postValue(result);
    }

    private static final void publishDelFootprintError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishCollect(MyViewModel viewModel, ResultTop result) {
        viewModel.getCollectLiveData().postValue(result);
    }

    private static final void publishCollectError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishDelCollect(MyViewModel viewModel, ResultTop result) {
        viewModel.getDelCollectLiveData().postValue(result);
    }

    private static final void publishDelCollectError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishCensusCount(MyViewModel viewModel, ResultTop result) {
        viewModel.getCensusLiveData().postValue(result);
    }

    private static final void publishCensusCountError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    /**
     * The judge reply is the only one whose publish helper name and target field do not match; it
     * fills partnerLiveData.
     */
    private static final void publishJudge(MyViewModel viewModel, ResultTop result) {
        viewModel.getPartnerLiveData().postValue(result);
    }

    private static final void publishJudgeError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    private static final void publishIMToken(MyViewModel viewModel, ResultTop result) {
        viewModel.getIMTokenLiveData().postValue(result);
    }

    private static final void publishIMTokenError(MyViewModel viewModel, Throwable throwable) {
        viewModel.getThrowableLiveData().postValue(throwable);
    }

    /**
     * Each getter returns the same mutable instance every time. Values that any caller posts to it
     * reach the same observers as network replies do.
     */
    public final MutableLiveData<ResultTop<UserInfo>> getUserInfoLiveData() { return this.userInfoLiveData; }
    public final MutableLiveData<ResultTop<String>> getLogoutLiveData() { return this.logoutLiveData; }
    public final MutableLiveData<ResultTop<ArrayList<Footprint>>> getFootprintLiveData() { return this.footprintLiveData; }
    public final MutableLiveData<ResultTop<Boolean>> getDelFootprintLiveData() { return this.delFootprintLiveData; }
    public final MutableLiveData<ResultTop<ArrayList<Footprint>>> getCollectLiveData() { return this.collectLiveData; }
    public final MutableLiveData<ResultTop<Boolean>> getDelCollectLiveData() { return this.delCollectLiveData; }
    public final MutableLiveData<ResultTop<Census>> getCensusLiveData() { return this.censusLiveData; }
    public final MutableLiveData<ResultTop<Partner>> getPartnerLiveData() { return this.partnerLiveData; }
    public final MutableLiveData<ResultTop<String>> getIMTokenLiveData() { return this.iMTokenLiveData; }

    /**
     * These static entry points are called only by MyViewModelObserver, and each just forwards to
     * its private publish helper. The observer's kind numbers are therefore what decide which
     * field a reply reaches.
     */
    public static void onCollectError(MyViewModel viewModel, Throwable error) { publishCollectError(viewModel, error); }
    public static void onFootprintError(MyViewModel viewModel, Throwable error) { publishFootprintError(viewModel, error); }
    public static void onDelFootprintError(MyViewModel viewModel, Throwable error) { publishDelFootprintError(viewModel, error); }
    public static void onIMTokenError(MyViewModel viewModel, Throwable error) { publishIMTokenError(viewModel, error); }

    public static void onCollectSuccess(MyViewModel viewModel, ResultTop result) { publishCollect(viewModel, result); }

    public static void onUserInfoSuccess(MyViewModel viewModel, ResultTop result) { publishUserInfo(viewModel, result); }
    public static void onCensusCountError(MyViewModel viewModel, Throwable error) { publishCensusCountError(viewModel, error); }
    public static void onCensusCountSuccess(MyViewModel viewModel, ResultTop result) { publishCensusCount(viewModel, result); }
    public static void onUserInfoError(MyViewModel viewModel, Throwable error) { publishUserInfoError(viewModel, error); }

    public static void onJudgeSuccess(MyViewModel viewModel, ResultTop result) { publishJudge(viewModel, result); }
    public static void onDelCollectSuccess(MyViewModel viewModel, ResultTop result) { publishDelCollect(viewModel, result); }
    public static void onDelCollectError(MyViewModel viewModel, Throwable error) { publishDelCollectError(viewModel, error); }
    public static void onFootprintSuccess(MyViewModel viewModel, ResultTop result) { publishFootprint(viewModel, result); }

    public static void onDelFootprintSuccess(MyViewModel viewModel, ResultTop result) { publishDelFootprint(viewModel, result); }

    public static void onLogoutSuccess(MyViewModel viewModel, ResultTop result) { publishLogout(viewModel, result); }
    public static void onJudgeError(MyViewModel viewModel, Throwable error) { publishJudgeError(viewModel, error); }

    public static void onLogoutError(MyViewModel viewModel, Throwable error) { publishLogoutError(viewModel, error); }
    public static void onIMTokenSuccess(MyViewModel viewModel, ResultTop result) { publishIMToken(viewModel, result); }
}
