package app.startup;

import android.content.Context;

/**
 * Warms the SDK's caches once after start: the saved server config and the device id.
 */
public class StartupLoader {
    private static StartupLoader instance;
    private boolean loaded;

    public static synchronized StartupLoader getInstance() {
        if (instance == null) {
            instance = new StartupLoader();
        }
        return instance;
    }

    public synchronized void load(Context context) {
        // A null context does not mark the loader as done, so a later call with a context still
        // loads.
        if (loaded || context == null) {
            return;
        }
        // Marked before the loads, so a load that throws is not retried by later calls.
        loaded = true;
        CacheUtil.loadConfig();
        app.aldavio.core.VerifyManager.Holder.instance.getDuid(false);
    }
}
