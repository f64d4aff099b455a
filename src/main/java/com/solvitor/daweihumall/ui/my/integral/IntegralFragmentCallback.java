package com.solvitor.daweihumall.ui.my.integral;

import androidx.lifecycle.Observer;

import b8.e_2;
import b8.f_2;

import com.solvitor.daweihumall.models.ResultTop;

/**
 * 积分列表回调
 */
public final class IntegralFragmentCallback implements Observer<Object>, f_2, e_2 {
    /**
     * In onChanged, kind 0 handles a Throwable and any other kind a stream ResultTop. The cast
     * fails if the LiveData type differs.
     */
    public final int kind;
    public final IntegralFragment fragment;

    public IntegralFragmentCallback(IntegralFragment integralFragment, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.fragment = integralFragment;
                return;
            case 2:
                this.fragment = integralFragment;
                return;
            default:
                this.fragment = integralFragment;
                return;
        }
    }

    /**
     * Load-more and refresh forward to the fragment whatever kind is. All constructor arms store
     * the same fragment.
     */
    @Override
    public void a(y7.f_2 refreshLayout) {
        IntegralFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void b(y7.f_2 refreshLayout) {
        IntegralFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                IntegralFragment$viewModel$2.handleError(this.fragment, (Throwable) obj);
                return;
            default:
                //流观察者
                IntegralFragment$viewModel$2.handleStreamResult(this.fragment, (ResultTop) obj);
                return;
        }
    }
}
