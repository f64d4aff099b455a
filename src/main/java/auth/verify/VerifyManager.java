/*
 * Coordinates one-key login: obtaining operator config, choosing carrier operators for the SIM,
 * and pre-verify that gets a record from the carrier or from the one-key cache. Which path runs,
 * and what a failure falls back to, depends on OneKeyLoginManager's status read at each decision.
 * Results land in SdkConfig.nearestCache, which VerifyTask later checks. The pre-verify methods
 * call each other: status 1 tries the cache and then the carrier, statuses 3 and 4 the carrier and
 * then the cache.
 */
package auth.verify;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import operator.CmOperatorConfig;
import operator.CtOperatorConfig;
import operator.CuAltOperatorConfig;
import operator.CuOperatorConfig;
import app.model.Record;
import app.onekey.OneKeyLoginManager;
import app.aldavio.core.ConfigFetcher;
import app.aldavio.core.InitTask;
import app.aldavio.core.PendingResult;
import app.aldavio.core.SdkConfig;
import app.startup.CacheUtil;
import app.startup.SimInfo;
import app.startup.VerifyReporter;
import callback.ResultCallback;
import error.AuthException;
import logging.Logger;
import verify.VerifyStage;

/**
 * 免密登录管理器
 */
public class VerifyManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads before they skip the lock.
     */
    public static volatile VerifyManager INSTANCE;
    /**
     * Set true after a carrier pre-verify succeeds and false after it fails; cache pre-verifies
     * leave it unchanged. verifying is raised by VerifyTask while its execute runs.
     */
    public volatile boolean preVerified;
    public volatile boolean enabled;
    public volatile boolean verifying;

    public VerifyManager() {
        preVerified = false;
        enabled = true;
        verifying = false;
    }

    public static VerifyManager getInstance() {
        if (INSTANCE == null) {
            synchronized (VerifyManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VerifyManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取运营商配置，优先使用已加载或缓存的配置
     */
    public static PendingResult obtainConfig(VerifyManager manager, VerifyStage stage) {
        // Sources are tried in order: config already loaded by ConfigFetcher, then the cache, then
        // a blocking fetch. For example, ready true with no loaded config but a cache present
        // returns the cache without any request; ready false always fetches, and fetchConfig
        // itself falls back to loaded or cached config.
        VerifyReporter.getInstance().markStart(stage);
        PendingResult result = new PendingResult();
        if (ConfigFetcher.ready) {
            HashMap config = ConfigFetcher.instance.config;
            if (config != null) {
                result = new PendingResult(config, null);
            } else {
                HashMap map = CacheUtil.getCache();
                if (map != null) {
                    result = new PendingResult(map, null);
                } else {
                    result = manager.fetchConfig(result);
                }
            }
        } else {
            result = manager.fetchConfig(result);
        }
        // fetchConfig can return null when InitTask yields null; that null is returned unreported
        // and both tasks turn it into the operator-config error.
        if (result != null) {
            VerifyReporter.getInstance().reportInit(stage, result.error);
        }
        return result;
    }

    /**
     * 不带预取号从运营商拉取码
     */
    public static void verifyFromCarrier(VerifyManager manager, ResultCallback callback, CarrierOperator operator) {
        if (operator != null) {
            Logger.log.info("[AldaVio] ==>%s", "doVerifyFromCarrier");
            operator.login(new ForwardingCallback(manager, callback));
        }
    }

    /**
     * 根据运营商和可用状态构造CarrierOperator列表
     */
    public final List<CarrierOperator> buildOperators(boolean isForVerify) {
        // carrierStates is indexed 0 for CTCC, 1 for CUCC and 2 for CMCC, and a value of 0 means
        // that carrier may be used; useWocucc picks the alternative CUCC operator in every branch.
        List<CarrierOperator> ops = new ArrayList<>();
        int[] carrierStates = SimInfo.getCarrierStates();

        if (isForVerify) /* Check with carrier name from config */ {
            String carrier = SdkConfig.getInstance().carrier;
            // An empty or UNKNOWN carrier name tries all usable carriers in order CMCC, CTCC,
            // CUCC; a known name yields at most one. For example carrier CTCC with carrierStates
            // {0, 1, 0} gives just the CTCC operator, while {1, 1, 1} gives an empty list.
            if (TextUtils.isEmpty(carrier) || "UNKNOWN".equals(carrier)) {
                if (carrierStates[2] == 0) ops.add(CmOperatorConfig.create());
                if (carrierStates[0] == 0) ops.add(CtOperatorConfig.create());
                if (carrierStates[1] == 0) {
                    if (SdkConfig.getInstance().useWocucc) {
                        ops.add(CuAltOperatorConfig.create());
                    } else {
                        ops.add(CuOperatorConfig.create());
                    }
                }
            } else if ("CMCC".equals(carrier) && carrierStates[2] == 0) {
                ops.add(CmOperatorConfig.create());
            } else if ("CTCC".equals(carrier) && carrierStates[0] == 0) {
                ops.add(CtOperatorConfig.create());
            } else if ("CUCC".equals(carrier) && carrierStates[1] == 0) {
                if (SdkConfig.getInstance().useWocucc) {
                    ops.add(CuAltOperatorConfig.create());
                } else {
                    ops.add(CuOperatorConfig.create());
                }
            }
        } else { // Check with sim type
            int simType = SimInfo.getSimType();
            // simType 1 maps to CMCC, 2 to CUCC and 3 to CTCC, each still gated by its
            // carrierStates entry; any other simType tries all three. For example simType 2 with
            // carrierStates[1] equal to 1 returns an empty list.
            switch (simType) {
                case 1:
                case 2:
                case 3:
                    if (simType == 1 && carrierStates[2] == 0) {
                        ops.add(CmOperatorConfig.create());
                    } else if (simType == 3 && carrierStates[0] == 0) {
                        ops.add(CtOperatorConfig.create());
                    } else if (simType == 2 && carrierStates[1] == 0) {
                        if (SdkConfig.getInstance().useWocucc) {
                            ops.add(CuAltOperatorConfig.create());
                        } else {
                            ops.add(CuOperatorConfig.create());
                        }
                    }
                    break;
                default:
                    if (carrierStates[2] == 0) ops.add(CmOperatorConfig.create());
                    if (carrierStates[0] == 0) ops.add(CtOperatorConfig.create());
                    if (carrierStates[1] == 0) {
                        if (SdkConfig.getInstance().useWocucc) {
                            ops.add(CuAltOperatorConfig.create());
                        } else {
                            ops.add(CuOperatorConfig.create());
                        }
                    }
                    break;
            }
        }
        return ops;
    }

    /**
     * The operators a verify would use, for changing their settings.
     */
    public final List<CarrierOperator> getOperators(boolean isForVerify) {
        return buildOperators(isForVerify);
    }

    /**
     * The operators whose auth pages a verify would show.
     */
    public final List<CarrierOperator> getPages(boolean isForVerify) {
        return buildOperators(isForVerify);
    }

    /**
     * 初始化
     */
    public final PendingResult fetchConfig(PendingResult result) {
        // Submits InitTask to ConfigFetcher's executor and blocks on get, so the calling thread
        // waits for the whole init; if get throws, the result passed in is what gets completed and
        // returned.
        Future future = ConfigFetcher.instance.executor.submit(new InitTask());

        try {
            result = (PendingResult) future.get();
        } catch (ExecutionException e) {
            Logger.log.errorWithThrowable(e, "[AldaVio] ==>%s", "getInitResult ExecutionException");
        } catch (InterruptedException e) {
            Logger.log.errorWithThrowable(e, "[AldaVio] ==>%s", "getInitResult InterruptedException");
        }

        // A result without data is filled from loaded config or else the cache; its error stays
        // set, but both tasks take the data branch whenever data is non-null, so that error is
        // then not read.
        if (result != null && result.data == null) {
            HashMap config = ConfigFetcher.instance.config;
            if (config == null) config = CacheUtil.getCache();
            result.data = config;
        }
        return result;
    }

    /**
     * 预取号
     */
    public final void preVerifyFromCarrier(final ResultCallback<Record> callback, final CarrierOperator operator, VerifyStage stage) {
        Logger.log.info("[AldaVio] ==>%s", "doPreVerifyFromCarrier");

        VerifyReporter.getInstance().markPreVerifyStart(stage);
        if (operator != null) {
            operator.preVerify(new ResultCallback<Record>() {

                @Override
                public void onSuccess(Record record) {
                    preVerified = true;
                    VerifyReporter.getInstance().reportPreVerify(stage, null);
                    // The status read here decides the route: -1, 0, 1 and 3 hand the carrier
                    // record straight to the caller, while 2 and 4 trade it for a cache record via
                    // preVerifyFromCache.
                    int status = OneKeyLoginManager.getInstance().status;
                    // The carrier record becomes nearestCache before any branch, so it stays there
                    // unless a later cache success replaces it.
                    SdkConfig.getInstance().nearestCache = record;
                    switch (status) {
                        case -1:
                        case 0:
                        case 1:
                        case 3:
                            callback.onSuccess(record);
                            break;
                        case 2:
                        case 4:
                            String cachedToken = "";
                            // The token comes from record.source, or from OneKeyLoginManager's
                            // stored token when that is empty; the carrier record travels along as
                            // the fallback result if the cache request fails.
                            if (record != null) cachedToken = record.source;
                            if (TextUtils.isEmpty(cachedToken)) {
                                cachedToken = OneKeyLoginManager.getInstance().readCachedToken();
                            }
                            preVerifyFromCache(callback, operator, cachedToken, record, stage, null);
                            break;
                    }
                }

                @Override
                public void onFailure(AuthException error) {
                    // Statuses -1 to 2 report the carrier error; 3 and 4 try the cache and keep
                    // this error to report if the cache also fails.
                    preVerified = false;
                    // 预取号失败时，部分状态下尝试使用缓存
                    VerifyReporter.getInstance().reportPreVerify(stage, error);
                    int status = OneKeyLoginManager.getInstance().status;
                    switch (status) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                            callback.onFailure(error);
                            break;
                        case 3:
                        case 4:
                            fallbackPreVerify(VerifyManager.this, callback, operator, null, null, stage, error);
                            break;
                    }
                }
            });
        }
    }

    /**
     * 使用缓存预取号
     */
    public final void preVerifyFromCache(final ResultCallback<Record> callback, final CarrierOperator operator
            , String cachedToken, final Record preVerifyRecord, final VerifyStage stage, final AuthException outError) {
        Logger.log.info("[AldaVio] ==>%s", "doPreverifyFromCache");

        VerifyReporter.getInstance().markCacheStart(stage);

        OneKeyLoginManager.getInstance().requestCachedToken(cachedToken, new ResultCallback() {
            @Override
            public void onSuccess(Object body) {
                Record record = (Record) body;
                SdkConfig.getInstance().nearestCache = record;
                callback.onSuccess(record);
                VerifyReporter.getInstance().reportCache(stage, null);
            }

            @Override
            public void onFailure(AuthException e) {
                Logger.log.info("[AldaVio] ==>%s",
                        Logger.newBuilder("preverify from cache failed:  ").append(e.getMessage()).toString());
                // Status 1 reaches this method first via preVerify, so a cache failure moves on to
                // the carrier; that carrier pass does not return to the cache, because for status
                // 1 both its success and failure end at the callback.
                if (OneKeyLoginManager.getInstance().status == 1) {
                    preVerifyFromCarrier(callback, operator, stage);
                    VerifyReporter.getInstance().reportCache(stage, e);
                } else if (OneKeyLoginManager.getInstance().status == 2
                        || OneKeyLoginManager.getInstance().status == 3
                        || OneKeyLoginManager.getInstance().status == 4) {
                    // For statuses 2 to 4 the answer falls back in order: carrier record, then the
                    // carrier error passed by fallbackPreVerify, then this cache error.
                    if (preVerifyRecord != null) {
                        callback.onSuccess(preVerifyRecord);
                    } else {
                        if (outError != null) {
                            callback.onFailure(outError);
                        } else {
                            callback.onFailure(e);
                        }
                        Logger.log.info("[AldaVio] ==>%s", "get preVerify from carrier success,but the code is null");
                    }
                    VerifyReporter.getInstance().reportCache(stage, e);
                }
            }
        });
    }

    /**
     * 进行预取号
     */
    public final void preVerify(CarrierOperator operator, final ResultCallback<Record> callback, VerifyStage stage) {
        // Status 1 tries the cache first; every other status asks the carrier first.
        if (OneKeyLoginManager.getInstance().status == 1) {
            preVerifyFromCache(callback, operator, null, null, stage, null);
        } else {
            preVerifyFromCarrier(callback, operator, stage);
        }
    }

    /**
     * 运营商预取号失败后改用缓存预取号
     */
    public static void fallbackPreVerify(VerifyManager manager, ResultCallback callback, CarrierOperator operator
            , String cachedToken, Record preVerifyRecord, VerifyStage stage, AuthException ex) {
        // Passes no token or carrier record, only the carrier error, so a failed cache request
        // reports ex rather than its own error.
        manager.preVerifyFromCache(callback, operator, null, null, stage, ex);
    }

}
