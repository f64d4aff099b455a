package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Voucher row; all seven fields start as empty strings and every setter checks its argument with
 * Intrinsics.checkNotNullParameter, so the getters do not return null after construction or after a setter call.
 */
public final class Voucher {
    private String createTime = "";
    private String orderId = "";
    private String orderStatus = "";
    private String productName = "";
    private String productPic = "";
    /**
     * Quantity and total are text; parse them before doing arithmetic, and treat an empty string
     * as not set.
     */
    private String productQuantity = "";
    private String totalAmount = "";

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.createTime = str;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderId = str;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final void setOrderStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderStatus = str;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final String getProductPic() {
        return this.productPic;
    }

    public final void setProductPic(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productPic = str;
    }

    public final String getProductQuantity() {
        return this.productQuantity;
    }

    public final void setProductQuantity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productQuantity = str;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalAmount = str;
    }
}
