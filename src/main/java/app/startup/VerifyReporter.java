/*
 * Measures how long each step of a three-stage phone-number verification flow takes (init,
 * pre-verify and verify) and builds error records from exceptions. Three shared AuthTrace objects,
 * one per stage, hold this data. A mark method stamps a record's type and start time, and the
 * matching report method later stamps end time and duration, fills in error codes and messages,
 * logs the elapsed time and hands a snapshot to ResultCollector.collect. The auth-stage record is
 * reused for several phases in turn: auth page, pre-verify, verify and cache. Each mark call
 * overwrites the previous phase's start time, so every phase needs its report before the next
 * mark. A separate currentRecord can be given an operator-specific error code by applyCarrierError
 * and posted to the VerifyCore2 handler by reportCurrent.
 */
package app.startup;

import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import app.http.AppContext;
import app.model.AuthTrace;
import app.aldavio.core.SdkConfig;
import app.aldavio.core.VerifyCore2;
import error.AuthException;
import logging.Logger;
import verify.ResultCollector;
import verify.VerifyStage;

/**
 * Records the timing and error results of the verify stages and reports them
 */
public class VerifyReporter {

    /**
     * Lazily created by getInstance; the field is public, so anything holding the class can also
     * replace it.
     */
    public static VerifyReporter instance;

    /**
     * Record the initialization process
     */

    public AuthTrace initRecord = new AuthTrace();

    /**
     * Pre-verify stage record. Every mark method for the PREVERIFY stage overwrites its startTime,
     * and every report method reads it back to compute the duration.
     */
    public AuthTrace preVerifyRecord = new AuthTrace();

    /**
     * Record each stage of the pull-up process
     */

    public AuthTrace authRecord = new AuthTrace();
    /**
     * The current process record
     */
    public AuthTrace currentRecord;

    /**
     * @param e Exception information
     */
    public void reportInit(VerifyStage stage, AuthException e) {
        // Selects which stage's record gets the init timing; all three stages tag their record
        // with type "init" here. A stage whose record is null falls through to the next case, and
        // the VERIFY case returns when authRecord is also null.
        switch (stage) {
            case INIT:
                if (initRecord != null) {
                    initRecord.type = "init";
                    long startTime = initRecord.startTime;
                    long endTime = System.currentTimeMillis();
                    // Wall-clock difference from the start stamped by markStart. For example,
                    // startTime 1000 and now 1350 give duration 350, stageRuntime 350 and endTime
                    // 1350.
                    long diff = endTime - startTime;
                    initRecord.duration = diff;
                    initRecord.endTime = endTime;
                    initRecord.stageRuntime = diff;
                    // Only the INIT case resets this flag; the pre-verify and auth records keep
                    // whatever reportCache last set.
                    initRecord.isCacheProcess = false;
                    // Logs the elapsed milliseconds for the init call.
                    Logger.instance.info("[AldaVio] ==>%s", "初始化接口耗时：" + diff);
                    if (e == null) {
                        initRecord.isError = false;
                    } else {
                        initRecord.isError = true;
                        // Network availability is checked before the exception is read, so with no
                        // network the record gets the fixed 6119102 code and the network_unexist
                        // string whatever the exception says.
                        if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                            initRecord.code = 6119102;
                            initRecord.innercode = 6119102;
                            initRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                            initRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                        } else {
                            // The inner message prefers the cause's message. TextUtils.isEmpty
                            // treats null as empty, so a missing cause, or a cause with a null or
                            // "" message, falls back to the exception's own message.
                            Throwable throwable = e.getCause();
                            String errMsg = e.getMessage();
                            String innerMsg = "";
                            if (throwable != null) {
                                innerMsg = throwable.getMessage();
                            }
                            if (TextUtils.isEmpty(innerMsg)) {
                                innerMsg = errMsg;
                            }
                            // Codes at or above 6119000 pass through unchanged into both fields.
                            // Lower codes are kept only in innercode and the public code becomes
                            // 6119101. For example, e.code 500 gives innercode 500 and code
                            // 6119101, while 6119150 gives 6119150 in both.
                            if (e.code >= 6119000) {
                                initRecord.innercode = e.code;
                                initRecord.code = e.code;
                            } else {
                                initRecord.innercode = e.code;
                                initRecord.code = 6119101;
                            }

                            initRecord.innermsg = innerMsg;
                            initRecord.msg = errMsg;
                        }
                    }
                    // Unlike the other stages, the init record itself is passed to the collector,
                    // not a clone, so later changes to initRecord reach the same object.
                    ResultCollector.collect(initRecord);
                    break;
                }
                // a missing record falls through to the next stage

            case PREVERIFY: {
                if (preVerifyRecord != null) {
                    // Stamped as "init" even though this is the pre-verify record, because it
                    // times the init step inside the pre-verify flow.
                    preVerifyRecord.type = "init";
                    long startTime = preVerifyRecord.startTime;
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    preVerifyRecord.duration = diff;
                    preVerifyRecord.stageRuntime = diff;
                    preVerifyRecord.endTime = endTime;
                    Logger.instance.info("[AldaVio] ==>%s", "预取号步骤初始化接口耗时：" + diff);
                    if (e == null) {
                        preVerifyRecord.isError = false;
                    } else {
                        preVerifyRecord.isError = true;
                        if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                            preVerifyRecord.code = 6119102;
                            preVerifyRecord.innercode = 6119102;
                            preVerifyRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                            preVerifyRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                        } else {
                            Throwable throwable = e.getCause();
                            String errMsg = e.getMessage();
                            String innerMsg = "";
                            if (throwable != null) {
                                innerMsg = throwable.getMessage();
                            }
                            if (TextUtils.isEmpty(innerMsg)) {
                                innerMsg = errMsg;
                            }
                            if (e.code >= 6119000) {
                                preVerifyRecord.innercode = e.code;
                                preVerifyRecord.code = e.code;
                            } else {
                                preVerifyRecord.innercode = e.code;
                                preVerifyRecord.code = 6119101;
                            }

                            preVerifyRecord.innermsg = innerMsg;
                            preVerifyRecord.msg = errMsg;
                        }

                    }
                    try {
                        // A clone is collected so that the next mark call, which rewrites type and
                        // startTime on this shared record, acts on a different object than the one
                        // handed over. If cloning throws, the catch is empty and nothing is
                        // collected.
                        ResultCollector.collect((AuthTrace) preVerifyRecord.clone());
                    } catch (CloneNotSupportedException ex) {

                    }
                    break;
                }
            }
            // a missing record falls through to the next stage

            case VERIFY: {
                // A missing auth record ends the method, so nothing is logged or collected for
                // this stage.
                if (authRecord == null) {
                    return;
                }
                // The auth record is marked "init" here, and the earlier type, such as
                // "authpageopen", is overwritten.
                authRecord.type = "init";
                long startTime = authRecord.startTime;
                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                authRecord.duration = diff;
                authRecord.stageRuntime = diff;
                authRecord.endTime = endTime;
                Logger.instance.info("[AldaVio] ==>%s", "取号步骤初始化接口耗时：" + diff);
                if (e == null) {
                    authRecord.isError = false;
                } else {
                    authRecord.isError = true;
                    if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                        authRecord.code = 6119102;
                        authRecord.innercode = 6119102;
                        authRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                        authRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                    } else {
                        Throwable throwable = e.getCause();
                        String errMsg = e.getMessage();
                        String innerMsg = "";
                        if (throwable != null) {
                            innerMsg = throwable.getMessage();
                        }
                        if (TextUtils.isEmpty(innerMsg)) {
                            innerMsg = errMsg;
                        }
                        if (e.code >= 6119000) {
                            authRecord.innercode = e.code;
                            authRecord.code = e.code;
                        } else {
                            authRecord.innercode = e.code;
                            authRecord.code = 6119101;
                        }

                        authRecord.innermsg = innerMsg;
                        authRecord.msg = errMsg;
                    }
                }
                try {
                    // As in the pre-verify case, a failed clone silently skips collection for this
                    // report.
                    ResultCollector.collect((AuthTrace) authRecord.clone());
                } catch (CloneNotSupportedException ex) {

                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Starts the auth-page phase on the shared auth record. reportAuthPage measures from this
     * startTime, so a later mark on authRecord before that report would change its duration.
     */
    public void markAuthPageOpen() {
        if (authRecord != null) {
            authRecord.type = "authpageopen";
            authRecord.startTime = System.currentTimeMillis();
        }
    }

    /**
     * mark start
     */
    public void markStart(VerifyStage stage) {
        // Stamps type "init" and the current wall-clock time as the base for reportInit. Unlike
        // the other mark methods, this one does not check for null records.
        switch (stage) {
            case INIT:
                initRecord.type = "init";
                initRecord.startTime = System.currentTimeMillis();
                break;
            case PREVERIFY: {
                preVerifyRecord.type = "init";
                preVerifyRecord.startTime = System.currentTimeMillis();
            }
            break;
            case VERIFY: {
                authRecord.type = "init";
                authRecord.startTime = System.currentTimeMillis();
            }
            default:
                break;
        }
    }

    /**
     * @param e Exception information
     */
    public void reportPreVerify(VerifyStage stage, AuthException e) {
        // Reports the operator pre-verify call for the pre-verify or verify flow. INIT is ignored.
        // The timing and error mapping match reportInit, but the type is "preverify".
        switch (stage) {
            case INIT:
                break;
            case PREVERIFY: {
                if (preVerifyRecord != null) {
                    preVerifyRecord.type = "preverify";
                    long startTime = preVerifyRecord.startTime;
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    preVerifyRecord.duration = diff;
                    preVerifyRecord.stageRuntime = diff;
                    preVerifyRecord.endTime = endTime;

                    Logger.instance.info("[AldaVio] ==>%s", "预取号步骤运营商預取号接口耗时：" + diff);
                    // Same error rules as reportInit: a missing network gives 6119102, codes at or
                    // above 6119000 are kept, and lower codes become 6119101 with the raw value in
                    // innercode.
                    if (e == null) {
                        preVerifyRecord.isError = false;
                    } else {
                        preVerifyRecord.isError = true;
                        if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                            preVerifyRecord.code = 6119102;
                            preVerifyRecord.innercode = 6119102;
                            preVerifyRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                            preVerifyRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                        } else {
                            Throwable throwable = e.getCause();
                            String errMsg = e.getMessage();
                            String innerMsg = "";
                            if (throwable != null) {
                                innerMsg = throwable.getMessage();
                            }
                            if (TextUtils.isEmpty(innerMsg)) {
                                innerMsg = errMsg;
                            }
                            if (e.code >= 6119000) {
                                preVerifyRecord.innercode = e.code;
                                preVerifyRecord.code = e.code;
                            } else {
                                preVerifyRecord.innercode = e.code;
                                preVerifyRecord.code = 6119101;
                            }
                            preVerifyRecord.innermsg = innerMsg;
                            preVerifyRecord.msg = errMsg;
                        }
                    }
                }
                // This clone runs even when preVerifyRecord is null, outside the null check above.
                try {
                    ResultCollector.collect((AuthTrace) preVerifyRecord.clone());
                } catch (CloneNotSupportedException ex) {

                }

            }
            break;

            // Times the pre-verify call made inside the verify flow, on the shared auth record,
            // from the start set by markPreVerifyStart(VERIFY).
            case VERIFY: {
                if (authRecord != null) {
                    authRecord.type = "preverify";
                    long startTime = authRecord.startTime;
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    authRecord.duration = diff;
                    authRecord.stageRuntime = diff;
                    authRecord.endTime = endTime;

                    Logger.instance.info("[AldaVio] ==>%s", "取号步骤运营商預取号接口耗时：" + diff);
                    if (e == null) {
                        authRecord.isError = false;
                    } else {
                        authRecord.isError = true;
                        if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                            authRecord.code = 6119102;
                            authRecord.innercode = 6119102;
                            authRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                            authRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                        } else {
                            Throwable throwable = e.getCause();
                            String errMsg = e.getMessage();
                            String innerMsg = "";
                            if (throwable != null) {
                                innerMsg = throwable.getMessage();
                            }
                            if (TextUtils.isEmpty(innerMsg)) {
                                innerMsg = errMsg;
                            }
                            if (e.code >= 6119000) {
                                authRecord.innercode = e.code;
                                authRecord.code = e.code;
                            } else {
                                authRecord.innercode = e.code;
                                authRecord.code = 6119101;
                            }
                            authRecord.innermsg = innerMsg;
                            authRecord.msg = errMsg;
                        }
                    }
                }

                // Snapshot of the auth record for the collector; a clone failure drops it without
                // notice.
                try {
                    ResultCollector.collect((AuthTrace) authRecord.clone());
                } catch (CloneNotSupportedException ex) {

                }

            }
            break;
            default:
                break;
        }
    }

    /**
     * Mark the start of the verify call
     */
    public void markVerifyStart() {
        // Begins the verify phase on the shared auth record, overwriting any pre-verify or
        // auth-page start time still stored there.
        if (authRecord != null) {
            authRecord.type = "verify";
            authRecord.startTime = System.currentTimeMillis();
        }
    }

    /**
     * @param e Exception information
     */
    public void reportVerify(AuthException e) {
        // Finishes the verify phase. It differs from the other report methods in its network code,
        // its inner message and its mapping of low codes.
        if (authRecord != null) {
            long startTime = authRecord.startTime;
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            authRecord.type = "verify";
            authRecord.duration = diff;
            authRecord.stageRuntime = diff;
            authRecord.endTime = endTime;

            Logger.instance.info("[AldaVio] ==>%s", "取号步骤运营商取號接口耗时：" + diff);
            if (e == null) {
                authRecord.isError = false;
            } else {
                authRecord.isError = true;
                // With no network the code is 6119142, not the 6119102 used by the init and
                // pre-verify reports.
                if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                    authRecord.code = 6119142;
                    authRecord.innercode = 6119142;
                    authRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                    authRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                } else {
                    // Only the exception's own message is used here; the cause is not consulted,
                    // unlike in the other report methods.
                    String errMsg = e.getMessage();
                    // Codes at or above 6119000 are copied unchanged with their message into both
                    // the public and inner fields.
                    if (e.code >= 6119000) {
                        authRecord.innercode = e.code;
                        authRecord.innermsg = errMsg;
                        authRecord.code = e.code;
                        authRecord.msg = errMsg;
                    } else {
                        // Lower codes get an operator-specific public code: 6119147, 6119148 or
                        // 6119149 for the three operator strings. Any other operator value leaves
                        // code and msg as they were before this call.
                        if ("CMCC".equals(SdkConfig.getInstance().operator)) {
                            authRecord.code = 6119147;
                            authRecord.msg = ResourceUtil.getString("cmcc_pull_up_page_err", "cmcc pull up err");
                        } else if ("CUCC".equals(SdkConfig.getInstance().operator)) {
                            authRecord.code = 6119148;
                            authRecord.msg = ResourceUtil.getString("cucc_pull_up_page_err", "cucc pull up err");
                        } else if ("CTCC".equals(SdkConfig.getInstance().operator)) {
                            authRecord.code = 6119149;
                            authRecord.msg = ResourceUtil.getString("ctcc_pull_up_page_err", "ctcc pull up err");
                        }
                        // The raw exception code and message are always kept in the inner fields,
                        // so the original value survives the remapping above.
                        authRecord.innercode = e.code;
                        authRecord.innermsg = errMsg;
                    }
                }
            }

            // Collected only when authRecord was non-null; a null record skips the whole report.
            try {
                ResultCollector.collect((AuthTrace) authRecord.clone());
            } catch (CloneNotSupportedException ex) {

            }


        }
    }

    /**
     * Double-checked lazy creation: the unsynchronized check skips the lock once an instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static VerifyReporter getInstance() {
        if (instance == null) {
            synchronized (VerifyReporter.class) {
                if (instance == null) {
                    instance = new VerifyReporter();
                }
            }
        }
        return instance;
    }


    /**
     * Sets the start of the operator pre-verify call for the stage's record; INIT has no
     * pre-verify call and is ignored. Null records are skipped.
     */
    public void markPreVerifyStart(VerifyStage stage) {
        switch (stage) {
            case INIT:
                break;
            case PREVERIFY: {
                if (preVerifyRecord != null) {
                    preVerifyRecord.type = "preverify";
                    preVerifyRecord.startTime = System.currentTimeMillis();
                }
            }
            break;

            case VERIFY: {
                if (authRecord != null) {
                    authRecord.type = "preverify";
                    authRecord.startTime = System.currentTimeMillis();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Posts the current record with its elapsed time to the VerifyCore2 handler. It does nothing
     * while currentRecord is null, and that field is never assigned in this class.
     */
    public void reportCurrent() {
        // Assemble data
        if (currentRecord != null) {
            // Uses the uptime clock, so startUptime must come from SystemClock.uptimeMillis and
            // not from currentTimeMillis. The clock is read twice, so stageRuntime and duration
            // may differ by a millisecond.
            currentRecord.stageRuntime = SystemClock.uptimeMillis() - startUptime;
            currentRecord.duration = SystemClock.uptimeMillis() - startUptime;

            // Creates the VerifyCore2 singleton when it doesn't exist yet, so the handler below
            // can be reached before that class has been set up elsewhere.
            if (VerifyCore2.instance == null) {
                VerifyCore2.instance = new VerifyCore2();
            }
            VerifyCore2 collector = VerifyCore2.instance;
            AuthTrace record = currentRecord;
            // Building and sending the message is done while holding the collector's monitor.
            synchronized (collector) {
                Message message = new Message();
                message.obj = record;
                // The record travels as message.obj, and what is 3; the handler decides what that
                // value means.
                message.what = 3;
                collector.handler.sendMessage(message);
            }
        }
    }

    /**
     * Sets the start point for reportCache on the record of the given stage.
     */
    public void markCacheStart(VerifyStage stage) {
        // Marks the start of a cache lookup for the pre-verify or verify record, which reportCache
        // then measures. The INIT stage has no cache phase and is ignored.
        switch (stage) {
            case PREVERIFY:
                if (preVerifyRecord != null) {
                    preVerifyRecord.type = "cache";
                    preVerifyRecord.startTime = System.currentTimeMillis();
                }
                break;
            case VERIFY:
                if (authRecord != null) {
                    authRecord.type = "cache";
                    authRecord.startTime = System.currentTimeMillis();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Base time for reportCurrent on the SystemClock.uptimeMillis scale. It is public and not set
     * anywhere in this class.
     */
    public long startUptime;

    /**
     * Rewrites currentRecord's public code and msg from the configured operator and the record's
     * step. innercode and innermsg are left alone. It returns this so a call to reportCurrent can
     * be chained.
     */
    public synchronized VerifyReporter applyCarrierError() {
        if (currentRecord == null) {
            return this;
        }
        // Codes for one step differ by one across the three operators: preVerify gives 6119127,
        // 6119128 or 6119129; authPageOpend gives 6119147 to 6119149; verify gives 6119167 to
        // 6119169. An unknown operator or step leaves the record unchanged.
        String opt = SdkConfig.getInstance().operator;
        if ("CMCC".equals(opt)) {
            if (TextUtils.equals(currentRecord.step, "preVerify")) {
                currentRecord.code = 6119127; // cmcc pre verify error
                currentRecord.msg = ResourceUtil.getString("cmcc_pre_err", "cmcc pre err");
            } else if (TextUtils.equals(currentRecord.step, "authPageOpend")) {
                currentRecord.code = 6119147; // cmcc pull up error
                currentRecord.msg = ResourceUtil.getString("cmcc_pull_up_page_err", "cmcc pull up err");
            } else if (TextUtils.equals(currentRecord.step, "verify")) {
                currentRecord.code = 6119167; // cmcc token error
                currentRecord.msg = ResourceUtil.getString("cmcc_get_token_err", "cmcc get token err");
            }
        } else if ("CUCC".equals(opt)) {
            if (TextUtils.equals(currentRecord.step, "preVerify")) {
                currentRecord.code = 6119128; // cucc pre verify error
                currentRecord.msg = ResourceUtil.getString("cucc_pre_err", "cucc pre err");
            } else if (TextUtils.equals(currentRecord.step, "authPageOpend")) {
                currentRecord.code = 6119148; // cucc pull up error
                currentRecord.msg = ResourceUtil.getString("cucc_pull_up_page_err", "cucc pull up err");
            } else if (TextUtils.equals(currentRecord.step, "verify")) {
                currentRecord.code = 6119168; // cucc token error
                currentRecord.msg = ResourceUtil.getString("cucc_get_token_err", "cucc get token err");
            }
        } else if ("CTCC".equals(opt)) {
            if (TextUtils.equals(currentRecord.step, "preVerify")) {
                currentRecord.code = 6119129; // ctcc pre verify error
                currentRecord.msg = ResourceUtil.getString("ctcc_pre_err", "ctcc pre err");
            } else if (TextUtils.equals(currentRecord.step, "authPageOpend")) {
                currentRecord.code = 6119149; // ctcc pull up error
                currentRecord.msg = ResourceUtil.getString("ctcc_pull_up_page_err", "ctcc pull up err");
            } else if (TextUtils.equals(currentRecord.step, "verify")) {
                currentRecord.code = 6119169; // ctcc token error
                currentRecord.msg = ResourceUtil.getString("ctcc_get_token_err", "ctcc get token err");
            }
        }

        return this;
    }

    /**
     * Ends a cache-lookup phase started by markCacheStart. It flags the record as a cache process
     * and applies its own network codes: 6119122 for pre-verify and 6119142 for verify.
     */
    public void reportCache(VerifyStage stage, AuthException e) {
        switch (stage) {
            case INIT:
                break;
            // preverify
            case PREVERIFY: {
                if (preVerifyRecord != null) {
                    preVerifyRecord.type = "cache";
                    long startTime = preVerifyRecord.startTime;
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    preVerifyRecord.duration = diff;
                    preVerifyRecord.stageRuntime = diff;
                    preVerifyRecord.endTime = endTime;
                    // Set before the error branch, so both successful and failed cache reports are
                    // flagged as cache processes.
                    preVerifyRecord.isCacheProcess = true;
                    Logger.instance.info("[AldaVio] ==>%s", "预取号步骤缓存接口耗时：" + diff);
                    if (e != null) {
                        preVerifyRecord.isError = true;
                        // This missing-network code differs from both the non-cache pre-verify
                        // value (6119102) and the verify-stage cache value (6119142).
                        if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                            preVerifyRecord.code = 6119122;
                            preVerifyRecord.innercode = 6119122;
                            preVerifyRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                            preVerifyRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                        } else {
                            Throwable throwable = e.getCause();
                            String errMsg = e.getMessage();
                            String innerMsg = "";
                            if (throwable != null) {
                                innerMsg = throwable.getMessage();
                            }
                            if (TextUtils.isEmpty(innerMsg)) {
                                innerMsg = errMsg;
                            }
                            // Same threshold as elsewhere: codes at or above 6119000 are kept, and
                            // lower codes are published as 6119101 with the raw value kept in
                            // innercode.
                            if (e.code >= 6119000) {
                                preVerifyRecord.innercode = e.code;
                                preVerifyRecord.code = e.code;
                            } else {
                                preVerifyRecord.innercode = e.code;
                                preVerifyRecord.code = 6119101;
                            }
                            preVerifyRecord.innermsg = innerMsg;
                            preVerifyRecord.msg = errMsg;
                        }

                    } else {
                        preVerifyRecord.isError = false;
                    }

                } else {
                    // A null record returns before the clone, so nothing is collected for that
                    // stage.
                    return;
                }
                try {
                    ResultCollector.collect((AuthTrace) preVerifyRecord.clone());
                } catch (CloneNotSupportedException ex) {

                }

            }
            break;
            // Auth
            case VERIFY: {
                if (authRecord != null) {
                    authRecord.type = "cache";
                    long startTime = authRecord.startTime;
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    authRecord.duration = diff;
                    authRecord.stageRuntime = diff;
                    authRecord.endTime = endTime;
                    // Marks the auth record as a cache process; later non-cache reports do not
                    // reset this flag, only reportInit's INIT case does.
                    authRecord.isCacheProcess = true;
                    Logger.instance.info("[AldaVio] ==>%s", "取号步骤缓存接口耗时：" + diff);
                    if (e == null) {
                        authRecord.isError = false;
                    } else {
                        authRecord.isError = true;
                        // Network loss during an auth cache lookup uses 6119142, the same value
                        // reportVerify uses.
                        if (!ResourceUtil.isNetworkAvailable(AppContext.getContext())) {
                            authRecord.code = 6119142;
                            authRecord.innercode = 6119142;
                            authRecord.msg = ResourceUtil.getString("network_unexist", "network unexist");
                            authRecord.innermsg = ResourceUtil.getString("network_unexist", "network unexist");
                        } else {
                            Throwable throwable = e.getCause();
                            String errMsg = e.getMessage();
                            String innerMsg = "";
                            if (throwable != null) {
                                innerMsg = throwable.getMessage();
                            }
                            if (TextUtils.isEmpty(innerMsg)) {
                                innerMsg = errMsg;
                            }
                            if (e.code >= 6119000) {
                                authRecord.innercode = e.code;
                                authRecord.code = e.code;
                            } else {
                                authRecord.innercode = e.code;
                                authRecord.code = 6119101;
                            }
                            authRecord.innermsg = innerMsg;
                            authRecord.msg = errMsg;
                        }

                    }
                } else {
                    // A missing auth record skips logging and collection.
                    return;
                }
                try {
                    ResultCollector.collect((AuthTrace) authRecord.clone());
                } catch (CloneNotSupportedException ex) {

                }

            }
            break;
            default:
                break;
        }

    }

    /**
     * Finishes the auth-page phase timed from markAuthPageOpen. The exception argument is not
     * read, so this report is always recorded as a success.
     */
    public void reportAuthPage(AuthException e) {
        if (authRecord != null) {
            authRecord.type = "authpageopen";
            long startTime = authRecord.startTime;
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            authRecord.duration = diff;
            authRecord.stageRuntime = diff;
            authRecord.endTime = endTime;
            Logger.instance.info("[AldaVio] ==>%s", "授权页耗时：" + diff);
            // Only isError is reset; code, msg and their inner fields keep the values left by the
            // previous report on this shared record and are collected along with it.
            authRecord.isError = false;
            // The collector receives a clone; a clone failure drops the report silently.
            try {
                ResultCollector.collect((AuthTrace) authRecord.clone());
            } catch (CloneNotSupportedException ex) {

            }

        }
    }


}
