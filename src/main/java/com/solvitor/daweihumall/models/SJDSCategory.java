/*
 * Holds four string fields describing a category, each with a getter and an unchecked setter; all
 * start as "", so an unset field reads as empty text rather than null.
 */
package com.solvitor.daweihumall.models;

public final class SJDSCategory {
    private String pdtCgyId = "";
    private String parentId = "";
    private String pdtCgyName = "";
    private String icon = "";

    public final String getIcon() {
        return this.icon;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getPdtCgyId() {
        return this.pdtCgyId;
    }

    public final String getPdtCgyName() {
        return this.pdtCgyName;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Nothing here checks that parentId matches any stored pdtCgyId; passing null replaces the ""
     * default.
     */
    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setPdtCgyId(String pdtCgyId) {
        this.pdtCgyId = pdtCgyId;
    }

    public final void setPdtCgyName(String pdtCgyName) {
        this.pdtCgyName = pdtCgyName;
    }
}
