/*
 * Bundles the refresh, load-more, activity-result, item-child-click and LiveData callbacks of
 * ExamineRecordActivity into one class, so the activity can register one object per role. Every
 * callback except onChanged goes straight to a static handler that takes the activity as its first
 * argument. The kind fixed at construction matters only for observed values. It must match the
 * LiveData the instance is attached to, because each branch casts the value to a different type.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// Перенаправляет колбэки слушателей в ExamineRecordActivity; kind выбирает ветку onChanged.
public final class ExamineRecordCallback implements Observer,
        ActivityResultCallback,
        OnRefreshListener,
        OnItemChildClickListener,
        OnLoadMoreListener {
    /**
     * Read only by onChanged: 0 routes a Throwable, 1 routes a cancel ResultTop, and any other
     * value routes the loaded-records ResultTop.
     */
    public final int kind;
    public final ExamineRecordActivity activity;

    public ExamineRecordCallback(ExamineRecordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        ExamineRecordActivity.onLoadMoreRequested(activity, refreshLayout);
    }
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        ExamineRecordActivity.onRefreshRequested(activity, refreshLayout);
    }
    /**
     * The cast assumes registration with a launcher whose contract yields ActivityResult; any
     * other result type throws ClassCastException here.
     */
    @Override public void onActivityResult(Object result) { ExamineRecordActivity.handleTipActivityResult(activity, (ActivityResult) result); }
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExamineRecordActivity.onItemChildClick(activity, adapter, view, position);
    }
    @Override public void onChanged(Object value) {
        switch (kind) {
            // A mismatch between kind and the observed stream fails on the first update, since the
            // value is cast before the handler runs.
            case 0: ExamineRecordActivity$viewModel$2.onLoadError(activity, (Throwable) value); break;
            case 1: ExamineRecordActivity$viewModel$2.onCancelResult(activity, (ResultTop) value); break;
            default: ExamineRecordActivity$viewModel$2.onExamineRecordsLoaded(activity, (ResultTop) value); break;
        }
    }
}
