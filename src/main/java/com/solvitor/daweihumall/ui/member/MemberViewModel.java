/*
 * Holds the network state behind the member screens. Each request method gets an ApiService from
 * the user manager, applies the shared schedulers and subscribes a pair of MemberViewModelConsumer
 * instances. The even kind sends the result to its own MutableLiveData, and the odd kind sends the
 * error to the throwable live data inherited from BaseViewModel. Screens observe the getters' live
 * data, and callers keep the returned Disposable to cancel a request. All five requests report
 * failures through that one throwable stream, so an observer there cannot tell from the channel
 * which request failed.
 */
package com.solvitor.daweihumall.ui.member;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Category;
import com.solvitor.daweihumall.models.Goods;
import com.solvitor.daweihumall.models.Privilege;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public final class MemberViewModel extends BaseViewModel {
    private final MutableLiveData<ResultTop<ArrayList<Category>>> categoryLiveData;
    private final MutableLiveData<ResultTop<ArrayList<Goods>>> goodsLiveData;
    private final MutableLiveData<ResultTop<Privilege>> privilegeLiveData;
    private final MutableLiveData<ResultTop<String>> upgradeLiveData;
    private final MutableLiveData<ResultTop<String>> verifyFaceLiveData;

    /**
     * The live data objects are created once and the fields are final, so observers registered at
     * any time watch the same instances for the view model's whole life.
     */
    public MemberViewModel() {
        this.categoryLiveData = new MutableLiveData<>();
        this.goodsLiveData = new MutableLiveData<>();
        this.upgradeLiveData = new MutableLiveData<>();
        this.privilegeLiveData = new MutableLiveData<>();
        this.verifyFaceLiveData = new MutableLiveData<>();
    }

    public final Disposable getCategory() {
        // Consumer kinds 0 and 1 are this request's pair. The completion action and subscription
        // hook are RxJava's no-op ones, so only results and errors do anything.
        return SchedulersUtil.Companion.applySchedulers(((ApiService) getUserManager().getAPIService(ApiService.class, false)).getCategory()).subscribe(new MemberViewModelConsumer(this, 0), new MemberViewModelConsumer(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable getProductList(HashMap<String, String> hashMap) {
        // A null map throws here, before any service or request is built.
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // Kinds 4 and 5 route the goods list and its error.
        return SchedulersUtil.Companion.applySchedulers(((ApiService) getUserManager().getAPIService(ApiService.class, false)).getProductList(hashMap)).subscribe(new MemberViewModelConsumer(this, 4), new MemberViewModelConsumer(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable postPrivilege() {
        // Kinds 2 and 3 route the privilege result and its error; the request takes no arguments.
        return SchedulersUtil.Companion.applySchedulers(((ApiService) getUserManager().getAPIService(ApiService.class, false)).postPrivilege()).subscribe(new MemberViewModelConsumer(this, 2), new MemberViewModelConsumer(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable postUpgrade(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        // Kinds 6 and 7 route the upgrade result and its error; parentId is passed to the service
        // unchanged.
        return SchedulersUtil.Companion.applySchedulers(((ApiService) getUserManager().getAPIService(ApiService.class, false)).postUpgrade(parentId)).subscribe(new MemberViewModelConsumer(this, 6), new MemberViewModelConsumer(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable postVerifyFace(String userImageString) {
        Intrinsics.checkNotNullParameter(userImageString, "userImageString");
        // Kinds 8 and 9 route the face-verify result and its error; the image string goes to the
        // service as given.
        return SchedulersUtil.Companion.applySchedulers(((ApiService) getUserManager().getAPIService(ApiService.class, false)).postVerifyFace(userImageString)).subscribe(new MemberViewModelConsumer(this, 8), new MemberViewModelConsumer(this, 9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Returns the mutable instance itself, not a read-only view, so observers and posters share
     * one object.
     */
    public final MutableLiveData<ResultTop<ArrayList<Category>>> getCategoryLiveData() {
        return this.categoryLiveData;
    }

    public final MutableLiveData<ResultTop<ArrayList<Goods>>> getGoodsLiveData() {
        return this.goodsLiveData;
    }

    public final MutableLiveData<ResultTop<Privilege>> getPrivilegeLiveData() {
        return this.privilegeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getUpgradeLiveData() {
        return this.upgradeLiveData;
    }

    public final MutableLiveData<ResultTop<String>> getVerifyFaceLiveData() {
        return this.verifyFaceLiveData;
    }

    // Entry points used by MemberViewModelConsumer to reach the private handlers below.
    public static void deliverCategoryError(MemberViewModel memberViewModel, Throwable th) {
        // Each bridge only calls the private handler of the same pairing, so changing where a
        // result goes means editing the private handler, not this method.
        onCategoryError(memberViewModel, th);
    }

    public static void deliverPrivilegeLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        onPrivilegeLoaded(memberViewModel, resultTop);
    }

    public static void deliverVerifyFaceLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        onVerifyFaceLoaded(memberViewModel, resultTop);
    }

    public static void deliverPrivilegeError(MemberViewModel memberViewModel, Throwable th) {
        onPrivilegeError(memberViewModel, th);
    }

    public static void deliverUpgradeError(MemberViewModel memberViewModel, Throwable th) {
        onUpgradeError(memberViewModel, th);
    }

    public static void deliverVerifyFaceError(MemberViewModel memberViewModel, Throwable th) {
        onVerifyFaceError(memberViewModel, th);
    }

    public static void deliverProductListError(MemberViewModel memberViewModel, Throwable th) {
        onProductListError(memberViewModel, th);
    }

    public static void deliverUpgradeLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        onUpgradeLoaded(memberViewModel, resultTop);
    }

    public static void deliverProductListLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        onProductListLoaded(memberViewModel, resultTop);
    }

    public static void deliverCategoryLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        onCategoryLoaded(memberViewModel, resultTop);
    }

    /**
     * Uses postValue rather than a direct set, so the value may arrive from any thread that the schedulers
     * deliver on.
     */
    private static final void onCategoryLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        // Throws at once if the view model is null, so a consumer built without one fails before
        // posting anything.
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getCategoryLiveData().postValue(resultTop);
    }

    private static final void onCategoryError(MemberViewModel memberViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onProductListLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        // postValue keeps only the latest pending value, so two goods results posted before the
        // main thread runs reach observers as one.
        memberViewModel.getGoodsLiveData().postValue(resultTop);
    }

    private static final void onProductListError(MemberViewModel memberViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onUpgradeLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        // Upgrade results have their own stream, separate from privilege data, so an upgrade
        // response never replaces the stored privilege value.
        memberViewModel.getUpgradeLiveData().postValue(resultTop);
    }

    private static final void onUpgradeError(MemberViewModel memberViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onPrivilegeLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        // Privilege results come back only through this stream; the request method returns just
        // the Disposable.
        memberViewModel.getPrivilegeLiveData().postValue(resultTop);
    }

    private static final void onPrivilegeError(MemberViewModel memberViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getThrowableLiveData().postValue(th);
    }

    private static final void onVerifyFaceLoaded(MemberViewModel memberViewModel, ResultTop resultTop) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getVerifyFaceLiveData().postValue(resultTop);
    }

    private static final void onVerifyFaceError(MemberViewModel memberViewModel, Throwable th) {
        Intrinsics.checkNotNullParameter(memberViewModel, "this$0");
        memberViewModel.getThrowableLiveData().postValue(th);
    }
}
