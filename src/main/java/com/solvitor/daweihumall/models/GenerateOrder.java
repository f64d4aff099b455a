package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * Answer to an order creation: the order number and the amount to pay for it.
 */
public final class GenerateOrder implements Serializable {
    /**
     * Both start empty rather than null. The amount is text and must be parsed before any
     * arithmetic.
     */
    private String orderSn = "";
    private String amount = "";

    public final String getOrderSn() {
        return this.orderSn;
    }

    public final void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }
}
