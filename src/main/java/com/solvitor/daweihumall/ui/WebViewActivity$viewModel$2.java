package com.solvitor.daweihumall.ui;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of WebViewActivity: its WebViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that WebViewActivity observes, so the screen's own observer
 * handles it.
 */
public final class WebViewActivity$viewModel$2 {
    private WebViewActivity$viewModel$2() {
    }

    public static WebViewModel viewModel(WebViewActivity activity) {
        // Returns the WebViewModel already kept in this activity's store, so the value reaches the
        // LiveData the screen observes.
        return new ViewModelProvider(activity).get(WebViewModel.class);
    }

    public static void onViewModelError(WebViewActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onViewModelResult(WebViewActivity activity, ResultTop value) {
        // Like the error path, this uses setValue and has to be called on the main thread.
        viewModel(activity).getAddCartLiveData().setValue(value);
    }
}
