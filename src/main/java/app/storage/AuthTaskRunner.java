package app.storage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs callbacks on the main thread, where results reach the app and pages touch their views.
 */
public class AuthTaskRunner {
    /**
     * Created on first use and kept for the process. It is volatile so the double-checked lock
     * below never hands out a Handler that is only partly built.
     */
    private static volatile Handler mainHandler;

    private static Handler handler() {
        if (mainHandler == null) {
            synchronized (AuthTaskRunner.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Posts the callback after delay milliseconds; it receives an empty message.
     */
    public static void post(int delay, final Handler.Callback callback) {
        if (callback == null) {
            return;
        }
        // A negative delay is posted as 0, so the callback runs on the next pass of the main loop.
        handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.handleMessage(Message.obtain());
            }
        }, Math.max(0, delay));
    }

    /**
     * Same as post, but runs at once when already on the main thread.
     */
    public static void runTask(int delay, Handler.Callback callback) {
        if (callback == null) {
            return;
        }
        // The callback runs inline only with no delay and when already on the main thread.
        // Otherwise it is queued, so it never runs on a background thread.
        if (delay <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            callback.handleMessage(Message.obtain());
            return;
        }
        post(delay, callback);
    }
}
