package com.solvitor.daweihumall.ui.my;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of MyFootprintActivity's viewModel initializer, reached from
 * MyFootprintCallback; each forwards to the activity's handler of that LiveData.
 */
public final class MyFootprintActivity$viewModel$2 {
    private MyFootprintActivity$viewModel$2() {
    }

    /**
     * These only forward; loading state, code checks and paging live in the activity's handlers of
     * the same name.
     */
    public static void onError(MyFootprintActivity activity, Throwable e) {
        activity.onError(e);
    }

    public static void onDeleteResult(MyFootprintActivity activity, ResultTop top) {
        activity.onDeleteResult(top);
    }

    public static void onFootprintsLoaded(MyFootprintActivity activity, ResultTop top) {
        activity.onFootprintsLoaded(top);
    }
}
