package com.solvitor.daweihumall.ui.invite;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * The viewModel delegate of InviteActivity: its InviteViewModel, the same instance the screen's
 * getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's observer
 * class hand a value to the LiveData that InviteActivity observes, so the screen's own observer
 * handles it.
 */
public final class InviteActivity$viewModel$2 {
    /**
     * Static-only holder; never instantiated.
     */
    private InviteActivity$viewModel$2() {
    }

    /**
     * Creates the InviteViewModel on the first call and returns that same instance while the
     * activity's ViewModelStore lives.
     */
    public static InviteViewModel viewModel(InviteActivity activity) {
        return new ViewModelProvider(activity).get(InviteViewModel.class);
    }

    /**
     * setValue must run on the main thread, where LiveData checks it.
     */
    public static void handleError(InviteActivity activity, Throwable value) {
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleQrCode(InviteActivity activity, ResultTop value) {
        viewModel(activity).getQrCodeLiveData().setValue(value);
    }
}
