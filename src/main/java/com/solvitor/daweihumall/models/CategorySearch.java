/*
 * Wraps one page of a search result: a list of Recommend records plus the current page, page size
 * and total, all three held as strings.
 */
package com.solvitor.daweihumall.models;

import java.util.ArrayList;

public final class CategorySearch {
    private String current = "";
    /**
     * records starts as an empty list, so a fresh result can be iterated, but setRecords stores
     * whatever list it gets, null included.
     */
    private ArrayList<Recommend> records = new ArrayList<>();
    private String size = "";
    private String total = "";

    public final String getCurrent() {
        return this.current;
    }

    public final ArrayList<Recommend> getRecords() {
        return this.records;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setCurrent(String current) {
        this.current = current;
    }

    public final void setRecords(ArrayList<Recommend> records) {
        this.records = records;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setTotal(String total) {
        this.total = total;
    }
}
