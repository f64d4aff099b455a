/*
 * When its message is handled, fails the LoginCallback with a new AuthException wrapping a
 * NetworkError, built fresh on each handling; the VerifyImpl argument is not kept.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import failure.NetworkError;
import auth.LoginCallback;

public class OnFailureHandler implements Handler.Callback
{
    public final LoginCallback listener;

    public OnFailureHandler(VerifyImpl v, LoginCallback listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        listener.onFailure(new AuthException(new NetworkError()));
        return false;
    }
}
