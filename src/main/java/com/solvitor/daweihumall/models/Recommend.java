/*
 * Holds one product record as a mutable bean: each private field has a getter that returns it and
 * a setter that overwrites it, with no checks, conversion or links between fields. Counts, prices,
 * limits, weight and flags such as deleted are kept as strings, so any arithmetic or comparison
 * needs the caller to parse them first. Every field except updateTime starts non-null, so a
 * freshly built object reads as empty text, zero-like text or a boolean before anything is set.
 */
package com.solvitor.daweihumall.models;

/**
 * The class is final and does not override equals or hashCode, so two instances with identical
 * field values are still unequal under equals and hash separately in sets and maps.
 */
public final class Recommend {
    /**
     * Ids default to "" rather than null, so code that tests whether an id was set must check
     * isEmpty instead of comparing with null.
     */
    private String productId="";
    private String brandId="";
    private String pdtCgyId="";
    private String freightTemplateId="";
    private String pdtAttributeCgyId="";
    private String productName="";
    private String pic="";
    private String productSn="";
    /**
     * publishStatus has no initializer, so it starts false, while every other boolean flag in this
     * class starts true.
     */
    private boolean publishStatus;
    private boolean newStatus=true;
    private boolean recommendStatus=true;
    private boolean verifyStatus=true;
    /**
     * Numeric-looking strings default to "0", so Integer.parseInt(getSort()) on a new object
     * yields 0 instead of throwing.
     */
    private String sort="0";
    private String sale="0";
    private String price="0";
    private String promotionPrice="0";
    private String giftGrowth="0";
    private String giftPoint="0";
    private String usePointLimit="0";
    private String subTitle="";
    private String description="";
    /**
     * originalPrice defaults to "" unlike price and promotionPrice, so Double.parseDouble on an
     * unset value throws NumberFormatException; test for empty text before parsing.
     */
    private String originalPrice="";
    private String stock="0";
    private String lowStock="0";
    /**
     * weight defaults to "0.00", which Double.parseDouble turns into 0.0; the two-decimal form is
     * only the default and is not enforced by setWeight.
     */
    private String weight="0.00";
    private String unit="";
    private String previewStatus="0";
    private String serviceIds="";
    private String albumPics="";
    private String detailTitle="";
    private String detailDesc="";
    /**
     * promotionStartTime and promotionEndTime hold booleans, both starting true, not time values.
     */
    private boolean promotionStartTime=true;
    private boolean promotionEndTime=true;
    private String promotionPerLimit="0";
    private String promotionType="0";
    private String deleted="0";
    private String createTime="";
    /**
     * updateTime has no initializer, so it stays null until setUpdateTime is called, unlike
     * createTime which starts as "".
     */
    private String updateTime;
    private boolean handpickStatus=true;
    private boolean delicacyStatus=true;
    private boolean styleStatus=true;
    private boolean liveStatus=true;
    /**
     * commentSum is text starting at "0"; nothing here increments it, so callers must parse, add
     * and set it back themselves.
     */
    private String commentSum="0";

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

    public final boolean getDelicacyStatus() {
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

    public final boolean getHandpickStatus() {
        return this.handpickStatus;
    }

    public final boolean getLiveStatus() {
        return this.liveStatus;
    }

    public final String getLowStock() {
        return this.lowStock;
    }

    public final boolean getNewStatus() {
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

    /**
     * Returns the stored boolean, true unless setPromotionEndTime(false) was called.
     */
    public final boolean getPromotionEndTime() {
        return this.promotionEndTime;
    }

    public final String getPromotionPerLimit() {
        return this.promotionPerLimit;
    }

    public final String getPromotionPrice() {
        return this.promotionPrice;
    }

    public final boolean getPromotionStartTime() {
        return this.promotionStartTime;
    }

    public final String getPromotionType() {
        return this.promotionType;
    }

    /**
     * Returns false on a new object because publishStatus is never initialized.
     */
    public final boolean getPublishStatus() {
        return this.publishStatus;
    }

    public final boolean getRecommendStatus() {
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

    public final boolean getStyleStatus() {
        return this.styleStatus;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getUnit() {
        return this.unit;
    }

    /**
     * Returns null on a new object, so callers formatting or comparing this value need a null
     * check that the other string getters do not need until a null is set.
     */
    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUsePointLimit() {
        return this.usePointLimit;
    }

    public final boolean getVerifyStatus() {
        return this.verifyStatus;
    }

    public final String getWeight() {
        return this.weight;
    }

    /**
     * Setters store the argument as given with no validation; passing null replaces the non-null
     * default, after which the matching getter returns null.
     */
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

    public final void setDelicacyStatus(boolean delicacyStatus) {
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

    public final void setHandpickStatus(boolean handpickStatus) {
        this.handpickStatus = handpickStatus;
    }

    public final void setLiveStatus(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public final void setLowStock(String lowStock) {
        this.lowStock = lowStock;
    }

    public final void setNewStatus(boolean newStatus) {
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

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setPreviewStatus(String previewStatus) {
        this.previewStatus = previewStatus;
    }

    /**
     * Any string is accepted, including non-numeric text, so a bad price only surfaces later when
     * a caller parses it.
     */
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

    public final void setPromotionEndTime(boolean promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public final void setPromotionPerLimit(String promotionPerLimit) {
        this.promotionPerLimit = promotionPerLimit;
    }

    public final void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public final void setPromotionStartTime(boolean promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public final void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * The only flag whose setter is needed to make it true, since publishStatus starts false.
     */
    public final void setPublishStatus(boolean publishStatus) {
        this.publishStatus = publishStatus;
    }

    public final void setRecommendStatus(boolean recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public final void setSale(String sale) {
        this.sale = sale;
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

    public final void setStyleStatus(boolean styleStatus) {
        this.styleStatus = styleStatus;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Setting updateTime is the only way to make getUpdateTime return non-null.
     */
    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUsePointLimit(String usePointLimit) {
        this.usePointLimit = usePointLimit;
    }

    public final void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * No rounding or padding is applied: setWeight("1.5") stores "1.5", not "1.50".
     */
    public final void setWeight(String weight) {
        this.weight = weight;
    }
}
