/*
 * Stand-in for Tencent Bugly's Bugly (com.tencent.bugly:crashreport_upgrade:1.6.1). The real SDK does
 * not run quietly here: Bugly.init replaces the JVM's default uncaught-exception handler, spawns
 * getprop, tries to load its native library, leaves non-daemon threads running and uploads to
 * Bugly's servers (android.bugly.qq.com). A plain stand-in that reaches no server: an upgrade
 * check always reports no upgrade. Only the members the app calls are here.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static Context applicationContext;

    /** Records the app; no crash reporting and no upload. */
    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }
}
