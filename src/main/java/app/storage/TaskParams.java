package app.storage;

import java.io.File;

/**
 * What a task run under a global lock gets: the lock file it holds.
 */
public class TaskParams {
    /**
     * Final, so the task always sees the file the lock was taken on.
     */
    public final File lockFile;

    public TaskParams(File lockFile) {
        this.lockFile = lockFile;
    }
}
