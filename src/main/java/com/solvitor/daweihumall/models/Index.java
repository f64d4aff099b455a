/*
 * Home-page payload in one serializable object: an image base address, a list of banners and one
 * flash-sale session. The nested Banner, SecondProductDTO and CpyProduct types nest in that order,
 * so the session holds its products and each product wraps a Product. All members are plain fields
 * with getters and setters.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Home page data: advertisement banners, the image base and the current flash-sale session.
 */
public final class Index implements Serializable {
    /** Base address of the images; null means the default one (ConstantUtil.imageUrl) */
    private String cosFilePath;
    /**
     * Starts as an empty list, so reading it before any setter runs gives no banners rather than
     * null; a setter can still replace it with null.
     */
    private ArrayList<Banner> homeAdvertises = new ArrayList<>();
    /**
     * No default; stays null until set, so callers must check it before reading the session.
     */
    private SecondProductDTO secondProductDTO;

    public final String getCosFilePath() {
        return this.cosFilePath;
    }

    public final void setCosFilePath(String cosFilePath) {
        this.cosFilePath = cosFilePath;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public final ArrayList<Banner> getHomeAdvertises() {
        return this.homeAdvertises;
    }

    public final void setHomeAdvertises(ArrayList<Banner> homeAdvertises) {
        this.homeAdvertises = homeAdvertises;
    }

    public final SecondProductDTO getSecondProductDTO() {
        return this.secondProductDTO;
    }

    public final void setSecondProductDTO(SecondProductDTO secondProductDTO) {
        this.secondProductDTO = secondProductDTO;
    }

    /**
     * An advertisement picture (also the element of the banner list of ApiService.getBanner).
     */
    public static final class Banner implements Serializable {
        private String id;
        private String name;
        /**
         * Only pic has a default, the empty string; id, name and url stay null until set.
         */
        private String pic = "";
        private String url;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getPic() {
            return this.pic;
        }

        public final void setPic(String pic) {
            this.pic = pic;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The flash-sale session shown on the home page.
     */
    public static final class SecondProductDTO implements Serializable {
        private String flashPromotionId;
        /** "yyyy-MM-dd HH:mm:ss" */
        private String startTime;
        private String endTime;
        /**
         * Unlike homeAdvertises, this list has no default and is null until set, so a session
         * without products must be checked before iterating.
         */
        private ArrayList<CpyProduct> cpyProducts;

        public final String getFlashPromotionId() {
            return this.flashPromotionId;
        }

        public final void setFlashPromotionId(String flashPromotionId) {
            this.flashPromotionId = flashPromotionId;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public final ArrayList<CpyProduct> getCpyProducts() {
            return this.cpyProducts;
        }

        public final void setCpyProducts(ArrayList<CpyProduct> cpyProducts) {
            this.cpyProducts = cpyProducts;
        }
    }

    /**
     * A product of the home page flash-sale session.
     */
    public static final class CpyProduct implements Serializable {
        private String flashPromotionPdtId;
        /**
         * The sale price is held as a string and must be parsed before any arithmetic.
         */
        private String flashPromotionPrice;
        /**
         * The full product for this sale entry; null until set.
         */
        private Product product;

        public final String getFlashPromotionPdtId() {
            return this.flashPromotionPdtId;
        }

        public final void setFlashPromotionPdtId(String flashPromotionPdtId) {
            this.flashPromotionPdtId = flashPromotionPdtId;
        }

        public final String getFlashPromotionPrice() {
            return this.flashPromotionPrice;
        }

        public final void setFlashPromotionPrice(String flashPromotionPrice) {
            this.flashPromotionPrice = flashPromotionPrice;
        }

        public final Product getProduct() {
            return this.product;
        }

        public final void setProduct(Product product) {
            this.product = product;
        }
    }
}
