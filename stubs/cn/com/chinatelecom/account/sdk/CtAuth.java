/*
 * Stand-in for China Telecom's one-key login SDK (cn.com.chinatelecom.account.sdk), which is not
 * served by any public Maven repository and needs the carrier's network. It answers as a phone
 * with a China Telecom SIM would: requestPreLogin gives the masked number and an access code,
 * openAuthActivity shows the carrier's AuthActivity and, when the user agrees and taps login,
 * answers with a one-time access code from the stand-in gateway (onekeyserver.CarrierGateway).
 * Answers are the carrier's JSON: {"result":0,"msg":..,"data":{"accessCode","number",
 * "expiredTime","operatorType"},"reqId"}; result 80200 user cancelled, 80201 other login,
 * 80000 not initialized, 80005 no China Telecom SIM/number.
 */
package cn.com.chinatelecom.account.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.UUID;

import cn.com.chinatelecom.account.sdk.ui.AuthActivity;
import onekeyserver.CarrierGateway;

public class CtAuth {
    private static CtAuth instance;
    private Context context;
    private String appId;
    private String appSecret;
    private ResultListener authListener;

    public static synchronized CtAuth getInstance() {
        if (instance == null) {
            instance = new CtAuth();
        }
        return instance;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void requestPreLogin(final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(answer(false));
            }
        }, "ctcc-prelogin").start();
    }

    public void openAuthActivity(Context context, ResultListener listener) {
        if (this.context == null || TextUtils.isEmpty(appId)) {
            listener.onResult(error(80000, "未初始化"));
            return;
        }
        if (CarrierGateway.simNumber(this.context, "CTCC") == null) {
            listener.onResult(error(80005, "非电信卡或无号码"));
            return;
        }
        this.authListener = listener;
        Intent intent = new Intent(this.context, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    public void finishAuthActivity() {
        AuthActivity page = AuthActivity.current;
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    /**
     * Called by the auth page when the user agreed and tapped login.
     */
    public void onLoginClicked() {
        String json = answer(true);
        ResultListener listener = authListener;
        if (listener != null) {
            listener.onResult(json);
        }
        cn.com.chinatelecom.account.sdk.a.a.a().deliver(json);
    }

    public void onCancelClicked() {
        ResultListener listener = authListener;
        authListener = null;
        if (listener != null) {
            listener.onResult(error(80200, "用户取消登录"));
        }
    }

    public void onOtherLoginClicked() {
        ResultListener listener = authListener;
        if (listener != null) {
            listener.onResult(error(80201, "切换其他登录方式"));
        }
    }

    public String maskedNumber() {
        String phone = context == null ? null : CarrierGateway.simNumber(context, "CTCC");
        return phone == null ? "" : CarrierGateway.mask(phone);
    }

    private String answer(boolean login) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return error(80000, "未初始化");
        }
        String phone = CarrierGateway.simNumber(context, "CTCC");
        if (phone == null) {
            return error(80005, "非电信卡或无号码");
        }
        try {
            JSONObject data = new JSONObject();
            data.put("accessCode", CarrierGateway.issue("CTCC", phone, appId));
            data.put("number", CarrierGateway.mask(phone));
            data.put("expiredTime", CarrierGateway.TOKEN_TTL_MILLIS / 1000);
            data.put("operatorType", "CT");
            JSONObject result = new JSONObject();
            result.put("result", 0);
            result.put("msg", login ? "登录成功" : "预取号成功");
            result.put("data", data);
            result.put("reqId", UUID.randomUUID().toString());
            return result.toString();
        } catch (Throwable t) {
            return error(80001, String.valueOf(t.getMessage()));
        }
    }

    private static String error(int code, String msg) {
        try {
            JSONObject result = new JSONObject();
            result.put("result", code);
            result.put("msg", msg);
            result.put("reqId", UUID.randomUUID().toString());
            return result.toString();
        } catch (Throwable t) {
            return "{\"result\":" + code + "}";
        }
    }
}
