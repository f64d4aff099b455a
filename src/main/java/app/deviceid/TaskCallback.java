package app.deviceid;

import app.storage.TaskParams;

/**
 * Work run while a GlobalLock is held.
 */
public interface TaskCallback {
    /**
     * Called with the lock file, or with a null file when no context or file was available.
     */
    boolean execute(TaskParams taskParams);
}
