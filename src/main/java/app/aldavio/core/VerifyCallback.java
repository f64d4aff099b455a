/*
 * Receives the outcome of a pre-verify request for a VerifyImpl and forwards it to the caller's
 * listener through AuthTaskRunner. Both outcomes end the NetworkSession, mark the owner idle and
 * count down the pending preVerifyTask latch. Nothing is delivered when no preVerifyTask is
 * pending. On failure, an active task lets a stored pre-verify result from SdkConfig stand in for
 * the error.
 */
package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import app.http.AppContext;
import app.model.Record;
import app.startup.CacheUtil;
import app.storage.AuthTaskRunner;
import authpage.AuthPageState;
import callback.ResultCallback;
import error.AuthException;
import session.NetworkSession;

public class VerifyCallback implements ResultCallback
{
    public final VerifyImpl owner;
    public final auth.ResultCallback listener;

    @Override
    public void onSuccess(Object result)
    {
        Record data = (Record) result;

        NetworkSession.getInstance(AppContext.getContext()).finish();

        this.owner.idle = true;
        if (this.owner.preVerifyTask == null)
        {
            return;
        }

        // Counted down before the isActive check, so a thread waiting on the latch is released in
        // both branches.
        this.owner.preVerifyTask.latch.countDown();

        // While the monitor is still active, success returns here: the task is not cleared, the
        // success flag is not written and the listener is not notified.
        if (this.owner.preVerifyTask.isActive())
        {
            return;
        }

        this.owner.preVerifyTask = null;

        CacheUtil.store.putBoolean("key_preverify_success", true);

        // CompleteHandler passes null to onComplete, so the Record itself never reaches the
        // listener.
        AuthTaskRunner.post(0, new CompleteHandler(this));
    }

    @Override
    public void onFailure(AuthException exception)
    {
        // Final local captured by the anonymous callbacks posted below.
        final AuthException e = exception;
        this.owner.idle = true;
        NetworkSession.getInstance(AppContext.getContext()).finish();

        if (this.owner.preVerifyTask == null)
        {
            return;
        }

        this.owner.preVerifyTask.latch.countDown();

        if (this.owner.preVerifyTask.isActive())
        {
            this.owner.preVerifyTask = null;

            AuthTaskRunner.post(0, new Handler.Callback()
            {
                @Override
                public boolean handleMessage(Message message)
                {
                    // A stored result counts only when AuthPageState marks preVerified; it is
                    // delivered even to a canceled listener, unlike the error path.
                    if (AuthPageState.getInstance().preVerified
                            && SdkConfig.getInstance().preVerifyResult != null)
                    {
                        listener.onComplete(SdkConfig.getInstance().preVerifyResult);
                    }
                    else
                    {
                        auth.ResultCallback listener = VerifyCallback.this.listener;
                        AuthException error = e;

                        if (!listener.isCanceled())
                        {
                            listener.onFailure(error);
                        }
                    }
                    return false;
                }
            });
        }

        else {
            // Inactive task: the error goes to the listener unless the listener is canceled.
            this.owner.preVerifyTask = null;

            AuthTaskRunner.post(0, new Handler.Callback()
            {
                @Override
                public boolean handleMessage(Message message)
                {
                    auth.ResultCallback listener = VerifyCallback.this.listener;
                    AuthException error = e;

                    if (!listener.isCanceled())
                    {
                        listener.onFailure(error);
                    }

                    return false;
                }
            });
        }
    }

    public VerifyCallback(VerifyImpl owner, auth.ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
