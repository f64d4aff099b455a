/*
 * Worker thread for the full verify: it obtains operator config, builds the CarrierOperator, and
 * then either opens the one-key login page from a cached record, refreshes that record through
 * pre-verify, or asks the carrier for a login directly. The choice depends on OneKeyLoginManager's
 * status and on SdkConfig.nearestCache being unexpired and matching the current id. Config
 * failures end at the caller's callback, and the manager's verifying flag marks the run.
 */
package auth.verify;

import android.text.TextUtils;

import java.util.HashMap;

import app.http.AppContext;
import app.model.AuthTrace;
import app.model.Record;
import app.aldavio.core.PendingResult;
import app.aldavio.core.SdkConfig;
import app.onekey.OneKeyLoginManager;
import app.startup.IdGenerator;
import app.startup.VerifyReporter;
import callback.ResultCallback;
import error.AuthErrorCode;
import error.AuthException;
import config.ConfigUtil;
import logging.Logger;
import verify.VerifyStage;

/**
 * 免密登录验证任务
 */
public class VerifyTask extends SafeThread {

    public final VerifyManager manager;
    public final ResultCallback callback;

    public VerifyTask(VerifyManager manager, String name, ResultCallback callback) {
        super(name);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void execute() {
        VerifyStage stage = VerifyStage.VERIFY;
        // verifying is cleared on every return path of execute; because login and pre-verify
        // report through callbacks, it can drop back to false before the caller gets its result.
        manager.verifying = true;

        AuthTrace authTrace = VerifyReporter.getInstance().authRecord;
        if (authTrace != null) authTrace.step = "verify";
        PendingResult result = VerifyManager.obtainConfig(manager, stage);
        if (result == null) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            manager.verifying = false;
            return;
        }

        HashMap map = result.data;
        if (map != null) {
            ConfigUtil.sanitize(map);
            Object[] objects = ConfigUtil.extract(result.data);
            if (objects[0] != null) {
                callback.onFailure((AuthException) objects[0]);
                manager.verifying = false;
                return;
            }
            if (objects[1] == null) {
                Logger.logAndFail(6119101, "Server did not send configuration", callback);
                manager.verifying = false;
                return;
            }

            CarrierOperator operator = (CarrierOperator) objects[1];
            // 状态为 -1 或 0 时不使用缓存，直接向运营商请求
            int status = OneKeyLoginManager.getInstance().status;
            if (status != -1 && status != 0) {
                Logger.log.info("[AldaVio] ==>%s", "====> fk verify");
                Record cachedRecord = SdkConfig.getInstance().nearestCache;
                // A record counts only if it expires more than 30 seconds from now: expireTime
                // 100000 at time 75000 gives 70000, which is not later than 75000, so pre-verify
                // runs again.
                if (cachedRecord != null && (cachedRecord.expireTime - 30000) > System.currentTimeMillis()) {
                    boolean cacheEnabled = cachedRecord.fromCache;
                    boolean cacheChanged = false;
                    String lastIndex = cachedRecord.id;
                    try {
                        String currentIndex = IdGenerator.getId();
                        // The record is stale when either id is empty or they differ; if getId
                        // throws, cacheChanged stays false and the record is treated as current.
                        if (TextUtils.isEmpty(currentIndex) || TextUtils.isEmpty(lastIndex) || !currentIndex.equals(lastIndex)) {
                            cacheChanged = true;
                        }
                    } catch (Throwable t) {
                        Logger.log.errorWithThrowable(t, "[AldaVio] ==>%s");
                    }

                    String msg = "Has cached access code. che: " + cacheEnabled + ", chg: " + cacheChanged;
                    Logger.log.info("[AldaVio] ==>%s", msg);
                    if (cacheEnabled && !cacheChanged) { //fk缓存可用且未失效
                        //用缓存拉取码，拉起授权页
                        Logger.log.info("[AldaVio] ==>%s", "use cache,open fk page");
                        OneKeyLoginManager.getInstance().openLoginPage(AppContext.getContext(), callback);
                    } else if (cacheEnabled && cacheChanged) { //fk缓存可用但失效
                        //更新缓存，再拉起授权页
                        Logger.log.info("[AldaVio] ==>%s", "use cache,open fk page");
                        // PreVerifyResultCallback then opens the login page if the new record came
                        // from the cache, or goes on to a carrier login.
                        manager.preVerify(operator, new PreVerifyResultCallback(manager, callback, operator), stage);
                    } else {//fk缓存不可用
                        //请求拉取码，再拉起授权页
                        Logger.log.info("[AldaVio] ==>%s", "the cache from carrier preverify,so request verify");
                        // A record that came from a carrier pre-verify is not reused; a fresh
                        // carrier login is requested instead.
                        VerifyManager.verifyFromCarrier(manager, callback, operator);
                    }
                } else {
                    Logger.log.info("[AldaVio] ==>%s", "No cached access code, do pre verify");
                    Logger.log.info("[AldaVio] ==>%s", "no cache,invokePreVerifyThenVerify");
                    manager.preVerify(operator, new PreVerifyResultCallback(manager, callback, operator), stage);
                }
            } else {  //fk不可用
                //请求拉取码，再拉起授权页
                Logger.log.info("[AldaVio] ==>%s", "server forbidden cache,so request carrier for verify");
                VerifyManager.verifyFromCarrier(manager, callback, operator);
            }

        } else { /* Failed */
            AuthException ex = result.error;
            if (ex != null) {
                callback.onFailure(ex);
                manager.verifying = false;
                return;
            }
            // No data and no error becomes code 6119101, and execution falls through to clear
            // verifying.
            Logger.logAndFail(6119101, "Server did not send configuration", callback);
        }
        manager.verifying = false;
    }

}
