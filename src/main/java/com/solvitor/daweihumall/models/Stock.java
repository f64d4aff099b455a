/*
 * Plain holder for one product's stock listing: six String fields with getters and setters and no
 * computation between them.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stock row; all six fields start empty and each setter checks its argument with Intrinsics.checkNotNullParameter, so no
 * getter returns null unless a field is written without a setter.
 */
public final class Stock {
    private String pic = "";
    /**
     * price, sale and stock are kept as text exactly as set; nothing here parses them, so an unset
     * value reaches callers as "" rather than 0.
     */
    private String price = "";
    private String productId = "";
    private String productName = "";
    private String sale = "";
    private String stock = "";

    public final String getPic() {
        return this.pic;
    }

    public final void setPic(String pic) {
        // A null argument makes checkNotNullParameter throw before the assignment, leaving the
        // previous pic unchanged; every setter in the class follows this order.
        Intrinsics.checkNotNullParameter(pic, "<set-?>");
        this.pic = pic;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final String getSale() {
        return this.sale;
    }

    public final void setSale(String sale) {
        Intrinsics.checkNotNullParameter(sale, "<set-?>");
        this.sale = sale;
    }

    public final String getStock() {
        return this.stock;
    }

    public final void setStock(String stock) {
        Intrinsics.checkNotNullParameter(stock, "<set-?>");
        this.stock = stock;
    }
}
