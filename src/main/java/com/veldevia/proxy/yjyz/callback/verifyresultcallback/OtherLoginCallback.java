package com.veldevia.proxy.yjyz.callback.verifyresultcallback;

/**
 * The user chose another login method on the auth page.
 */
public interface OtherLoginCallback {
    /**
     * It takes no arguments; the choice carries no data.
     */
    void handle();
}
