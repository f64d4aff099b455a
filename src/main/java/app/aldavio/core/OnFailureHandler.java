package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import error.AuthException;
import errorinfo.ErrorInfo;
import listener.VerifyListener;

/**
 * Reports a generic failure. It ignores the message and the VerifyImpl argument.
 */
public class OnFailureHandler implements Handler.Callback
{
    public final VerifyListener listener;

    public OnFailureHandler(VerifyImpl v, VerifyListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        // Uses a fresh ErrorInfo, so the listener gets no cause specific to the message.
        listener.onFailure(new AuthException(new ErrorInfo()));
        return false;
    }
}
