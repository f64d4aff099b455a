package com.solvitor.daweihumall.ui.my.shop;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of NotShelfProductActivity's viewModel initializer, reached from
 * NotShelfProductCallback; each forwards to the activity's handler.
 */
public final class NotShelfProductActivity$viewModel$2 {
    private NotShelfProductActivity$viewModel$2() {
    }

    /**
     * Both entry points forward unchanged to the activity's methods of the same name.
     */
    public static void onOrderError(NotShelfProductActivity activity, Throwable t) {
        activity.onOrderError(t);
    }

    public static void onOrderLoaded(NotShelfProductActivity activity, ResultTop t) {
        activity.onOrderLoaded(t);
    }
}
