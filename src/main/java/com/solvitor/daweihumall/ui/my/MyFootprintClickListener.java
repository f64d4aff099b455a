/*
 * Sends clicks from MyFootprintActivity's views to one of two activity handlers, selected by the
 * kind fixed at construction.
 */
package com.solvitor.daweihumall.ui.my;

import android.view.View;

public final class MyFootprintClickListener implements View.OnClickListener {
    public final int kind;
    public final MyFootprintActivity activity;

    public MyFootprintClickListener(MyFootprintActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches onGoShoppingClick; every other value, not just 1, falls through to
        // onEditClick.
        switch (kind) {
            case 0: {
                activity.onGoShoppingClick(view);
                return;
            }
            default: {
                activity.onEditClick(view);
                return;
            }
        }
    }
}
