/*
 * When its message is handled, fails a LoginCallback with an AuthException carrying code 6119154
 * and the text SimInfo.getResString returns for oauthpage_opened; the VerifyImpl argument is not
 * kept.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import app.startup.SimInfo;
import error.AuthException;
import auth.LoginCallback;

public class OauthPageOpenedHandler implements Handler.Callback
{
    public final LoginCallback listener;

    public OauthPageOpenedHandler(VerifyImpl v, LoginCallback listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message message)
    {
        listener.onFailure(new AuthException(6119154, SimInfo.getResString("oauthpage_opened",
                "oauthpage_opened")));
        return false;
    }
}
