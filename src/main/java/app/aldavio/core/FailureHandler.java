/*
 * When its message is handled, fails the ResultCallback with the AuthException given at
 * construction, even if canceled; the VerifyImpl argument is dropped.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import auth.ResultCallback;

public class FailureHandler implements Handler.Callback
{
    public final ResultCallback listener;
    public final AuthException error;

    public FailureHandler(VerifyImpl v, ResultCallback listener, AuthException error)
    {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public boolean handleMessage(Message message) {
        this.listener.onFailure(this.error);
        return false;
    }
}
