/*
 * Sends account requests through the user manager's ApiService and publishes each outcome as
 * LiveData: verification codes, phone check, pay password, image upload, real-name data and
 * account deletion. Every request method subscribes at once and returns the Disposable without
 * keeping it, so the caller owns cancellation. A success travels through a ViewModelCallback with
 * an even index to a notify method, then to a private deliver method that posts to that request's
 * LiveData. A failure takes the next odd index and ends in the throwable LiveData inherited from
 * BaseViewModel, which all requests share.
 */
package com.solvitor.daweihumall.ui.account;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.RealName;
import com.solvitor.daweihumall.models.ResultTop;

import okhttp3.MultipartBody;

import java.util.HashMap;

public final class AccountViewModel extends BaseViewModel {
    /**
     * Shared by getAuthCode and postSend, so its latest value may come from either request.
     */
    private final MutableLiveData<ResultTop<String>> codeLiveData = new MutableLiveData<>();

    /**
     * Holds postPhoneVerify results only.
     */
    private final MutableLiveData<ResultTop<String>> phoneVerifyLiveData = new MutableLiveData<>();

    /**
     * Holds postSettingPay results only.
     */
    private final MutableLiveData<ResultTop<String>> settingPayLiveData = new MutableLiveData<>();

    /**
     * Holds postUpload results only.
     */
    private final MutableLiveData<ResultTop<String>> fileUploadLiveData = new MutableLiveData<>();

    /**
     * Fed by both putRealName and putUpdateRealName, so one observer handles creating and updating
     * real-name data alike.
     */
    private final MutableLiveData<ResultTop<String>> putRealNameLiveData = new MutableLiveData<>();

    /**
     * The only stream typed with RealName; fed by getRealName.
     */
    private final MutableLiveData<ResultTop<RealName>> realNameLiveData = new MutableLiveData<>();

    /**
     * Holds deleteAccount results only.
     */
    private final MutableLiveData<ResultTop<String>> deleteAccountLiveData = new MutableLiveData<>();

    /**
     * The getters expose the MutableLiveData objects themselves, so any holder can observe them
     * and also post to them.
     */
    public final MutableLiveData<ResultTop<String>> getCodeLiveData() {
        return this.codeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getDeleteAccountLiveData() {
        return this.deleteAccountLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getFileUploadLiveData() {
        return this.fileUploadLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getPhoneVerifyLiveData() {
        return this.phoneVerifyLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getPutRealNameLiveData() {
        return this.putRealNameLiveData;
    }

    public final MutableLiveData<ResultTop<RealName>> getRealNameLiveData() {
        return this.realNameLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getSettingPayLiveData() {
        return this.settingPayLiveData;
    }

    /**
     * Success goes to index 14 and failure to 15. The completion action and the subscription
     * consumer are empty, so nothing runs when the stream completes.
     */
    public final io.reactivex.disposables.Disposable deleteAccount() {
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).deleteAccount().compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,14), new ViewModelCallback(this,15), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable getAuthCode(HashMap<String, String> queryMap) {
        // Kotlin's parameter check throws on a null map before any ApiService call, so no request
        // is sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryMap,"queryMap");
        // Indices 10 and 11 route to codeLiveData and the shared error stream.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).getAuthCode(queryMap).compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,10), new ViewModelCallback(this,11), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable getRealName() {
        // Indices 6 and 7 route to realNameLiveData and the shared error stream.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).getRealName().compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,6), new ViewModelCallback(this,7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postPhoneVerify(String phone, String authCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone,"phone");
        // The arguments are checked in order, so a null phone throws before authCode is looked at.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authCode,"authCode");
        // Indices 4 and 5 route to phoneVerifyLiveData and the shared error stream.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).postPhoneVerify(phone,authCode).compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,4), new ViewModelCallback(this,5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postSend(HashMap<String, String> fieldMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldMap,"fieldMap");
        // Unlike its siblings, it passes the request to applySchedulers instead of composing
        // transformerSchedulers. Indices 0 and 1 then send the result to codeLiveData, the stream
        // getAuthCode also fills.
        return com.solvitor.daweihumall.utils.SchedulersUtil.Companion.applySchedulers(this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).postSend(fieldMap)).subscribe(new ViewModelCallback(this,0), new ViewModelCallback(this,1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postSettingPay(JsonObject jsonObject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject,"jsonObject");
        // Indices 12 and 13 route to settingPayLiveData and the shared error stream.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).postSettingPay(jsonObject).compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,12), new ViewModelCallback(this,13), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable postUpload(MultipartBody.Part file, String imgType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file,"file");
        // Both the file part and imgType must be non-null; either being null throws before the
        // upload starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgType,"imgType");
        // Index 16 handles success. The error index 17 has no case of its own in ViewModelCallback
        // and reaches the upload error through its default branch.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).postUpload(file,imgType).compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,16), new ViewModelCallback(this,17), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable putRealName(JsonObject jsonObject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject,"jsonObject");
        // Indices 2 and 3 route to putRealNameLiveData and the shared error stream.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).putRealName(jsonObject).compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,2), new ViewModelCallback(this,3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final io.reactivex.disposables.Disposable putUpdateRealName(JsonObject jsonObject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject,"jsonObject");
        // Indices 8 and 9 apply here. The success value lands in putRealNameLiveData, the same
        // stream putRealName uses, so observers see both kinds of submission there.
        return this.getUserManager().getAPIService(com.solvitor.daweihumall.service.ApiService.class, false).putUpdateRealName(jsonObject).compose(com.solvitor.daweihumall.utils.SchedulersUtil.Companion.transformerSchedulers()).subscribe(new ViewModelCallback(this,8), new ViewModelCallback(this,9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Result and error handlers only post the value with postValue; they never inspect or transform it, so
     * a null result passes straight through to observers.
     */
    private static final void deliverDeleteAccountResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        // postValue may run on any thread. LiveData dispatches on the main thread, and if several
        // posts arrive before dispatch, only the latest reaches observers.
        viewModel.getDeleteAccountLiveData().postValue(it);
    }

    private static final void deliverDeleteAccountError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        // Every error handler posts to this one inherited stream, so a failure of any request
        // replaces the previous error.
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverAuthCodeResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        // Shares codeLiveData with deliverSendCodeResult.
        viewModel.getCodeLiveData().postValue(it);
    }

    private static final void deliverAuthCodeError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverRealNameResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getRealNameLiveData().postValue(it);
    }

    private static final void deliverRealNameError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverPhoneVerifyResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getPhoneVerifyLiveData().postValue(it);
    }

    private static final void deliverPhoneVerifyError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverSendCodeResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        // Writes the same LiveData as deliverAuthCodeResult, overwriting whatever that request
        // posted.
        viewModel.getCodeLiveData().postValue(it);
    }

    private static final void deliverSendCodeError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverSettingPayResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getSettingPayLiveData().postValue(it);
    }

    private static final void deliverSettingPayError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverUploadResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getFileUploadLiveData().postValue(it);
    }

    private static final void deliverUploadError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverPutRealNameResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getPutRealNameLiveData().postValue(it);
    }

    private static final void deliverPutRealNameError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    private static final void deliverPutUpdateRealNameResult(AccountViewModel viewModel, ResultTop it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        // Targets putRealNameLiveData rather than a stream of its own, so it overwrites the last
        // value from deliverPutRealNameResult.
        viewModel.getPutRealNameLiveData().postValue(it);
    }

    private static final void deliverPutUpdateRealNameError(AccountViewModel viewModel, Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel,"this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

    // Entry points used by ViewModelCallback to reach the private handlers above
    public static void notifyDeleteAccountResult(AccountViewModel model, ResultTop top) {
        // Reached from ViewModelCallback index 14, the deleteAccount success slot.
        deliverDeleteAccountResult(model, top);
    }

    public static void notifyDeleteAccountError(AccountViewModel model, Throwable e) {
        // Reached from index 15, the deleteAccount failure slot.
        deliverDeleteAccountError(model, e);
    }

    public static void notifyAuthCodeResult(AccountViewModel model, ResultTop top) {
        // Reached from index 10, the getAuthCode success slot.
        deliverAuthCodeResult(model, top);
    }

    public static void notifyAuthCodeError(AccountViewModel model, Throwable e) {
        // Reached from index 11, the getAuthCode failure slot.
        deliverAuthCodeError(model, e);
    }

    public static void notifyRealNameResult(AccountViewModel model, ResultTop top) {
        // Reached from index 6, the getRealName success slot.
        deliverRealNameResult(model, top);
    }

    public static void notifyRealNameError(AccountViewModel model, Throwable e) {
        // Reached from index 7, the getRealName failure slot.
        deliverRealNameError(model, e);
    }

    public static void notifyPhoneVerifyResult(AccountViewModel model, ResultTop top) {
        // Reached from index 4, the postPhoneVerify success slot.
        deliverPhoneVerifyResult(model, top);
    }

    public static void notifyPhoneVerifyError(AccountViewModel model, Throwable e) {
        // Reached from index 5, the postPhoneVerify failure slot.
        deliverPhoneVerifyError(model, e);
    }

    public static void notifySendCodeResult(AccountViewModel model, ResultTop top) {
        // Reached from index 0, the postSend success slot.
        deliverSendCodeResult(model, top);
    }

    public static void notifySendCodeError(AccountViewModel model, Throwable e) {
        // Reached from index 1, the postSend failure slot.
        deliverSendCodeError(model, e);
    }

    public static void notifySettingPayResult(AccountViewModel model, ResultTop top) {
        // Reached from index 12, the postSettingPay success slot.
        deliverSettingPayResult(model, top);
    }

    public static void notifySettingPayError(AccountViewModel model, Throwable e) {
        // Reached from index 13, the postSettingPay failure slot.
        deliverSettingPayError(model, e);
    }

    public static void notifyUploadResult(AccountViewModel model, ResultTop top) {
        // Reached from index 16, the postUpload success slot.
        deliverUploadResult(model, top);
    }

    public static void notifyUploadError(AccountViewModel model, Throwable e) {
        // Reached from the default branch, which covers index 17 and any index without its own
        // case.
        deliverUploadError(model, e);
    }

    public static void notifyPutRealNameResult(AccountViewModel model, ResultTop top) {
        // Reached from index 2, the putRealName success slot.
        deliverPutRealNameResult(model, top);
    }

    public static void notifyPutRealNameError(AccountViewModel model, Throwable e) {
        // Reached from index 3, the putRealName failure slot.
        deliverPutRealNameError(model, e);
    }

    public static void notifyPutUpdateRealNameResult(AccountViewModel model, ResultTop top) {
        // Reached from index 8, the putUpdateRealName success slot.
        deliverPutUpdateRealNameResult(model, top);
    }

    public static void notifyPutUpdateRealNameError(AccountViewModel model, Throwable e) {
        // Reached from index 9, the putUpdateRealName failure slot.
        deliverPutUpdateRealNameError(model, e);
    }
}
