/*
 * Observes three LiveData streams for NewMyFragment with one class, and kind selects which
 * NewMyFragment$viewModel$2 handler runs and how the value is cast.
 */
package com.solvitor.daweihumall.ui.my;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class NewMyFragmentObserver implements Observer {
    public final int kind;
    public final NewMyFragment fragment;

    /**
     * Both branches store the same fragment, so kind only matters once onChanged runs.
     */
    public NewMyFragmentObserver(NewMyFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.fragment = fragment;
                return;
            }
            default: {
                this.fragment = fragment;
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a Throwable, kind 1 a user info result, and every other kind a census
        // result. A mismatched stream throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                NewMyFragment$viewModel$2.onError(fragment, (Throwable) obj);
                return;
            }
            case 1: {
                NewMyFragment$viewModel$2.onUserInfoResult(fragment, (ResultTop) obj);
                return;
            }
            default: {
                NewMyFragment$viewModel$2.onCensusResult(fragment, (ResultTop) obj);
                return;
            }
        }
    }
}
