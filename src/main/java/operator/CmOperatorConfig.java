/*
 * Runs China Mobile pre-login and login against one shared instance. ConfigUtil obtains it through
 * create(), which clears the cancelled flag, and then sets the credentials. preVerify asks the
 * carrier for the masked number. login stores the callback, starts the carrier's page, then
 * releases the verify's page timeout. cancel() sets the cancelled flag so that a late login result
 * is dropped. The context, callback, autoFinish and cancelled fields come from CarrierOperator and
 * are shared by every verify on this instance.
 */
package operator;

import android.text.TextUtils;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.aldavio.core.UiState;
import app.model.Record;
import app.model.Token;
import app.startup.CacheUtil;
import app.startup.TimeoutMonitor;
import auth.verify.CarrierOperator;
import callback.ResultCallback;
import error.AuthErrorCode;
import error.AuthException;
import logging.Logger;

/**
 * China Mobile operator: pre-login and login through the carrier's SDK (AuthnHelper) with the
 * credentials the server config gave. The carrier shows its own auth page (AuthPageActivity,
 * a subclass of its LoginAuthActivity).
 */
public class CmOperatorConfig extends CarrierOperator {
    /**
     * There is one instance per process, so credentials from an earlier verify stay in place until
     * setCredentials overwrites them.
     */
    private static CmOperatorConfig instance;
    public String appId;
    public String appKey;

    public static synchronized CmOperatorConfig getInstance() {
        if (instance == null) {
            instance = new CmOperatorConfig();
        }
        return instance;
    }

    /**
     * The operator for a new verify: the same instance, no longer cancelled.
     */
    public static CmOperatorConfig create() {
        CmOperatorConfig config = getInstance();
        // Clearing the flag matters because a verify that follows a cancel() would otherwise have
        // its login result dropped by the listener.
        config.cancelled = false;
        return config;
    }

    public void setCredentials(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void start() {
        cancelled = false;
    }

    @Override
    public void preVerify(final ResultCallback<Record> callback) {
        // Both values are required. The "" that ConfigUtil gives for a missing key fails here,
        // before the carrier SDK is called.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            return;
        }
        AuthnHelper.getInstance(context).getPhoneInfo(appId, appKey, new TokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject result) {
                // "103000" is treated as success by both calls here.
                if ("103000".equals(result.optString("resultCode"))) {
                    Record record = new Record();
                    record.source = result.optString("securityphone");
                    record.enabled = true;
                    // The record is valid for a fixed 120000 ms, which is 2 minutes. Only the
                    // masked number is kept; content stays unset.
                    record.expireTime = System.currentTimeMillis() + 120000L;
                    callback.onSuccess(record);
                } else {
                    callback.onFailure(toError(result, AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR));
                }
            }
        });
    }

    @Override
    public void login(final ResultCallback<Token> callback) {
        // The callback is stored before the credential check, so even a login that fails
        // immediately leaves it on the instance.
        this.callback = callback;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            return;
        }
        Logger.instance.info("[AldaVio] ==>%s", "cmcc loginAuth");
        AuthnHelper.getInstance(context).loginAuth(appId, appKey, new TokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject result) {
                // Only login's listener checks the flag; a preVerify result still reaches its
                // callback after cancel().
                if (cancelled) {
                    return;
                }
                String code = result.optString("resultCode");
                if ("103000".equals(code)) {
                    Token token = new Token(result.optString("token"), CacheUtil.getToken(), "CMCC");
                    callback.onSuccess(token);
                    // The page is closed here only with autoFinish; otherwise it stays open for
                    // the caller to close.
                    if (autoFinish) {
                        AuthnHelper.getInstance(context).quitAuthActivity();
                    }
                } else if ("200020".equals(code)) {
                    // Codes 200020 and 200060 become the raw SDK codes 6119150 and 6119152, which
                    // have no AuthErrorCode constant.
                    callback.onFailure(new AuthException(6119150, "User cancel grant"));
                } else if ("200060".equals(code)) {
                    callback.onFailure(new AuthException(6119152, "User request other login"));
                } else {
                    callback.onFailure(toError(result, AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR));
                }
            }
        });
        // This runs right after loginAuth is started, before any result arrives. It is skipped
        // when the credential check returned early.
        pageLaunched();
    }

    @Override
    public void cancel() {
        cancelled = true;
        AuthnHelper.getInstance(context).quitAuthActivity();
    }

    /**
     * The carrier's error with its own answer as the cause, so reports can read its code.
     */
    static AuthException toError(JSONObject result, AuthErrorCode code) {
        // The carrier's whole JSON answer becomes the cause's message.
        return new AuthException(code, new Throwable(result.toString()));
    }

    /**
     * The auth page is on its way: the verify's page timeout no longer applies.
     */
    static void pageLaunched() {
        // The monitor may be null, for example when no timed verify is running, so the count-down
        // is skipped.
        TimeoutMonitor monitor = UiState.getInstance().monitor;
        if (monitor != null) {
            monitor.latch.countDown();
        }
    }
}
