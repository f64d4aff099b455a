package com.solvitor.daweihumall.ui.map;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of SelectSiteActivity: its MapViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that SelectSiteActivity observes, so the screen's own
 * observer handles it.
 */
public final class SelectSiteActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private SelectSiteActivity$viewModel$2() {
    }

    /**
     * Creates the MapViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static MapViewModel viewModel(SelectSiteActivity activity) {
        return new ViewModelProvider(activity).get(MapViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void handleNearbyStoreError(SelectSiteActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleNearbyStoreResult(SelectSiteActivity activity, ResultTop value) {
        viewModel(activity).getNearLimitedSpikeLiveData().setValue(value);
    }
}
