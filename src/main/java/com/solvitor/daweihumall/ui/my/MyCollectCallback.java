/*
 * Adapts one MyCollectActivity to four callback interfaces at once: pull-to-refresh, load-more,
 * list item clicks and LiveData changes. Refresh, load-more and item clicks forward straight to
 * static helpers on the activity whatever the kind is. Only onChanged reads kind, to pick which
 * handler on MyCollectActivity$viewModel$2 receives the emitted value and what type that value is
 * cast to.
 */
package com.solvitor.daweihumall.ui.my;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MyCollectCallback implements Observer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final MyCollectActivity activity;

    /**
     * Every branch stores the same activity, so the kind chosen here only changes behaviour later,
     * in onChanged.
     */
    public MyCollectCallback(MyCollectActivity activity, int kind) {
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
        MyCollectActivity.loadNextPage(activity, refreshLayout);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MyCollectActivity.reloadFirstPage(activity, refreshLayout);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        MyCollectActivity.onCollectItemClick(activity, adapter, view, position);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Kind 0 casts the value to a Throwable, kind 1 treats it as a delete-collect result and
        // every other kind as a collect list result. An instance registered on a stream whose
        // value type does not match its kind fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                MyCollectActivity$viewModel$2.handleError(activity, (Throwable) obj);
                return;
            }
            case 1: {
                MyCollectActivity$viewModel$2.handleDelCollectResult(activity, (ResultTop) obj);
                return;
            }
            default: {
                MyCollectActivity$viewModel$2.handleCollectResult(activity, (ResultTop) obj);
                return;
            }
        }
    }
}
