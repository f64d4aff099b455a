package app.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide SDK context: the application context, the app key and secret given to
 * YJYZ.init, and the privacy-policy grant given to YJYZ.submitPolicyGrantResult.
 */
public class AppContext {
    /**
     * Volatile so a context set by init is seen by other threads without taking the lock.
     */
    public static volatile Context context;
    public static String appKey;
    public static String appSecret;
    public static int channelCode = 0;
    /**
     * 0 before init, 1 after init with a context, 2 when init was called without one.
     */
    public static volatile int initState = 0;
    /**
     * null until the app submits its policy result; kept in memory because the grant may arrive
     * before init has given a context.
     */
    public static volatile Boolean policyGranted;

    private static final String PREFS = "yjyz_app_context";

    public static synchronized void init(Context ctx, String key, String secret) {
        if (ctx != null) {
            // Prefer the application context so no activity is held, and fall back to the given
            // one.
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            initState = 1;
        } else {
            initState = 2;
        }
        // Key and secret are set even when no context was given.
        appKey = key;
        appSecret = secret;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // Memory wins: a grant given before init overwrites the stored one. Only when memory
            // has no answer is the stored one loaded.
            if (policyGranted != null) {
                prefs.edit().putBoolean("policy_granted", policyGranted).apply();
            } else if (prefs.contains("policy_granted")) {
                policyGranted = prefs.getBoolean("policy_granted", false);
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Stores the policy grant in memory and, once a context exists, on disk.
     */
    public static synchronized void setPolicyGranted(boolean granted) {
        policyGranted = granted;
        // Read once, so the check and the write use the same context.
        Context ctx = context;
        if (ctx != null) {
            ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("policy_granted", granted).apply();
        }
    }

    /**
     * The SDK is disabled until init has given it a context, and when the app refused the
     * privacy policy.
     */
    public static boolean isDisabled() {
        // An unanswered policy does not disable, only a refusal does.
        return context == null || Boolean.FALSE.equals(policyGranted);
    }

    /**
     * True when the app key is set, i.e. the app is registered with the SDK's own server rather
     * than using the carriers directly.
     */
    public static boolean isMob() {
        // Needs a non-empty key and a context. The secret is not checked.
        return appKey != null && appKey.length() > 0 && context != null;
    }
}
