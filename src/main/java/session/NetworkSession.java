package session;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The cellular network a carrier request was routed through. finish releases it, so the device
 * goes back to its default network.
 */
public class NetworkSession {
    private static NetworkSession instance;
    public final Context context;
    public ConnectivityManager.NetworkCallback callback;

    private NetworkSession(Context context) {
        // Holds the application context, so the singleton keeps no activity alive. Only the first
        // caller's context is ever used.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized NetworkSession getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkSession(context);
        }
        return instance;
    }

    public synchronized void finish() {
        // With no callback registered or no context this does nothing, so a second call is a
        // no-op.
        if (callback == null || context == null) {
            return;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                cm.unregisterNetworkCallback(callback);
            }
        } catch (Throwable ignored) {
        }
        // Cleared even when unregistering threw.
        callback = null;
    }
}
