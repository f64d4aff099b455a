/*
 * Carrier one-key login built on the UniAccountHelper SDK. initSdk hands clientId and clientSecret
 * to the SDK, and login first checks for a cached pre-verify record in SdkConfig, dropping it when
 * the stored SIM serial mark differs from the current one. A record with enough life left goes
 * straight to fetchToken. Otherwise preVerify asks the SDK for an access code, stores the
 * resulting record and then calls fetchToken. fetchToken opens the auth page through
 * AuthPageManager. preVerify and fetchToken both stop early while the shared UiState timeout
 * monitor is active.
 */
package app.aldavio;

import android.text.TextUtils;

import authpage.AuthController;
import authpage.AuthPageManager;

import callback.ResultCallback;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;

import error.AuthException;

import java.util.HashMap;

import model.AccessCodeRecord;
import app.model.Record;
import app.model.Token;

import auth.verify.CarrierOperator;

import org.json.JSONException;
import org.json.JSONObject;

import app.startup.CacheUtil;
import app.startup.SimInfo;
import app.startup.TimeoutMonitor;
import app.startup.VerifyReporter;

import support.DeviceInfo;

import logging.Logger;

import verify.VerifyStage;

public class WoOneKeyProvider extends CarrierOperator {
    /**
     * Timeout in milliseconds passed to the SDK login; it starts at 10000, and preVerify
     * overwrites it from configuration or otherwise keeps the last value set.
     */
    public int timeoutMillis = 10000;
    public static WoOneKeyProvider instance;

    /**
     * Lazily creates one shared provider; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static WoOneKeyProvider getInstance() {
        if (instance == null) {
            synchronized (WoOneKeyProvider.class) {
                if (instance == null) instance = new WoOneKeyProvider();
            }
        }
        return instance;
    }

    public WoOneKeyProvider() {
        Logger.log.info("[AldaVio] ==>%s", "WoOneKeyImpl", "WoOneKeyImpl", "Initialize WoOneKeyImpl.");
    }

    /**
     * The map is copied before the secret is removed, so the caller's map and the SDK init below
     * still see clientSecret; clientId and clientSecret must be Strings or the casts throw
     * ClassCastException.
     */
    public WoOneKeyProvider initSdk(HashMap map) {
        HashMap loggedParams = new HashMap(map);
        // keep the client secret out of the log
        loggedParams.remove("clientSecret");
        Logger.log.info("[AldaVio] ==>%s", "WoOneKeyImpl", "initOperatorSDK", Logger.newBuilder("Initialize operator sdk. params: ").append(SimInfo.toJson(loggedParams)).toString());
        UniAccountHelper.getInstance().init(context, (String) map.get("clientId"), (String) map.get("clientSecret"));
        return instance;
    }

    @Override
    public void start() {
        // start and cancel act on whatever controller the auth page manager holds at call time,
        // and do nothing when none is set.
        AuthController authController = AuthPageManager.getInstance().controller;
        if (authController != null) {
            authController.start();
        }
    }

    @Override
    public void cancel() {
        AuthController authController = AuthPageManager.getInstance().controller;
        if (authController != null) {
            authController.cancel();
        }
    }

    @Override
    public void login(final ResultCallback<Token> callback) {
        Logger.log.info("[AldaVio] ==>%s", "WoOneKeyImpl", "getAccessToken", "Start getting operator token from wo");
        // a cached pre-verify result is dropped when the SIM serial differs from the stored one
        if (Logger.getLevel() < 1 && !SdkConfig.getInstance().getExcludedKeys().contains("simserial")) {
            // With no stored mark yet, the current serial is saved and any cached result is kept.
            if (!TextUtils.isEmpty(CacheUtil.getCachedMark())) {
                if (!TextUtils.isEmpty(CacheUtil.getCachedMark()) && !CacheUtil.getCachedMark().equals(DeviceInfo.getSimSerial())) {
                    SdkConfig.getInstance().preVerifyResult = null;
                    CacheUtil.setCachedMark(DeviceInfo.getSimSerial());
                }
            } else {
                CacheUtil.setCachedMark(DeviceInfo.getSimSerial());
            }
        }
        Record record = SdkConfig.getInstance().preVerifyResult;
        // The record must have more than 30 seconds left: with expireTime = now + 20000, 20000 -
        // 30000 is below zero, so the record is treated as stale and preVerify fetches a new one.
        boolean isValid = (record != null) && (record.expireTime - 30 * 1000) > System.currentTimeMillis();
        if (isValid) {
            Logger.log.info("[AldaVio] ==>%s", "WoOneKeyImpl", "getAccessToken", "Use cached access token.");
            fetchToken(callback);
        } else {
            Logger.log.info("[AldaVio] ==>%s", "WoOneKeyImpl", "getAccessToken", "No cache, invoke preGetAccessToken firstly.");
            VerifyReporter.getInstance().markPreVerifyStart(VerifyStage.VERIFY);
            // The new record is stored in SdkConfig before fetchToken runs, so a later login
            // within its validity window skips pre-verification.
            preVerify(new ResultCallback<Record>() {
                @Override
                public void onSuccess(Record record) {
                    VerifyReporter.getInstance().reportPreVerify(VerifyStage.VERIFY, null);
                    SdkConfig.getInstance().preVerifyResult = record;
                    fetchToken(callback);
                }

                @Override
                public void onFailure(AuthException e) {
                    callback.onFailure(e);
                    VerifyReporter.getInstance().reportPreVerify(VerifyStage.VERIFY, e);
                }
            });
        }
    }

    @Override
    public void setCancelled(boolean cancelled) {
        // The flag goes straight to the SDK log switch; any Throwable from the SDK is caught and
        // only logged, so callers never see it.
        try {
            UniAccountHelper.getInstance().setLogEnable(cancelled);
        } catch (Throwable e) {
            Logger.log.info("[AldaVio] ==>%s", Logger.newBuilder("Wo debug mode  error: ").append(e.getMessage()).toString());
        }
    }

    @Override
    public void preVerify(final ResultCallback<Record> callback) {
        TimeoutMonitor timeoutMonitor = UiState.getInstance().monitor;
        // skip while a timeout monitor is active
        if (null != timeoutMonitor && timeoutMonitor.isActive()) {
            // Returning here means the callback is never invoked for this call.
            return;
        }
        int customTimeout = SdkConfig.getInstance().timeoutOverride;
        int timeout = SdkConfig.getInstance().getTimeout();
        // A positive timeoutOverride wins over getTimeout(); when both are zero or negative,
        // timeoutMillis keeps its current value.
        if (customTimeout > 0) {
            timeoutMillis = customTimeout;
        } else if (timeout > 0) {
            timeoutMillis = timeout;
        }
        UniAccountHelper.getInstance().login(timeoutMillis, new ResultListener() {
            @Override
            public void onResult(String result) {
                Logger.log.info("[AldaVio][%s][%s] ==>%s", "WoOneKeyImpl", "WO login response", result);
                try {
                    // resultData is itself JSON text, so on success it is parsed a second time; a
                    // parse failure at either level reaches the callback as an AuthException
                    // wrapping the JSONException.
                    JSONObject obj = new JSONObject(result);
                    String resultCode = obj.optString("resultCode");
                    String resultMsg = obj.optString("resultMsg");
                    String resultData = obj.optString("resultData");
                    // Only resultCode "0" counts as success; any other code becomes an
                    // AuthException carrying that code as an int and resultMsg, and a missing
                    // expires field yields 0 from optLong.
                    if ("0".equals(resultCode)) {
                        JSONObject rData = new JSONObject(resultData);
                        String accessCode = rData.optString("accessCode");
                        long expires = rData.optLong("expires");
                        String mobile = rData.optString("mobile");
                        AccessCodeRecord record = new AccessCodeRecord(accessCode, expires, mobile);
                        callback.onSuccess(record);
                    } else {
                        AuthException e = new AuthException(Integer.valueOf(resultCode).intValue(), resultMsg);
                        callback.onFailure(e);
                    }
                } catch (JSONException e) {
                    AuthException exception = new AuthException(e);
                    callback.onFailure(exception);
                }
            }
        });

    }

    public final void fetchToken(final ResultCallback<Token> resultCallback) {
        VerifyReporter.getInstance().markAuthPageOpen();
        TimeoutMonitor timeoutMonitor = UiState.getInstance().monitor;
        if (null != timeoutMonitor) {
            // An active monitor makes fetchToken return without calling resultCallback.
            if (timeoutMonitor.isActive()) {
                return;
            }
            // release a waiting callback before opening the page
            else if (timeoutMonitor.target instanceof ResultCallback) {
                timeoutMonitor.latch.countDown();
            }
        }
        // Opens the auth page with the inherited loginEnabled and preVerifyEnabled flags and
        // forwards its success or failure unchanged to resultCallback.
        AuthPageManager.getInstance().showAuthPage(context, 2, loginEnabled, preVerifyEnabled, new ResultCallback<Token>() {
            @Override
            public void onSuccess(Token t) {
                resultCallback.onSuccess(t);
            }

            @Override
            public void onFailure(AuthException e) {
                resultCallback.onFailure(e);
            }
        });
    }
}
