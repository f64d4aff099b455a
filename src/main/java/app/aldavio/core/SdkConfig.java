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
