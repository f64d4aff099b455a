package com.veldevia.proxy.yjyz.callback.oauthactivityeventcallback;

/**
 * Events of the auth page, numbered 1 to 10 as Login.openAuth documents.
 */
public interface AuthActivityOtherCallback {
    /**
     * Only the event number is passed; no other data comes with an event.
     */
    void handle(int event);
}
