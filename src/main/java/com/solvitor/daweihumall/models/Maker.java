/*
 * Holds one product record entirely as String fields, including prices, counts, statuses and
 * times, all kept as text with no parsing or arithmetic here. The no-argument constructor sets
 * most fields to "" so that they read as empty rather than null. earnestMoney, partnerPrice and
 * subTitle are left out of the constructor and start null. Each setter for a field the constructor
 * initializes passes its argument to Intrinsics.checkNotNullParameter, which throws
 * NullPointerException on null, so those fields stay non-null after construction.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商品实体
 */
public final class Maker {
    /**
     * Fields are declared without initializers and get their starting values only from the
     * constructor below, so a field added here stays null unless it is also assigned there.
     */
    private String albumPics;
    /**
     * createTime and updateTime are plain text; nothing here checks or converts their format.
     */
    private String createTime;
    private String detailDesc;
    /**
     * The price values discountPrice, memberPrice, partnerPrice and totalPrice are Strings, so
     * comparing them as Strings orders by characters rather than by amount. All of them default to
     * "" except partnerPrice.
     */
    private String discountPrice;
    /**
     * earnestMoney has no initial value and its setter skips the Intrinsics.checkNotNullParameter check, so it may be null
     * and callers must allow for that.
     */
    private String earnestMoney;
    private String expirationDay;
    private String memberId;
    private String memberName;
    private String memberPrice;
    private String memberType;
    private String partnerName;

    /**
     * partnerPdtId is set in the constructor, but the partnerPrice field next to it is not, so
     * getPartnerPrice returns null on a fresh object until setPartnerPrice is called.
     */
    private String partnerPdtId;
    private String partnerPrice;
    private String pic;
    private String preStore;
    private String productId;
    private String publishStatus;
    /**
     * purchaseNum and sale default to "" rather than "0", so parsing them as numbers on a fresh
     * object, for example with Integer.parseInt, throws NumberFormatException unless the empty
     * case is handled.
     */
    private String purchaseNum;
    private String remark;
    private String sale;
    private String showStatus;
    private String sort;
    /**
     * subTitle is likewise absent from the constructor and starts null.
     */
    private String subTitle;
    private String totalPrice;
    private String updateTime;

    /**
     * Assigns "" to 22 of the 25 fields; the order does not matter because no assignment reads
     * another field.
     */
    public Maker() {
        this.partnerPdtId = "";
        this.productId = "";
        this.partnerName = "";
        this.totalPrice = "";
        this.publishStatus = "";
        this.createTime = "";
        this.sale = "";
        this.pic = "";
        this.memberId = "";
        this.memberName = "";
        this.memberPrice = "";
        this.discountPrice = "";
        this.memberType = "";
        this.expirationDay = "";
        this.purchaseNum = "";
        this.remark = "";
        this.sort = "";
        this.showStatus = "";
        this.updateTime = "";
        this.detailDesc = "";
        this.albumPics = "";
        this.preStore = "";
    }

    /**
     * Every getter returns the stored reference directly with no trimming or conversion, so an
     * untouched field comes back as "" or, for the three fields the constructor skips, as null.
     */
    public final String getAlbumPics() {
        return this.albumPics;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDetailDesc() {
        return this.detailDesc;
    }

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    /**
     * May return null, because the constructor never sets earnestMoney and its setter accepts
     * null.
     */
    public final String getEarnestMoney() {
        return this.earnestMoney;
    }

    public final String getExpirationDay() {
        return this.expirationDay;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final String getMemberPrice() {
        return this.memberPrice;
    }

    public final String getMemberType() {
        return this.memberType;
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    public final String getPartnerPdtId() {
        return this.partnerPdtId;
    }

    /**
     * Returns null on a new object, since partnerPrice is only ever set through the unchecked
     * setPartnerPrice.
     */
    public final String getPartnerPrice() {
        return this.partnerPrice;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getPreStore() {
        return this.preStore;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getPublishStatus() {
        return this.publishStatus;
    }

    public final String getPurchaseNum() {
        return this.purchaseNum;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSale() {
        return this.sale;
    }

    public final String getShowStatus() {
        return this.showStatus;
    }

    public final String getSort() {
        return this.sort;
    }

    /**
     * Behaves like getPartnerPrice: it returns null until setSubTitle stores a value, and null can
     * also be stored explicitly.
     */
    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setAlbumPics(String albumPics) {
        // Checked setters pass the value to Intrinsics.checkNotNullParameter before assigning; the unchecked ones are
        // setEarnestMoney, setPartnerPrice and setSubTitle.
        Intrinsics.checkNotNullParameter(albumPics, "<set-?>");
        this.albumPics = albumPics;
    }

    public final void setCreateTime(String createTime) {
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setDetailDesc(String detailDesc) {
        Intrinsics.checkNotNullParameter(detailDesc, "<set-?>");
        this.detailDesc = detailDesc;
    }

    public final void setDiscountPrice(String discountPrice) {
        Intrinsics.checkNotNullParameter(discountPrice, "<set-?>");
        this.discountPrice = discountPrice;
    }

    /**
     * With no null check, passing null is allowed, and null is then what getEarnestMoney returns.
     */
    public final void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public final void setExpirationDay(String expirationDay) {
        Intrinsics.checkNotNullParameter(expirationDay, "<set-?>");
        this.expirationDay = expirationDay;
    }

    public final void setMemberId(String memberId) {
        Intrinsics.checkNotNullParameter(memberId, "<set-?>");
        this.memberId = memberId;
    }

    public final void setMemberName(String memberName) {
        Intrinsics.checkNotNullParameter(memberName, "<set-?>");
        this.memberName = memberName;
    }

    public final void setMemberPrice(String memberPrice) {
        Intrinsics.checkNotNullParameter(memberPrice, "<set-?>");
        this.memberPrice = memberPrice;
    }

    public final void setMemberType(String memberType) {
        Intrinsics.checkNotNullParameter(memberType, "<set-?>");
        this.memberType = memberType;
    }

    public final void setPartnerName(String partnerName) {
        Intrinsics.checkNotNullParameter(partnerName, "<set-?>");
        this.partnerName = partnerName;
    }

    public final void setPartnerPdtId(String partnerPdtId) {
        Intrinsics.checkNotNullParameter(partnerPdtId, "<set-?>");
        this.partnerPdtId = partnerPdtId;
    }

    public final void setPartnerPrice(String partnerPrice) {
        // Stores the argument as given, with no Intrinsics.checkNotNullParameter check.
        this.partnerPrice = partnerPrice;
    }

    public final void setPic(String pic) {
        Intrinsics.checkNotNullParameter(pic, "<set-?>");
        this.pic = pic;
    }

    public final void setPreStore(String preStore) {
        Intrinsics.checkNotNullParameter(preStore, "<set-?>");
        this.preStore = preStore;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setPublishStatus(String publishStatus) {
        Intrinsics.checkNotNullParameter(publishStatus, "<set-?>");
        this.publishStatus = publishStatus;
    }

    public final void setPurchaseNum(String purchaseNum) {
        Intrinsics.checkNotNullParameter(purchaseNum, "<set-?>");
        this.purchaseNum = purchaseNum;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final void setSale(String sale) {
        Intrinsics.checkNotNullParameter(sale, "<set-?>");
        this.sale = sale;
    }

    public final void setShowStatus(String showStatus) {
        Intrinsics.checkNotNullParameter(showStatus, "<set-?>");
        this.showStatus = showStatus;
    }

    public final void setSort(String sort) {
        Intrinsics.checkNotNullParameter(sort, "<set-?>");
        this.sort = sort;
    }

    public final void setSubTitle(String subTitle) {
        // Stores the argument as given, with no Intrinsics.checkNotNullParameter check.
        this.subTitle = subTitle;
    }

    public final void setTotalPrice(String totalPrice) {
        Intrinsics.checkNotNullParameter(totalPrice, "<set-?>");
        this.totalPrice = totalPrice;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }
}
