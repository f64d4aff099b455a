/*
 * Describes one line of an account's bill flow as text fields, read and written only through the
 * getters and setters below. It shares many field names with Assets, such as income, expenditure,
 * balance, incomeId and orderTradeNo, and adds deleted, originType and payType. Its defaults
 * differ from those in Assets, and values copied between the two keep whatever text the source
 * held.
 */
package com.solvitor.daweihumall.models;

public final class BillFlow {
    /**
     * Every field starts as "" except payType. On a new instance, income and expenditure are
     * therefore empty here where Assets gives "0", and parsing them as numbers without a check
     * throws.
     */
    private String allIncome = "";
    private String balance = "";
    private String createTime = "";
    /**
     * deleted is stored as text, not a boolean, so any check against it must compare strings.
     */
    private String deleted = "";
    private String detailSource = "";
    private String expenditure = "";
    private String income = "";
    private String incomeId = "";
    private String incomeNo = "";
    private String incomeType = "";
    private String orderTradeNo = "";
    private String originType = "";
    /**
     * payType alone starts at "0", so a record whose pay type was never set still reads as that
     * code, not as empty.
     */
    private String payType = "0";
    private String todayIncome = "";
    private String updateTime = "";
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

    public final String getDeleted() {
        return this.deleted;
    }

    public final String getDetailSource() {
        return this.detailSource;
    }

    public final String getExpenditure() {
        return this.expenditure;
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

    public final String getOrderTradeNo() {
        return this.orderTradeNo;
    }

    public final String getOriginType() {
        return this.originType;
    }

    public final String getPayType() {
        return this.payType;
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
     * The setters store their argument unchanged with no null or format check, so call order does
     * not matter and a later call simply overwrites an earlier one.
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

    public final void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public final void setDetailSource(String detailSource) {
        this.detailSource = detailSource;
    }

    public final void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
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

    public final void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public final void setOriginType(String originType) {
        this.originType = originType;
    }

    public final void setPayType(String payType) {
        this.payType = payType;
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
