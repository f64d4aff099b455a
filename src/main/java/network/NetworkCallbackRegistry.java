/*
 * One process-wide static list for holding ConnectivityManager network callbacks, reachable from
 * anywhere in the app.
 */
package network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class NetworkCallbackRegistry {
    public static List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>();
}
