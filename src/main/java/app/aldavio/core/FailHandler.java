/*
 * Passes a fixed AuthException to a ResultCallback when its message is handled, with no
 * cancellation check; the VerifyImpl argument is not stored.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import auth.ResultCallback;

public class FailHandler implements Handler.Callback
{
    public final ResultCallback listener;
    public final AuthException error;

    public FailHandler(VerifyImpl v, ResultCallback listener, AuthException error)
    {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        this.listener.onFailure(this.error);
        return false;
    }
}
