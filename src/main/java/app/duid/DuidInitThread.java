/*
 * Persists a newly generated id. Under DuidManager.syncLock it puts the id into a fresh map, syncs
 * it with the channel and saves the map under the global lock. RefreshDuidTask starts it when
 * there is no stored map; failures are logged at level 3.
 */
package app.duid;

import com.veldevia.proxy.ui.LogProvider;

import app.deviceid.GlobalLock;
import app.deviceid.IdChannel;
import logging.Logger;

import java.util.HashMap;

public class DuidInitThread extends Thread {
    public final DuidManager manager;
    public final String duid;
    public final IdChannel provider;

    public DuidInitThread(DuidManager manager, String duid, IdChannel provider) {
        this.manager = manager;
        this.duid = duid;
        this.provider = provider;
    }

    @Override
    public void run() {
        synchronized (DuidManager.syncLock) {
            try {
                HashMap<String, Object> map = new HashMap<>();
                map.put("duid", duid);
                manager.putDuid(map, duid);
                DuidManager.syncWithProvider(manager, map, provider);
                GlobalLock.runLocked(GlobalLock.obtain("comm/locks/.globalLock"), new SaveDuidTask(manager, map));
            } catch (Throwable t) {
                Logger logger = LogProvider.getLogger();
                logger.log(3, 0, logger.stackTraceOf(t));
            }
        }
    }
}
