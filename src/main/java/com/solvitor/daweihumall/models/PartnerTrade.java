/*
 * Records one sale by a partner store as text fields: order id, product name, picture, price and
 * creation time. Serializable lets a record move between screens.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A sale made by a partner (store) as listed in the merchant assistant.
 */
public final class PartnerTrade implements Serializable {
    /**
     * The only field without a default, so it is null until set.
     */
    private String orderId;
    private String productName = "";
    private String productPic = "";
    /**
     * Price as text, empty by default, so check that it is not empty before parsing.
     */
    private String productPrice = "";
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

    public final String getProductPic() {
        return this.productPic;
    }

    public final void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    public final void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * The default "0" parses with Long.parseLong to the epoch itself, so an unset time reads as
     * that instant instead of throwing.
     */
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
