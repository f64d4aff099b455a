/*
 * Holds four summary figures as text, each starting as the string "0" so a screen that reads one
 * before any setter runs shows zero rather than null. Setters store whatever they receive, null
 * included, and nothing here parses, rounds or checks the values.
 */
package com.solvitor.daweihumall.models;

public final class Performance {
    private String avgPrice = "0";
    private String orderNumber = "0";
    private String totalAmount = "0";
    private String visitors = "0";

    public final String getAvgPrice() {
        return this.avgPrice;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getVisitors() {
        return this.visitors;
    }

    public final void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public final void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public final void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setVisitors(String visitors) {
        this.visitors = visitors;
    }
}
