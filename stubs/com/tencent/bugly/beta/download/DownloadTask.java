/*
 * Stand-in for Tencent Bugly's DownloadTask (com.tencent.bugly:crashreport_upgrade:1.6.1). The real SDK does
 * not run quietly here: Bugly.init replaces the JVM's default uncaught-exception handler, spawns
 * getprop, tries to load its native library, leaves non-daemon threads running and uploads to
 * Bugly's servers (android.bugly.qq.com). A plain stand-in that reaches no server: an upgrade
 * check always reports no upgrade. Only the members the app calls are here.
 */
package com.tencent.bugly.beta.download;

public abstract class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int DELETED = 4;
    public static final int FAILED = 5;

    protected long savedLength;

    public long getSavedLength() {
        return savedLength;
    }

    public abstract int getStatus();
}
