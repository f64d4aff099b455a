/*
 * Carries the parameters of one face check as strings: app id, user id, order number, nonce, a
 * signature, a license, a version and the face id. Nothing here builds, signs or checks these
 * values. Each setter stores its argument as given and each getter returns it, so whoever fills
 * the object decides whether the values are valid.
 */
package com.solvitor.daweihumall.models;

public final class Face {
    /**
     * All eight fields start as "", so an unfilled object hands empty strings, not null, to
     * anything that reads it.
     */
    private String apiSign = "";
    private String appId = "";
    private String faceId = "";
    private String license = "";
    private String nonce = "";
    private String orderNo = "";
    private String userId = "";
    private String version = "";

    public final String getApiSign() {
        return this.apiSign;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getFaceId() {
        return this.faceId;
    }

    public final String getLicense() {
        return this.license;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public final void setLicense(String license) {
        this.license = license;
    }

    public final void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
