/*
 * Runs China Telecom pre-login and login on one shared instance, in the same pattern as the China
 * Mobile operator. setCredentials also initializes the carrier SDK with the base class's context,
 * so that context has to be in place before ConfigUtil calls it. Both listeners parse the
 * carrier's JSON string themselves and map its result numbers to SDK errors. With requireClientId,
 * login still opens the page and reports failures, but leaves success to a listener registered
 * elsewhere. The page timeout is released through CmOperatorConfig.pageLaunched.
 */
package operator;

import android.text.TextUtils;

import cn.com.chinatelecom.account.sdk.CtAuth;
import cn.com.chinatelecom.account.sdk.ResultListener;

import org.json.JSONObject;

import app.model.Record;
import app.model.Token;
import app.startup.CacheUtil;
import auth.verify.CarrierOperator;
import callback.ResultCallback;
import error.AuthErrorCode;
import error.AuthException;
import logging.Logger;

/**
 * China Telecom operator: pre-login and login through the carrier's SDK (CtAuth). The carrier
 * shows its AuthActivity, which CtccAuthLifecycle dresses with the SDK's own layout. With
 * requireClientId the login result comes through the listener CtccAuthLifecycle registers.
 */
public class CtOperatorConfig extends CarrierOperator {
    private static CtOperatorConfig instance;
    public String appId;
    public String appSecret;
    /**
     * ConfigUtil sets this on every extract, and only a Boolean true in the config turns it on;
     * the string "true" leaves it false.
     */
    public boolean requireClientId = false;

    public static synchronized CtOperatorConfig getInstance() {
        if (instance == null) {
            instance = new CtOperatorConfig();
        }
        return instance;
    }

    public static CtOperatorConfig create() {
        CtOperatorConfig config = getInstance();
        config.cancelled = false;
        return config;
    }

    public void setCredentials(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        // The carrier SDK is initialized again on every extract for a Telecom SIM, not once per
        // process.
        CtAuth.getInstance().init(context, appId, appSecret);
    }

    @Override
    public void start() {
        cancelled = false;
    }

    @Override
    public void preVerify(final ResultCallback<Record> callback) {
        // Only appId is checked here, so an empty appSecret still reaches the carrier calls.
        if (TextUtils.isEmpty(appId)) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            return;
        }
        CtAuth.getInstance().requestPreLogin(new ResultListener() {
            @Override
            public void onResult(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    JSONObject data = result.optJSONObject("data");
                    // Success needs result 0 together with a data object. For example,
                    // "expiredTime": 60 makes the record expire 60000 ms from now, and a missing
                    // expiredTime falls back to 120 s.
                    if (result.optInt("result", -1) == 0 && data != null) {
                        Record record = new Record();
                        record.source = data.optString("number");
                        record.content = data.optString("accessCode");
                        record.enabled = true;
                        record.expireTime = System.currentTimeMillis() + data.optLong("expiredTime", 120) * 1000L;
                        callback.onSuccess(record);
                        return;
                    }
                } catch (Throwable ignored) {
                }
                // Reached on non-success, on a missing data object and on unparsable JSON. A null
                // json also lands here, because the JSONObject constructor throws inside the try.
                callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(json)));
            }
        });
    }

    @Override
    public void login(final ResultCallback<Token> callback) {
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            return;
        }
        Logger.instance.info("[AldaVio] ==>%s", "ctcc openAuthActivity");
        CtAuth.getInstance().openAuthActivity(context, new ResultListener() {
            @Override
            public void onResult(String json) {
                // A result arriving after cancel() is dropped, just as in the China Mobile login.
                if (cancelled) {
                    return;
                }
                // These defaults stay in place when parsing fails, so broken JSON ends in the
                // generic token error branch below.
                int code = -1;
                String accessCode = null;
                try {
                    JSONObject result = new JSONObject(json);
                    code = result.optInt("result", -1);
                    JSONObject data = result.optJSONObject("data");
                    // The null fallback means a missing accessCode stays null and fails the
                    // isEmpty check below.
                    accessCode = data == null ? null : data.optString("accessCode", null);
                } catch (Throwable ignored) {
                }
                // A result of 0 with an empty access code matches neither cancel code, so it also
                // ends as a token error.
                if (code == 0 && !TextUtils.isEmpty(accessCode)) {
                    // With requireClientId the registered CtccResultListener delivers the token.
                    if (!requireClientId) {
                        callback.onSuccess(new Token(accessCode, CacheUtil.getToken(), "CTCC"));
                    }
                    // The page is closed even with requireClientId, where no success was sent from
                    // this listener.
                    if (autoFinish) {
                        CtAuth.getInstance().finishAuthActivity();
                    }
                } else if (code == 80200) {
                    callback.onFailure(new AuthException(6119150, "User cancel grant"));
                } else if (code == 80201) {
                    callback.onFailure(new AuthException(6119152, "User request other login"));
                } else {
                    callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, new Throwable(json)));
                }
            }
        });
        // This is called right after the page is requested, so a result can arrive after the
        // timeout has already been released.
        CmOperatorConfig.pageLaunched();
    }

    @Override
    public void cancel() {
        cancelled = true;
        // The finish request is sent whether or not the page is showing.
        CtAuth.getInstance().finishAuthActivity();
    }
}
