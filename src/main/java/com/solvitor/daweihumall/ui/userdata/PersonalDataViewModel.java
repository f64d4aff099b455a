/*
 * Sends three profile updates through ApiService: the nickname, the head portrait URL and a file
 * upload. It publishes each outcome as LiveData. Each post method subscribes with a pair of
 * PersonalDataViewModelCallback instances whose types pick the success and error handlers: 0 and 1
 * for portrait, 2 and 3 for nickname, 4 and 5 for upload. Successes go to the matching LiveData,
 * but every error goes to the throwable LiveData inherited from BaseViewModel, so observers of it
 * cannot tell which request failed.
 */
package com.solvitor.daweihumall.ui.userdata;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import okhttp3.MultipartBody;

public final class PersonalDataViewModel extends BaseViewModel {
    /**
     * Each field is final and exposed only through its getter, so observers always attach to the
     * same instance for the whole life of the view model.
     */
    private final MutableLiveData<ResultTop<String>> fileUploadLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> nickNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> headUrlLiveData = new MutableLiveData<>();

    /**
     * These public static entry points let the callback class reach the private handlers below;
     * each one only forwards its arguments.
     */
    public static void handleNickNameError(PersonalDataViewModel personalDataViewModel, Throwable th) {
        postNickName$lambda_1(personalDataViewModel, th);
    }

    public static void handlePortraitError(PersonalDataViewModel personalDataViewModel, Throwable th) {
        postPortrait$lambda_5(personalDataViewModel, th);
    }

    public static void handleUploadSuccess(PersonalDataViewModel personalDataViewModel, ResultTop resultTop) {
        postUpload$lambda_2(personalDataViewModel, resultTop);
    }

    public static void handleUploadError(PersonalDataViewModel personalDataViewModel, Throwable th) {
        postUpload$lambda_3(personalDataViewModel, th);
    }

    public static void handleNickNameSuccess(PersonalDataViewModel personalDataViewModel, ResultTop resultTop) {
        postNickName$lambda_0(personalDataViewModel, resultTop);
    }

    public static void handlePortraitSuccess(PersonalDataViewModel personalDataViewModel, ResultTop resultTop) {
        postPortrait$lambda_4(personalDataViewModel, resultTop);
    }

    private static final void postNickName$lambda_0(PersonalDataViewModel personalDataViewModel, ResultTop resultTop) {
        // postValue may be called from any thread and hands the value to the main thread. If
        // several values are posted before that runs, observers see only the last one.
        personalDataViewModel.getNickNameLiveData().postValue(resultTop);
    }

    private static final void postNickName$lambda_1(PersonalDataViewModel personalDataViewModel, Throwable th) {
        personalDataViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postPortrait$lambda_4(PersonalDataViewModel personalDataViewModel, ResultTop resultTop) {
        personalDataViewModel.getHeadUrlLiveData().postValue(resultTop);
    }

    private static final void postPortrait$lambda_5(PersonalDataViewModel personalDataViewModel, Throwable th) {
        personalDataViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postUpload$lambda_2(PersonalDataViewModel personalDataViewModel, ResultTop resultTop) {
        personalDataViewModel.getFileUploadLiveData().postValue(resultTop);
    }

    private static final void postUpload$lambda_3(PersonalDataViewModel personalDataViewModel, Throwable th) {
        personalDataViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The four subscribe arguments are onNext, onError, an empty onComplete and an empty
     * onSubscribe. The returned Disposable lets the caller cancel the request and stop delivery.
     */
    public final Disposable postNickName(String nickname) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postNickName(nickname)).subscribe(new PersonalDataViewModelCallback(this, 2), new PersonalDataViewModelCallback(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postPortrait(String headUrl) {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postPortrait(headUrl)).subscribe(new PersonalDataViewModelCallback(this, 0), new PersonalDataViewModelCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final Disposable postUpload(MultipartBody.Part file) {
        // The second argument to postUpload is always the string "2" here; only the file part
        // comes from the caller.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postUpload(file, "2")).subscribe(new PersonalDataViewModelCallback(this, 4), new PersonalDataViewModelCallback(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final MutableLiveData<ResultTop<String>> getFileUploadLiveData() {
        return this.fileUploadLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getHeadUrlLiveData() {
        return this.headUrlLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getNickNameLiveData() {
        return this.nickNameLiveData;
    }
}
