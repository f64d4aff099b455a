package com.solvitor.daweihumall.models;

import androidx.camera.core.e_2;

import java.util.ArrayList;

/**
 *邀请人实体
 */
public final class MyInvite {
    /**
     * Totals are kept as strings exactly as received, with no number conversion here.
     */
    private String consumeNum = "";
    private String consumeTotal = "";
    private String teamNum = "";
    private String teamSum = "";
    /**
     * Starts empty, but setInvite does not check its argument, so later this list can become null.
     */
    private ArrayList<Invite> invite = new ArrayList<>();

    public final String getConsumeNum() {
        return this.consumeNum;
    }

    public final String getConsumeTotal() {
        return this.consumeTotal;
    }

    /**
     * Returns the live list, so changes to it affect this object.
     */
    public final ArrayList<Invite> getInvite() {
        return this.invite;
    }

    public final String getTeamNum() {
        return this.teamNum;
    }

    public final String getTeamSum() {
        return this.teamSum;
    }

    public final void setConsumeNum(String consumeNum) {
        e_2.f(consumeNum, "<set-?>");
        this.consumeNum = consumeNum;
    }

    public final void setConsumeTotal(String consumeTotal) {
        e_2.f(consumeTotal, "<set-?>");
        this.consumeTotal = consumeTotal;
    }

    public final void setInvite(ArrayList<Invite> invite) {
        // The only setter in this class without an e_2.f check.
        this.invite = invite;
    }

    public final void setTeamNum(String teamNum) {
        e_2.f(teamNum, "<set-?>");
        this.teamNum = teamNum;
    }

    public final void setTeamSum(String teamSum) {
        e_2.f(teamSum, "<set-?>");
        this.teamSum = teamSum;
    }

}
