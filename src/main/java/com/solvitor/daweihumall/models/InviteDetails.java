/*
 * Holds one purchase by an invited user as text fields with getters and setters. Being
 * Serializable, it can travel inside an Intent or Bundle between screens.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A purchase made by an invited user.
 */
public final class InviteDetails implements Serializable {
    /**
     * This is the only field without a default, so it is null until set and readers must handle a
     * missing order id.
     */
    private String orderId;
    private String productName = "";
    private String payAmount = "";
    /** Epoch milliseconds */
    private String createTime = "0";

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getPayAmount() {
        return this.payAmount;
    }

    public final void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    /**
     * Stored as text. To read it as a time, Long.parseLong is needed, which throws
     * NumberFormatException on null or non-digit text; the default "0" parses to the epoch itself.
     */
    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
