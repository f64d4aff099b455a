/*
 * Carries one account's income figures and one income entry as text, with no arithmetic of its
 * own. Every amount, rate, number and time is a String, so callers parse before summing or
 * comparing and format before storing back. Unlike Address, the class is not Serializable, so
 * writing it with an ObjectOutputStream throws NotSerializableException.
 */
package com.solvitor.daweihumall.models;

public final class Assets {
    /**
     * Totals such as this one start as "", while the fields below that start as "0" or "0.00"
     * parse at once. Double.parseDouble("") throws NumberFormatException while
     * Double.parseDouble("0.00") gives 0.0, so code reading a fresh instance must handle the empty
     * ones.
     */
    private String allIncome = "";
    private String balance = "";
    private String createTime = "";
    private String detailSource = "";
    /**
     * Whole-number defaults ("0") and two-decimal defaults ("0.00" for integral, original and
     * rate) are mixed, so a field left unset shows as either 0 or 0.00 depending on which one it
     * is.
     */
    private String expenditure = "0";
    private String generalIncomeSum = "";
    private String income = "0";
    private String incomeId = "";
    private String incomeNo = "";
    /**
     * incomeType is a type code held as text with default "0"; comparisons go by string, so "0"
     * and "00" count as different codes.
     */
    private String incomeType = "0";
    private String integral = "0.00";
    private String inviteIncomeSum = "";
    private String orderTradeNo = "";
    private String original = "0.00";
    private String rate = "0.00";
    private String saleIncomeSum = "";
    private String todayIncome = "";
    private String updateTime = "";
    /**
     * Ids, numbers and times are opaque strings that are never checked; callers tell an unset
     * field apart by comparing with "".
     */
    private String userId = "";

    public final String getAllIncome() {
        return this.allIncome;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDetailSource() {
        return this.detailSource;
    }

    public final String getExpenditure() {
        return this.expenditure;
    }

    public final String getGeneralIncomeSum() {
        return this.generalIncomeSum;
    }

    public final String getIncome() {
        return this.income;
    }

    public final String getIncomeId() {
        return this.incomeId;
    }

    public final String getIncomeNo() {
        return this.incomeNo;
    }

    public final String getIncomeType() {
        return this.incomeType;
    }

    public final String getIntegral() {
        return this.integral;
    }

    public final String getInviteIncomeSum() {
        return this.inviteIncomeSum;
    }

    public final String getOrderTradeNo() {
        return this.orderTradeNo;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getSaleIncomeSum() {
        return this.saleIncomeSum;
    }

    public final String getTodayIncome() {
        return this.todayIncome;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Each setter replaces its field as given, null included, so a getter can return null even
     * though every field starts non-null.
     */
    public final void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDetailSource(String detailSource) {
        this.detailSource = detailSource;
    }

    public final void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public final void setGeneralIncomeSum(String generalIncomeSum) {
        this.generalIncomeSum = generalIncomeSum;
    }

    public final void setIncome(String income) {
        this.income = income;
    }

    public final void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public final void setIncomeNo(String incomeNo) {
        this.incomeNo = incomeNo;
    }

    public final void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public final void setIntegral(String integral) {
        this.integral = integral;
    }

    public final void setInviteIncomeSum(String inviteIncomeSum) {
        this.inviteIncomeSum = inviteIncomeSum;
    }

    public final void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final void setSaleIncomeSum(String saleIncomeSum) {
        this.saleIncomeSum = saleIncomeSum;
    }

    public final void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
