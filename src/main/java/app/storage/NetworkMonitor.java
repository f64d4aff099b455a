package app.storage;

/**
 * Follows network changes reported by NetworkChangeCallback and tells its listener.
 */
public class NetworkMonitor {
    public Runnable listener;

    public NetworkMonitor(Runnable listener) {
        this.listener = listener;
    }

    /**
     * Static and null-tolerant, so it can be called with no monitor set. The listener runs on the
     * caller's thread.
     */
    public static void notifyChanged(NetworkMonitor monitor) {
        if (monitor != null && monitor.listener != null) {
            monitor.listener.run();
        }
    }
}
