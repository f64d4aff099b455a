/*
 * Lets one class observe five different LiveData streams for MyFragment, with kind deciding which
 * MyFragment$viewModel$2 handler receives each value and how that value is cast. Each instance is
 * meant for one stream only, because its kind fixes the expected value type.
 */
package com.solvitor.daweihumall.ui.my;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MyFragmentObserver implements Observer {
    public final int kind;
    public final MyFragment fragment;

    /**
     * Every branch stores the same fragment, so the kind passed here takes effect only in
     * onChanged.
     */
    public MyFragmentObserver(MyFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.fragment = fragment;
                return;
            }
            case 2: {
                this.fragment = fragment;
                return;
            }
            case 3: {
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
        // Kind 0 expects a Throwable, kind 1 user info, kind 2 census counts and kind 3 partner
        // data. Any other kind is treated as the IM token result. A value of the wrong type for
        // the kind throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                MyFragment$viewModel$2.handleThrowable(fragment, (Throwable) obj);
                return;
            }
            case 1: {
                MyFragment$viewModel$2.handleUserInfo(fragment, (ResultTop) obj);
                return;
            }
            case 2: {
                MyFragment$viewModel$2.handleCensus(fragment, (ResultTop) obj);
                return;
            }
            case 3: {
                MyFragment$viewModel$2.handlePartner(fragment, (ResultTop) obj);
                return;
            }
            default: {
                MyFragment$viewModel$2.handleImToken(fragment, (ResultTop) obj);
                return;
            }
        }
    }
}
