/*
 * Stand-in for part of China Telecom's one-key login SDK (cn.com.chinatelecom.account), which is
 * not served by any public Maven repository. The SDK's event reporter (EventReporter, in the
 * tree) uses it; only what that class calls is here.
 */
package cn.com.chinatelecom.account.api.util;

import android.content.Context;

/**
 * Keeps the event log level in the SDK's preferences.
 */
public class LogLevelStore {
    private static final String PREFS = "ct_account_log";

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("level" + key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("level" + key, defaultValue);
    }
}
