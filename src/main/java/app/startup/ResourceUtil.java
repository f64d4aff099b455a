/*
 * Helpers for stage reports: getString delegates to SimInfo's resource lookup, and
 * isNetworkAvailable checks the active network.
 */
package app.startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Texts and network state for the stage reports.
 */
public class ResourceUtil {

    public static String getString(String name, String defaultValue) {
        return SimInfo.getString(name, defaultValue);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service or a SecurityException without network-state
        // permission all read as no network.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable t) {
            return false;
        }
    }
}
