/*
 * Gets a token through AccessTokenTask and saves it. requestToken wraps the caller's callback so
 * that a successful token is stored with CacheUtil.saveToken before it is passed on. A null
 * callback is allowed for both outcomes. When Logger.checkState returns nonzero, the call fails at
 * once with a network error. Otherwise it runs the task on a new thread and asks VerifyCore to
 * send a page-view report.
 */
package app.aldavio.core;

import callback.ResultCallback;
import error.AuthException;
import failure.NetworkError;
import app.startup.CacheUtil;
import logging.Logger;

/**
 * Obtains an access token.
 */
public class TokenGainer {
    /**
     * Starts the flow to obtain a token.
     */
    public void requestToken(boolean preferCache, ResultCallback<String> callback) {
        Logger.logger.debug("[AldaVio][%s][%s] ==>%s", "TokenGainer", "getToken", Logger.join("force: ", preferCache));
        Logger.logger.debug("[AldaVio][%s][%s] ==>%s", "TokenGainer", "getToken", "Obtain token from server");

        // Create and run the token task
        VerifyCore core = new VerifyCore();
        ResultCallback wrapper = new ResultCallback() {
            public void onSuccess(Object data) {
                String token = (String)data;
                CacheUtil.saveToken(token);
                if (callback != null) {
                    callback.onSuccess(token);
                }

            }

            public void onFailure(AuthException error) {
                if (callback != null) {
                    callback.onFailure(error);
                }

            }
        };
        if (Logger.checkState() != 0) {
            AuthException error = new AuthException(new NetworkError());
            if (callback != null) {
                callback.onFailure(error);
            }
        } else {
            Thread task = new Thread(new AccessTokenTask(core, wrapper));
            task.start();
            core.reportPv();
        }
    }
}
