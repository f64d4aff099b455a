package com.solvitor.daweihumall.ui.classify;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of GoodsListActivity: its ClassifyViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that GoodsListActivity observes, so the screen's own
 * observer handles it.
 */
public final class GoodsListActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private GoodsListActivity$viewModel$2() {
    }

    /**
     * Creates the ClassifyViewModel on the first call and returns that same instance for as long
     * as the activity's ViewModelStore lives.
     */
    public static ClassifyViewModel viewModel(GoodsListActivity activity) {
        return new ViewModelProvider(activity).get(ClassifyViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void onError(GoodsListActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onCategoryLoaded(GoodsListActivity activity, ResultTop value) {
        // Category search and privilege results use separate LiveData, so each reaches its own
        // observer.
        viewModel(activity).getCategorySearchLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onPrivilegeLoaded(GoodsListActivity activity, ResultTop value) {
        viewModel(activity).getPrivilegeLiveData().setValue(value);
    }
}
