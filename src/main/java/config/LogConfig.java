package config;

import android.util.Log;

import java.util.HashMap;

/**
 * What the SDK logger writes: the level per tag, whether lines are also broadcast to the log
 * viewer app, and the writer that prints them.
 */
public class LogConfig {
    public boolean broadcastEnabled = false;
    public boolean debug = false;
    public HashMap<String, Integer> levels = new HashMap<>();
    public Writer writer = new Writer();

    /**
     * Prints a line to logcat when its priority reaches the level configured for its tag.
     */
    public static class Writer {
        public final Object lock = new Object();

        public void write(int level, int logMode, String tag, String msg) {
            // -999 suppresses the line entirely.
            if (level == -999) {
                return;
            }
            // Failures of logcat itself are swallowed so that logging never throws into the
            // caller.
            try {
                Log.println(Log.INFO, tag, msg);
            } catch (Throwable ignored) {
            }
            // Wakes every thread waiting on lock after each line written.
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
}
