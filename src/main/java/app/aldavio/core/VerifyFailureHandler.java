package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import auth.EventListener;
import auth.LoginCallback;
import error.AuthException;

/**
 * Delivers a failed verify on the main thread: a user cancel (6119150) and "other login" (6119152)
 * go to their own callbacks, everything else to onFailure. The event listener, if any, hears
 * every code.
 */
public class VerifyFailureHandler implements Handler.Callback {
    public final VerifyImpl impl;
    public final EventListener eventListener;
    public final LoginCallback listener;
    public final AuthException error;

    public VerifyFailureHandler(VerifyImpl impl, EventListener eventListener, LoginCallback listener, AuthException error) {
        this.impl = impl;
        this.eventListener = eventListener;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public boolean handleMessage(Message message) {
        // The event listener is told before the cancel check, so it hears the code even when the
        // login callback was canceled.
        if (eventListener != null && error != null) {
            eventListener.onError(error.code, error.getMessage());
        }
        // A missing or canceled callback gets nothing. Returning false lets the Handler's own
        // handleMessage run as well.
        if (listener == null || listener.isCanceled()) {
            return false;
        }
        // A null error counts as code 0, so it goes to onFailure with null.
        int code = error == null ? 0 : error.code;
        if (code == 6119150) {
            listener.onUserCanceled();
        } else if (code == 6119152) {
            listener.onOtherLogin();
        } else {
            listener.onFailure(error);
        }
        return false;
    }
}
