package com.veldevia.proxy.yjyz.callback.verifyresultcallback;

/**
 * The user closed the auth page.
 */
public interface CancelCallback {
    /**
     * It takes no arguments; a cancel carries no data.
     */
    void handle();
}
