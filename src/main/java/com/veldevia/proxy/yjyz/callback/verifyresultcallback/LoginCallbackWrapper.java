package com.veldevia.proxy.yjyz.callback.verifyresultcallback;

import com.veldevia.proxy.ui.YJYZResult;
import com.veldevia.proxy.yjyz.callback.oauthactivityeventcallback.AuthActivityOtherCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.CompleteCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.ErrorCallback;

/**
 * The handlers registered for one openAuth call, fixed when the call starts. A field is null when
 * the app registered no handler for that outcome.
 */
public class LoginCallbackWrapper {
    /**
     * Callers must check each field for null before invoking it.
     */
    public final OtherLoginCallback otherLogin;
    public final CancelCallback onCancel;
    public final CompleteCallback<YJYZResult> onComplete;
    public final ErrorCallback onError;
    public final AuthActivityOtherCallback authActivityOtherCallback;

    /**
     * The fields are copied once, so handlers registered on the collector afterwards do not reach
     * this call.
     */
    public LoginCallbackWrapper(LoginCallCallback callbacks) {
        this.otherLogin = callbacks.otherLogin;
        this.onCancel = callbacks.cancel;
        this.onComplete = callbacks.complete;
        this.onError = callbacks.error;
        this.authActivityOtherCallback = callbacks.authActivityOther;
    }
}
