/*
 * Holds one sold-order record as fourteen String fields with paired getters and setters and no
 * other logic. Thirteen fields start as empty strings, and their setters reject null through
 * Intrinsics.checkNotNullParameter, which throws before the field is touched, so a failed call
 * leaves the old value in place. Amounts, times and status are kept as raw text; nothing here
 * parses, validates or relates them, so callers that need numbers must convert them and handle the
 * empty default themselves.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

public final class Sold {
    /**
     * No initializer and no Intrinsics.checkNotNullParameter check in its setter, so this field alone may be null and accepts
     * null.
     */
    private String deliveryCompany;
    private String flashPromotionPrice = "";
    private String orderId = "";
    /**
     * orderSn and orderId are independent fields; setting one never updates the other.
     */
    private String orderSn = "";
    private String orderStatus = "";
    /**
     * payAmount, totalAmount and flashPromotionPrice are separate strings; no code here derives
     * one from another or keeps them consistent.
     */
    private String payAmount = "";
    private String payType = "";
    private String paymentTime = "";
    private String productName = "";
    private String productPic = "";
    /**
     * The three receiver fields are set one by one, so an instance can hold, for example, a new
     * receiverName beside an old receiverAddress until every setter has been called.
     */
    private String receiverAddress = "";
    private String receiverName = "";
    private String receiverPhone = "";
    private String totalAmount = "";

    /**
     * Returns null on a fresh instance because deliveryCompany has no initializer, so callers must
     * check it before use, unlike the other getters here.
     */
    public final String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public final void setDeliveryCompany(String str) {
        // Stores the argument as given, null included, so setDeliveryCompany(null) puts the field
        // back in its initial state.
        this.deliveryCompany = str;
    }

    public final String getFlashPromotionPrice() {
        return this.flashPromotionPrice;
    }

    public final void setFlashPromotionPrice(String str) {
        // Every setter below except setDeliveryCompany checks its argument with Intrinsics.checkNotNullParameter before
        // storing, so these fields keep their non-null state.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.flashPromotionPrice = str;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderId = str;
    }

    public final String getOrderSn() {
        return this.orderSn;
    }

    public final void setOrderSn(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderSn = str;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final void setOrderStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderStatus = str;
    }

    public final String getPayAmount() {
        return this.payAmount;
    }

    public final void setPayAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.payAmount = str;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final void setPayType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.payType = str;
    }

    public final String getPaymentTime() {
        return this.paymentTime;
    }

    public final void setPaymentTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.paymentTime = str;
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

    public final String getReceiverAddress() {
        return this.receiverAddress;
    }

    public final void setReceiverAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.receiverAddress = str;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final void setReceiverName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.receiverName = str;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final void setReceiverPhone(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.receiverPhone = str;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalAmount = str;
    }
}
