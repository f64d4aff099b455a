package com.solvitor.daweihumall.ui.face;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of IdentityInfoActivity: its FaceViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that IdentityInfoActivity observes, so the screen's
 * own observer handles it.
 */
public final class IdentityInfoActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private IdentityInfoActivity$viewModel$2() {
    }

    /**
     * Creates the FaceViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static FaceViewModel viewModel(IdentityInfoActivity activity) {
        return new ViewModelProvider(activity).get(FaceViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void onViewModelError(IdentityInfoActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onViewModelResult(IdentityInfoActivity activity, ResultTop value) {
        viewModel(activity).getFaceLiveData().setValue(value);
    }
}
