/*
 * Plain serializable holder for one card's id, bank name and number, read and written only through
 * its getters and setters.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A bank card bound to the account for withdrawals.
 */
public final class BankCard implements Serializable {
    /**
     * Unlike the two fields below, which start as empty strings, the id has no default and stays
     * null until set.
     */
    private String bankCardId;
    private String bankName = "";
    /** Card number */
    private String bankCard = "";

    public final String getBankCardId() {
        return this.bankCardId;
    }

    public final void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final String getBankCard() {
        return this.bankCard;
    }

    public final void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
