/*
 * Receives the outcome of a verify request and forwards it to the caller's LoginCallback through
 * AuthTaskRunner. Both paths set the SdkConfig verify lock to 1. Success returns early while
 * AuthPageState is enabled. Otherwise it posts the token, then releases and clears any pending
 * verifyTask. On failure, that flag decides whether the VerifyFailureHandler is posted before or
 * only after the verifyTask check.
 */
package app.aldavio.core;

import app.model.Token;
import app.startup.CacheUtil;
import app.storage.AuthTaskRunner;
import authpage.AuthPageState;
import callback.ResultCallback;
import error.AuthException;
import auth.EventListener;
import auth.LoginCallback;
import logging.Logger;

public class VerifyResultCallback implements ResultCallback
{
    public final VerifyImpl impl;
    public final LoginCallback callback;
    public final EventListener tokenCallback;

    @Override
    public void onSuccess(Object result)
    {
        Token token = (Token) result;

        SdkConfig.getInstance().verifyLock.set(1);

        Logger.log.debug("[AldaVio] ==>%s", "verify success!");

        stored:
        {
            // With the auth page enabled, success returns below, so the latch is not counted down,
            // verifyTask stays set and no token is posted.
            if (!AuthPageState.getInstance().enabled)
            {
                CacheUtil.store.putBoolean("key_preverify_success", true);

                AuthTaskRunner.post(0, new SuccessHandler(this, token));

                // The labeled break skips that return and goes on to release the verify task.
                break stored;

            }

            Logger.log.debug("[AldaVio] ==>%s", "maybe isAuthPageFinished flag not correct");

            return;
        }

        if (impl.verifyTask == null)
        {
            return;
        }

        impl.verifyTask.latch.countDown();

        impl.verifyTask = null;
    }

    @Override
    public void onFailure(AuthException exception)
    {
        AuthException error = exception;

        // Cleared before the lock reset and the delivery, so AuthPageState no longer reports an
        // active verify.
        AuthPageState.getInstance().verifying = false;
        SdkConfig.getInstance().verifyLock.set(1);

        if (error != null)
        {
            Logger.log.debug("[AldaVio] ==>%s",
                    Logger.builder("lock== verify failed ").append(error.toString()).toString());
        }

        // When the page is disabled, the failure is posted even with no pending verifyTask; when
        // it is enabled, a missing task means the failure is not delivered at all.
        if (!AuthPageState.getInstance().enabled)
        {
            AuthTaskRunner.post(0, new VerifyFailureHandler(this.impl, this.tokenCallback, this.callback, error));

            if (this.impl.verifyTask == null) {
                return;
            }

            this.impl.verifyTask.latch.countDown();
            this.impl.verifyTask = null;
        }
        else {
            if (this.impl.verifyTask == null) {
                return;
            }

            this.impl.verifyTask.latch.countDown();
            VerifyImpl v = this.impl;
            v.verifyTask = null;
            AuthTaskRunner.post(0, new VerifyFailureHandler(v, this.tokenCallback, this.callback, error));
        }
    }

    public VerifyResultCallback(VerifyImpl v1, LoginCallback listener, EventListener eventlistener) {
        this.impl = v1;
        this.callback = listener;
        this.tokenCallback = eventlistener;
    }
}
