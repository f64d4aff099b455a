/*
 * Records one review of a payout request: the review's amount, state and description, a receiving
 * account name and number, links to an income entry and to user ids, and create and update times,
 * all as strings. Getters return fields unchanged and setters overwrite them with no check.
 */
package com.solvitor.daweihumall.models;

public final class ExamineRecord {
    /**
     * The two account fields are free text; nothing here ties the account name to the account
     * number or checks either one.
     */
    private String alipayAccount = "";
    private String alipayName = "";
    private String createTime = "";
    private String deleted = "";
    private String incomeId = "";
    private String pcUserId = "";
    private String reviewDescribe = "";
    private String reviewId = "";
    /**
     * reviewMoney is an amount held as text and starts as "", so parsing it before it is set
     * throws, as with the empty amounts in Assets.
     */
    private String reviewMoney = "";
    /**
     * reviewState alone defaults to "0", so a newly built record reads as that state code rather
     * than as empty.
     */
    private String reviewState = "0";
    private String updateTime = "";
    /**
     * pcUserId and userId are two separate fields here, whereas Customer reads either JSON key
     * into one field, so a record can carry different values in the two.
     */
    private String userId = "";

    public final String getAlipayAccount() {
        return this.alipayAccount;
    }

    public final String getAlipayName() {
        return this.alipayName;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDeleted() {
        return this.deleted;
    }

    public final String getIncomeId() {
        return this.incomeId;
    }

    public final String getPcUserId() {
        return this.pcUserId;
    }

    public final String getReviewDescribe() {
        return this.reviewDescribe;
    }

    public final String getReviewId() {
        return this.reviewId;
    }

    public final String getReviewMoney() {
        return this.reviewMoney;
    }

    public final String getReviewState() {
        return this.reviewState;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public final void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public final void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public final void setPcUserId(String pcUserId) {
        this.pcUserId = pcUserId;
    }

    public final void setReviewDescribe(String reviewDescribe) {
        this.reviewDescribe = reviewDescribe;
    }

    public final void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public final void setReviewMoney(String reviewMoney) {
        this.reviewMoney = reviewMoney;
    }

    public final void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
