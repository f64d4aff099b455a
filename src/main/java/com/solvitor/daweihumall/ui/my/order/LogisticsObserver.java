/*
 * Forwards LiveData values to LogisticsActivity's handlers: kind 0 passes a Throwable to
 * handleError, and any other kind passes a ResultTop to handleLogisticsResult.
 */
package com.solvitor.daweihumall.ui.my.order;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class LogisticsObserver implements Observer {
    public final int kind;
    public final LogisticsActivity activity;

    public LogisticsObserver(LogisticsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The kind must match the observed stream, because the cast is unchecked; a kind 0
        // observer given a ResultTop throws ClassCastException.
        switch (this.kind) {
            case 0:
                LogisticsActivity$viewModel$2.handleError(this.activity, (Throwable)obj);
                break;
            default:
                LogisticsActivity$viewModel$2.handleLogisticsResult(this.activity, (ResultTop)obj);
                break;
        }
    }
}
