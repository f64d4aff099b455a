/*
 * Realm-persisted store record whose public getters and setters never touch the fields directly
 * but go through the realmGet$ and realmSet$ methods, which a Realm proxy subclass can override to
 * read and write the database instead of these fields. The constructor injects a proxy's object
 * context first and then gives eight of the eleven fields an empty-string default. Those eight are
 * exactly the fields whose public setters reject null through Intrinsics.checkNotNullParameter, so
 * a fresh or setter-updated instance returns non-null for each of them.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_solvitor_daweihumall_models_StoreRealmProxyInterface;

public class Store extends RealmObject implements com_solvitor_daweihumall_models_StoreRealmProxyInterface {
    private String createTime;
    private String pdtStoreId;
    /**
     * reviewDesc, storeLogo and updateTime get no default in the constructor and their setters
     * skip the Intrinsics.checkNotNullParameter check, so they may be null.
     */
    private String reviewDesc;
    private String reviewState;
    private String storeAddress;
    private String storeBoss;
    private String storeLogo;
    private String storeName;
    private String storePhone;
    private String updateTime;
    private String userId;

    /**
     * Reads through realmGet$createTime rather than the field, so on a managed proxy the value
     * comes from the proxy's override; every getter and setter pair below works the same way.
     */
    public final String getCreateTime() {
        return realmGet$createTime();
    }

    public final void setCreateTime(String createTime) {
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        realmSet$createTime(createTime);
    }

    public final String getPdtStoreId() {
        return realmGet$pdtStoreId();
    }

    /**
     * pdtStoreId carries no primary-key annotation here, so nothing in this class requires it to
     * be unique or non-empty.
     */
    public final void setPdtStoreId(String pdtStoreId) {
        Intrinsics.checkNotNullParameter(pdtStoreId, "<set-?>");
        realmSet$pdtStoreId(pdtStoreId);
    }

    public final String getReviewDesc() {
        return realmGet$reviewDesc();
    }

    public final void setReviewDesc(String reviewDesc) {
        // Setters without an Intrinsics.checkNotNullParameter call accept null on purpose; adding a check would break callers
        // that clear the field.
        realmSet$reviewDesc(reviewDesc);
    }

    public final String getReviewState() {
        return realmGet$reviewState();
    }

    public final void setReviewState(String reviewState) {
        Intrinsics.checkNotNullParameter(reviewState, "<set-?>");
        realmSet$reviewState(reviewState);
    }

    public final String getStoreAddress() {
        return realmGet$storeAddress();
    }

    public final void setStoreAddress(String storeAddress) {
        Intrinsics.checkNotNullParameter(storeAddress, "<set-?>");
        realmSet$storeAddress(storeAddress);
    }

    public final String getStoreBoss() {
        return realmGet$storeBoss();
    }

    public final void setStoreBoss(String storeBoss) {
        Intrinsics.checkNotNullParameter(storeBoss, "<set-?>");
        realmSet$storeBoss(storeBoss);
    }

    public final String getStoreLogo() {
        return realmGet$storeLogo();
    }

    public final void setStoreLogo(String storeLogo) {
        realmSet$storeLogo(storeLogo);
    }

    public final String getStoreName() {
        return realmGet$storeName();
    }

    public final void setStoreName(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "<set-?>");
        realmSet$storeName(storeName);
    }

    public final String getStorePhone() {
        return realmGet$storePhone();
    }

    public final void setStorePhone(String storePhone) {
        Intrinsics.checkNotNullParameter(storePhone, "<set-?>");
        realmSet$storePhone(storePhone);
    }

    public final String getUpdateTime() {
        return realmGet$updateTime();
    }

    public final void setUpdateTime(String updateTime) {
        // Like setStoreLogo, passes null straight through to realmSet$updateTime.
        realmSet$updateTime(updateTime);
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        realmSet$userId(userId);
    }

    /**
     * Runs for plain and proxy instances alike; the instanceof check limits context injection to
     * proxies, and it comes before the realmSet$ calls below, which on a proxy dispatch to its
     * overrides.
     */
    public Store() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through realmSet$ instead of field initializers, so a proxy instance
        // receives them through its own overrides. Example: new Store().getStoreName() returns ""
        // while new Store().getStoreLogo() returns null.
        realmSet$pdtStoreId("");
        realmSet$userId("");
        realmSet$storeName("");
        realmSet$storeBoss("");
        realmSet$storePhone("");
        realmSet$storeAddress("");
        realmSet$createTime("");
        realmSet$reviewState("");
    }

    @Override
    public String realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public String realmGet$pdtStoreId() {
        return this.pdtStoreId;
    }

    @Override
    public String realmGet$reviewDesc() {
        return this.reviewDesc;
    }

    @Override
    public String realmGet$reviewState() {
        return this.reviewState;
    }

    @Override
    public String realmGet$storeAddress() {
        return this.storeAddress;
    }

    @Override
    public String realmGet$storeBoss() {
        return this.storeBoss;
    }

    @Override
    public String realmGet$storeLogo() {
        return this.storeLogo;
    }

    @Override
    public String realmGet$storeName() {
        return this.storeName;
    }

    @Override
    public String realmGet$storePhone() {
        return this.storePhone;
    }

    @Override
    public String realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    /**
     * The realmSet$ methods write the field with no null check, so calling them directly skips the
     * checks in the public setters; the constructor uses them for its defaults.
     */
    public void realmSet$createTime(String str) {
        this.createTime = str;
    }

    public void realmSet$pdtStoreId(String str) {
        this.pdtStoreId = str;
    }

    public void realmSet$reviewDesc(String str) {
        this.reviewDesc = str;
    }

    public void realmSet$reviewState(String str) {
        this.reviewState = str;
    }

    public void realmSet$storeAddress(String str) {
        this.storeAddress = str;
    }

    public void realmSet$storeBoss(String str) {
        this.storeBoss = str;
    }

    public void realmSet$storeLogo(String str) {
        this.storeLogo = str;
    }

    public void realmSet$storeName(String str) {
        this.storeName = str;
    }

    public void realmSet$storePhone(String str) {
        this.storePhone = str;
    }

    public void realmSet$updateTime(String str) {
        this.updateTime = str;
    }

    public void realmSet$userId(String str) {
        this.userId = str;
    }
}
