/*
 * Realm-persisted user record keyed by userId, holding account, payment, profile and role fields
 * plus a link to a Store object. As in Store, every public getter and setter goes through the
 * realmGet$ and realmSet$ methods, so a Realm proxy subclass can substitute database reads and
 * writes for these fields. The constructor injects a proxy's object context first and then fills
 * in defaults. Thirteen of the fifteen String fields get a default, and their setters reject null.
 * updateTime and userImageString start null and their setters accept null.
 */
package com.solvitor.daweihumall.models;

import io.realm.annotations.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_solvitor_daweihumall_models_UserInfoRealmProxyInterface;

public class UserInfo extends RealmObject implements com_solvitor_daweihumall_models_UserInfoRealmProxyInterface {
    private String alipayAccount;
    private String alipayName;
    private String createTime;
    private String deleted;
    /**
     * exchangeGift and roleId get no default in the constructor, so they start at Java's false and
     * 0.
     */
    private boolean exchangeGift;
    private String headPortrait;
    /**
     * integralSum is a String, not a number; its default is "0", so callers that add to it must
     * parse the text and store it back.
     */
    private String integralSum;
    private String nickname;
    private String openid;
    private String password;
    private String payPassword;
    private String paymentType;
    private String phone;
    private int roleId;
    /**
     * Link to another Realm object; it starts null because the constructor gives it no default.
     */
    private Store storeInfo;
    private String updateTime;
    /**
     * Realm requires primary key values to be unique among stored UserInfo objects, yet every new
     * instance starts with userId "", so each instance needs its own userId before it is stored
     * alongside others.
     */
    @PrimaryKey
    private String userId;
    private String userImageString;
    private boolean userStatus;

    public final String getAlipayAccount() {
        return realmGet$alipayAccount();
    }

    public final void setAlipayAccount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$alipayAccount(str);
    }

    public final String getAlipayName() {
        return realmGet$alipayName();
    }

    public final void setAlipayName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$alipayName(str);
    }

    public final String getCreateTime() {
        return realmGet$createTime();
    }

    public final void setCreateTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$createTime(str);
    }

    public final String getDeleted() {
        return realmGet$deleted();
    }

    public final void setDeleted(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$deleted(str);
    }

    public final boolean getExchangeGift() {
        // Setters for primitive fields have no Intrinsics.checkNotNullParameter check because a primitive cannot be null.
        return realmGet$exchangeGift();
    }

    public final void setExchangeGift(boolean z) {
        realmSet$exchangeGift(z);
    }

    public final String getHeadPortrait() {
        return realmGet$headPortrait();
    }

    public final void setHeadPortrait(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$headPortrait(str);
    }

    public final String getIntegralSum() {
        return realmGet$integralSum();
    }

    public final void setIntegralSum(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$integralSum(str);
    }

    public final String getNickname() {
        return realmGet$nickname();
    }

    public final void setNickname(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$nickname(str);
    }

    public final String getOpenid() {
        return realmGet$openid();
    }

    public final void setOpenid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$openid(str);
    }

    public final String getPassword() {
        return realmGet$password();
    }

    public final void setPassword(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$password(str);
    }

    public final String getPayPassword() {
        return realmGet$payPassword();
    }

    public final void setPayPassword(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$payPassword(str);
    }

    public final String getPaymentType() {
        return realmGet$paymentType();
    }

    public final void setPaymentType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$paymentType(str);
    }

    public final String getPhone() {
        return realmGet$phone();
    }

    public final void setPhone(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$phone(str);
    }

    public final int getRoleId() {
        return realmGet$roleId();
    }

    /**
     * Any int is accepted, negatives included; the field starts at 0.
     */
    public final void setRoleId(int i) {
        realmSet$roleId(i);
    }

    public final Store getStoreInfo() {
        return realmGet$storeInfo();
    }

    public final void setStoreInfo(Store store) {
        // setStoreInfo, setUpdateTime and setUserImageString skip the Intrinsics.checkNotNullParameter check, so these fields
        // can be set back to null.
        realmSet$storeInfo(store);
    }

    public final String getUpdateTime() {
        return realmGet$updateTime();
    }

    public final void setUpdateTime(String str) {
        realmSet$updateTime(str);
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final void setUserId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$userId(str);
    }

    public final String getUserImageString() {
        return realmGet$userImageString();
    }

    /**
     * Accepts null; userImageString has no default, so getUserImageString returns null on a fresh
     * instance until this is called.
     */
    public final void setUserImageString(String str) {
        realmSet$userImageString(str);
    }

    public final boolean getUserStatus() {
        return realmGet$userStatus();
    }

    public final void setUserStatus(boolean z) {
        realmSet$userStatus(z);
    }

    /**
     * The instanceof test is true only for a Realm proxy subclass, which gets its object context
     * injected before the realmSet$ calls below dispatch to its overrides.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId("");
        realmSet$createTime("");
        // deleted, integralSum and paymentType default to the text "0" rather than "", so on a
        // fresh instance getDeleted().equals("0") is true while getNickname() is empty.
        realmSet$deleted("0");
        realmSet$headPortrait("");
        realmSet$integralSum("0");
        realmSet$nickname("");
        realmSet$openid("");
        realmSet$password("");
        realmSet$phone("");
        // userStatus defaults to true here, unlike exchangeGift, which keeps Java's false.
        realmSet$userStatus(true);
        realmSet$alipayName("");
        realmSet$alipayAccount("");
        realmSet$payPassword("");
        realmSet$paymentType("0");
    }

    /**
     * The realmGet$ methods implement the generated proxy interface and return the raw field; the
     * public getters above call only these.
     */
    @Override
    public String realmGet$alipayAccount() {
        return this.alipayAccount;
    }

    @Override
    public String realmGet$alipayName() {
        return this.alipayName;
    }

    @Override
    public String realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public String realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public boolean realmGet$exchangeGift() {
        return this.exchangeGift;
    }

    @Override
    public String realmGet$headPortrait() {
        return this.headPortrait;
    }

    @Override
    public String realmGet$integralSum() {
        return this.integralSum;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public String realmGet$openid() {
        return this.openid;
    }

    @Override
    public String realmGet$password() {
        return this.password;
    }

    @Override
    public String realmGet$payPassword() {
        return this.payPassword;
    }

    @Override
    public String realmGet$paymentType() {
        return this.paymentType;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public int realmGet$roleId() {
        return this.roleId;
    }

    @Override
    public Store realmGet$storeInfo() {
        return this.storeInfo;
    }

    @Override
    public String realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$userImageString() {
        return this.userImageString;
    }

    @Override
    public boolean realmGet$userStatus() {
        return this.userStatus;
    }

    /**
     * The realmSet$ methods store their argument with no null check, so direct callers skip the
     * checks in the public setters; the constructor writes its defaults through them.
     */
    public void realmSet$alipayAccount(String str) {
        this.alipayAccount = str;
    }

    public void realmSet$alipayName(String str) {
        this.alipayName = str;
    }

    public void realmSet$createTime(String str) {
        this.createTime = str;
    }

    public void realmSet$deleted(String str) {
        this.deleted = str;
    }

    public void realmSet$exchangeGift(boolean z) {
        this.exchangeGift = z;
    }

    public void realmSet$headPortrait(String str) {
        this.headPortrait = str;
    }

    public void realmSet$integralSum(String str) {
        this.integralSum = str;
    }

    public void realmSet$nickname(String str) {
        this.nickname = str;
    }

    public void realmSet$openid(String str) {
        this.openid = str;
    }

    public void realmSet$password(String str) {
        this.password = str;
    }

    public void realmSet$payPassword(String str) {
        this.payPassword = str;
    }

    public void realmSet$paymentType(String str) {
        this.paymentType = str;
    }

    public void realmSet$phone(String str) {
        this.phone = str;
    }

    public void realmSet$roleId(int i) {
        this.roleId = i;
    }

    /**
     * Assigns the Store reference itself with no copy, so on a plain instance later changes made
     * through that Store object are seen through getStoreInfo.
     */
    public void realmSet$storeInfo(Store store) {
        this.storeInfo = store;
    }

    public void realmSet$updateTime(String str) {
        this.updateTime = str;
    }

    public void realmSet$userId(String str) {
        this.userId = str;
    }

    public void realmSet$userImageString(String str) {
        this.userImageString = str;
    }

    public void realmSet$userStatus(boolean z) {
        this.userStatus = z;
    }
}
