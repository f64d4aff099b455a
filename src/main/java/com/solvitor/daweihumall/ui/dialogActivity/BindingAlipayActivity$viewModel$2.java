package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of BindingAlipayActivity: its DialogViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that BindingAlipayActivity observes, so the screen's
 * own observer handles it.
 */
public final class BindingAlipayActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private BindingAlipayActivity$viewModel$2() {
    }

    /**
     * Creates the DialogViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static DialogViewModel viewModel(BindingAlipayActivity activity) {
        return new ViewModelProvider(activity).get(DialogViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void onThrowable(BindingAlipayActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onResult(BindingAlipayActivity activity, ResultTop value) {
        viewModel(activity).getCodeLiveData().setValue(value);
    }
}
