package app.deviceid;

import app.http.AppContext;
import app.storage.ResourceUtils;
import app.storage.TaskParams;
import com.veldevia.proxy.ui.LogProvider;
import logging.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;

/**
 * A lock shared by every process of the app: a lock file under the SDK's data folder, taken with
 * a file lock, plus an in-process monitor for threads of this process.
 */
public class GlobalLock {
    /**
     * One instance per path, so all threads of this process share one monitor for that path.
     */
    private static final HashMap<String, GlobalLock> locks = new HashMap<>();
    public final String path;

    private GlobalLock(String path) {
        this.path = path;
    }

    public static synchronized GlobalLock obtain(String path) {
        GlobalLock lock = locks.get(path);
        if (lock == null) {
            lock = new GlobalLock(path);
            locks.put(path, lock);
        }
        return lock;
    }

    /**
     * Runs the task while holding the lock; returns the task's answer, false when it could not
     * run.
     */
    public static boolean runLocked(GlobalLock lock, TaskCallback task) {
        // The monitor is taken first because a FileLock is held per process. A second channel.lock
        // in the same JVM would throw OverlappingFileLockException instead of waiting.
        synchronized (lock) {
            File file = AppContext.getContext() == null ? null : ResourceUtils.getFile(AppContext.getContext(), lock.path);
            // Without a context or a file the task still runs, with a null file and no
            // cross-process lock.
            if (file == null) {
                return task.execute(new TaskParams(null));
            }
            RandomAccessFile raf = null;
            FileLock fileLock = null;
            try {
                raf = new RandomAccessFile(file, "rw");
                FileChannel channel = raf.getChannel();
                // Blocks until no other process holds the file.
                fileLock = channel.lock();
                return task.execute(new TaskParams(file));
            } catch (Throwable t) {
                Logger logger = LogProvider.getLogger();
                logger.log(5, 0, logger.stackTraceOf(t));
                // Any failure, including one thrown by the task, reads as false.
                return false;
            } finally {
                // The lock is released before the file is closed. Errors on release or close are
                // ignored.
                try {
                    if (fileLock != null) {
                        fileLock.release();
                    }
                    if (raf != null) {
                        raf.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
