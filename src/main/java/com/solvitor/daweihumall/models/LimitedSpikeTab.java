/*
 * Groups one flash-sale session's id, its start and end times as text, and the LimitedSpike items
 * it offers.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One flash-sale session: its time window and its products.
 */
public final class LimitedSpikeTab implements Serializable {
    private String flashPromotionId;
    /** "yyyy-MM-dd HH:mm:ss" */
    private String startTime;
    /**
     * Kept as text like startTime, and nothing here parses either value.
     */
    private String endTime;
    /**
     * Starts as an empty list, so a tab without products loops zero times instead of failing on
     * null.
     */
    private ArrayList<LimitedSpike> bos = new ArrayList<>();

    public final String getFlashPromotionId() {
        return this.flashPromotionId;
    }

    public final void setFlashPromotionId(String flashPromotionId) {
        this.flashPromotionId = flashPromotionId;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this tab.
     */
    public final ArrayList<LimitedSpike> getBos() {
        return this.bos;
    }

    /**
     * Replaces the whole list. Passing null drops the empty-list default.
     */
    public final void setBos(ArrayList<LimitedSpike> bos) {
        this.bos = bos;
    }
}
