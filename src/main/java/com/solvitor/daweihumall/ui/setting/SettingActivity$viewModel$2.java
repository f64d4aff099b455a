package com.solvitor.daweihumall.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.ui.my.MyViewModel;

/**
 * The viewModel delegate of SettingActivity: its MyViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that SettingActivity observes, so the screen's own observer
 * handles it.
 */
public final class SettingActivity$viewModel$2 {
    private SettingActivity$viewModel$2() {
    }

    public static MyViewModel viewModel(SettingActivity activity) {
        // The activity's ViewModelStore keeps one MyViewModel, so repeated calls return that same
        // instance rather than a new one.
        return new ViewModelProvider(activity).get(MyViewModel.class);
    }

    public static void onThrowableResult(SettingActivity activity, Throwable value) {
        // setValue must be called on the main thread. Active observers receive the value
        // immediately.
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onLogoutResult(SettingActivity activity, ResultTop value) {
        viewModel(activity).getLogoutLiveData().setValue(value);
    }
}
