/*
 * Sends a tap on an evaluation photo to OrderEvaluateActivity, along with the item and photo
 * positions that were fixed when the listener was built. The type decides whether the photo is
 * previewed or removed.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

// Click listener for evaluation photos; the type picks the handler.
public final class OrderEvaluateClickListener implements View.OnClickListener {

    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity activity;

    /**
     * Both positions are copied in at construction and never updated. A listener therefore keeps
     * reporting the indexes it was created with, even if the photo list changes later.
     */
    public final int itemPosition;

    public final int photoPosition;

    public OrderEvaluateClickListener(com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity orderEvaluateActivity, int itemPosition, int photoPosition, int i) {
        this.type = i;
        this.activity = orderEvaluateActivity;
        this.itemPosition = itemPosition;
        this.photoPosition = photoPosition;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity orderEvaluateActivity = this.activity;
        int itemPosition = this.itemPosition;
        int photoPosition = this.photoPosition;
        // Type 0 opens the preview. Any other value, not only 1, goes to onPhotoRemoveClick, and
        // the tapped view is passed along in both cases.
        switch (i) {
            case 0:
                OrderEvaluateActivity.onPhotoPreviewClick(orderEvaluateActivity, itemPosition, photoPosition, view);
                return;
            default:
                OrderEvaluateActivity.onPhotoRemoveClick(orderEvaluateActivity, itemPosition, photoPosition, view);
                return;
        }
    }
}
