/*
 * Stand-in for Tencent Bugly's DownloadListener (com.tencent.bugly:crashreport_upgrade:1.6.1). The real SDK does
 * not run quietly here: Bugly.init replaces the JVM's default uncaught-exception handler, spawns
 * getprop, tries to load its native library, leaves non-daemon threads running and uploads to
 * Bugly's servers (android.bugly.qq.com). A plain stand-in that reaches no server: an upgrade
 * check always reports no upgrade. Only the members the app calls are here.
 */
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String message);
}
