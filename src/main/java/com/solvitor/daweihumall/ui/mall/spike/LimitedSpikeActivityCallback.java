/*
 * Routes LiveData updates and swipe-to-refresh events from LimitedSpikeActivity to static
 * handlers, so one class can fill more than one listener role. An integer type picks the handler
 * in onChanged; onRefresh forwards the same way whatever the type.
 */
package com.solvitor.daweihumall.ui.mall.spike;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

public final class LimitedSpikeActivityCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    
    public final LimitedSpikeActivity activity;

    public LimitedSpikeActivityCallback(LimitedSpikeActivity activity, int type) {
        this.type = type;
        // Every branch stores the same activity, so the type changes behaviour only in onChanged.
        switch (type) {
            case 1:
                this.activity = activity;
                return;
        }
        this.activity = activity;
    }

    // type 0 forwards errors, every other type forwards results
    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                LimitedSpikeActivity$viewModel$2.onError(activity, (Throwable)value);
                return ;
        }
        // A value that is not a ResultTop fails this cast with ClassCastException.
        LimitedSpikeActivity$viewModel$2.onResult(activity, (ResultTop)value);
    }

    @Override
    public final void onRefresh() {
        LimitedSpikeActivity.onSwipeRefresh(activity);
    }
}
