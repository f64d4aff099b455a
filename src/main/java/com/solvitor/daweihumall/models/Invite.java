/*
 * Serializable record of one invited user: id, avatar, phone, three totals and the invite time,
 * all strings behind plain accessors.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A user invited by the current user.
 */
public final class Invite implements Serializable {
    private String userId;
    /**
     * Avatar and phone default to empty strings; the id alone starts as null.
     */
    private String head = "";
    private String phone = "";
    /**
     * Both consume figures and the team size default to "0" and stay strings, so callers must
     * parse them before adding or comparing.
     */
    private String consumeNum = "0";
    private String consumeTotal = "0";
    private String teamNum = "0";
    /** Epoch milliseconds */
    private String inviteTime = "0";

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getHead() {
        return this.head;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getConsumeNum() {
        return this.consumeNum;
    }

    public final void setConsumeNum(String consumeNum) {
        this.consumeNum = consumeNum;
    }

    public final String getConsumeTotal() {
        return this.consumeTotal;
    }

    public final void setConsumeTotal(String consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public final String getTeamNum() {
        return this.teamNum;
    }

    public final void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    /**
     * Returned as text; convert it with Long.parseLong before building a date, where the "0"
     * default would give the epoch start.
     */
    public final String getInviteTime() {
        return this.inviteTime;
    }

    public final void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }
}
