package app.deviceid;

import app.http.AppContext;
import app.storage.SettingsStore;

/**
 * Settings of the device-id code (next refresh time, channel counts), in their own store.
 */
public class ConfigStore {
    public static SettingsStore store;

    /**
     * Static synchronized, so concurrent callers open the store only once. It is reopened when it
     * was never opened or its cache is gone.
     */
    public static synchronized void init() {
        if (store == null || store.cache == null) {
            store = new SettingsStore(AppContext.getContext());
            store.open("yjyz_duid_config", 1);
        }
    }

    public static void load() {
        init();
    }
}
