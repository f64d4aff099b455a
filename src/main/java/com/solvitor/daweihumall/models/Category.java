/*
 * Models one node of a category tree: each Category can hold a list of child Category objects,
 * along with its id, parent id, name, level, sort key, icon and description as text and a
 * selection flag.
 */
package com.solvitor.daweihumall.models;

import java.util.ArrayList;

public final class Category {
    /**
     * children has no initializer, so it is null until set. Walking the tree must treat null as a
     * leaf: a node built with new Category() returns null from getChildren(), not an empty list.
     */
    private ArrayList<Category> children;
    private String description = "";
    private String icon = "";
    /**
     * The selection flag starts false. Its accessors are named isSelect() and setSelect(), so bean
     * introspection sees a property called select, not isSelect.
     */
    private boolean isSelect;
    private String level = "";
    private String parentId = "";
    private String pdtCgyId = "";
    private String pdtCgyName = "";
    private String sort = "";

    public final ArrayList<Category> getChildren() {
        return this.children;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getLevel() {
        return this.level;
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

    public final String getSort() {
        return this.sort;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setChildren(ArrayList<Category> children) {
        this.children = children;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setPdtCgyId(String pdtCgyId) {
        this.pdtCgyId = pdtCgyId;
    }

    public final void setPdtCgyName(String pdtCgyName) {
        this.pdtCgyName = pdtCgyName;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }
}
