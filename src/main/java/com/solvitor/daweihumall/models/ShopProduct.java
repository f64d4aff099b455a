/*
 * Mutable holder for one product entry in a shop listing: the nested StoreProduct carries the
 * picture and name, while the outer class holds the order, user and product ids, the flash
 * promotion price, status and id, a cpyType string and the published flag. All String fields start
 * as "" and their setters pass values through Kotlin's Intrinsics.checkNotNullParameter, which
 * throws on null, so those fields stay non-null after any setter call. Only storeProduct and the
 * boolean publishStatus are set without such a check.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

public final class ShopProduct {

    /**
     * Has no initializer, so it is null until setStoreProduct runs; that setter also accepts null,
     * so code reading getStoreProduct must allow for a null result.
     */
    private StoreProduct storeProduct;// 商品信息

    private String orderId = "";

    /**
     * Kept as text, not a number, so any arithmetic needs the caller to parse it first; an unset
     * price reads as "" rather than zero.
     */
    private String flashPromotionPrice = ""; // 特价

    private String cpyType = "";

    /**
     * Defaults to true, so a freshly built entry counts as published until setPublishStatus(false)
     * is called.
     */
    private boolean publishStatus = true; // 当前商品的状态

    private String flashProductStatus = "";

    private String flashPromotionPdtId = "";

    private String productId = ""; // 商品ID

    private String userId = ""; // 用户ID


    /**
     * Both fields start as "" and each setter passes the value to Intrinsics.checkNotNullParameter before storing it.
     */
    public final static class StoreProduct{
        private String pic = ""; // 图片

        private String productName = ""; // 商品名称

        public final String getPic() {
            return pic;
        }

        public final String getProductName() {
            return productName;
        }

        public final void setPic(String pic) {
            // The "<set-?>" label is the parameter name reported in the exception message when
            // null is passed.
            Intrinsics.checkNotNullParameter(pic, "<set-?>");
            this.pic = pic;
        }

        public final void setProductName(String productName) {
            Intrinsics.checkNotNullParameter(productName, "<set-?>");
            this.productName = productName;
        }
    }


    public final String getCpyType() {
        return this.cpyType;
    }

    public final String getFlashProductStatus() {
        return this.flashProductStatus;
    }

    public final String getFlashPromotionPdtId() {
        return this.flashPromotionPdtId;
    }

    public final String getFlashPromotionPrice() {
        return this.flashPromotionPrice;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean getPublishStatus() {
        return this.publishStatus;
    }

    public final com.solvitor.daweihumall.models.ShopProduct.StoreProduct getStoreProduct() {
        return this.storeProduct;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Like every String setter here, passes the value to Intrinsics.checkNotNullParameter before assigning it;
     * setPublishStatus and setStoreProduct skip this step.
     */
    public final void setCpyType(String cpyType) {
        Intrinsics.checkNotNullParameter(cpyType, "<set-?>");
        this.cpyType = cpyType;
    }

    public final void setFlashProductStatus(String flashProductStatus) {
        Intrinsics.checkNotNullParameter(flashProductStatus, "<set-?>");
        this.flashProductStatus = flashProductStatus;
    }

    public final void setFlashPromotionPdtId(String flashPromotionPdtId) {
        Intrinsics.checkNotNullParameter(flashPromotionPdtId, "<set-?>");
        this.flashPromotionPdtId = flashPromotionPdtId;
    }

    public final void setFlashPromotionPrice(String flashPromotionPrice) {
        Intrinsics.checkNotNullParameter(flashPromotionPrice, "<set-?>");
        this.flashPromotionPrice = flashPromotionPrice;
    }

    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setPublishStatus(boolean publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * Stores the reference directly with no null check, unlike the String setters in this class.
     */
    public final void setStoreProduct(com.solvitor.daweihumall.models.ShopProduct.StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

}
