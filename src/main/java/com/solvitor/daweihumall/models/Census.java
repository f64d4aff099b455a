/*
 * Serializable holder for six counters kept as text: two product counts, a coupon count and three
 * order-status counts. Each starts as "0", and nothing but plain getters and setters touches them.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * Counters shown on the "my" page.
 */
public final class Census implements Serializable {
    /**
     * Counts are held as strings, so a caller must parse them before comparing or adding. The "0"
     * defaults mean a freshly built object shows zero rather than null, though any setter can
     * still store null or text that is not a number.
     */
    private String productCollectCount = "0";
    private String productLogCount = "0";
    private String smsCouponCount = "0";
    /**
     * The three order-status counters follow; each is set separately, and none is derived from the
     * others or from the product counts.
     */
    private String orderStatusNoPayCount = "0";
    private String orderStatusNoDeliverCount = "0";
    private String orderStatusNoChargedCount = "0";

    public final String getProductCollectCount() {
        return this.productCollectCount;
    }

    public final void setProductCollectCount(String productCollectCount) {
        this.productCollectCount = productCollectCount;
    }

    public final String getProductLogCount() {
        return this.productLogCount;
    }

    public final void setProductLogCount(String productLogCount) {
        this.productLogCount = productLogCount;
    }

    public final String getSmsCouponCount() {
        return this.smsCouponCount;
    }

    public final void setSmsCouponCount(String smsCouponCount) {
        this.smsCouponCount = smsCouponCount;
    }

    public final String getOrderStatusNoPayCount() {
        return this.orderStatusNoPayCount;
    }

    public final void setOrderStatusNoPayCount(String orderStatusNoPayCount) {
        this.orderStatusNoPayCount = orderStatusNoPayCount;
    }

    public final String getOrderStatusNoDeliverCount() {
        return this.orderStatusNoDeliverCount;
    }

    public final void setOrderStatusNoDeliverCount(String orderStatusNoDeliverCount) {
        this.orderStatusNoDeliverCount = orderStatusNoDeliverCount;
    }

    public final String getOrderStatusNoChargedCount() {
        return this.orderStatusNoChargedCount;
    }

    public final void setOrderStatusNoChargedCount(String orderStatusNoChargedCount) {
        this.orderStatusNoChargedCount = orderStatusNoChargedCount;
    }
}
