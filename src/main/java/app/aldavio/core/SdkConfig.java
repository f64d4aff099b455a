package app.aldavio.core;

import app.model.PopupConfig;
import app.model.Record;
import app.model.ViewOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores SDK configuration values.
 */
public class SdkConfig {
    public static SdkConfig instance;
    public String appKey;
    public AtomicInteger sequence = new AtomicInteger(1);
    public int sampleRate;
    public boolean debugMode = false;
    public boolean logEnabled = false;
    public int timeout;
    public int retryInterval;
    public int retryCount;
    public int maxLogSize;
    public int maxCacheCount;
    public int cacheTtl;
    public int sampleCount;
    public List<String> excludedKeys;
    public ViewOptions viewOptions;
    public PopupConfig popupConfig;
    public Record record;
    public volatile boolean enabled = true;

    /**
     * 1 when a verify may start, 0 while one runs. The flow's classes name this one counter
     * verifyLock, verifyState, loginState or state; all are the same object.
     */
    public final AtomicInteger verifyLock = new AtomicInteger(1);
    public final AtomicInteger verifyState = verifyLock;
    public final AtomicInteger loginState = verifyLock;
    public final AtomicInteger state = verifyLock;

    /**
     * Auth page state: finished once a page has closed (true before any page), shown while one is
     * up.
     */
    public volatile boolean authPageFinished = true;
    public volatile boolean pageShown = false;

    /**
     * The server token of this device and the device identity it was issued for.
     */
    public volatile String cachedValue;
    public volatile String cacheKey;

    /**
     * Server config: carrier closes (1 closed), whole-SDK close, the alternative unicom operator,
     * timeouts and the report types not to upload.
     */
    public int cmccClose;
    public int cuccClose;
    public int ctccClose;
    public int isClose;
    public int oppoNet;
    public boolean useWocucc;
    public List notUpload;
    public int preTimeOut = 4000;
    public int verifyTimeOut = 4000;
    /**
     * Overrides of the stage timeouts; 0 or less means not set.
     */
    public int defaultTimeout;
    public int loginTimeout;
    public int timeoutOverride;

    /**
     * Operator the config chose: carrier for building operators, operator for requests and
     * tokens, defaultOperator for the SDK's own page.
     */
    public volatile String carrier;
    public volatile String operator;
    public volatile String defaultOperator;

    /**
     * Latest pre-verify record (carrier or cache), the cache server's record, and the record a
     * unicom pre-verify left.
     */
    public volatile Record nearestCache;
    public volatile Record cachedRecord;
    public volatile Record preVerifyResult;

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized(SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }

        return instance;
    }

    public int getTimeout() {
        if (timeout <= 0) {
            timeout = 4000;
        }

        return timeout;
    }

    public List<String> getExcludedKeys() {
        if (excludedKeys == null) {
            excludedKeys = new ArrayList<>();
        }

        return excludedKeys;
    }
}
