package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import app.startup.SimInfo;
import error.AuthException;
import listener.VerifyListener;

/**
 * Tells the listener the authorization page is already open, which counts as a failure.
 */
public class OauthPageOpenedHandler implements Handler.Callback
{
    public final VerifyListener listener;

    public OauthPageOpenedHandler(VerifyImpl v, VerifyListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        // The code is fixed at 6119154. The resource name also serves as the fallback text.
        listener.onFailure(new AuthException(6119154, SimInfo.getResString("oauthpage_opened",
                "oauthpage_opened")));
        return false;
    }
}
