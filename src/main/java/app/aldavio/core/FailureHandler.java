package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import listener.PreVerifyListener;

/**
 * Forwards the stored pre-verify error and ignores cancellation and the VerifyImpl argument.
 */
public class FailureHandler implements Handler.Callback
{
    public final PreVerifyListener listener;
    public final AuthException error;

    public FailureHandler(VerifyImpl v, PreVerifyListener listener, AuthException error)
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
