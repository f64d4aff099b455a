/*
 * Runs a delayed SplashActivity step: kind 0 calls goToLoginAndClearFirstStart, and every other
 * kind calls goToLogin.
 */
package com.solvitor.daweihumall.ui;

// Delayed task of SplashActivity, chosen by kind.
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final SplashActivity target;

    public SplashRunnable(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.target = splashActivity;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            SplashActivity.goToLogin(this.target);
        } else {
            SplashActivity.goToLoginAndClearFirstStart(this.target);
        }
    }
}
