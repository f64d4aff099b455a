package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Shared observer, activity result callback and list/refresh listener for SeckillChildFragment.
public final class SeckillChildListener implements Observer, ActivityResultCallback, b8.f_2, b8.e_2, f4.d_2, f4.b_2 {

    /**
     * Only onChanged reads this. The refresh, load-more, click and activity result callbacks
     * ignore it.
     */
    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.SeckillChildFragment fragment;

    public SeckillChildListener(com.solvitor.daweihumall.ui.my.order.SeckillChildFragment seckillChildFragment, int i) {
        this.type = i;
        this.fragment = seckillChildFragment;
    }

    @Override
    public final void a(y7.f_2 refreshLayout) {
        SeckillChildFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public final void b(y7.f_2 refreshLayout) {
        SeckillChildFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public final void onActivityResult(Object obj) {
        SeckillChildFragment.onTipActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void e(a4.b_2 adapter, View view, int i) {
        SeckillChildFragment.onOrderChildClick(this.fragment, adapter, view, i);
    }

    @Override
    public final void d(a4.b_2 adapter, View view, int i) {
        SeckillChildFragment.onOrderItemClick(this.fragment, adapter, view, i);
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.SeckillChildFragment seckillChildFragment = this.fragment;
        switch (i) {
            case 0:
                SeckillChildFragment$viewModel$2.onSeckillError(seckillChildFragment, (Throwable) obj);
                return;
            case 1:
                SeckillChildFragment$viewModel$2.onSeckillListResult(seckillChildFragment, (ResultTop) obj);
                return;
            // Types 2 and above all land here, so a new type needs a case placed before the
            // default.
            default:
                SeckillChildFragment$viewModel$2.onSeckillConfirmResult(seckillChildFragment, (ResultTop) obj);
                return;
        }
    }
}
