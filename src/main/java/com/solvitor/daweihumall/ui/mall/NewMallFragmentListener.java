/*
 * Forwards LiveData changes and swipe-to-refresh events to NewMallFragment. In onChanged, kind 0
 * casts the value to Throwable for the index error handler, and every other kind casts it to
 * ResultTop for the index result handler. onRefresh does not read the kind, so any instance can be
 * registered as the refresh listener.
 */
package com.solvitor.daweihumall.ui.mall;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

// 按 kind 将 LiveData 变化和下拉刷新分发给 NewMallFragment
public final class NewMallFragmentListener implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final NewMallFragment fragment;

    public NewMallFragmentListener(NewMallFragment fragment, int kind) {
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
				NewMallFragment$viewModel$2.onIndexError(fragment, (Throwable) obj);
				break;
			default:
				NewMallFragment$viewModel$2.onIndexResult(fragment, (ResultTop) obj);
				break;
		}
	}

    @Override
    public final void onRefresh() {
        NewMallFragment.onSwipeRefresh(fragment);
    }
}
