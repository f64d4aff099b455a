/*
 * Stand-in for part of China Telecom's one-key login SDK (cn.com.chinatelecom.account), which is
 * not served by any public Maven repository. The SDK's event reporter (EventReporter, in the
 * tree) uses it; only what that class calls is here.
 */
package cn.com.chinatelecom.account.report;

import android.content.Context;

/**
 * Keeps the one protected event batch that could not be sent.
 */
public class LogStorage {
    private static final String PREFS = "ct_account_log";

    public static void save(Context context, String text) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("batch", text).apply();
    }

    public static String load(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("batch", "");
    }
}
