package com.solvitor.daweihumall.ui.my.partner;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * Observes write-off records for WriteOffRecordActivity and relays refresh and load-more gestures.
 */
public final class WriteOffRecordObserver implements Observer, b8.f_2, b8.e_2 {

    public final int selector;
    public final WriteOffRecordActivity activity;

    public WriteOffRecordObserver(WriteOffRecordActivity writeOffRecordActivity, int selector) {
        this.selector = selector;
        this.activity = writeOffRecordActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        // Selector 0 expects a Throwable; any other value is cast to the records ResultTop, so a
        // mismatched selector throws a ClassCastException.
        switch (selector) {
            case 0:
                WriteOffRecordActivity$viewModel$2.handleError(activity, (Throwable) t);
                break;
            default:
                WriteOffRecordActivity$viewModel$2.handleRecords(activity, (ResultTop) t);
                break;
        }
    }

    @Override
    public void b(y7.f_2 refreshLayout) {
        WriteOffRecordActivity.refreshRecords(activity, refreshLayout);
    }

    @Override
    public void a(y7.f_2 refreshLayout) {
        WriteOffRecordActivity.loadMoreRecords(activity, refreshLayout);
    }
}
