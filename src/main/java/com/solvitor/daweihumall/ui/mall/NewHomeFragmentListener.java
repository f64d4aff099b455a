/*
 * Forwards LiveData changes and swipe-to-refresh events to NewHomeFragment. In onChanged, kind 0
 * casts the value to Throwable for the index error handler, and every other kind, negative values
 * included, casts it to ResultTop for the index result handler. onRefresh ignores the kind, so any
 * instance can act as the refresh listener.
 */
package com.solvitor.daweihumall.ui.mall;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

// 按 kind 将 LiveData 变化和下拉刷新分发给 NewHomeFragment
public final class NewHomeFragmentListener implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final NewHomeFragment fragment;

    public NewHomeFragmentListener(NewHomeFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
                return;
            case 1:
                this.fragment = fragment;
                return;
        }
    }

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				NewHomeFragment$viewModel$2.handleIndexError(fragment, (Throwable) obj);
				break;
			default:
				NewHomeFragment$viewModel$2.handleIndexResult(fragment, (ResultTop) obj);
				break;
		}
	}

    @Override
    public final void onRefresh() {
        NewHomeFragment.onSwipeRefresh(fragment);
    }
}
