/*
 * Wraps an Alipay launch for one of three order-confirm activities as a Runnable, carrying the
 * signed order string it needs. The constructor overload picks variant 0, 1 or 2 from the activity
 * type. run then casts targetB back to that type and passes signedOrderInfoB on unchanged.
 */
package com.solvitor.daweihumall.ui.callback;

public final class OrderConfirmRunnable implements Runnable {
    public final Object targetB;
    public final int variant;
    /**
     * The class neither reads nor checks this string; it only forwards it to the payment handler.
     */
    public final String signedOrderInfoB;

    public OrderConfirmRunnable(SeckillOrderConfirmActivity targetA, String signedOrderInfoB) {
        this.variant = 2;
        this.targetB = targetA;
        this.signedOrderInfoB = signedOrderInfoB;
    }

    public OrderConfirmRunnable(PinOrderConfirmActivity targetA, String signedOrderInfoB) {
        this.variant = 1;
        this.targetB = targetA;
        this.signedOrderInfoB = signedOrderInfoB;
    }

    public OrderConfirmRunnable(MoreOrderConfirmActivity targetA, String signedOrderInfoB) {
        this.variant = 0;
        this.targetB = targetA;
        this.signedOrderInfoB = signedOrderInfoB;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                MoreOrderConfirmActivity$viewModel$2.launchAlipayPayment((MoreOrderConfirmActivity)this.targetB, this.signedOrderInfoB);
                break;
            case 1:
                PinOrderConfirmActivity$viewModel$2.payAlipayOrder((PinOrderConfirmActivity)this.targetB, this.signedOrderInfoB);
                break;
            default:
                SeckillOrderConfirmActivity$viewModel$2.runAlipayOrder((SeckillOrderConfirmActivity)this.targetB, this.signedOrderInfoB);
        }
    }
}
