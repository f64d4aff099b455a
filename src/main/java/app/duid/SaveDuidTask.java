/*
 * Lock-held task that saves a device-id map through DuidManager.saveMap with its flag false;
 * DuidInitThread and DuidSyncThread both run it under the global lock.
 */
package app.duid;

import app.deviceid.TaskCallback;
import app.storage.TaskParams;

import java.util.HashMap;

public class SaveDuidTask implements TaskCallback {
    public final DuidManager manager;
    public final HashMap params;

    public SaveDuidTask(DuidManager manager, HashMap params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public boolean execute(TaskParams taskParams) {
        manager.saveMap(params, false);
        return false;
    }
}
