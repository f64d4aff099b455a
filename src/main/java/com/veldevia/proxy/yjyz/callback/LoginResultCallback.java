package com.veldevia.proxy.yjyz.callback;

import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallCallback;

/**
 * Given to Login.openAuth: registers the app's handlers for the login outcomes.
 */
public interface LoginResultCallback {
    /**
     * Handlers put on the collector are copied when the call starts.
     */
    void register(LoginCallCallback loginCallCallback);
}
