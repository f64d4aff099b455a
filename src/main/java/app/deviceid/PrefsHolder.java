package app.deviceid;

import android.content.Context;

import app.http.AppContext;
import logging.Logger;

/**
 * Privacy switches the SDK's requests and device ids obey, plus the small settings kept with
 * them.
 */
public class PrefsHolder {
    private static final String PREFS = "yjyz_prefs";

    /**
     * No request may be sent: no context yet, or the app refused the privacy policy.
     */
    public static boolean isBlocked() {
        // Rests only on Logger.status(): any value other than zero blocks.
        return Logger.status() != 0;
    }

    /**
     * The app has not granted the privacy policy (yet).
     */
    public static boolean isPrivacyLimited() {
        // True both before any answer (null) and after a refusal.
        return !Boolean.TRUE.equals(AppContext.policyGranted);
    }

    /**
     * Device ids are off: the app refused the privacy policy.
     */
    public static boolean isDisabled() {
        // Only an explicit refusal counts here. An unanswered policy does not.
        return Boolean.FALSE.equals(AppContext.policyGranted);
    }

    public static Integer getInt(String key, Integer defaultValue) {
        Context context = AppContext.getContext();
        if (context == null) {
            return defaultValue;
        }
        // With a context a null default reads as 0. Without one, null is returned as given.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue == null ? 0 : defaultValue);
    }
}
