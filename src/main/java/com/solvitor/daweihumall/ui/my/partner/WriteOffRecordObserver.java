/*
 * Connects a WriteOffRecordActivity's LiveData and refresh layout to instance methods on that
 * activity. Selector 0 sends the value to handleError as a Throwable and any other selector sends
 * it to handleRecords as a result.
 */
package com.solvitor.daweihumall.ui.my.partner;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class WriteOffRecordObserver implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final int selector;
    public final WriteOffRecordActivity activity;

    public WriteOffRecordObserver(WriteOffRecordActivity writeOffRecordActivity, int selector) {
        this.selector = selector;
        this.activity = writeOffRecordActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        // The selector-0 instance belongs only on the throwable LiveData; on any other the cast to
        // Throwable throws ClassCastException.
        switch (selector) {
            case 0:
                activity.handleError((Throwable) t);
                break;
            default:
                activity.handleRecords((ResultTop) t);
                break;
        }
    }

    /**
     * Refresh and load-more ignore the selector and pass the RefreshLayout to the activity
     * unchanged.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshRecords(refreshLayout);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.loadMoreRecords(refreshLayout);
    }
}
