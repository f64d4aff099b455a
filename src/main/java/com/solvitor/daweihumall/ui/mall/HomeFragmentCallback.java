/*
 * Connects HomeFragment to its index data and to pull-to-refresh. As an observer, kind 0 casts
 * each value to Throwable for onIndexError, and any other kind casts it to ResultTop for
 * onIndexLoaded. A SwipeRefreshLayout refresh calls refreshIndexAndGoods.
 */
package com.solvitor.daweihumall.ui.mall;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

public final class HomeFragmentCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {



    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        // Although default is listed first, Java still matches case 1 before falling back to it;
        // both branches store the same fragment.
        switch (kind){
            default:
                this.fragment= homeFragment;
                return;
            case 1:
                this.fragment = homeFragment;
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                HomeFragment$viewModel$2.onIndexError(this.fragment, (Throwable) value);
                return;
            default:
                HomeFragment$viewModel$2.onIndexLoaded(this.fragment, (ResultTop) value);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        HomeFragment.refreshIndexAndGoods(this.fragment);
    }
}
