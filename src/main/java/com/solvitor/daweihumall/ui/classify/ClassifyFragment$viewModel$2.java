package com.solvitor.daweihumall.ui.classify;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of ClassifyFragment: its ClassifyViewModel, the same instance the
 * screen's getViewModel keeps in the fragment's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that ClassifyFragment observes, so the screen's own
 * observer handles it.
 */
public final class ClassifyFragment$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private ClassifyFragment$viewModel$2() {
    }

    /**
     * The fragment itself is the owner. The ClassifyViewModel is created on the first call and
     * returned again while the fragment's ViewModelStore lives; it is not the host activity's
     * instance.
     */
    public static ClassifyViewModel viewModel(ClassifyFragment fragment) {
        return new ViewModelProvider(fragment).get(ClassifyViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void onTopError(ClassifyFragment fragment, Throwable value) {
        viewModel(fragment).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onTopResult(ClassifyFragment fragment, ResultTop value) {
        viewModel(fragment).getCategoryLiveData().setValue(value);
    }
}
