/*
 * Stand-in for RongCloud IM's RongIM (io.rong.imkit) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

public class RongIM {

    /**
     * There is no IM server to reach, so every connect ends, on the main thread as in the real
     * kit, with RC_CONNECT_TIMEOUT: the result the real kit gives when it cannot connect in time.
     * The token is never checked, so the app's token-refresh branch is not entered.
     */
    public static void connect(String token, int timeLimit, final RongIMClient.ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        // Fails at once; the real kit waits up to timeLimit.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT);
            }
        });
    }
}
