/*
 * A list entry for a multi-type adapter: getItemType() returns the stored itemType, which the
 * adapter uses to pick a layout. itemType starts at 0 until setItemType is called, and content
 * starts empty.
 */
package com.solvitor.daweihumall.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class Problem implements MultiItemEntity {
    private String content = "";
    private int itemType;

    public final String getContent() {
        return this.content;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
