/*
 * Wraps one product together with its record ids and a selection flag that a list in edit mode can
 * toggle, all through plain accessors.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A product in the user's footprints or favourites, with its selection state in the edit mode.
 */
public final class Footprint implements Serializable {
    /**
     * Two separate ids are held, and neither has a default; a record may carry only one of them,
     * leaving the other null.
     */
    private String productLogId;
    private String pdtCollectId;
    private Product product;
    /**
     * Starts unselected; isSelect and getSelect below both read this same field.
     */
    private boolean select = false;

    public final String getProductLogId() {
        return this.productLogId;
    }

    public final void setProductLogId(String productLogId) {
        this.productLogId = productLogId;
    }

    public final String getPdtCollectId() {
        return this.pdtCollectId;
    }

    public final void setPdtCollectId(String pdtCollectId) {
        this.pdtCollectId = pdtCollectId;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public final boolean isSelect() {
        return this.select;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Second reader of select, returning the same value as isSelect.
     */
    public final boolean getSelect() {
        return this.select;
    }
}
