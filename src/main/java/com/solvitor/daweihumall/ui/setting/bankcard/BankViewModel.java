/*
 * Loads the bank card list from the API and exposes the result as LiveData. getBankList subscribes
 * through SchedulersUtil with two BankViewModelCallback instances, type 0 for results and type 1
 * for errors. These call back into the static handlers below, which post results to the list
 * LiveData and errors to the inherited throwable LiveData.
 */
package com.solvitor.daweihumall.ui.setting.bankcard;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.solvitor.daweihumall.base.BaseViewModel;
import com.solvitor.daweihumall.models.BankCard;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.service.ApiService;
import com.solvitor.daweihumall.utils.SchedulersUtil;

import java.util.ArrayList;

import io.reactivex.internal.functions.Functions;

public final class BankViewModel extends BaseViewModel {

    private final MutableLiveData<ResultTop<ArrayList<BankCard>>> bankCardsLiveData = new MutableLiveData<>();

    public final MutableLiveData<ResultTop<ArrayList<BankCard>>> getBankCardsLiveData() {
        return bankCardsLiveData;
    }

    public final io.reactivex.disposables.Disposable getBankList() {
        // The caller owns the returned Disposable. Completion and subscription events are ignored
        // by the empty action and the empty consumer.
        return SchedulersUtil.Companion.applySchedulers(getUserManager().getAPIService(ApiService.class, false).getBankList())
                .subscribe(new BankViewModelCallback(this, 0), new BankViewModelCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Posts via postValue, so it can be called from whatever thread the callback runs on.
     */
    public static void onBankListResult(BankViewModel viewModel, ResultTop it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getBankCardsLiveData().postValue(it);
    }

    public static void onBankListError(BankViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getThrowableLiveData().postValue(it);
    }

}
