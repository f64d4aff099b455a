package app.duid;

import android.content.Context;
import android.text.TextUtils;

import app.deviceid.ConfigStore;
import app.deviceid.IdChannel;
import app.http.AppContext;
import app.startup.DeviceIdCache;
import app.startup.SimInfo;
import app.storage.AuthHelper;
import app.storage.ResourceUtils;
import com.veldevia.proxy.ui.LogProvider;
import logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the device id (duid) in the SDK's data file "comm/dbs/.duid": a map with "duid", the
 * channels that use it and "deviceInfo". A new id is derived from the device, so the same device
 * gets the same id again.
 */
public class DuidManager {
    public static final Object syncLock = new Object();
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long REFRESH_INTERVAL_MILLIS = 24L * 3600_000L;

    private File file() {
        Context context = AppContext.getContext();
        // Null without a context, so every reader and writer below does nothing then.
        return context == null ? null : ResourceUtils.getFile(context, "comm/dbs/.duid");
    }

    /**
     * The stored map, or null when nothing is stored.
     */
    public HashMap<String, Object> getDuidMap() {
        File file = file();
        if (file == null) {
            return null;
        }
        return new DeviceIdCache(0).readDeviceInfo(file);
    }

    /**
     * The stored id; null when none is stored or the app refused the privacy policy.
     */
    public String getDuid(boolean useCache, boolean allowStored) {
        // A refusal hides every id, even one already stored.
        if (app.deviceid.PrefsHolder.isDisabled()) {
            return null;
        }
        // When both hold an id, the data file wins over the app preferences.
        if (allowStored) {
            HashMap<String, Object> map = getDuidMap();
            String duid = map == null ? null : (String) map.get("duid");
            if (!TextUtils.isEmpty(duid)) {
                return duid;
            }
        }
        if (useCache) {
            String stored = AuthHelper.getInstance(AppContext.getContext()).getStoredDuid(0);
            if (!TextUtils.isEmpty(stored)) {
                return stored;
            }
        }
        return null;
    }

    /**
     * The given id when there is one, else one derived from the device and app.
     */
    public String generateDuid(String current) {
        if (!TextUtils.isEmpty(current)) {
            return current;
        }
        AuthHelper helper = AuthHelper.getInstance(AppContext.getContext());
        // md5 of the device id, the package name and a fixed suffix, joined by "|". The same
        // inputs give the same id.
        return SimInfo.md5(helper.getDeviceId() + "|" + helper.getPackageName() + "|duid");
    }

    /**
     * Refreshes the id when its refresh time has come; the id itself stays the device's id, and
     * the next refresh is scheduled a day later.
     */
    public String refreshDuid(String current) {
        // ConfigStore.init is static synchronized on this same class, so no other thread can
        // reopen the store between init and the write.
        synchronized (ConfigStore.class) {
            ConfigStore.init();
            // Due a day from now: now + 86,400,000 ms.
            ConfigStore.store.putLong("key_next_request_duid_time", System.currentTimeMillis() + REFRESH_INTERVAL_MILLIS);
        }
        // The id returned is the given one or the derived one, so a refresh does not change it.
        return generateDuid(current);
    }

    public void putDuid(HashMap map, String duid) {
        map.put("duid", duid);
    }

    /**
     * Writes the map to the data file; with syncAuth the id is also kept in the app preferences.
     */
    public void saveMap(HashMap map, boolean syncAuth) {
        File file = file();
        if (file == null || map == null) {
            return;
        }
        ObjectOutputStream out = null;
        try {
            // Java serialization replaces the whole file. A failed write is only logged, and the
            // preferences step below still runs.
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(map);
            out.flush();
        } catch (Throwable t) {
            Logger logger = LogProvider.getLogger();
            logger.log(5, 0, logger.stackTraceOf(t));
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable ignored) {
            }
        }
        // Only a String id is copied to the preferences.
        if (syncAuth && map.get("duid") instanceof String) {
            AuthHelper.getInstance(AppContext.getContext()).putStoredDuid((String) map.get("duid"), 0);
        }
    }

    /**
     * True when the app preferences hold another id than the data file, so it should be taken.
     */
    public static boolean isSyncPending(DuidManager manager) {
        String stored = AuthHelper.getInstance(AppContext.getContext()).getStoredDuid(0);
        HashMap<String, Object> map = manager.getDuidMap();
        String current = map == null ? null : (String) map.get("duid");
        // An empty preference never counts as pending. A stored id with no data file does count.
        return !TextUtils.isEmpty(stored) && !stored.equals(current);
    }

    /**
     * True when the map's id differs from the stored one.
     */
    public static boolean needsUpdate(DuidManager manager, HashMap params) {
        HashMap<String, Object> map = manager.getDuidMap();
        Object stored = map == null ? null : map.get("duid");
        Object wanted = params == null ? null : params.get("duid");
        // A params map without an id never needs an update. One with an id needs it whenever the
        // file lacks that exact id.
        return wanted != null && !wanted.equals(stored);
    }

    /**
     * True when the app preferences do not hold the id yet.
     */
    public static boolean hasStoredDuid(DuidManager manager) {
        // Null and empty both count as no stored id.
        return TextUtils.isEmpty(AuthHelper.getInstance(AppContext.getContext()).getStoredDuid(0));
    }

    /**
     * Records the channel in the map's channel list; true when it was not listed.
     */
    public static boolean syncWithProvider(DuidManager manager, HashMap params, IdChannel provider) {
        if (provider == null || params == null) {
            return false;
        }
        Object list = params.get("channels");
        // A missing or non-list entry starts a fresh list. An existing ArrayList is changed in
        // place.
        ArrayList<String> channels = list instanceof ArrayList ? (ArrayList<String>) list : new ArrayList<String>();
        // Names are kept unique, so registering the same channel again returns false.
        if (channels.contains(provider.getName())) {
            return false;
        }
        channels.add(provider.getName());
        params.put("channels", channels);
        return true;
    }
}
