/*
 * Serves ShoppCartFragment as several kinds of listener at once: LiveData observer,
 * pull-to-refresh, and adapter item and child clicks. Observer behaviour depends on type: 0 hands
 * a Throwable to onThrowable, 1 hands a ResultTop to onLoadResult, and any other value hands a
 * ResultTop to onUpdateResult, all on ShoppCartFragment$viewModel$2.
 */
package com.solvitor.daweihumall.ui.shopping;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ShoppCartFragmentCallback implements Observer, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, OnItemClickListener {
    public final int type;
    public final ShoppCartFragment fragment;

    public ShoppCartFragmentCallback(ShoppCartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ShoppCartFragment$viewModel$2.onThrowable(this.fragment, (Throwable) obj);
                return;
            case 1:
                ShoppCartFragment$viewModel$2.onLoadResult(this.fragment, (ResultTop) obj);
                return;
            default:
                ShoppCartFragment$viewModel$2.onUpdateResult(this.fragment, (ResultTop) obj);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // The clear flag is set before the reload is requested. The new subscription is added to
        // the fragment's composite disposable so it is tracked with the fragment's other
        // subscriptions.
        this.fragment.setIsclear(true);
        this.fragment.getCompositeDisposable().add(ShoppCartFragment$viewModel$2.viewModel(this.fragment).getShoppCart());
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Click methods ignore type and forward to the listeners already set on the fragment's
        // adapter.
        this.fragment.getAdapter().getOnItemChildClickListener().onItemChildClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.fragment.getAdapter().getOnItemClickListener().onItemClick(adapter, view, position);
    }
}
