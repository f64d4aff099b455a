/*
 * Forwards each LiveData update to OrderDetailsActivity. The type given at construction picks
 * which static handler on OrderDetailsActivity$viewModel$2 gets the value, and the value is cast
 * to match.
 */
package com.solvitor.daweihumall.ui.my.order;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

// Forwards LiveData updates to OrderDetailsActivity; the type picks the handler.
public final class OrderDetailsObserver implements Observer {

    public final int type;

    public final com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity activity;

    public OrderDetailsObserver(com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity orderDetailsActivity, int i) {
        this.type = i;
        this.activity = orderDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        com.solvitor.daweihumall.ui.my.order.OrderDetailsActivity orderDetailsActivity = this.activity;
        // Type 0 casts the value to Throwable, and every other type casts it to ResultTop. If an
        // observer is attached to LiveData carrying the other payload, it throws
        // ClassCastException.
        switch (i) {
            case 0:
                OrderDetailsActivity$viewModel$2.onError(orderDetailsActivity, (Throwable) obj);
                return;
            default:
                OrderDetailsActivity$viewModel$2.onOrderInfo(orderDetailsActivity, (ResultTop) obj);
                return;
        }
    }
}
