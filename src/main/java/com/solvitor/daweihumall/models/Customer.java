/*
 * Holds a user's avatar, nickname and id as Serializable text fields, and maps the id from either
 * of two JSON keys.
 */
package com.solvitor.daweihumall.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Customer implements Serializable {
    private String headPortrait = "";
    private String nickname = "";
    /**
     * Gson fills pcUserId from a JSON key "pcUserId" or "userId" but writes it back as "pcUserId".
     * If both keys appear, the one read later wins.
     */
    @SerializedName(alternate = {"userId"}, value = "pcUserId")
    private String pcUserId = "";

    public final String getHeadPortrait() {
        return this.headPortrait;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPcUserId() {
        return this.pcUserId;
    }

    public final void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPcUserId(String pcUserId) {
        this.pcUserId = pcUserId;
    }
}
