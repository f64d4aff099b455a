/*
 * Adapts one MyFootprintActivity to pull-to-refresh, load-more, item-click and LiveData observer
 * callbacks in a single object. Refresh and load-more forward to static helpers on the activity,
 * and item clicks call the activity's own onItemClick; none of these read kind. Only onChanged
 * uses kind, to choose the MyFootprintActivity$viewModel$2 handler and the cast applied to the
 * emitted value.
 */
package com.solvitor.daweihumall.ui.my;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MyFootprintCallback implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final MyFootprintActivity activity;

    /**
     * All branches assign the same activity, so kind has no effect on construction and matters
     * only when onChanged runs.
     */
    public MyFootprintCallback(MyFootprintActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.activity = activity;
                return;
            }
            case 2: {
                this.activity = activity;
                return;
            }
            case 3: {
                this.activity = activity;
                return;
            }
            case 4: {
                this.activity = activity;
                return;
            }
            default: {
                this.activity = activity;
                return;
            }
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MyFootprintActivity.onLoadMore(activity, refreshLayout);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MyFootprintActivity.onRefresh(activity, refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Kind 0 expects a Throwable and calls onError, kind 1 a delete result for onDeleteResult,
        // and any other kind a footprint list for onFootprintsLoaded. Observing a stream with the
        // wrong kind throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                MyFootprintActivity$viewModel$2.onError(activity, (Throwable) obj);
                return;
            }
            case 1: {
                MyFootprintActivity$viewModel$2.onDeleteResult(activity, (ResultTop) obj);
                return;
            }
            default: {
                MyFootprintActivity$viewModel$2.onFootprintsLoaded(activity, (ResultTop) obj);
                return;
            }
        }
    }
}
