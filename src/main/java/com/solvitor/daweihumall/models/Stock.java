package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stock row; all six fields start empty and each setter checks its argument with Intrinsics.checkNotNullParameter, so no
 * getter returns null unless a field is written without a setter.
 */
public final class Stock {
    private String pic = "";
    private String price = "";
    private String productId = "";
    private String productName = "";
    /**
     * Sale and stock counts are text, not numbers; parse them before comparing or summing.
     */
    private String sale = "";
    private String stock = "";

    public final String getPic() {
        return this.pic;
    }

    public final void setPic(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pic = str;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.price = str;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productId = str;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.productName = str;
    }

    public final String getSale() {
        return this.sale;
    }

    public final void setSale(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sale = str;
    }

    public final String getStock() {
        return this.stock;
    }

    public final void setStock(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.stock = str;
    }
}
