/*
 * Holds eleven string values in a mutable object, each read and written through its own getter and
 * setter with no logic between them. No field depends on another, so values can be set in any
 * order, and nothing here parses, trims or checks their content.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

public final class WriteOffRecord {
    /**
     * Every field starts as the empty string, not null, so each getter returns a non-null value
     * even on a fresh object whose setters were never called.
     */
    private String createTime = "";
    private String partnerName = "";
    private String updateTime = "";
    private String orderId = "";
    /**
     * Kept as text, so any arithmetic or formatting must parse it elsewhere; an empty or
     * non-numeric string is stored as given.
     */
    private String totalPrice = "";
    private String productPic = "";
    private String productName = "";
    private String code = "";
    private String partnerId = "";
    private String recordId = "";
    /**
     * Each setter passes its argument to Intrinsics.checkNotNullParameter together with the label "<set-?>" before the
     * assignment, and it replaces the stored value as it stands.
     */
    private String productPrice = "";

    /**
     * Returns the stored reference itself; strings are immutable, so callers cannot alter the held
     * value through it.
     */
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        // A null argument makes Kotlin's runtime check throw a NullPointerException before the
        // assignment, so the previous value stays in place.
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    public final void setPartnerName(String partnerName) {
        Intrinsics.checkNotNullParameter(partnerName, "<set-?>");
        this.partnerName = partnerName;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final void setTotalPrice(String totalPrice) {
        Intrinsics.checkNotNullParameter(totalPrice, "<set-?>");
        this.totalPrice = totalPrice;
    }

    public final String getProductPic() {
        return this.productPic;
    }

    public final void setProductPic(String productPic) {
        Intrinsics.checkNotNullParameter(productPic, "<set-?>");
        this.productPic = productPic;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final void setPartnerId(String partnerId) {
        Intrinsics.checkNotNullParameter(partnerId, "<set-?>");
        this.partnerId = partnerId;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final void setRecordId(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "<set-?>");
        this.recordId = recordId;
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    /**
     * As in every setter, an empty string passes the check and overwrites a price set earlier.
     */
    public final void setProductPrice(String productPrice) {
        Intrinsics.checkNotNullParameter(productPrice, "<set-?>");
        this.productPrice = productPrice;
    }
}
