/*
 * Holds one handler per login outcome. LoginCallbackWrapper copies the five fields into final
 * fields, so registering again later does not change a wrapper that was already built.
 */
package com.veldevia.proxy.yjyz.callback.verifyresultcallback;

import com.veldevia.proxy.ui.YJYZResult;
import com.veldevia.proxy.yjyz.callback.oauthactivityeventcallback.AuthActivityOtherCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.CompleteCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.ErrorCallback;

/**
 * Collects the app's handlers during LoginResultCallback.register; a later registration of the
 * same outcome replaces the earlier one.
 */
public class LoginCallCallback {
    /**
     * These fields are package-private so LoginCallbackWrapper, which is in this package, can read
     * them without getters. Each one stays null until its setter runs.
     */
    OtherLoginCallback otherLogin;
    CancelCallback cancel;
    CompleteCallback<YJYZResult> complete;
    ErrorCallback error;
    AuthActivityOtherCallback authActivityOther;

    public void onOtherLogin(OtherLoginCallback callback) {
        this.otherLogin = callback;
    }

    public void onCancel(CancelCallback callback) {
        this.cancel = callback;
    }

    public void onComplete(CompleteCallback<YJYZResult> callback) {
        this.complete = callback;
    }

    public void onError(ErrorCallback callback) {
        this.error = callback;
    }

    public void authActivityOtherCallback(AuthActivityOtherCallback callback) {
        this.authActivityOther = callback;
    }
}
