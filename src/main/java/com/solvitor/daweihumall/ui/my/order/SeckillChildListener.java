/*
 * Collects the callbacks for SeckillChildFragment in one class. Refresh, load-more, item click,
 * item child click and activity result each forward straight to a static handler on the fragment,
 * passing the same arguments. Only onChanged reads the type, so an instance built with any type
 * can fill the non-observer roles.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Shared observer, activity result callback and list/refresh listener for SeckillChildFragment.
public final class SeckillChildListener implements Observer, ActivityResultCallback, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    /**
     * Only onChanged reads this field. A value of 0 means an error, 1 means the seckill list, and
     * any other value means a seckill confirmation.
     */
    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.SeckillChildFragment fragment;

    public SeckillChildListener(com.solvitor.daweihumall.ui.my.order.SeckillChildFragment seckillChildFragment, int i) {
        this.type = i;
        this.fragment = seckillChildFragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SeckillChildFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SeckillChildFragment.onRefresh(this.fragment, refreshLayout);
    }

    /**
     * The cast assumes the launcher this callback is registered with produces an ActivityResult. A
     * contract with any other output type would fail here.
     */
    @Override
    public final void onActivityResult(Object obj) {
        SeckillChildFragment.onTipActivityResult(this.fragment, (ActivityResult) obj);
    }

    /**
     * A tap on a whole row and a tap on a view inside a row go to different fragment handlers.
     * Both receive the adapter, the view and the row position.
     */
    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        SeckillChildFragment.onOrderItemClick(this.fragment, adapter, view, i);
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        SeckillChildFragment.onOrderChildClick(this.fragment, adapter, view, i);
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.SeckillChildFragment seckillChildFragment = this.fragment;
        // Type 1 and the default both carry a ResultTop. Mixing them up therefore produces no cast
        // error; the list handler just receives a confirmation result, or the other way round.
        switch (i) {
            case 0:
                SeckillChildFragment$viewModel$2.onSeckillError(seckillChildFragment, (Throwable) obj);
                return;
            case 1:
                SeckillChildFragment$viewModel$2.onSeckillListResult(seckillChildFragment, (ResultTop) obj);
                return;
            default:
                SeckillChildFragment$viewModel$2.onSeckillConfirmResult(seckillChildFragment, (ResultTop) obj);
                return;
        }
    }
}
