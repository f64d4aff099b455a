package app.startup;

import android.text.TextUtils;

import app.aldavio.core.SdkConfig;
import app.http.AppContext;
import app.storage.JsonMapParser;
import app.storage.SettingsStore;
import support.DeviceInfo;

import java.util.HashMap;

/**
 * The SDK's persistent cache: the last server config, the server token of this device, the SIM
 * mark and failed log batches, all in one settings file. The static names store, settings and
 * settingsStore are the same store.
 */
public class CacheUtil {
    /**
     * Opened when the class loads, so AppContext must already hold a context before anything here
     * is first used.
     */
    public static final SettingsStore store = openStore();
    public static final SettingsStore settings = store;
    public static final SettingsStore settingsStore = store;
    /**
     * Created after store, because static fields are initialized in textual order.
     */
    public static final CacheUtil instance = new CacheUtil();

    /**
     * The in-memory copy shared by current, saveConfig and loadConfig, guarded by the class lock.
     */
    private static HashMap config;

    private static SettingsStore openStore() {
        SettingsStore s = new SettingsStore(AppContext.getContext());
        s.open("yjyz_cache", 1);
        return s;
    }

    public String get(String key) {
        return store.getString(key);
    }

    /**
     * The config kept in memory since it was last saved or loaded, or null.
     */
    public static synchronized HashMap current() {
        return config;
    }

    public static synchronized void saveConfig(HashMap map) {
        config = map;
        // The memory copy is replaced before the write, so current() returns the new map at once.
        store.putObject("key_config", map == null ? null : new JsonMapParser().toJson(map));
    }

    public static synchronized HashMap loadConfig() {
        // Once a config is held in memory, the store is not read again until saveConfig replaces
        // it.
        if (config != null) {
            return config;
        }
        Object json = store.getObject("key_config");
        if (json instanceof String && !TextUtils.isEmpty((String) json)) {
            HashMap map = new JsonMapParser().parse((String) json);
            // An empty parse is not cached, so the next call tries the store again.
            if (!map.isEmpty()) {
                config = map;
            }
        }
        return config;
    }

    public static HashMap getCache() {
        return loadConfig();
    }

    /**
     * Keeps a failed log batch for the next upload; null drops it.
     */
    public static void save(String logBatch) {
        // Silently does nothing when the store has no cache. Null is written as "".
        if (store.cache != null) {
            store.cache.put("cache_log", logBatch == null ? "" : logBatch);
        }
    }

    /**
     * The server token of this device, kept with the device identity it was issued for.
     */
    public static void saveToken(String token) {
        SdkConfig.getInstance().cachedValue = token;
        // The device identity is recorded alongside the token, so a token issued under another
        // identity can be recognized.
        SdkConfig.getInstance().cacheKey = DeviceInfo.getIdentity();
    }

    public static String getToken() {
        return SdkConfig.getInstance().cachedValue;
    }

    public static String getCachedValue() {
        return SdkConfig.getInstance().cachedValue;
    }

    public static String getCacheValue() {
        return SdkConfig.getInstance().cachedValue;
    }

    public static void setCachedValue(String value) {
        SdkConfig.getInstance().cachedValue = value;
    }

    public static String getCachedMark() {
        return store.getString("key_sim_mark");
    }

    public static void setCachedMark(String mark) {
        // Null is written as "", and nothing is written when the store has no cache.
        if (store.cache != null) {
            store.cache.put("key_sim_mark", mark == null ? "" : mark);
        }
    }
}
