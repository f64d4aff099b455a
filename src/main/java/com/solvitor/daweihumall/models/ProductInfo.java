/*
 * A mutable, text-only record of ten fields with no initializers, so every getter returns null
 * until its setter has run. Nothing is derived or checked: each getter returns one field and each
 * setter overwrites one.
 */
package com.solvitor.daweihumall.models;

public final class ProductInfo {
    private String albumPics;
    private String casePics;
    private String description;
    private String detailDesc;
    private String partnerName;
    private String partnerPdtId;
    /**
     * sale and totalPrice are text like the rest, so sorting or summing them needs parsing, and a
     * null from an unset field must be handled before that.
     */
    private String sale;
    private String serveDesc;
    private String subTitle;
    private String totalPrice;

    public final String getAlbumPics() {
        return this.albumPics;
    }

    public final String getCasePics() {
        return this.casePics;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetailDesc() {
        return this.detailDesc;
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    public final String getPartnerPdtId() {
        return this.partnerPdtId;
    }

    public final String getSale() {
        return this.sale;
    }

    public final String getServeDesc() {
        return this.serveDesc;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Setters assign without any check; passing null returns the field to its starting state.
     */
    public final void setAlbumPics(String albumPics) {
        this.albumPics = albumPics;
    }

    public final void setCasePics(String casePics) {
        this.casePics = casePics;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public final void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public final void setPartnerPdtId(String partnerPdtId) {
        this.partnerPdtId = partnerPdtId;
    }

    public final void setSale(String sale) {
        this.sale = sale;
    }

    public final void setServeDesc(String serveDesc) {
        this.serveDesc = serveDesc;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
