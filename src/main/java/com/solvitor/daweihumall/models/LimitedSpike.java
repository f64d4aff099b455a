/*
 * Describes one flash-sale product: its ids, name, picture, normal and flash prices as cent
 * strings, items left, selling partner and distance. Setters store whatever they are given, null
 * included, and getters return that same value. LimitedSpikeTab holds a list of these for each
 * session.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A flash-sale (quick purchase) product. Prices are in cents as text; distance in metres (null when unknown).
 */
public final class LimitedSpike implements Serializable {
    /**
     * The three ids start as null, unlike the name, picture and prices below, which start as empty
     * text or "0".
     */
    private String flashPromotionId;
    private String flashPromotionPdtId;
    private String productId;
    private String productName = "";
    private String pic = "";
    /**
     * A price of "1999" stands for 19.99. The default "0" holds until the server sets a value.
     */
    private String price = "0";
    /**
     * Has the same cent form as price, so the two can be parsed and compared directly. For
     * example, "1999" against "999" is a saving of 1000 cents, which is 10.00.
     */
    private String flashPromotionPrice = "0";
    /** Items left */
    private int flashPromotionCount = 0;
    /** Partner (pick-up store) selling it; null for the platform's own products */
    private String partnerId;
    /**
     * Has no default, so it stays null when the distance is unknown and must be checked before
     * parsing. "1500" would be 1.5 km.
     */
    private String distance;

    public final String getFlashPromotionId() {
        return this.flashPromotionId;
    }

    public final void setFlashPromotionId(String flashPromotionId) {
        this.flashPromotionId = flashPromotionId;
    }

    public final String getFlashPromotionPdtId() {
        return this.flashPromotionPdtId;
    }

    public final void setFlashPromotionPdtId(String flashPromotionPdtId) {
        this.flashPromotionPdtId = flashPromotionPdtId;
    }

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

    public final String getFlashPromotionPrice() {
        return this.flashPromotionPrice;
    }

    public final void setFlashPromotionPrice(String flashPromotionPrice) {
        this.flashPromotionPrice = flashPromotionPrice;
    }

    public final int getFlashPromotionCount() {
        return this.flashPromotionCount;
    }

    /**
     * The count is stored as given, with no range check in this setter.
     */
    public final void setFlashPromotionCount(int flashPromotionCount) {
        this.flashPromotionCount = flashPromotionCount;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }
}
