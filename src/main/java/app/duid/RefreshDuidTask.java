/*
 * Runs under the global lock and decides which device id to use, writing it to result[0] for
 * fetchDuid. Slow persistence is left to DuidInitThread or DuidSyncThread.
 */
package app.duid;

import android.text.TextUtils;

import app.deviceid.ConfigStore;
import app.deviceid.IdChannel;
import app.deviceid.TaskCallback;
import app.http.AppContext;
import app.storage.AuthHelper;
import app.storage.TaskParams;

import java.util.HashMap;

public class RefreshDuidTask implements TaskCallback {
    public final DuidManager manager;
    public final String duid;
    public final String[] result;
    public final IdChannel provider;

    public RefreshDuidTask(DuidManager manager, String[] result, IdChannel provider, String duid) {
        this.manager = manager;
        this.result = result;
        this.provider = provider;
        this.duid = duid;
    }

    @Override
    public boolean execute(TaskParams taskParams) {
        // Checked before locking the manager; it decides which side wins when the stored id and
        // the helper's id differ.
        boolean needsFetch = DuidManager.isSyncPending(manager);
        String[] out = result;
        DuidManager mgr = manager;
        IdChannel src = provider;
        String pending = duid;
        synchronized (mgr) {
            AuthHelper helper = AuthHelper.getInstance(AppContext.getContext());
            boolean authEnabled = helper.isEnabled();
            HashMap<String, Object> map2 = mgr.getDuidMap();
            // With no stored map, a new id is generated and persisted on a background thread, and
            // the id is returned at once.
            if (map2 == null || map2.size() <= 0) {
                pending = mgr.generateDuid(pending);
                new DuidInitThread(mgr, pending, src).start();
            } else {
                String currentId = (String) map2.get("duid");
                long lastFetchTime;
                synchronized (ConfigStore.class) {
                    ConfigStore.init();
                    lastFetchTime = ConfigStore.store.getLong("key_next_request_duid_time");
                }
                // A stored id is preferred over the one the caller passed in.
                pending = TextUtils.isEmpty(currentId) ? pending : currentId;
                boolean persistNeeded = false;
                if (!TextUtils.isEmpty(pending)) {
                    long elapsed = System.currentTimeMillis();
                    // Once the time reaches key_next_request_duid_time, the manager refreshes the
                    // id, and a non-empty result replaces it. Before then, if the auth helper is
                    // enabled, its slot 0 is filled when empty. When the two ids differ, the
                    // helper's id is taken if a sync is pending; otherwise the helper's slot is
                    // overwritten.
                    if (elapsed >= lastFetchTime) {
                        currentId = mgr.refreshDuid(pending);
                        if (!TextUtils.isEmpty(currentId)) {
                            pending = currentId;
                            map2.put("duid", pending);
                            persistNeeded = true;
                        }
                    } else if (authEnabled) {
                        String authId = helper.getStoredDuid(0);
                        if (TextUtils.isEmpty(authId)) {
                            helper.putStoredDuid(pending, 0);
                        } else if (!pending.equals(authId)) {
                            if (needsFetch) {
                                pending = authId;
                                map2.put("duid", pending);
                                persistNeeded = true;
                            } else {
                                helper.putStoredDuid(pending, 0);
                            }
                        }
                    }
                } else {
                    // No id from storage or the caller, so one is generated.
                    pending = mgr.generateDuid(pending);
                    map2.put("duid", pending);
                    persistNeeded = true;
                }
                if (persistNeeded) {
                    mgr.saveMap(map2, true);
                }
                // The sync thread gets persistNeeded as its force flag, so it saves again after
                // its own updates.
                new DuidSyncThread(mgr, persistNeeded, map2, src).start();
            }
        }
        out[0] = pending;
        // The id goes out through result[0].
        return false;
    }
}
