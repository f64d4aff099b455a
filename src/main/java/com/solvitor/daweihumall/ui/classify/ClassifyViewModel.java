/*
 * Issues four category-screen requests, for the category tree, a category search, privilege data
 * and face verification, and publishes each outcome through LiveData. Each request subscribes with
 * a pair of ClassifyViewModelCallback instances whose kinds route success to that request's own
 * LiveData and errors to the throwable LiveData shared through BaseViewModel. The public on*
 * methods are the entry points the callback calls, and each forwards to a private method that does
 * the posting. Because all four requests share one error holder, an observer of it cannot tell
 * which request failed from the holder alone.
 */
package com.solvitor.daweihumall.ui.classify;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Category;
import com.solvitor.daweihumall.models.CategorySearch;
import com.solvitor.daweihumall.models.Privilege;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class ClassifyViewModel extends BaseViewModel {
    /**
     * Each of these holders takes only success results from one request; none of them ever
     * receives a Throwable.
     */
    private final MutableLiveData<ResultTop<ArrayList<Category>>> categoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<CategorySearch>> categorySearchLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<Privilege>> privilegeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultTop<String>> verifyFaceLiveData = new MutableLiveData<>();

    /**
     * Uses kinds 6 and 7, the last pair in ClassifyViewModelCallback, where kind 7 reaches the
     * tree error handler only through that class's default branch. The completion action and
     * subscription consumer are empty, so completion has no visible effect.
     */
    public final Disposable getTree() {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getTree())
                .subscribe(new ClassifyViewModelCallback(this, 6),
                        new ClassifyViewModelCallback(this, 7),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onTreeSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        getTreeSuccess(classifyViewModel, resultTop);
    }

    public static void onTreeError(ClassifyViewModel classifyViewModel, Throwable th) {
        getTreeError(classifyViewModel, th);
    }

    /**
     * The null check on the view model runs before posting, so a null instance fails with an
     * exception naming this$0 rather than a bare NullPointerException.
     */
    private static final void getTreeSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getCategoryLiveData().postValue(resultTop);
    }

    private static final void getTreeError(ClassifyViewModel classifyViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The JSON body is sent as given; a null body fails the check before the API service is
     * fetched. Kinds 0 and 1 carry the success and the error.
     */
    public final Disposable postCategorySearch(JsonObject requestParams) {
        Intrinsics.checkNotNullParameter(requestParams, "jsonObject");
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postCategorySearch(requestParams))
                .subscribe(new ClassifyViewModelCallback(this, 0),
                        new ClassifyViewModelCallback(this, 1),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onCategorySearchSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        postCategorySearchSuccess(classifyViewModel, resultTop);
    }

    public static void onCategorySearchError(ClassifyViewModel classifyViewModel, Throwable th) {
        postCategorySearchError(classifyViewModel, th);
    }

    /**
     * Takes no input and routes its success to privilegeLiveData through kind 2 and its error
     * through kind 3.
     */
    public final Disposable postPrivilege() {
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postPrivilege())
                .subscribe(new ClassifyViewModelCallback(this, 2),
                        new ClassifyViewModelCallback(this, 3),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onPrivilegeSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        postPrivilegeSuccess(classifyViewModel, resultTop);
    }

    public static void onPrivilegeError(ClassifyViewModel classifyViewModel, Throwable th) {
        postPrivilegeError(classifyViewModel, th);
    }

    /**
     * The image string is passed to the API unchanged; kinds 4 and 5 route its outcome, and the
     * success lands in verifyFaceLiveData as a ResultTop of String.
     */
    public final Disposable postVerifyFace(String userImageString) {
        Intrinsics.checkNotNullParameter(userImageString, "userImageString");
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).postVerifyFace(userImageString))
                .subscribe(new ClassifyViewModelCallback(this, 4),
                        new ClassifyViewModelCallback(this, 5),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public static void onVerifyFaceSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        postVerifyFaceSuccess(classifyViewModel, resultTop);
    }

    public static void onVerifyFaceError(ClassifyViewModel classifyViewModel, Throwable th) {
        postVerifyFaceError(classifyViewModel, th);
    }

    /**
     * Posts from the scheduler's callback thread; postValue is the holder's update call, so observers see
     * the latest value, not every one.
     */
    private static final void postCategorySearchSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getCategorySearchLiveData().postValue(resultTop);
    }

    /**
     * Posts to the same error holder as the tree, privilege and face-verification failures.
     */
    private static final void postCategorySearchError(ClassifyViewModel classifyViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postPrivilegeSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getPrivilegeLiveData().postValue(resultTop);
    }

    private static final void postPrivilegeError(ClassifyViewModel classifyViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void postVerifyFaceSuccess(ClassifyViewModel classifyViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getVerifyFaceLiveData().postValue(resultTop);
    }

    private static final void postVerifyFaceError(ClassifyViewModel classifyViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(classifyViewModel, "this$0");
        classifyViewModel.getThrowableLiveData().postValue(th);
    }

    /**
     * The getters return the holders themselves, so any caller holding one can also post to it.
     */
    public final MutableLiveData<ResultTop<ArrayList<Category>>> getCategoryLiveData() {
        return categoryLiveData;
    }

    public final MutableLiveData<ResultTop<CategorySearch>> getCategorySearchLiveData() {
        return categorySearchLiveData;
    }

    public final MutableLiveData<ResultTop<Privilege>> getPrivilegeLiveData() {
        return privilegeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getVerifyFaceLiveData() {
        return verifyFaceLiveData;
    }
}
