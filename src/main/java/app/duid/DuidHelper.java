/*
 * Keeps a process-wide device id in cachedDuid and fills it from storage, a locked refresh, or new
 * generation. initDuid registers the caller's channel under "ALDAVIO" and returns quickly. When a
 * value is already cached, any refresh runs on a background thread. fetchDuid runs RefreshDuidTask
 * under the global lock only when privacy is not limited and the "di" preference is 1; otherwise
 * it reads through DuidManager.
 */
package app.duid;

import android.text.TextUtils;

import com.veldevia.proxy.ui.LogProvider;

import app.deviceid.ChannelRegistry;
import app.deviceid.DeviceBootstrap;
import app.deviceid.GlobalLock;
import app.deviceid.IdChannel;
import app.deviceid.PrefsHolder;
import logging.Logger;

import java.util.HashMap;
import java.util.HashSet;

public final class DuidHelper {
    public static HashSet<String> initializedKeys = new HashSet<>();
    public static Object lock = new Object();
    public static String cachedDuid;

    /**
     * Serialised by the lock. The one-element array lets RefreshDuidTask hand its chosen id back
     * out of runLocked.
     */
    public static String fetchDuid(IdChannel provider, String duid) {
        synchronized (lock) {
            String[] result;
            DuidManager manager = new DuidManager();
            DeviceBootstrap.init();
            if (!PrefsHolder.isPrivacyLimited() && 1 == PrefsHolder.getInt("di", Integer.valueOf(0)).intValue()) {
                result = new String[1];
                GlobalLock.runLocked(GlobalLock.obtain("comm/locks/.globalLock"), new RefreshDuidTask(manager, result, provider, duid));
                return result[0];
            }
            return manager.getDuid(false, true);
        }
    }

    /**
     * With an empty cache it reads storage, then tries fetchDuid, then uses the stored map's id or
     * generates one. That last fallback is returned but not cached. If the cache was empty and
     * storage filled it, a background refresh still runs. If the cache was already set, a refresh
     * runs only when this call newly registered the channel.
     */
    public static synchronized String initDuid(final IdChannel moveFrom) {
        boolean refreshOnly = true;
        boolean newlyRegistered;
        // The channel is registered under "ALDAVIO" only once; a later call with another channel
        // keeps the first.
        if (moveFrom != null) {
            String[] registryKeys = ChannelRegistry.keys;
            synchronized (ChannelRegistry.class) {
                HashMap<String, IdChannel> channels = ChannelRegistry.channels;
                if (!channels.containsKey("ALDAVIO")) {
                    channels.put("ALDAVIO", moveFrom);
                }
            }
            // initializedKeys records that this helper already handled "ALDAVIO", so only the
            // first call with a channel marks it as new.
            newlyRegistered = !initializedKeys.contains("ALDAVIO");
            if (newlyRegistered) {
                initializedKeys.add("ALDAVIO");
            }
        } else {
            newlyRegistered = false;
        }
        if (TextUtils.isEmpty(cachedDuid)) {
            cachedDuid = new DuidManager().getDuid(true, true);
        } else {
            refreshOnly = newlyRegistered;
        }
        if (TextUtils.isEmpty(cachedDuid)) {
            cachedDuid = fetchDuid(moveFrom, null);
            if (TextUtils.isEmpty(cachedDuid)) {
                DuidManager manager = new DuidManager();
                String fallback = null;
                try {
                    HashMap<String, Object> map2 = manager.getDuidMap();
                    String existing1 = map2 != null ? (String) map2.get("duid") : null;
                    if (existing1 != null) {
                        fallback = existing1;
                    } else {
                        fallback = manager.generateDuid(null);
                    }
                } catch (Throwable t) {
                    Logger logger = LogProvider.getLogger();
                    logger.log(5, 0, logger.stackTraceOf(t));
                }
                // Null if generation throws; since it is not cached, the next call tries again.
                return fallback;
            }
            return cachedDuid;
        } else if (refreshOnly) {
            // The caller gets the current value at once. The thread replaces the cache only with a
            // non-empty result.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String result = DuidHelper.fetchDuid(moveFrom, DuidHelper.cachedDuid);
                        if (!TextUtils.isEmpty(result)) {
                            DuidHelper.cachedDuid = result;
                        }
                    } catch (Throwable t) {
                        Logger logger = LogProvider.getLogger();
                        logger.log(3, 0, logger.stackTraceOf(t));
                    }
                }
            }.start();
            return cachedDuid;
        } else {
            return cachedDuid;
        }
    }

    /**
     * Gives null when PrefsHolder reports disabled, otherwise the cache or a stored read; it never
     * writes the cache.
     */
    public static String getCachedDuid() {
        if (PrefsHolder.isDisabled()) {
            return null;
        }
        if (cachedDuid != null) {
            return cachedDuid;
        }
        return new DuidManager().getDuid(true, true);
    }
}
