package com.solvitor.daweihumall.ui.my.partner;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observer bodies of WriteOffRecordActivity's viewModel initializer, reached from its observer class; each
 * forwards to the activity's handler.
 */
public final class WriteOffRecordActivity$viewModel$2 {
    private WriteOffRecordActivity$viewModel$2() {
    }

    public static void handleError(WriteOffRecordActivity activity, Throwable value) {
        activity.handleError(value);
    }

    public static void handleRecords(WriteOffRecordActivity activity, ResultTop value) {
        activity.handleRecords(value);
    }
}
