package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of BuyPrivilegeActivity: its DialogViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer classes hand a value to the LiveData that BuyPrivilegeActivity observes, so the
 * screen's own observer handles it.
 */
public final class BuyPrivilegeActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private BuyPrivilegeActivity$viewModel$2() {
    }

    /**
     * Creates the DialogViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static DialogViewModel viewModel(BuyPrivilegeActivity activity) {
        return new ViewModelProvider(activity).get(DialogViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void handleError(BuyPrivilegeActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleOrderCreated(BuyPrivilegeActivity activity, DialogViewModel viewModel, ResultTop value) {
        viewModel.getCreateOrderLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onResult(BuyPrivilegeActivity activity, ResultTop value) {
        viewModel(activity).getAliPayLiveData().setValue(value);
    }
}
