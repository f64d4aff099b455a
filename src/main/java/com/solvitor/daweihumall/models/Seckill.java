/*
 * Holds eight string fields whose names cover a product (name, picture, price text) and a user
 * (nickname, picture), each with a getter and an unchecked setter. All start as "", so every
 * getter on a new object returns empty text rather than null.
 */
package com.solvitor.daweihumall.models;

public final class Seckill {
    /**
     * The field and its accessors use the spelling histroyId, so bean-property mapping sees a
     * property named histroyId.
     */
    private String histroyId="";
    private String newNickname="";
    private String nickName="";
    /**
     * productIdPrice is a single string; any price it carries is text the caller must parse.
     */
    private String productIdPrice="";
    private String productPic="";
    private String userPic="";
    /**
     * newUserPic and newNickname are independent of userPic and nickName; no setter copies one
     * into the other, so each pair must be set separately.
     */
    private String newUserPic="";
    private String productName="";

    public final String getHistroyId() {
        return this.histroyId;
    }

    public final String getNewNickname() {
        return this.newNickname;
    }

    public final String getNewUserPic() {
        return this.newUserPic;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getProductIdPrice() {
        return this.productIdPrice;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductPic() {
        return this.productPic;
    }

    public final String getUserPic() {
        return this.userPic;
    }

    public final void setHistroyId(String histroyId) {
        this.histroyId = histroyId;
    }

    public final void setNewNickname(String newNickname) {
        this.newNickname = newNickname;
    }

    public final void setNewUserPic(String newUserPic) {
        this.newUserPic = newUserPic;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setProductIdPrice(String productIdPrice) {
        this.productIdPrice = productIdPrice;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    /**
     * Stores the argument as given; a null here replaces the "" default and getUserPic then
     * returns null.
     */
    public final void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
