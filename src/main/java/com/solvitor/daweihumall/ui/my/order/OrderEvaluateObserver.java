/*
 * Forwards LiveData updates to OrderEvaluateActivity, using the type to pick one of three static
 * handlers on OrderEvaluateActivity$viewModel$2.
 */
package com.solvitor.daweihumall.ui.my.order;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Forwards LiveData updates to OrderEvaluateActivity; the type picks the handler.
public final class OrderEvaluateObserver implements Observer {

    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity activity;

    public OrderEvaluateObserver(com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity orderEvaluateActivity, int i) {
        this.type = i;
        this.activity = orderEvaluateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.OrderEvaluateActivity orderEvaluateActivity = this.activity;
        // Type 0 expects a Throwable and type 1 expects the ResultTop of a file upload. Any other
        // type expects the ResultTop of a saved comment. A payload that doesn't match its type
        // fails the cast at runtime.
        switch (i) {
            case 0:
                OrderEvaluateActivity$viewModel$2.onErrorReceived(orderEvaluateActivity, (Throwable) obj);
                return;
            case 1:
                OrderEvaluateActivity$viewModel$2.onFileUploaded(orderEvaluateActivity, (ResultTop) obj);
                return;
            default:
                OrderEvaluateActivity$viewModel$2.onCommentSaved(orderEvaluateActivity, (ResultTop) obj);
                return;
        }
    }
}
