/*
 * Delivers the verified Token to the LoginCallback of the owning VerifyResultCallback unless it is
 * canceled; the callback is read from the owner when the message is handled, not at construction.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import app.model.Token;
import auth.LoginCallback;

public class SuccessHandler implements Handler.Callback
{
    public final VerifyResultCallback owner;
    public final Token result;

    public SuccessHandler(VerifyResultCallback v1, Token token) {
        this.owner = v1;
        this.result = token;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        LoginCallback listener = this.owner.callback;

        if (!listener.isCanceled())
        {
            listener.onComplete(this.result);
        }

        return false;
    }
}
