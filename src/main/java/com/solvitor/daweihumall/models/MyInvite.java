/*
 * Holds invitation summary values as four String fields, each defaulting to "" and guarded by a
 * null-checking setter, plus an Invite list that starts empty. The list field is the exception to
 * the non-null rule: setInvite stores null as given, so getInvite can return null after that call
 * even though a fresh object returns an empty list.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 *邀请人实体
 */
public final class MyInvite {
    private String consumeNum = "";
    private String consumeTotal = "";
    private String teamNum = "";
    private String teamSum = "";
    private ArrayList<Invite> invite = new ArrayList<>();

    public final String getConsumeNum() {
        return this.consumeNum;
    }

    public final String getConsumeTotal() {
        return this.consumeTotal;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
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
        Intrinsics.checkNotNullParameter(consumeNum, "<set-?>");
        this.consumeNum = consumeNum;
    }

    public final void setConsumeTotal(String consumeTotal) {
        Intrinsics.checkNotNullParameter(consumeTotal, "<set-?>");
        this.consumeTotal = consumeTotal;
    }

    public final void setInvite(ArrayList<Invite> invite) {
        // The only setter in this class without an Intrinsics.checkNotNullParameter check.
        this.invite = invite;
    }

    public final void setTeamNum(String teamNum) {
        Intrinsics.checkNotNullParameter(teamNum, "<set-?>");
        this.teamNum = teamNum;
    }

    public final void setTeamSum(String teamSum) {
        Intrinsics.checkNotNullParameter(teamSum, "<set-?>");
        this.teamSum = teamSum;
    }

}
