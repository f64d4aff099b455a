/*
 * Stand-in for Tencent Bugly's Beta, the upgrade module (com.tencent.bugly:crashreport_upgrade:1.6.1). The real SDK does
 * not run quietly here: Bugly.init replaces the JVM's default uncaught-exception handler, spawns
 * getprop, tries to load its native library, leaves non-daemon threads running and uploads to
 * Bugly's servers (android.bugly.qq.com). A plain stand-in that reaches no server: an upgrade
 * check always reports no upgrade. Only the members the app calls are here.
 */
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.io.File;

public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static boolean enableNotification = true;
    public static boolean showInterruptedStrategy = true;
    public static File storageDir;
    public static int largeIconId;
    public static int smallIconId;
    public static UpgradeListener upgradeListener;

    private static boolean initialized;
    private static DownloadListener downloadListener;

    public static synchronized void init(Context context, boolean isDebug) {
        initialized = true;
    }

    /**
     * Once Beta is initialised, tells upgradeListener on the main thread that the check ended
     * (ret 0) without an upgrade strategy: there is no upgrade server to offer one.
     */
    public static void checkUpgrade(final boolean isManual, final boolean isSilence) {
        if (!initialized) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UpgradeListener listener = upgradeListener;
                if (listener != null) {
                    listener.onUpgrade(0, null, isManual, isSilence);
                }
            }
        });
    }

    /** The upgrade on offer: none, as no check ever finds one. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    /** The download of the offered upgrade: none without an upgrade strategy. */
    public static DownloadTask getStrategyTask() {
        return null;
    }

    /** Starts downloading the offered upgrade; with none offered there is no task. */
    public static DownloadTask startDownload() {
        return null;
    }

    /**
     * Does nothing, as no download ever runs here to cancel.
     */
    public static void cancelDownload() {
    }

    /**
     * Kept but never called, where the library's Beta tells it of a download's progress,
     * completion or failure.
     */
    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
