/*
 * One node in a tree of administrative areas: children holds nested nodes of the same type, and
 * parentId and disId are plain ints. Implementing IPickerViewData lets the picker wheel display a
 * node through getPickerViewText(), which joins disName and suffix. Most strings start empty and
 * children starts as an empty list, so a fresh node can be shown and walked without null checks.
 */
package com.solvitor.daweihumall.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public final class Province implements IPickerViewData {
    private String areaCode = "";
    /**
     * Starts as an empty list, so walking the tree needs no null check unless setChildren(null)
     * was called. getChildren returns this live list, so adding to it changes this node.
     */
    private ArrayList<Province> children = new ArrayList<>();
    private String code = "";
    private int disId;
    private String disName = "";
    private String extra = "";
    private String initial = "";
    private String initials = "";
    /**
     * order is the only string field with no initializer, so it starts null, unlike the others.
     */
    private String order;
    /**
     * A plain int defaulting to 0; nothing here checks that it matches the disId of any other
     * node.
     */
    private int parentId;
    private String pinyin = "";
    private String suffix = "";

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final ArrayList<Province> getChildren() {
        return this.children;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getDisId() {
        return this.disId;
    }

    public final String getDisName() {
        return this.disName;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getInitial() {
        return this.initial;
    }

    public final String getInitials() {
        return this.initials;
    }

    public final String getOrder() {
        return this.order;
    }

    public final int getParentId() {
        return this.parentId;
    }

    /**
     * The picker shows disName followed by suffix: disName "North" with suffix " District" gives
     * "North District". Both start empty, so an unset node shows a blank row; if a setter stored
     * null in either, string concatenation shows the text "null".
     */
    @Override // com.contrarywind.interfaces.IPickerViewData
    public String getPickerViewText() {
        return this.disName + this.suffix;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Replaces the list reference itself; the previous list is neither copied nor cleared.
     */
    public final void setChildren(ArrayList<Province> children) {
        this.children = children;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDisId(int disId) {
        this.disId = disId;
    }

    public final void setDisName(String disName) {
        this.disName = disName;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setInitial(String initial) {
        this.initial = initial;
    }

    public final void setInitials(String initials) {
        this.initials = initials;
    }

    public final void setOrder(String order) {
        this.order = order;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
