package com.solvitor.daweihumall.ui.setting.bankcard;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of MyBankCardActivity: its BankViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that MyBankCardActivity observes, so the screen's own
 * observer handles it.
 */
public final class MyBankCardActivity$viewModel$2 {
    private MyBankCardActivity$viewModel$2() {
    }

    public static BankViewModel viewModel(MyBankCardActivity activity) {
        // This yields the activity-scoped BankViewModel, created on first request and reused
        // afterwards.
        return new ViewModelProvider(activity).get(BankViewModel.class);
    }

    public static void onThrowable(MyBankCardActivity activity, Throwable value) {
        // setValue is main-thread only. The activity's own observer receives the value just as if
        // the view model had set it.
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onBankCardsResult(MyBankCardActivity activity, ResultTop value) {
        viewModel(activity).getBankCardsLiveData().setValue(value);
    }
}
