/*
 * Stand-in for an internal class of China Telecom's one-key login SDK (obfuscated in the
 * carrier's jar as cn.com.chinatelecom.account.sdk.a.a), which is not served by any public Maven
 * repository. It keeps the request id and the listener an app registers for the login answer.
 */
package cn.com.chinatelecom.account.sdk.a;

import android.content.Context;

import cn.com.chinatelecom.account.sdk.ResultListener;

public class a {
    private static a instance;
    private String requestId;
    private ResultListener listener;

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /**
     * Registers the id of the next login request.
     */
    public void a(Context context, boolean debug, String requestId) {
        this.requestId = requestId;
    }

    /**
     * The listener that gets the next login answer.
     */
    public void a(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Hands a login answer to the registered listener, once, when a request id was registered.
     */
    public void deliver(String json) {
        ResultListener l = listener;
        if (l != null && requestId != null) {
            listener = null;
            requestId = null;
            l.onResult(json);
        }
    }
}
