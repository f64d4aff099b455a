/*
 * Same sequence on handling: write 1 to the SdkConfig verifyLock, then pass the stored
 * AuthException to the LoginCallback. Because of this order, a retry started from onFailure sees
 * the new lock value.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import auth.LoginCallback;

public class ResetFailureRetryHandler implements Handler.Callback
{
    public final LoginCallback listener;
    public final AuthException error;

    public ResetFailureRetryHandler(VerifyImpl v, LoginCallback listener, AuthException error)
    {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        SdkConfig.getInstance().verifyLock.set(1);
        this.listener.onFailure(this.error);
        return false;
    }
}
