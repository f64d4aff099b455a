package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of NewMyInviteActivity: its InviteViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that NewMyInviteActivity observes, so the screen's
 * own observer handles it.
 */
public final class NewMyInviteActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private NewMyInviteActivity$viewModel$2() {
    }

    /**
     * Creates the InviteViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static InviteViewModel viewModel(NewMyInviteActivity activity) {
        return new ViewModelProvider(activity).get(InviteViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void onMyInviteFailed(NewMyInviteActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void onMyInviteLoaded(NewMyInviteActivity activity, ResultTop value) {
        viewModel(activity).getMyInviteLiveData().setValue(value);
    }
}
