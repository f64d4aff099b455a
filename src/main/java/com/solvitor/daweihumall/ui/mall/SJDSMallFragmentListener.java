/*
 * Forwards LiveData changes, swipe-to-refresh, adapter item clicks and load-more events to
 * SJDSMallFragment. onChanged is the only method that reads the kind. Kind 0 casts the value to
 * Throwable for the load-failed handler, and kind 1 casts it to ResultTop for the banners handler.
 * Any other kind, 2 to 4 included, goes to the goods handler. The refresh, click and load-more
 * callbacks pass their arguments straight through whatever the kind.
 */
package com.solvitor.daweihumall.ui.mall;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

// 按 kind 将 LiveData 变化、下拉刷新、列表点击和刷新布局回调分发给 SJDSMallFragment
public final class SJDSMallFragmentListener implements Observer, SwipeRefreshLayout.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int kind;
    public final SJDSMallFragment fragment;

    /**
     * All five cases assign the same reference. A kind outside 0 to 4 is still accepted and
     * behaves like kind 2 in onChanged.
     */
    public SJDSMallFragmentListener(SJDSMallFragment fragment, int kind) {
        this.kind = kind;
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
            case 4:
                this.fragment = fragment;
                return;
        }
    }

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		// If the kind does not match the type the observed LiveData emits, the cast throws
		// ClassCastException. For example, kind 1 attached to a Throwable stream fails this way.
		switch (kind) {
			case 0:
				SJDSMallFragment$viewModel$2.onLoadFailed(fragment, (Throwable) obj);
				break;
			case 1:
				SJDSMallFragment$viewModel$2.onBannersLoaded(fragment, (ResultTop) obj);
				break;
			default:
				SJDSMallFragment$viewModel$2.onGoodsLoaded(fragment, (ResultTop) obj);
				break;
		}
	}

    @Override
    public final void onRefresh() {
        SJDSMallFragment.onSwipeRefresh(fragment);
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int i) {
        SJDSMallFragment.onRecyclerItemClick(fragment, adapter, view, i);
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        SJDSMallFragment.onRefreshLayoutAction(fragment, refreshLayout);
    }
}
