package com.solvitor.daweihumall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jihukeji.shijiangdashi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shijiangdashi";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.01.0";
  public static final String SDKUrl = "http://pages.mall.example/cluase/useSDK.html";
  public static final String RegisterProtocol = "http://pages.mall.example/cluase/user.html";
  public static final String ResaleAgreement = "http://pages.mall.example/cluase/resell.html?platformTyp=";
  public static final String apkName = "shijiangdashi.apk";
  public static final String PrivacyPolicy = "http://pages.mall.example/cluase/privacy.html";
  public static final int TYPE = 6;
  public static final String cpyType = "0";
}
