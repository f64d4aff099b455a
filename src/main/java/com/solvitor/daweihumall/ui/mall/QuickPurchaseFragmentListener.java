/*
 * Forwards LiveData changes, adapter item clicks and load-more events to QuickPurchaseFragment.
 * Only onChanged reads the kind. Kind 0 casts the value to Throwable for the load-error handler,
 * and kind 1 casts it to ResultTop for the all-tabs handler. Every other kind, 2 and 3 included,
 * goes to the spike-list handler. onItemClick passes the adapter, view and position through
 * unchanged, and onLoadMore passes the refresh layout through unchanged.
 */
package com.solvitor.daweihumall.ui.mall;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// 按 kind 将 LiveData 变化、列表点击和刷新布局回调分发给 QuickPurchaseFragment
public final class QuickPurchaseFragmentListener implements Observer, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final QuickPurchaseFragment fragment;

    public QuickPurchaseFragmentListener(QuickPurchaseFragment fragment, int kind) {
        this.kind = kind;
        // Every branch stores the same fragment, so the four cases differ only in the kind already
        // saved above.
        switch (kind) {
            default:
                this.fragment = fragment;
                return;
            case 1:
                this.fragment = fragment;
                return;
            case 2:
                this.fragment = fragment;
                return;
            case 3:
                this.fragment = fragment;
                return;
        }
    }

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				QuickPurchaseFragment$viewModel$2.onLoadError(fragment, (Throwable) obj);
				break;
			case 1:
				QuickPurchaseFragment$viewModel$2.onAllTabsResult(fragment, (ResultTop) obj);
				break;
			default:
				QuickPurchaseFragment$viewModel$2.onSpikeListResult(fragment, (ResultTop) obj);
				break;
		}
	}

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        QuickPurchaseFragment.onRecyclerItemClick(fragment, adapter, view, i);
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        QuickPurchaseFragment.onRefreshLayoutAction(fragment, refreshLayout);
    }
}
