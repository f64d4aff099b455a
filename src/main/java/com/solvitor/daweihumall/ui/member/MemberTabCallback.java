/*
 * Connects MemberTabFragment to its live data and to a SwipeRefreshLayout. A swipe refresh always
 * calls the fragment's loadCategory. Observed values are routed by kind: 0 sends a Throwable to
 * the error handler, and any other kind sends a ResultTop to the result handler.
 */
package com.solvitor.daweihumall.ui.member;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.daweihumall.models.ResultTop;

public final class MemberTabCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {
    // Selects which fragment handler this instance forwards to.
    public final int kind;
    public final MemberTabFragment fragment;

    public MemberTabCallback(MemberTabFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MemberTabFragment$viewModel$2.handleCategoryError(this.fragment, (Throwable) obj);
                break;
            default:
                MemberTabFragment$viewModel$2.handleCategoryResult(this.fragment, (ResultTop) obj);
                break;
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // kind is not consulted, so any instance set as the refresh listener triggers a reload.
        MemberTabFragment.loadCategory(this.fragment);
    }
}
