/*
 * When handled, sets the shared SdkConfig verify lock to 1 and then fails the LoginCallback with
 * the stored error. The lock is set first, so code run by the listener already sees the value 1.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import auth.LoginCallback;

public class ResetFailureHandler implements Handler.Callback
{
    public final LoginCallback listener;
    public final AuthException error;

    public ResetFailureHandler(VerifyImpl v, LoginCallback listener, AuthException error)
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
