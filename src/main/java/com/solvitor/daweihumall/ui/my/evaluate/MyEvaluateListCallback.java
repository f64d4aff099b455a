package com.solvitor.daweihumall.ui.my.evaluate;

import android.view.View;

import androidx.lifecycle.Observer;

import b8.e_2;
import b8.f_2;

import com.solvitor.daweihumall.models.ResultTop;

import f4.b_2;
import f4.d_2;

/**
 * 我的评价列表回调
 */
public final class MyEvaluateListCallback implements Observer<Object>, f_2, e_2, b_2, d_2 {
    /**
     * Only onChanged reads kind. 0 sends a Throwable to the error handler, and every other value
     * sends a ResultTop to the success handler. Every constructor arm stores the same fragment, so
     * kind never changes the target.
     */
    public final int kind;
    public final MyEvaluateListFragment fragment;

    public MyEvaluateListCallback(MyEvaluateListFragment myEvaluateListFragment, int i) {
        this.kind = i;
        switch (i) {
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

    /**
     * The refresh and click methods ignore kind and always forward to the same fragment handlers.
     */
    @Override
    public void a(y7.f_2 refreshLayout) {
        MyEvaluateListFragment.loadMoreOrders(this.fragment, refreshLayout);
    }

    @Override
    public void b(y7.f_2 refreshLayout) {
        MyEvaluateListFragment.refreshOrders(this.fragment, refreshLayout);
    }

    @Override
    public void d(a4.b_2 baseQuickAdapter, View view, int i) {
        MyEvaluateListFragment.onEvaluateClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void e(a4.b_2 baseQuickAdapter, View view, int i) {
        MyEvaluateListFragment.openOrderDetails(this.fragment, baseQuickAdapter, view, i);
    }

    /**
     * The cast follows kind, so an instance must observe a LiveData that emits the matching type,
     * or ClassCastException is thrown.
     */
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
