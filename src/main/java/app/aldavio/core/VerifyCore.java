/*
 * Builds and sends the SDK's server requests: the security init call, a page-view report and log
 * uploads. Each request gathers parameters from the shared VerifyManager, AppContext and device
 * helpers, then posts through HttpManager under ApiUrls.getBase(1). When Logger.checkState returns
 * nonzero, initialize fails at once with a network error, and reportPv and uploadLog send nothing.
 * uploadLog merges the new entry with entries cached by earlier failed uploads and blocks its
 * caller until the upload answers.
 */
package app.aldavio.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import callback.ResultCallback;
import com.veldevia.proxy.ui.LogProvider;
import app.http.AppContext;
import error.AuthException;
import failure.NetworkError;
import h5.ApiUrls;
import logging.Logger;
import app.model.AuthTrace;
import app.network.HttpManager;
import sdk.SdkInfo;
import app.startup.CacheUtil;
import startup.CryptoUtil;
import app.startup.DeviceIdCache;
import app.startup.IdGenerator;
import startup.NetworkInfo;
import app.startup.SimInfo;
import app.storage.CipherUtils;
import app.storage.AuthHelper;
import app.storage.JsonMapParser;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Main entry point for SDK operations.
 */
public class VerifyCore {
    /**
     * Converts between JSON and maps or models; ResponseHandler also uses it, and failed log lists
     * are re-encoded with it.
     */
    public JsonMapParser jsonCodec = new JsonMapParser();
    /**
     * Monitor that uploadLog waits on and its HTTP listener notifies; each VerifyCore has its own.
     */
    public final Object lock = new Object();
    /**
     * Shared by all instances. reportPv sets it as soon as its checks pass, even when the state
     * check then skips sending. PvReportTask clears it on failure. Until then, later reportPv
     * calls do nothing.
     */
    public static boolean pvStarted;

    /**
     * Uploads a log entry together with cached ones when enabled.
     */
    public void uploadLog(AuthTrace trace) {
        // Either gate returns before any work, so the cache is not read and the caller does not
        // block.
        if (!LogSwitch.enabled) {
            return;
        }
        if (Logger.checkState() != 0) {
            return;
        }

        // Assemble the log payload
        VerifyManager manager = VerifyManager.Holder.instance;
        Objects.requireNonNull(manager);
        AuthHelper helper = AuthHelper.create(AppContext.getContext());
        HashMap param = new HashMap(44);
        // One try covers every put: if any reader throws, the remaining puts are skipped and the
        // partly filled map is still uploaded.
        try {
            param.put("type", trace.type);
            param.put("method", trace.step);
            param.put("appkey", AppContext.appKey);
            param.put("plat", "1");
            String locale = Locale.getDefault().toString().replace(
                    "","-");
            param.put("language", locale);
            param.put("model", helper.getModel());
            param.put("deviceName", Build.BRAND);
            param.put("", String.valueOf(Build.VERSION.SDK_INT));
            param.put("duid", manager.getDuid(false));
            param.put("operator", SimInfo.getOperator());
            param.put("sdkver", "3.0.8");
            param.put("pkg", helper.getPackageName());
            param.put("", helper.getSignature());
            param.put("time", trace.startTime);
            param.put("sdkMode", "standard");
            param.put("romVersion", helper.getRomVersion());
            param.put("costTime", trace.duration);
            param.put("stepTime", trace.stageRuntime);
            param.put("removeTelcom", trace.removeTelcom);
            param.put("isCache", trace.isCacheProcess);
            param.put("isError", trace.isError);
            // Result codes and descriptions are added only for error traces.
            if (trace.isError) {
                param.put("resCode", trace.code);
                param.put("resDesc", trace.msg);
                param.put("innerCode", trace.innercode);
                param.put("innerDesc", trace.innermsg);
            }

            // Each identifier is added only when its key is absent from SdkConfig's excluded list.
            // getExcludedKeys creates that list empty when unset, so by default every one of these
            // is sent.
            if (!SdkConfig.getInstance().getExcludedKeys().contains("oaid")) {
                String oaid = DeviceIdCache.getInstance().getOaid();
                // A null or empty oaid is sent as an empty string rather than left out.
                param.put("oaid", TextUtils.isEmpty(oaid) ? "" : oaid);
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("imei")) {
                param.put("imei", helper.getImei());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("imsi")) {
                param.put("imsi", IdGenerator.getImsi());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("iccid")) {
                param.put("iccid", IdGenerator.getIccid());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("")) {
                param.put("", SimInfo.getSimSlot());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("deviceId")){
                param.put("deviceId", helper.getDeviceId());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("net")){
                param.put("net", NetworkInfo.getInstance().getNetType());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("")){
                param.put("", NetworkInfo.getInstance().getKey());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("wifidbm")){
                NetworkInfo networkInfo = NetworkInfo.getInstance();
                String wifiDbm;
                // When canReadWifi is false the value is "0" and is stored on networkInfo. If the
                // check or the read throws, "-1" is sent but not stored.
                try {
                    // Signal strength is only read when the check passes
                    if (SimInfo.canReadWifi(AppContext.getContext())) {
                        wifiDbm = networkInfo.readWifiDbm();
                    } else {
                        wifiDbm = "0";
                    }
                    networkInfo.wifiDbm = wifiDbm;
                } catch (Exception ex) {
                    Logger printer = Logger.logger;
                    printer.log(5, 0, printer.stackTraceOf(ex));
                    wifiDbm = "-1";
                }
                param.put("wifidbm", wifiDbm);
            }
        } catch (Throwable ex) {
            Logger.logger.warnWithThrowable(ex, "[AldaVio][%s][%s] ==>%s", "ParamBuilder", "buildLogParams", ex.getMessage());
        }

        // Read and decrypt cached log entries
        String raw = CacheUtil.instance.get("cache_log");
        if (TextUtils.isEmpty(raw)) {
            raw = "";
        }
        Object entry = null;
        if (!TextUtils.isEmpty(raw)) {
            String body = raw;
            byte[] keyBytes;
            try {
                keyBytes = "ANDROIDSECVERIFY".getBytes();
            } catch (Throwable ex) {
                Logger.logger.warnWithThrowable(ex, "[AldaVio][%s][%s] ==>%s", "ParamBuilder", "decryptForLog", ex.getMessage());
                keyBytes = null;
            }
            if (keyBytes != null) {
                String decrypted = "";
                try {
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes are a run of blocks, each
                    // preceded by an int giving its size, and each block is decrypted with the key
                    // bytes above.
                    byte[] wrapped = Base64.decode(raw, 2);
                    ByteArrayInputStream stream = new ByteArrayInputStream(wrapped);
                    DataInputStream reader = new DataInputStream(stream);
                    while (reader.available() > 0) {
                        int size = reader.readInt();
                        byte[] item = new byte[size];
                        reader.readFully(item, 0, size);
                        // Each block overwrites decrypted: blocks of 40 and 60 bytes leave only
                        // the text of the 60-byte block.
                        decrypted = new String(CipherUtils.decrypt(keyBytes, item));
                    }
                } catch (Throwable ex) {
                    // Keep whatever was decoded before the failure
                }
                // If the first block already fails, body becomes empty rather than keeping the raw
                // text.
                body = decrypted;
            }

            JsonMapParser mapParser = manager.jsonParser;
            HashMap jsonMap = mapParser.parse(body);
            // A body that starts with [ and ends with ] is read from the parsed map's "fakelist"
            // entry; any other body is converted as the whole map.
            boolean listJson = body.startsWith("[") && body.endsWith("]");
            Object source = listJson ? jsonMap.get("fakelist") : jsonMap;

            try {
                // ArrayList's generic superclass is AbstractList<E>, so the type arguments passed
                // on are the type variable E, not a concrete element type.
                Type genericInfo = ArrayList.class.getGenericSuperclass();
                Type[] genericTypes = (genericInfo instanceof ParameterizedType)
                        ? ((ParameterizedType)genericInfo).getActualTypeArguments()
                        : null;
                Object converted = mapParser.convert(source, ArrayList.class, genericTypes);
                entry = converted;
            } catch (Throwable ex) {
                // A failed conversion is only logged; entry stays null and a fresh list is started
                // below.
                Logger printer = LogProvider.getLogger();
                printer.log(5, 0, printer.stackTraceOf(ex));
            }
        }

        Object payload = entry;
        // Example: two cached entries give a list of three with the new map last; no cache, or a
        // failed decode, gives a list holding only the new map.
        if (payload == null) {
            payload = new ArrayList();
        }
        ((List)payload).add(param);

        // Send the report
        HashMap body = new HashMap(2);
        body.put("list", payload);
        String requestUrl = ApiUrls.getBase(1) + "api/log";
        // Set with the notify, so an answer that comes before the wait below is not lost.
        final boolean[] answered = {false};
        HttpManager.getInstance(false).post(body, requestUrl, true, new HttpManager.Listener() {
            public void onSuccess(Object data) {
                HashMap response = (HashMap)data;
                Logger.logger.debug("[AldaVio][%s][%s] ==>%s", "VerifyCore", "log", "log success");
                // Success empties the cache, whose decoded entries were merged into this upload.
                CacheUtil.save(null);
                synchronized(VerifyCore.this.lock) {
                    answered[0] = true;
                    VerifyCore.this.lock.notifyAll();
                }
            }

            public void onFailure(AuthException error) {
                Logger.logger.debugWithThrowable(error, "[AldaVio][%s][%s] ==>%s", "VerifyCore", "log", Logger.prefix("log failed: ").append(SimInfo.errorDescription(error)).toString());
                try {
                    // The whole list, old entries plus the new one, is encoded and saved for the
                    // next upload. If this throws, the cache is emptied instead and those entries
                    // are lost.
                    String payloadJson = VerifyCore.this.jsonCodec.toJson(body.get("list"));
                    if (!TextUtils.isEmpty(payloadJson)) {
                        String wrapped = CryptoUtil.encode(payloadJson);
                        CacheUtil.save(wrapped);
                    }
                } catch (Throwable ex) {
                    CacheUtil.save(null);
                    Logger.logger.debugWithThrowable(ex, "[AldaVio][%s][%s] ==>%s", "VerifyCore", "log", "get log list fail ");
                } finally {
                    // Set in finally so the waiting caller wakes even when re-caching throws.
                    synchronized(VerifyCore.this.lock) {
                        answered[0] = true;
                        VerifyCore.this.lock.notifyAll();
                    }
                }
            }
        });

        Object syncLock = lock;
        synchronized(syncLock) {
            try {
                // Looping on the flag covers spurious wakeups and an answer that came before wait;
                // there is no time limit on the wait.
                while (!answered[0]) {
                    lock.wait();
                }
            } catch (InterruptedException ex) {
                // An interrupt ends the wait early; the method then returns without knowing the
                // upload's outcome.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the PV report unless one was already started.
     */
    public void reportPv() {
        // Start only once and only when an app id is set
        if (!pvStarted && !TextUtils
                .isEmpty(VerifyManager.Holder.instance.appId)) {
            pvStarted = true;
            if (Logger.checkState() == 0) {
                (new Thread(new PvReportTask(this))).start();
            }
        }
    }

    /**
     * Initializes SDK security flow and passes the response map to the callback.
     */
    public void initialize(ResultCallback<HashMap> callback) {
        // Check state before running
        if (Logger.checkState() == 0) {
            // Parameters are built under initLock; if a reader throws, it is logged and the
            // request goes out with what was put before it.
            VerifyManager manager = VerifyManager.Holder.instance;
            Objects.requireNonNull(manager);
            HashMap<String, Object> param = new HashMap<>(16);
            try {
                manager.initLock.lock();
                param.put("appkey", AppContext.appKey);
                param.put("appVersion", manager.appInfo.getAppVersion());
                param.put("plat", "1");
                param.put("sdkVersion", SdkInfo.sdkVersion);
                param.put("appPackage", manager.appInfo.getPackageName());
                // Unlike the page-view report, init sends fixed values for old and duid instead of
                // the device id.
                param.put("old", false);
                param.put("duid", 0);
                param.put("", manager.appInfo.getSignature());
            } catch (Throwable ex) {
                Logger.logger.warnWithThrowable(ex, "[AldaVio][%s][%s] ==>%s", "ParamBuilder", "buildInitParams", ex.getMessage());
            } finally {
                manager.initLock.unlock();
            }

            // Select base address and push request in background
            int state = 1;
            String full = ApiUrls.getBase(state);
            String url = full + "api/initSec";
            HttpManager.getInstance(false).post(param, url, false, new HttpManager.Listener() {
                public void onSuccess(Object data) {
                    HashMap response = (HashMap)data;
                    Logger.logger.debug("[AldaVio] ==>%s", "INIT SUCCESS");
                    callback.onSuccess(response);
                    // reportPv follows both outcomes, so even a failed init triggers the first
                    // page-view report.
                    VerifyCore.this.reportPv();
                }

                public void onFailure(AuthException error) {
                    Logger.logger.debugWithThrowable(error, "[AldaVio][%s][%s] ==>%s", "VerifyCore", "init", Logger.prefix("Init failed: ").append(SimInfo.errorDescription(error)).toString());
                    callback.onFailure(error);
                    VerifyCore.this.reportPv();
                }
            });
            manager.getDuid(false);
        } else {
            // With a nonzero state no request is built, and the callback fails synchronously on
            // the calling thread.
            callback.onFailure(new AuthException(new NetworkError()));
        }
    }
}
