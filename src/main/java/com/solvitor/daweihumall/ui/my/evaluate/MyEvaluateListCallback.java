/*
 * Serves the review list fragment as its LiveData observer, refresh and load-more listener, and
 * list item click listener, and forwards each event to that fragment. The constructor stores the
 * fragment in every branch, so kind changes nothing there. Kind matters only in onChanged, where 0
 * treats the value as a Throwable and any other kind treats it as a ResultTop. An instance must
 * therefore observe LiveData whose value type matches its kind.
 */
package com.solvitor.daweihumall.ui.my.evaluate;

import android.view.View;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.solvitor.daweihumall.models.ResultTop;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 我的评价列表回调
 */
public final class MyEvaluateListCallback implements Observer<Object>, OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * If kind and the observed value type do not match, the cast in onChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final MyEvaluateListFragment fragment;

    public MyEvaluateListCallback(MyEvaluateListFragment myEvaluateListFragment, int kind) {
        this.kind = kind;
        // All five branches assign the same field, so any kind builds the same object.
        switch (kind) {
            case 1:
                this.fragment = myEvaluateListFragment;
                return;
            case 2:
                this.fragment = myEvaluateListFragment;
                return;
            case 3:
                this.fragment = myEvaluateListFragment;
                return;
            case 4:
                this.fragment = myEvaluateListFragment;
                return;
            default:
                this.fragment = myEvaluateListFragment;
                return;
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.loadMoreOrders();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.refreshOrders();
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the tapped child view and its adapter position so the fragment can tell which row
        // and which control were hit.
        this.fragment.onEvaluateClick(view, i);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A tap on a whole row opens details by its adapter position.
        this.fragment.openOrderDetails(i);
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                //观察者,失败消息
                MyEvaluateListFragment$viewModel$2.onOrderListError(this.fragment, (Throwable) obj);
                return;
            default:
                //观察者，成功消息
                MyEvaluateListFragment$viewModel$2.onOrderListLoaded(this.fragment, (ResultTop) obj);
                return;
        }
    }
}
