/*
 * Represents one shopping-cart line: product and SKU identifiers, name and picture, an integer
 * price and quantity, creation and update times held as strings, plus selected and published
 * flags. It implements Serializable, so whole instances can go through Java object serialization,
 * and the pic field carries a Gson SerializedName annotation for JSON mapping. Setters for the
 * non-null String fields guard their input with Kotlin's Intrinsics.checkNotNullParameter, while
 * the int and boolean setters store whatever they receive.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Most String fields default to "", but spData and productAttr start as null, and their setters
 * skip the Intrinsics.checkNotNullParameter call the others make, so treat them as nullable.
 */
public final class ShoppCart implements Serializable {
    /**
     * Gson writes this field under the key "pic" and, when reading, also accepts "productPic", so
     * both JSON shapes fill the same field.
     */
    @SerializedName(
            alternate = {"productPic"},
            value = "pic"
    )
    private String pic = "";

    private String cartItemId = "";

    /**
     * Kept as an unparsed string defaulting to "", so ordering or comparing times means parsing it
     * first; updateTime works the same way.
     */
    private String createTime = "";

    private String productId = "";

    private String productName = "";

    private String productSkuCode = "";

    private String productSkuId = "";

    private String productSn = "";

    private String updateTime = "";

    private String userId = "";

    /**
     * Plain int that defaults to 0, and setPrice applies no range check, so any value, including a
     * negative one, is stored as given.
     */
    private int price;

    /**
     * Starts at 0, and setQuantity stores any int without bounds, so a zero or negative count can
     * reach callers.
     */
    private int quantity;


    private String spData;

    private String productAttr;

    /**
     * Defaults to false, so a newly built item is unselected; it is read through isSelect() and
     * changed through setSelect.
     */
    private boolean isSelect;

    /**
     * Defaults to false here, whereas ShopProduct starts its publishStatus as true, so an unset
     * value means something different in the two classes.
     */
    private boolean publishStatus;

    public final String getCartItemId() {
        return this.cartItemId;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getPic() {
        return this.pic;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getProductAttr() {
        return this.productAttr;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductSkuCode() {
        return this.productSkuCode;
    }

    public final String getProductSkuId() {
        return this.productSkuId;
    }

    public final String getProductSn() {
        return this.productSn;
    }

    public final boolean getPublishStatus() {
        return this.publishStatus;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSpData() {
        return this.spData;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setCartItemId(String cartItemId) {
        Intrinsics.checkNotNullParameter(cartItemId, "<set-?>");
        this.cartItemId = cartItemId;
    }

    public final void setCreateTime(String createTime) {
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setPic(String pic) {
        Intrinsics.checkNotNullParameter(pic, "<set-?>");
        this.pic = pic;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setProductSkuCode(String productSkuCode) {
        Intrinsics.checkNotNullParameter(productSkuCode, "<set-?>");
        this.productSkuCode = productSkuCode;
    }

    public final void setProductSkuId(String productSkuId) {
        Intrinsics.checkNotNullParameter(productSkuId, "<set-?>");
        this.productSkuId = productSkuId;
    }

    public final void setProductSn(String productSn) {
        Intrinsics.checkNotNullParameter(productSn, "<set-?>");
        this.productSn = productSn;
    }

    public final void setPublishStatus(boolean publishStatus) {
        this.publishStatus = publishStatus;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The setter name drops the "is" prefix that the field keeps, pairing with the isSelect()
     * getter.
     */
    public final void setSelect(boolean select) {
        this.isSelect = select;
    }

    public final void setSpData(String spData) {
        this.spData = spData;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

}
