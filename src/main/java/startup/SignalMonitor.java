/*
 * Keeps one lazily created instance. Its getDbm asks the telephony service for the current signal
 * strength and reads the dBm of the first reported cell.
 */
package startup;

import android.content.Context;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import app.http.AppContext;

/**
 * Cellular signal strength for the cache request (dBm, "0" when unknown).
 */
public class SignalMonitor {
    private static SignalMonitor instance;

    public static synchronized SignalMonitor getInstance() {
        if (instance == null) {
            instance = new SignalMonitor();
        }
        return instance;
    }

    public String getDbm() {
        try {
            // TelephonyManager.getSignalStrength exists only from API 28, so older devices go
            // straight to "0".
            if (Build.VERSION.SDK_INT >= 28) {
                TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                SignalStrength strength = tm == null ? null : tm.getSignalStrength();
                // Only the first cell is used. A null strength or an empty list falls through to
                // "0", as does any exception.
                if (strength != null && !strength.getCellSignalStrengths().isEmpty()) {
                    return String.valueOf(strength.getCellSignalStrengths().get(0).getDbm());
                }
            }
        } catch (Throwable ignored) {
        }
        return "0";
    }
}
