package com.solvitor.daweihumall.ui;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of MainActivity: its MainViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that MainActivity observes, so the screen's own observer
 * handles it.
 */
public final class MainActivity$viewModel$2 {
    private MainActivity$viewModel$2() {
    }

    /**
     * A new ViewModelProvider on each call still returns the one MainViewModel stored for this
     * activity, so every entry point below writes to the LiveData the screen observes.
     */
    public static MainViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    public static void onViewModelError(MainActivity activity, Throwable value) {
        // LiveData.setValue must run on the main thread; calling it from a background thread
        // throws.
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    /**
     * First to fourth map to privilege, upgrade, face verification and write-off scan, in that
     * order; swapping them sends a result to the wrong handler.
     */
    @SuppressWarnings("unchecked")
    public static void onFirstResult(MainActivity activity, ResultTop value) {
        viewModel(activity).getPrivilegeLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onSecondResult(MainActivity activity, ResultTop value) {
        viewModel(activity).getUpgradeLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onThirdResult(MainActivity activity, ResultTop value) {
        viewModel(activity).getVerifyFaceLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onFourthResult(MainActivity activity, ResultTop value) {
        viewModel(activity).getWriteOffScanLiveData().setValue(value);
    }
}
