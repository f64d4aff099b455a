package operator;

import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import org.json.JSONObject;

import app.aldavio.core.SdkConfig;
import app.model.Record;
import app.model.Token;
import app.onekey.OneKeyLoginManager;
import auth.verify.CarrierOperator;
import callback.ResultCallback;
import error.AuthErrorCode;
import error.AuthException;

/**
 * China Unicom operator. The carrier's SDK (UniAccountHelper) has no page of its own: its
 * pre-login gives an access code and the masked number, and the SDK shows its own page
 * (OneKeyLoginPage), whose login hands the access code on as the carrier token.
 */
public class CuOperatorConfig extends CarrierOperator {
    /**
     * The one shared instance. Its credentials and cancel flag outlive any single login.
     */
    private static CuOperatorConfig instance;
    public String clientId;
    public String clientSecret;
    public int timeoutMillis = 4000;

    public static synchronized CuOperatorConfig getInstance() {
        if (instance == null) {
            instance = new CuOperatorConfig();
        }
        return instance;
    }

    /**
     * Clears a cancel left from an earlier login. Otherwise the cancelled check in login would
     * drop the next pre-verify result.
     */
    public static CuOperatorConfig create() {
        CuOperatorConfig config = getInstance();
        config.cancelled = false;
        return config;
    }

    /**
     * Also initializes the carrier SDK, passing the context as it stands at this call.
     */
    public void setCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        UniAccountHelper.getInstance().init(context, clientId, clientSecret);
    }

    @Override
    public void start() {
        cancelled = false;
    }

    /**
     * Same as preVerify: the record of the masked number, for the SDK's page.
     */
    public void execute(ResultCallback<Record> callback) {
        preVerify(callback);
    }

    @Override
    public void preVerify(final ResultCallback<Record> callback) {
        // With no client id no credentials were set, so this fails with the config error before
        // the SDK is ever called.
        if (TextUtils.isEmpty(clientId)) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            return;
        }
        // timeoutMillis is 4000 ms unless a caller changes it.
        UniAccountHelper.getInstance().login(timeoutMillis, new ResultListener() {
            @Override
            public void onResult(String json) {
                try {
                    JSONObject result = new JSONObject(json);
                    JSONObject data = result.optJSONObject("resultData");
                    // Success needs resultCode "0" and a resultData object. Any other answer, or
                    // JSON that fails to parse, falls through to the access-code failure below.
                    if ("0".equals(result.optString("resultCode")) && data != null) {
                        Record record = new Record();
                        record.content = data.optString("accessCode");
                        record.source = data.optString("mobile");
                        record.enabled = true;
                        // The expires value is in seconds and defaults to 120. With 120,
                        // expireTime is now + 120000 ms.
                        record.expireTime = System.currentTimeMillis() + data.optLong("expires", 120) * 1000L;
                        // The page's login hands this access code on as the carrier token.
                        OneKeyLoginManager.getInstance().pendingToken = record.content;
                        SdkConfig.getInstance().cachedRecord = record;
                        callback.onSuccess(record);
                        return;
                    }
                } catch (Throwable ignored) {
                }
                // Reached for a non-zero code, missing resultData or a parse error. The raw JSON
                // is kept as the cause.
                callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(json)));
            }
        });
    }

    /**
     * Gets the access code, then opens the SDK's page; its login delivers the token to callback.
     */
    @Override
    public void login(final ResultCallback<Token> callback) {
        // Kept on the instance, not only passed to the page below.
        this.callback = callback;
        // CUCC is recorded as the current and default operator before pre-verify starts.
        SdkConfig.getInstance().operator = "CUCC";
        SdkConfig.getInstance().defaultOperator = "CUCC";
        preVerify(new ResultCallback<Record>() {
            @Override
            public void onSuccess(Record record) {
                // A cancel made during pre-verify opens no page, and the callback is never called.
                if (cancelled) {
                    return;
                }
                OneKeyLoginManager.getInstance().openLoginPage(context, callback);
                CmOperatorConfig.pageLaunched();
            }

            @Override
            public void onFailure(AuthException error) {
                // Pre-verify failures reach the login callback unchanged.
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void cancel() {
        // Set first, so a pre-verify still in flight opens no page. A page already open is closed
        // as well.
        cancelled = true;
        if (OneKeyLoginManager.getInstance().loginPage != null) {
            OneKeyLoginManager.getInstance().loginPage.finishPage();
        }
    }
}
