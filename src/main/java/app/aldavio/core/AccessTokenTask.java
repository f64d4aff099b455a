/*
 * Builds an access token from the device id on its own thread and reports it to one callback. It
 * reads the id from the shared VerifyManager instance. A null or empty id ends in onFailure with a
 * timeout error. Otherwise the token is "0:" followed by the CryptoUtil digest of the id, and it
 * goes to onSuccess. Any throwable along the way is logged and wrapped in an AuthException for
 * onFailure.
 */
package app.aldavio.core;

import android.text.TextUtils;

import callback.ResultCallback;
import error.AuthException;
import startup.CryptoUtil;
import logging.Logger;

public class AccessTokenTask implements Runnable {
    public final ResultCallback callback;

    public AccessTokenTask(VerifyCore owner, ResultCallback cb) {
        this.callback = cb;
    }

    public void run() {
        try {
            // Wait for the device id
            String duid = VerifyManager.Holder.instance.getDuid();

            // Fail when no device id arrived in time
            if (TextUtils.isEmpty(duid)) {
                // TextUtils.isEmpty treats null and the empty string alike, so both cases end
                // here.
                Logger.logger.warn("[AldaVio][%s][%s] ==>%s", "VerifyCore", "getAccessToken", "Get token failed: get duid cost more than 10 seconds ");
                callback.onFailure(new AuthException(new Throwable("Get token overtime")));
                return;
            }

            // Compose final token value
            Logger.logger.debug("[AldaVio][%s][%s] ==>%s", "VerifyCore", "getAccessToken", "Get token success");
            String token = "0:" + CryptoUtil.digest(duid);
            Logger.logger.debug("[AldaVio][%s][%s] ==>%s", "VerifyCore", "getAccessToken", "Get token success");
            callback.onSuccess(token);
        } catch (Throwable ex) {
            Logger.logger.warnWithThrowable(ex, "[AldaVio][%s][%s] ==>%s", "VerifyCore", "getAccessToken", Logger.prefix("Get token failed: ").append(ex.getMessage()).toString());
            callback.onFailure(new AuthException(ex));
        }
    }
}
