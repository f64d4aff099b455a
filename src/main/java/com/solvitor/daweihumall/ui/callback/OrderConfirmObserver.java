/*
 * Observes an order-creation result and hands it, together with the view model that produced it,
 * to the create-order handler of one of three order-confirm screens. Each constructor fixes the
 * variant from the activity type it receives: 0 for the more screen, 1 for the pin screen and 2
 * for the seckill screen. Because variant is final and set only there, the cast of target in
 * onChanged always matches the stored activity.
 */
package com.solvitor.daweihumall.ui.callback;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class OrderConfirmObserver implements Observer {
    /**
     * Held as Object so one field can store any of the three activity types; onChanged casts it
     * back according to variant.
     */
    public final Object target;
    public final int variant;
    public final PreviewViewModel viewModel;

    public OrderConfirmObserver(SeckillOrderConfirmActivity activity, PreviewViewModel viewModel) {
        this.variant = 2;
        this.target = activity;
        this.viewModel = viewModel;
    }

    public OrderConfirmObserver(PinOrderConfirmActivity activity, PreviewViewModel viewModel) {
        this.variant = 1;
        this.target = activity;
        this.viewModel = viewModel;
    }

    public OrderConfirmObserver(MoreOrderConfirmActivity activity, PreviewViewModel viewModel) {
        this.variant = 0;
        this.target = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.variant) {
            case 0:
                MoreOrderConfirmActivity$viewModel$2.handleCreateOrderResult((MoreOrderConfirmActivity)this.target, this.viewModel, (ResultTop)result);
                break;
            case 1:
                PinOrderConfirmActivity$viewModel$2.onCreateOrderResult((PinOrderConfirmActivity)this.target, this.viewModel, (ResultTop)result);
                break;
            // Reached only by variant 2, which only the seckill constructor sets.
            default:
                SeckillOrderConfirmActivity$viewModel$2.handleCreateOrderResult((SeckillOrderConfirmActivity)this.target, this.viewModel, (ResultTop)result);
        }
    }
}
