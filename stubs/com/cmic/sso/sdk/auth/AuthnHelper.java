/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk), which is not served by any
 * public Maven repository and needs the carrier's network. It answers as a phone with a China
 * Mobile SIM would: getPhoneInfo gives the masked number, loginAuth shows the carrier's auth
 * page (the app's subclass of LoginAuthActivity) and, when the user agrees and taps login,
 * hands out a one-time token from the stand-in gateway (onekeyserver.CarrierGateway). Result
 * codes are the carrier's: 103000 success, 200020 user cancelled, 200060 other login,
 * 103111 no China Mobile SIM/number, 200021 bad parameters.
 */
package com.cmic.sso.sdk.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cmic.sso.sdk.activity.LoginAuthActivity;

import org.json.JSONObject;

import onekeyserver.CarrierGateway;

public class AuthnHelper {
    private static AuthnHelper instance;
    private final Context context;
    private String appId;
    private TokenListener loginListener;

    private AuthnHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper(context);
        }
        return instance;
    }

    /**
     * Pre-login: the masked number of the China Mobile SIM, answered on a background thread.
     */
    public void getPhoneInfo(final String appId, final String appKey, final TokenListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject result;
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                    result = result("200021", "参数错误");
                } else {
                    String phone = CarrierGateway.simNumber(context, "CMCC");
                    if (phone == null) {
                        result = result("103111", "网络环境错误或非移动卡");
                    } else {
                        result = result("103000", "true");
                        put(result, "securityphone", CarrierGateway.mask(phone));
                    }
                }
                listener.onGetTokenComplete(3000, result);
            }
        }, "cmcc-prelogin").start();
    }

    /**
     * Shows the auth page; the listener gets the token, or the user's cancel or other-login.
     */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            listener.onGetTokenComplete(3001, result("200021", "参数错误"));
            return;
        }
        if (CarrierGateway.simNumber(context, "CMCC") == null) {
            listener.onGetTokenComplete(3001, result("103111", "网络环境错误或非移动卡"));
            return;
        }
        this.appId = appId;
        this.loginListener = listener;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, authActivityClass()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes the auth page if it is open.
     */
    public void quitAuthActivity() {
        LoginAuthActivity page = LoginAuthActivity.current;
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    /**
     * Called by the auth page: the user agreed and tapped login.
     */
    public void onLoginClicked() {
        TokenListener listener = loginListener;
        if (listener == null) {
            return;
        }
        String phone = CarrierGateway.simNumber(context, "CMCC");
        JSONObject result;
        if (phone == null) {
            result = result("103111", "网络环境错误或非移动卡");
        } else {
            result = result("103000", "true");
            put(result, "token", CarrierGateway.issue("CMCC", phone, appId));
            put(result, "authType", "4");
        }
        listener.onGetTokenComplete(3001, result);
    }

    public void onCancelClicked() {
        TokenListener listener = loginListener;
        loginListener = null;
        if (listener != null) {
            listener.onGetTokenComplete(3001, result("200020", "用户取消登录"));
        }
    }

    public void onOtherLoginClicked() {
        TokenListener listener = loginListener;
        if (listener != null) {
            listener.onGetTokenComplete(3001, result("200060", "切换账号登录"));
        }
    }

    public String maskedNumber() {
        String phone = CarrierGateway.simNumber(context, "CMCC");
        return phone == null ? "" : CarrierGateway.mask(phone);
    }

    /**
     * The auth page the app declares: its subclass of LoginAuthActivity, else the carrier's own.
     */
    private String authActivityClass() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    try {
                        Class<?> c = Class.forName(activity.name, false, AuthnHelper.class.getClassLoader());
                        if (LoginAuthActivity.class.isAssignableFrom(c)) {
                            return activity.name;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return LoginAuthActivity.class.getName();
    }

    private static JSONObject result(String code, String desc) {
        JSONObject result = new JSONObject();
        put(result, "resultCode", code);
        put(result, "desc", desc);
        return result;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Throwable ignored) {
        }
    }
}
