/*
 * A data holder describing one catalogue product, with forty-three text fields and one boolean
 * selection flag, each reached through a plain getter and setter pair. Nothing is computed: each
 * accessor reads or writes exactly one field and no method links two fields. Keeping related
 * values consistent is therefore left to callers, for example price against promotionPrice, or
 * promotionStartTime against promotionEndTime.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * Only pic, productId and productName default to empty; every other string field starts null, so
 * callers must guard those before use. Serializable, as Footprint and Index.CpyProduct hold one.
 */
public final class Product implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class structure. Adding,
     * removing or retyping any of these fields changes that value, and copies serialized before
     * the change then fail to deserialize.
     */
    private String albumPics;
    private String brandId;
    private String commentSum;
    private String createTime;
    /**
     * deleted is a String here, while PickInfo keeps its deleted as an int, so code comparing the
     * two must convert one side first.
     */
    private String deleted;
    /**
     * The status fields are all text; this class gives their values no meaning and compares
     * nothing. Any check against a code belongs to the caller, which must also allow for null on
     * an unset field.
     */
    private String delicacyStatus;
    private String description;
    private String detailDesc;
    private String detailTitle;
    private String freightTemplateId;
    private String giftGrowth;
    private String giftPoint;
    private String handpickStatus;
    /**
     * The only field that is not a String: a boolean starting false. As an ordinary field of a
     * Serializable class, it is written out together with the product data, so a serialized copy
     * carries the current selection.
     */
    private boolean isSelect;
    private String liveStatus;
    /**
     * lowStock and stock are both text, so judging whether stock is low means parsing both first,
     * and either may still be null.
     */
    private String lowStock;
    private String newStatus;
    private String originalPrice;
    private String pdtAttributeCgyId;
    private String pdtCgyId;
    private String pic = "";
    private String previewStatus;
    /**
     * originalPrice, price and promotionPrice are strings, so no rounding or currency handling
     * happens here. Comparing them numerically needs parsing, and an unset one is null, which must
     * be handled before parsing.
     */
    private String price;
    private String productId = "";
    private String productName = "";
    private String productSn;
    /**
     * The promotion window is two independent strings; nothing checks that either end is set or
     * that the end comes after the start.
     */
    private String promotionEndTime;
    private String promotionPerLimit;
    private String promotionPrice;
    private String promotionStartTime;
    private String promotionType;
    private String publishStatus;
    private String recommendStatus;
    private String sale;
    /**
     * serviceIds is one string; if it holds several ids, this class does not split them.
     */
    private String serviceIds;
    /**
     * sort is text, so ordering products by plain string comparison puts "10" before "9". Parse it
     * to a number first for numeric order, and guard against null.
     */
    private String sort;
    private String stock;
    private String styleStatus;
    private String subTitle;
    private String unit;
    private String updateTime;
    private String usePointLimit;
    private String verifyStatus;
    private String weight;

    /**
     * Returns the stored reference as-is, so this is null until setAlbumPics runs.
     */
    public final String getAlbumPics() {
        return this.albumPics;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getCommentSum() {
        return this.commentSum;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDeleted() {
        return this.deleted;
    }

    public final String getDelicacyStatus() {
        return this.delicacyStatus;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetailDesc() {
        return this.detailDesc;
    }

    public final String getDetailTitle() {
        return this.detailTitle;
    }

    public final String getFreightTemplateId() {
        return this.freightTemplateId;
    }

    public final String getGiftGrowth() {
        return this.giftGrowth;
    }

    public final String getGiftPoint() {
        return this.giftPoint;
    }

    public final String getHandpickStatus() {
        return this.handpickStatus;
    }

    public final String getLiveStatus() {
        return this.liveStatus;
    }

    public final String getLowStock() {
        return this.lowStock;
    }

    public final String getNewStatus() {
        return this.newStatus;
    }

    public final String getOriginalPrice() {
        return this.originalPrice;
    }

    public final String getPdtAttributeCgyId() {
        return this.pdtAttributeCgyId;
    }

    public final String getPdtCgyId() {
        return this.pdtCgyId;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getPreviewStatus() {
        return this.previewStatus;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductSn() {
        return this.productSn;
    }

    public final String getPromotionEndTime() {
        return this.promotionEndTime;
    }

    public final String getPromotionPerLimit() {
        return this.promotionPerLimit;
    }

    public final String getPromotionPrice() {
        return this.promotionPrice;
    }

    public final String getPromotionStartTime() {
        return this.promotionStartTime;
    }

    public final String getPromotionType() {
        return this.promotionType;
    }

    public final String getPublishStatus() {
        return this.publishStatus;
    }

    public final String getRecommendStatus() {
        return this.recommendStatus;
    }

    public final String getSale() {
        return this.sale;
    }

    public final String getServiceIds() {
        return this.serviceIds;
    }

    public final String getSort() {
        return this.sort;
    }

    public final String getStock() {
        return this.stock;
    }

    public final String getStyleStatus() {
        return this.styleStatus;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUsePointLimit() {
        return this.usePointLimit;
    }

    public final String getVerifyStatus() {
        return this.verifyStatus;
    }

    public final String getWeight() {
        return this.weight;
    }

    /**
     * Uses the is-prefix and pairs with setSelect, so JavaBeans introspection sees a property
     * named select rather than isSelect.
     */
    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setAlbumPics(String albumPics) {
        this.albumPics = albumPics;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setCommentSum(String commentSum) {
        this.commentSum = commentSum;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public final void setDelicacyStatus(String delicacyStatus) {
        this.delicacyStatus = delicacyStatus;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public final void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public final void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public final void setGiftGrowth(String giftGrowth) {
        this.giftGrowth = giftGrowth;
    }

    public final void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public final void setHandpickStatus(String handpickStatus) {
        this.handpickStatus = handpickStatus;
    }

    public final void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public final void setLowStock(String lowStock) {
        this.lowStock = lowStock;
    }

    public final void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public final void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPdtAttributeCgyId(String pdtAttributeCgyId) {
        this.pdtAttributeCgyId = pdtAttributeCgyId;
    }

    public final void setPdtCgyId(String pdtCgyId) {
        this.pdtCgyId = pdtCgyId;
    }

    /**
     * Stores the argument unchanged, null included, so setPic(null) removes the empty-string
     * default and later readers must then guard for null. The same holds for setProductId and
     * setProductName.
     */
    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setPreviewStatus(String previewStatus) {
        this.previewStatus = previewStatus;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public final void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public final void setPromotionPerLimit(String promotionPerLimit) {
        this.promotionPerLimit = promotionPerLimit;
    }

    public final void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public final void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public final void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public final void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public final void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public final void setSale(String sale) {
        this.sale = sale;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setStock(String stock) {
        this.stock = stock;
    }

    public final void setStyleStatus(String styleStatus) {
        this.styleStatus = styleStatus;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUsePointLimit(String usePointLimit) {
        this.usePointLimit = usePointLimit;
    }

    public final void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }
}
