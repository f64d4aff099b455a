/*
 * Stand-in for China Unicom's one-key login SDK (com.unicom.xiaowo.account.shield), which is not
 * served by any public Maven repository and needs the carrier's network. It answers as a phone
 * with a China Unicom SIM would: login gives a one-time access code from the stand-in gateway
 * (onekeyserver.CarrierGateway) and the masked number, as
 * {"resultCode":"0","resultMsg":..,"resultData":{"accessCode","expires","mobile"}}; resultCode
 * "1" with a message otherwise (not initialized, no China Unicom SIM/number).
 */
package com.unicom.xiaowo.account.shield;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import onekeyserver.CarrierGateway;

public class UniAccountHelper {
    private static UniAccountHelper instance;
    private Context context;
    private String clientId;
    private boolean logEnabled;

    public static synchronized UniAccountHelper getInstance() {
        if (instance == null) {
            instance = new UniAccountHelper();
        }
        return instance;
    }

    public void init(Context context, String clientId, String clientSecret) {
        this.context = context == null ? null : context.getApplicationContext();
        this.clientId = clientId;
    }

    public void setLogEnable(boolean enable) {
        this.logEnabled = enable;
    }

    public void login(int timeoutMillis, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(answer());
            }
        }, "cucc-login").start();
    }

    private String answer() {
        try {
            JSONObject result = new JSONObject();
            if (context == null || TextUtils.isEmpty(clientId)) {
                result.put("resultCode", "1");
                result.put("resultMsg", "未初始化");
                return result.toString();
            }
            String phone = CarrierGateway.simNumber(context, "CUCC");
            if (phone == null) {
                result.put("resultCode", "1");
                result.put("resultMsg", "非联通卡或无号码");
                return result.toString();
            }
            JSONObject data = new JSONObject();
            data.put("accessCode", CarrierGateway.issue("CUCC", phone, clientId));
            data.put("expires", CarrierGateway.TOKEN_TTL_MILLIS / 1000);
            data.put("mobile", CarrierGateway.mask(phone));
            result.put("resultCode", "0");
            result.put("resultMsg", "成功");
            result.put("resultData", data);
            return result.toString();
        } catch (Throwable t) {
            return "{\"resultCode\":\"1\",\"resultMsg\":\"" + t.getMessage() + "\"}";
        }
    }
}
