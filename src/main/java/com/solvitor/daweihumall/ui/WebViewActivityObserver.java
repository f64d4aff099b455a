/*
 * Connects WebViewActivity's LiveData and its result launcher to their handlers. As an observer,
 * kind 0 receives a Throwable and every other kind a ResultTop, each passed on through
 * WebViewActivity$viewModel$2. As a result callback, every kind hands the ActivityResult to
 * onStartTipResult.
 */
package com.solvitor.daweihumall.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Observer and activity result callback for WebViewActivity, chosen by kind.
public final class WebViewActivityObserver implements Observer, ActivityResultCallback {
    public final int kind;
    public final WebViewActivity target;

    public WebViewActivityObserver(WebViewActivity webViewActivity, int kind) {
        this.kind = kind;
        this.target = webViewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            WebViewActivity$viewModel$2.onViewModelResult(this.target, (ResultTop) obj);
        } else {
            WebViewActivity$viewModel$2.onViewModelError(this.target, (Throwable) obj);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.target.onStartTipResult((androidx.activity.result.ActivityResult) obj);
    }
}
