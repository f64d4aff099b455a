/*
 * Reads the current network through the platform connectivity and Wi-Fi services, using the shared
 * app context. getKey builds on getNetType. readWifiDbm returns a fresh reading and does not
 * update the wifiDbm field.
 */
package startup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.http.AppContext;

/**
 * Current network for the log reports: its type and, on Wi-Fi, the signal strength.
 */
public class NetworkInfo {
    private static NetworkInfo instance;
    /**
     * Starts as "0", the same text readWifiDbm returns when no connection info is available.
     */
    public String wifiDbm = "0";

    public static synchronized NetworkInfo getInstance() {
        if (instance == null) {
            instance = new NetworkInfo();
        }
        return instance;
    }

    /**
     * "wifi", "cellular" or "none".
     */
    @SuppressWarnings("deprecation")
    public String getNetType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // No active network, or one that is not yet connected, counts as none.
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // Any type other than Wi-Fi, including mobile or ethernet, is reported as cellular.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "cellular";
        } catch (Throwable t) {
            // Any failure while reading, such as a null context, also reports none.
            return "none";
        }
    }

    /**
     * The key the network is reported under: its type plus, for cellular, the SIM operator.
     */
    public String getKey() {
        String type = getNetType();
        // For example, cellular with SIM operator code C gives "cellular:C", while "wifi" and
        // "none" come back unchanged.
        return "cellular".equals(type) ? type + ":" + app.startup.SimInfo.getSimOperatorCode() : type;
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public String readWifiDbm() {
        WifiManager wifi = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? "0" : String.valueOf(info.getRssi());
    }
}
