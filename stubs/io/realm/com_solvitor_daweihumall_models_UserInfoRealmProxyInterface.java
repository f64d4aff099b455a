/*
 * Stands in for the interface that Realm Java's annotation processor (io.realm:realm-annotations-
 * processor 10.x, run by the Realm Gradle plugin) generates for the app's model UserInfo: the
 * processor and the Realm library can't run in this Maven/JVM build. It names the model's
 * realmGet$/realmSet$ accessors, one pair a field, as the generated interface does.
 */
package io.realm;

import com.solvitor.daweihumall.models.Store;

public interface com_solvitor_daweihumall_models_UserInfoRealmProxyInterface {

    String realmGet$alipayAccount();

    void realmSet$alipayAccount(String value);

    String realmGet$alipayName();

    void realmSet$alipayName(String value);

    String realmGet$createTime();

    void realmSet$createTime(String value);

    String realmGet$deleted();

    void realmSet$deleted(String value);

    boolean realmGet$exchangeGift();

    void realmSet$exchangeGift(boolean value);

    String realmGet$headPortrait();

    void realmSet$headPortrait(String value);

    String realmGet$integralSum();

    void realmSet$integralSum(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    String realmGet$openid();

    void realmSet$openid(String value);

    String realmGet$password();

    void realmSet$password(String value);

    String realmGet$payPassword();

    void realmSet$payPassword(String value);

    String realmGet$paymentType();

    void realmSet$paymentType(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    int realmGet$roleId();

    void realmSet$roleId(int value);

    Store realmGet$storeInfo();

    void realmSet$storeInfo(Store value);

    String realmGet$updateTime();

    void realmSet$updateTime(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$userImageString();

    void realmSet$userImageString(String value);

    boolean realmGet$userStatus();

    void realmSet$userStatus(boolean value);
}
