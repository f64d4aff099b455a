package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of InviteUserDetailsActivity: its InviteViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that InviteUserDetailsActivity observes, so the
 * screen's own observer handles it.
 */
public final class InviteUserDetailsActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private InviteUserDetailsActivity$viewModel$2() {
    }

    /**
     * Creates the InviteViewModel on the first call and returns that same instance while this
     * activity's ViewModelStore lives. It is not shared with other invite screens.
     */
    public static InviteViewModel viewModel(InviteUserDetailsActivity activity) {
        return new ViewModelProvider(activity).get(InviteViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void onDetailsFailed(InviteUserDetailsActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onDetailsLoaded(InviteUserDetailsActivity activity, ResultTop value) {
        viewModel(activity).getInviteDetailsLiveData().setValue(value);
    }
}
