/*
 * Forwards NewMemberTabFragment's live data updates to the fragment's $viewModel$2 handlers, with
 * kind fixed at construction.
 */
package com.solvitor.daweihumall.ui.member;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class NewMemberTabObserver implements Observer {
    // Selects which fragment handler this instance forwards to.
    public final int kind;
    public final NewMemberTabFragment fragment;

    public NewMemberTabObserver(NewMemberTabFragment newMemberTabFragment, int kind) {
        this.kind = kind;
        this.fragment = newMemberTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 casts the value to Throwable and reports an error. Any other kind casts it to
        // ResultTop as category data, and a mismatched pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                NewMemberTabFragment$viewModel$2.onViewModelError(this.fragment, (Throwable) obj);
                return;
            default:
                NewMemberTabFragment$viewModel$2.onCategoryResult(this.fragment, (ResultTop) obj);
                return;
        }
    }
}
