/*
 * Loads the customer list and the IM token from the API and publishes each result through its own
 * LiveData. Both requests run through SchedulersUtil and post success to their own LiveData.
 * Errors from either request go to the throwable LiveData shared from the base class. Each method
 * returns the Disposable, so the caller owns the subscription and must dispose it to drop a
 * pending request.
 */
package com.solvitor.daweihumall.ui.message;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.Customer;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;

/**
 * 消息ViewModel
 */
public final class MessageViewModel extends BaseViewModel {

    // IMToken
    private final MutableLiveData<ResultTop<String>> iMTokenLiveData = new MutableLiveData<>();

    // 我的客户
    private final MutableLiveData<ResultTop<ArrayList<Customer>>> customersLiveData = new MutableLiveData<>();

    // =============================================================================================

    /**
     * 我的客户
     */
    public final io.reactivex.disposables.Disposable getCustomers(){
        // postValue rather than setValue lets the callback deliver from a background thread. The
        // empty complete action and empty subscribe consumer mean only success and error are acted
        // on.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getCustomers()).subscribe(
                customers -> customersLiveData.postValue(customers),
                throwable -> getThrowableLiveData().postValue(throwable),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer()
        );
    }

    /**
     * 获取 IMToken
     */
    public final io.reactivex.disposables.Disposable getIMToken(){
        // Same pipeline as getCustomers with the token request. A failure here lands in the same
        // throwable LiveData as a customer failure, so observers cannot tell the two apart by
        // channel.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getIMToken()).subscribe(
                token -> iMTokenLiveData.postValue(token),
                throwable -> getThrowableLiveData().postValue(throwable),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer()
        );
    }

    // =============================================================================================

    public final MutableLiveData<ResultTop<ArrayList<Customer>>> getCustomersLiveData(){ return customersLiveData; }

    public final MutableLiveData<ResultTop<String>> getIMTokenLiveData(){ return iMTokenLiveData; }

}
