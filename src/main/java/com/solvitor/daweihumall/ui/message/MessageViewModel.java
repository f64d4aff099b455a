package com.solvitor.daweihumall.ui.message;

import androidx.lifecycle.o_2;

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
    private final o_2<ResultTop<String>> iMTokenLiveData = new o_2<>();

    // 我的客户
    private final o_2<ResultTop<ArrayList<Customer>>> customersLiveData = new o_2<>();

    // =============================================================================================

    /**
     * 我的客户
     */
    public final l8.b_2 getCustomers(){
        // Each call starts a new request and returns its subscription handle to the caller. A
        // successful result goes to customersLiveData and an error goes to the shared throwable
        // LiveData, so screens need to observe both.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getCustomers()).f(
                customers -> customersLiveData.j(customers),
                throwable -> getThrowableLiveData().j(throwable),
                p8.a_2.b,
                p8.a_2.c
        );
    }

    /**
     * 获取 IMToken
     */
    public final l8.b_2 getIMToken(){
        // This follows the same pattern as getCustomers. Failures go only to the throwable
        // LiveData and never reach iMTokenLiveData, so a token observer alone never learns of an
        // error.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getIMToken()).f(
                token -> iMTokenLiveData.j(token),
                throwable -> getThrowableLiveData().j(throwable),
                p8.a_2.b,
                p8.a_2.c
        );
    }

    // =============================================================================================

    public final o_2<ResultTop<ArrayList<Customer>>> getCustomersLiveData(){ return customersLiveData; }

    public final o_2<ResultTop<String>> getIMTokenLiveData(){ return iMTokenLiveData; }

}
