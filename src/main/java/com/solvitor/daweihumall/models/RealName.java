/*
 * Stores the user's real-name data: a record id, the name and card number, the two card images as
 * text, and a flag for whether the card is authenticated.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * The real-name (identity card) record of the user.
 */
public final class RealName implements Serializable {
    /**
     * Starts as "0" rather than null, and the other text fields start empty, so a fresh object can
     * be read field by field without null checks.
     */
    private String realNameId = "0";
    private String realName = "";
    private String cardNumber = "";
    private String cardPositiveImg = "";
    private String cardBackImg = "";
    private boolean cardAuthentication = false;

    public final String getRealNameId() {
        return this.realNameId;
    }

    public final void setRealNameId(String realNameId) {
        this.realNameId = realNameId;
    }

    public final String getRealName() {
        return this.realName;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getCardPositiveImg() {
        return this.cardPositiveImg;
    }

    public final void setCardPositiveImg(String cardPositiveImg) {
        this.cardPositiveImg = cardPositiveImg;
    }

    public final String getCardBackImg() {
        return this.cardBackImg;
    }

    public final void setCardBackImg(String cardBackImg) {
        this.cardBackImg = cardBackImg;
    }

    /**
     * Uses a get prefix although it returns a boolean. It is false by default, so a fresh object
     * reads as not authenticated.
     */
    public final boolean getCardAuthentication() {
        return this.cardAuthentication;
    }

    public final void setCardAuthentication(boolean cardAuthentication) {
        this.cardAuthentication = cardAuthentication;
    }
}
