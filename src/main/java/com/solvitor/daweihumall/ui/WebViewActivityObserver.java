package com.solvitor.daweihumall.ui;

import androidx.activity.result.b_2;
import androidx.lifecycle.p_2;

import com.solvitor.daweihumall.models.ResultTop;

// Observer and activity result callback for WebViewActivity, chosen by kind.
public final class WebViewActivityObserver implements p_2, b_2 {
    public final int kind;
    public final WebViewActivity target;

    public WebViewActivityObserver(WebViewActivity webViewActivity, int kind) {
        this.kind = kind;
        this.target = webViewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 observes the Throwable LiveData, and every other kind observes a ResultTop.
        if (this.kind != 0) {
            WebViewActivity$viewModel$2.onViewModelResult(this.target, (ResultTop) obj);
        } else {
            WebViewActivity$viewModel$2.onViewModelError(this.target, (Throwable) obj);
        }
    }

    @Override
    public final void c(Object obj) {
        WebViewActivity.onTipResult(this.target, (androidx.activity.result.a_2) obj);
    }
}
