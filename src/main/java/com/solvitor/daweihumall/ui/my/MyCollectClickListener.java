/*
 * Routes clicks from MyCollectActivity's views to one of three static activity actions, chosen by
 * the kind fixed at construction.
 */
package com.solvitor.daweihumall.ui.my;

import android.view.View;

public final class MyCollectClickListener implements View.OnClickListener {
    public final int kind;
    public final MyCollectActivity activity;

    public MyCollectClickListener(MyCollectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls navigateToHomeTab and kind 1 calls navigateToCartTab; every other value,
        // negatives included, calls toggleEditMode.
        switch (kind) {
            case 0: {
                MyCollectActivity.navigateToHomeTab(activity, view);
                return;
            }
            case 1: {
                MyCollectActivity.navigateToCartTab(activity, view);
                return;
            }
            default: {
                MyCollectActivity.toggleEditMode(activity, view);
                return;
            }
        }
    }
}
