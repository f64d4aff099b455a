/*
 * Describes a flash-sale product a partner can put in its shop: its entry id, product, picture,
 * flash price, the start of its next session, and the partner's phone and address. All fields are
 * text, but only some have defaults, so whether a null check is needed depends on the field.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A flash-sale product a partner can put on sale in its shop.
 */
public final class SeckillProduct implements Serializable {
    /**
     * Defaults to empty text rather than null, unlike productId below.
     */
    private String flashPromotionPdtId = "";
    private String productId;
    private String productName = "";
    private String pic = "";
    /**
     * Price as text, empty by default. Check that it is not empty before parsing, because parsing
     * "" throws.
     */
    private String flashPromotionPrice = "";
    /** Start of the next session in epoch milliseconds; null when none */
    private String startTime;
    /**
     * partnerPhone and partnerAddress have no defaults and stay null until set.
     */
    private String partnerPhone;
    private String partnerAddress;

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

    public final String getFlashPromotionPrice() {
        return this.flashPromotionPrice;
    }

    public final void setFlashPromotionPrice(String flashPromotionPrice) {
        this.flashPromotionPrice = flashPromotionPrice;
    }

    /**
     * Null when there is no next session, so check it before calling Long.parseLong, which throws
     * NumberFormatException on null.
     */
    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getPartnerPhone() {
        return this.partnerPhone;
    }

    public final void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public final String getPartnerAddress() {
        return this.partnerAddress;
    }

    public final void setPartnerAddress(String partnerAddress) {
        this.partnerAddress = partnerAddress;
    }
}
