package app.aldavio.core;

/**
 * Whether stage records are uploaded to the SDK's server at all.
 */
public class LogSwitch {
    /**
     * Volatile so a switch made on one thread is seen at once by every other thread.
     */
    public static volatile boolean enabled = true;
}
