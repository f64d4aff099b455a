package com.veldevia.proxy.ui;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Creates a Handler on its own named background thread, so work posted to it (file saves, log
 * uploads) never runs on the caller's thread.
 */
public class HandlerFactory {

    public static Handler newHandler(String name, Handler.Callback callback) {
        // Every call starts a new thread, which keeps running until its looper is quit.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        // getLooper waits until the new thread has prepared its looper.
        return new Handler(thread.getLooper(), callback);
    }
}
