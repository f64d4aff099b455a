package com.solvitor.daweihumall.ui;

import androidx.activity.result.b_2;

import com.solvitor.daweihumall.models.ResultTop;

import app.util.functional.c_2;

// Consumer for WebViewModel requests and activity result callback for SplashActivity.
public final class ViewModelCallback implements c_2, b_2 {
    public final int kind;
    public final Object target;

    /**
     * Kind 2 marks the SplashActivity use. It is only reached through c, never through b.
     */
    public ViewModelCallback(SplashActivity splashActivity) {
        this.kind = 2;
        this.target = splashActivity;
    }

    public ViewModelCallback(WebViewModel webViewModel, int kind) {
        this.kind = kind;
        this.target = webViewModel;
    }

    @Override
    public void b(Object obj) {
        // Kind 0 is the add-cart result. Any other kind, including 2, is treated as an error and
        // casts target to WebViewModel.
        switch (this.kind) {
            case 0:
                WebViewModel.dispatchAddCartResult((WebViewModel) this.target, (ResultTop) obj);
                return;
            default:
                WebViewModel.dispatchAddCartError((WebViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public void c(Object obj) {
        SplashActivity.onPrivacyResult((SplashActivity) this.target, (androidx.activity.result.a_2) obj);
    }
}
