/*
 * Uses one kind-tagged class for two unrelated owners. For WebViewModel it is the add-to-cart
 * consumer, kind 0 for success and any other kind for errors. For SplashActivity it passes an
 * activity result to handlePrivacyResult.
 */
package com.solvitor.daweihumall.ui;

import androidx.activity.result.ActivityResultCallback;

import com.solvitor.daweihumall.models.ResultTop;

import io.reactivex.functions.Consumer;

// Consumer for WebViewModel requests and activity result callback for SplashActivity.
public final class ViewModelCallback implements Consumer, ActivityResultCallback {
    public final int kind;
    /**
     * accept casts this to WebViewModel and onActivityResult casts it to SplashActivity, so each
     * instance works only through the interface that matches its owner.
     */
    public final Object target;

    /**
     * Kind 2 marks the SplashActivity use. It is only reached through onActivityResult, never through accept.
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
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WebViewModel.dispatchAddCartResult((WebViewModel) this.target, (ResultTop) obj);
                return;
            // Every kind but 0 is treated as the error path and must receive a Throwable.
            default:
                WebViewModel.dispatchAddCartError((WebViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        SplashActivity.handlePrivacyResult((SplashActivity) this.target, (androidx.activity.result.ActivityResult) obj);
    }
}
