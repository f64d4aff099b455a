/*
 * Serializable product card with id, name, picture, four price fields and a sale figure, all held
 * as strings behind plain accessors.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A product card of the mall lists (search, classify, member and recommendation lists).
 */
public final class Goods implements Serializable {
    /**
     * Id, name, picture and sale default to empty strings, so they are never null unless a setter
     * stores null.
     */
    private String productId = "";
    private String productName = "";
    private String pic = "";
    /**
     * The price fields start as null, unlike the text fields above, so a caller that formats or
     * parses a price must check it first.
     */
    private String price;
    /** Market price; null when the product has none */
    private String originalPrice;
    /**
     * Supplier price and mebPrice are separate strings with no default; nothing here relates them
     * to price.
     */
    private String supplierPrice;
    private String mebPrice;
    /**
     * Sale is text, not a number, and defaults to "" rather than "0"; a caller that adds to it
     * must parse it first.
     */
    private String sale = "";

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getPic() {
        return this.pic;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getOriginalPrice() {
        return this.originalPrice;
    }

    public final void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final String getSupplierPrice() {
        return this.supplierPrice;
    }

    public final void setSupplierPrice(String supplierPrice) {
        this.supplierPrice = supplierPrice;
    }

    public final String getMebPrice() {
        return this.mebPrice;
    }

    public final void setMebPrice(String mebPrice) {
        this.mebPrice = mebPrice;
    }

    public final String getSale() {
        return this.sale;
    }

    public final void setSale(String sale) {
        this.sale = sale;
    }
}
