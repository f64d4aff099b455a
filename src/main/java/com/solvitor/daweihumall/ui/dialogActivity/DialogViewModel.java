/*
 * Issues network requests for a dialog flow (verification codes, an image code and its check,
 * order creation and an upgrade payment) and publishes each response through LiveData for views to
 * observe. Every method fetches ApiService from the user manager with the flag false and moves the
 * call onto schedulers from SchedulersUtil. It then subscribes so that success goes to that
 * request's own LiveData, while any error goes to the base class's shared throwable LiveData. Each
 * returns its Disposable, which the caller must keep and dispose to drop a pending response.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import com.google.gson.JsonObject;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.GenerateOrder;
import com.solvitor.daweihumall.models.ImageCode;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public final class DialogViewModel extends BaseViewModel {

    /**
     * Shared by postSend and getAuthCode, so an observer cannot tell from the value alone which of
     * the two requests produced it.
     */
    private final MutableLiveData<ResultTop<String>> codeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<GenerateOrder>> createOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> aliPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<ImageCode>> imageCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> verifyImageCodeLiveData = new MutableLiveData<>();

    public final Disposable postSend(HashMap<String, String> fieldMap) {
        // postValue hands the result to the main thread, so it works whatever thread the
        // subscriber runs on; if several posts arrive before the main thread runs, observers see
        // only the last one.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postSend(fieldMap)).subscribe(result ->
                codeLiveData.postValue(result), (throwable) ->
                getThrowableLiveData().postValue(throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable postImageCode() {
        // The two fixed string arguments are sent with every image-code request; callers cannot
        // change them.
        return getUserManager().getAPIService(ApiService.class, false)
                .postImageCode("200", "100")
                .compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(result ->
                        imageCodeLiveData.postValue(result), (throwable) ->
                        getThrowableLiveData().postValue(throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The result goes to verifyImageCodeLiveData rather than codeLiveData, so verifying the image
     * code does not notify observers of sent codes.
     */
    public final Disposable postVerifyImageCode(HashMap<String, String> fieldMap) {
        return getUserManager().getAPIService(ApiService.class, false)
                .postVerifyImageCode(fieldMap)
                .compose(SchedulersUtil.Companion.transformerSchedulers())
                .subscribe(result ->
                        verifyImageCodeLiveData.postValue(result), (throwable) ->
                        getThrowableLiveData().postValue(throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable getAuthCode(HashMap<String, String> queryMap) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .getAuthCode(queryMap)).subscribe(result ->
                codeLiveData.postValue(result), (throwable) ->
                getThrowableLiveData().postValue(throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * userImageString is passed through unchanged, and the GenerateOrder reply feeds
     * createOrderLiveData.
     */
    public final Disposable postPrivilegeOrder(String userImageString) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postPrivilegeOrder(userImageString))
                .subscribe(result ->
                        createOrderLiveData.postValue(result), (throwable) ->
                        getThrowableLiveData().postValue(throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * The JSON body is forwarded as-is to the API's postAliPay call, and the reply lands in
     * aliPayLiveData.
     */
    public final Disposable postAliPayUpgrade(JsonObject jsonObject) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false)
                .postAliPay(jsonObject)).subscribe(result ->
                aliPayLiveData.postValue(result), (throwable) ->
                getThrowableLiveData().postValue(throwable), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * These getters expose the mutable LiveData itself, so outside code can also set values on
     * these fields.
     */
    public final MutableLiveData<ResultTop<String>> getCodeLiveData() {
        return codeLiveData;
    }

    public final MutableLiveData<ResultTop<GenerateOrder>> getCreateOrderLiveData() {
        return createOrderLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getAliPayLiveData() {
        return aliPayLiveData;
    }

    public final MutableLiveData<ResultTop<ImageCode>> getImageCodeLiveData() {
        return imageCodeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getVerifyImageCodeLiveData() {
        return verifyImageCodeLiveData;
    }
}
