/*
 * Delivers a completion with no result to the listener of the given VerifyCallback when its
 * message is handled, unless that listener reports it was canceled.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import auth.ResultCallback;

public class CompleteHandler implements Handler.Callback
{
    public final VerifyCallback owner;

    public CompleteHandler(VerifyCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        ResultCallback listener = this.owner.listener;

        if (!listener.isCanceled())
        {
            listener.onComplete(null);
        }

        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    }
}
