package app.storage;

import android.util.Base64;

/**
 * Encodes a log line for the log-viewer broadcast: the package name and the message, Base64.
 */
public class LogEncoder {

    /**
     * Returns "" if encoding fails. NO_WRAP keeps the result on a single line, e.g. "app" and "hi"
     * encode the text "app|hi".
     */
    public static String encode(String packageName, String msg) {
        try {
            String line = packageName + "|" + msg;
            return Base64.encodeToString(line.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (Throwable t) {
            return "";
        }
    }
}
