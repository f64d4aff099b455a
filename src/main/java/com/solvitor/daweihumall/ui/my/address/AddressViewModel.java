/*
 * Holds the address screens' server requests and their results. Each public request method gets an
 * ApiService from the user manager, passes the call through SchedulersUtil.applySchedulers, and
 * subscribes with two AddressViewModelCallback instances: one mode for the success value and one
 * for the error. The callbacks return through the static entry points to private handlers. Those
 * handlers post each success to the LiveData for that request and every error to the throwable
 * LiveData inherited from BaseViewModel. Callers observe the LiveData and may keep the returned
 * Disposable to cancel a request.
 */
package com.solvitor.daweihumall.ui.my.address;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Address;
import com.solvitor.daweihumall.models.Province;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class AddressViewModel extends BaseViewModel {

    /**
     * Posted only by the getAddressList success handler.
     */
    private final MutableLiveData<ResultTop<ArrayList<Address>>> addressListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultTop<ArrayList<Address>>> getAddressListLiveData() { return addressListLiveData; }

    /**
     * Posted only by the postCreateAddress success handler.
     */
    private final MutableLiveData<ResultTop<Boolean>> createOrEditLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultTop<Boolean>> getCreateOrEditLiveData() { return createOrEditLiveData; }

    /**
     * Posted only by the postIsDefault success handler.
     */
    private final MutableLiveData<ResultTop<Boolean>> defaultLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultTop<Boolean>> getDefaultLiveData() { return defaultLiveData; }

    /**
     * Posted only by the deleteAddress success handler.
     */
    private final MutableLiveData<ResultTop<Boolean>> deleteLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultTop<Boolean>> getDeleteLiveData() { return deleteLiveData; }

    /**
     * Posted only by the getTrees success handler, carrying the province list.
     */
    private final MutableLiveData<ResultTop<ArrayList<Province>>> provinceListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultTop<ArrayList<Province>>> getProvinceListLiveData() { return provinceListLiveData; }

    /**
     * Fetches the saved addresses; callback modes 0 and 1 route the result to addressListLiveData
     * and the error to the throwable LiveData. The completion action and subscription consumer are
     * empty, so nothing else runs when the stream starts or ends.
     */
    public final Disposable getAddressList() {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);

        return SchedulersUtil.Companion.applySchedulers(apiService.getAddressList())
            .subscribe(new AddressViewModelCallback(this, 0), new AddressViewModelCallback(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Marks an address as default; callback modes 8 and 9 route the result to defaultLiveData and
     * the error to the throwable LiveData.
     */
    public final Disposable postIsDefault(String addressId) {
        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);

        return SchedulersUtil.Companion.applySchedulers(apiService.postIsDefault(addressId))
            .subscribe(new AddressViewModelCallback(this, 8), new AddressViewModelCallback(this, 9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final Disposable deleteAddress(String addressId) {
        // A null addressId throws here at once, before any service is requested.
        Intrinsics.checkNotNullParameter(addressId, "addressId");

        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);

        return SchedulersUtil.Companion.applySchedulers(apiService.deleteAddress(addressId))
            .subscribe(new AddressViewModelCallback(this, 2), new AddressViewModelCallback(this, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Loads the province list; callback modes 4 and 5 route the result to provinceListLiveData and
     * the error to the throwable LiveData.
     */
    public final Disposable getTrees() {
        // Only this request passes true as the second argument to getAPIService; every other
        // request here passes false.
        ApiService apiService = getUserManager().getAPIService(ApiService.class, true);

        return SchedulersUtil.Companion.applySchedulers(apiService.getTrees())
            .subscribe(new AddressViewModelCallback(this, 4), new AddressViewModelCallback(this, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Sends the JSON body to create an address; callback modes 6 and 7 handle success and error. A
     * null body throws before any request is made.
     */
    public final Disposable postCreateAddress(JsonObject parmas) {
        Intrinsics.checkNotNullParameter(parmas, "parmas");

        ApiService apiService = getUserManager().getAPIService(ApiService.class, false);

        return SchedulersUtil.Companion.applySchedulers(apiService.postCreateAddress(parmas))
            .subscribe(new AddressViewModelCallback(this, 6), new AddressViewModelCallback(this, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    // Entry points used by AddressViewModelCallback to reach the private handlers below.
    public static void onAddressListSuccess(AddressViewModel viewModel, ResultTop result) {
        // Each entry point forwards its arguments unchanged, so these pairs must stay in step with
        // AddressViewModelCallback's mode table: mode 0 arrives here and mode 1 at the next
        // method.
        getAddressList$lambda_0(viewModel, result);
    }

    public static void onAddressListError(AddressViewModel viewModel, Throwable error) {
        getAddressList$lambda_1(viewModel, error);
    }

    public static void onPostIsDefaultSuccess(AddressViewModel viewModel, ResultTop result) {
        postIsDefault$lambda_2(viewModel, result);
    }

    public static void onPostIsDefaultError(AddressViewModel viewModel, Throwable error) {
        postIsDefault$lambda_3(viewModel, error);
    }

    public static void onDeleteAddressSuccess(AddressViewModel viewModel, ResultTop result) {
        deleteAddress$lambda_4(viewModel, result);
    }

    public static void onDeleteAddressError(AddressViewModel viewModel, Throwable error) {
        deleteAddress$lambda_5(viewModel, error);
    }

    public static void onCreateAddressSuccess(AddressViewModel viewModel, ResultTop result) {
        postCreateAddress$lambda_6(viewModel, result);
    }

    public static void onCreateAddressError(AddressViewModel viewModel, Throwable error) {
        postCreateAddress$lambda_7(viewModel, error);
    }

    public static void onTreesSuccess(AddressViewModel viewModel, ResultTop result) {
        getTrees$lambda_8(viewModel, result);
    }

    public static void onTreesError(AddressViewModel viewModel, Throwable error) {
        getTrees$lambda_9(viewModel, error);
    }

    /**
     * Each handler only posts the value with postValue, so observers see the latest result, and a later
     * result replaces an earlier one not yet observed.
     */
    private static final void getAddressList$lambda_0(AddressViewModel viewModel, ResultTop result) {
        // postValue may be called from any thread and delivers to observers on the main thread, so
        // this works whichever thread applySchedulers delivers results on.
        viewModel.getAddressListLiveData().postValue(result);
    }

    private static final void getAddressList$lambda_1(AddressViewModel viewModel, Throwable error) {
        // Errors from every request share one LiveData, so an observer cannot tell from the value
        // alone which call failed.
        viewModel.getThrowableLiveData().postValue(error);
    }

    private static final void postIsDefault$lambda_2(AddressViewModel viewModel, ResultTop result) {
        viewModel.getDefaultLiveData().postValue(result);
    }

    private static final void postIsDefault$lambda_3(AddressViewModel viewModel, Throwable error) {
        viewModel.getThrowableLiveData().postValue(error);
    }

    private static final void deleteAddress$lambda_4(AddressViewModel viewModel, ResultTop result) {
        viewModel.getDeleteLiveData().postValue(result);
    }

    private static final void deleteAddress$lambda_5(AddressViewModel viewModel, Throwable error) {
        viewModel.getThrowableLiveData().postValue(error);
    }

    private static final void postCreateAddress$lambda_6(AddressViewModel viewModel, ResultTop result) {
        viewModel.getCreateOrEditLiveData().postValue(result);
    }

    private static final void postCreateAddress$lambda_7(AddressViewModel viewModel, Throwable error) {
        viewModel.getThrowableLiveData().postValue(error);
    }

    private static final void getTrees$lambda_8(AddressViewModel viewModel, ResultTop result) {
        viewModel.getProvinceListLiveData().postValue(result);
    }

    private static final void getTrees$lambda_9(AddressViewModel viewModel, Throwable error) {
        viewModel.getThrowableLiveData().postValue(error);
    }

}
