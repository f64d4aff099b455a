/*
 * Background step after RefreshDuidTask finds an existing map. Under DuidManager.syncLock it
 * writes the id back and syncs it with the channel, and saves the map under the global lock only
 * when something calls for it.
 */
package app.duid;

import com.veldevia.proxy.ui.LogProvider;

import app.deviceid.GlobalLock;
import app.deviceid.IdChannel;
import logging.Logger;

import java.util.HashMap;

public class DuidSyncThread extends Thread {
    public final DuidManager manager;
    public final boolean forceUpdate;
    public final HashMap params;
    public final IdChannel provider;

    public DuidSyncThread(DuidManager manager, boolean forceUpdate, HashMap params, IdChannel provider) {
        this.manager = manager;
        this.forceUpdate = forceUpdate;
        this.params = params;
        this.provider = provider;
    }

    @Override
    public void run() {
        synchronized (DuidManager.syncLock) {
            try {
                // A save is needed when the caller forced one, when DuidManager reports an update
                // or a stored id, or when the channel sync reports a change.
                boolean needSave = forceUpdate;
                if (DuidManager.needsUpdate(manager, params) || DuidManager.hasStoredDuid(manager)) {
                    manager.putDuid(params, (String) params.get("duid"));
                    needSave = true;
                }
                if (DuidManager.syncWithProvider(manager, params, provider)) {
                    needSave = true;
                }
                if (needSave) {
                    GlobalLock.runLocked(GlobalLock.obtain("comm/locks/.globalLock"), new SaveDuidTask(manager, params));
                }
            } catch (Throwable t) {
                Logger logger = LogProvider.getLogger();
                logger.log(3, 0, logger.stackTraceOf(t));
            }
        }
    }
}
