/*
 * Stands in for the interface that Realm Java's annotation processor (io.realm:realm-annotations-
 * processor 10.x, run by the Realm Gradle plugin) generates for the app's model Store: the
 * processor and the Realm library can't run in this Maven/JVM build. It names the model's
 * realmGet$/realmSet$ accessors, one pair a field, as the generated interface does.
 */
package io.realm;

public interface com_solvitor_daweihumall_models_StoreRealmProxyInterface {

    String realmGet$createTime();

    void realmSet$createTime(String value);

    String realmGet$pdtStoreId();

    void realmSet$pdtStoreId(String value);

    String realmGet$reviewDesc();

    void realmSet$reviewDesc(String value);

    String realmGet$reviewState();

    void realmSet$reviewState(String value);

    String realmGet$storeAddress();

    void realmSet$storeAddress(String value);

    String realmGet$storeBoss();

    void realmSet$storeBoss(String value);

    String realmGet$storeLogo();

    void realmSet$storeLogo(String value);

    String realmGet$storeName();

    void realmSet$storeName(String value);

    String realmGet$storePhone();

    void realmSet$storePhone(String value);

    String realmGet$updateTime();

    void realmSet$updateTime(String value);

    String realmGet$userId();

    void realmSet$userId(String value);
}
