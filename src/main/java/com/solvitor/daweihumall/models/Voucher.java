/*
 * Plain holder for one voucher order row: seven String fields with getters and setters and nothing
 * else.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Voucher row; all seven fields start as empty strings and every setter checks its argument with
 * Intrinsics.checkNotNullParameter, so the getters do not return null after construction or after a setter call.
 */
public final class Voucher {
    /**
     * createTime is a String rather than a date type, so its format is whatever the caller passes
     * in.
     */
    private String createTime = "";
    private String orderId = "";
    /**
     * orderStatus is free text; no set of allowed values is enforced here.
     */
    private String orderStatus = "";
    private String productName = "";
    private String productPic = "";
    /**
     * productQuantity and totalAmount are both kept as text and stored independently; nothing here
     * checks that the total matches the quantity or parses either value.
     */
    private String productQuantity = "";
    private String totalAmount = "";

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        // If createTime is null, checkNotNullParameter throws before the assignment, so the
        // previous value stays; every setter in the class follows this order.
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final void setOrderStatus(String orderStatus) {
        Intrinsics.checkNotNullParameter(orderStatus, "<set-?>");
        this.orderStatus = orderStatus;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final String getProductPic() {
        return this.productPic;
    }

    public final void setProductPic(String productPic) {
        Intrinsics.checkNotNullParameter(productPic, "<set-?>");
        this.productPic = productPic;
    }

    public final String getProductQuantity() {
        return this.productQuantity;
    }

    public final void setProductQuantity(String productQuantity) {
        Intrinsics.checkNotNullParameter(productQuantity, "<set-?>");
        this.productQuantity = productQuantity;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(String totalAmount) {
        Intrinsics.checkNotNullParameter(totalAmount, "<set-?>");
        this.totalAmount = totalAmount;
    }
}
