/*
 * Relays the outcome of a carrier login started by VerifyManager.verifyFromCarrier to the caller's
 * callback, then keeps or clears SdkConfig.nearestCache and reports the result to VerifyReporter.
 */
package auth.verify;

import app.model.Token;
import app.aldavio.core.SdkConfig;
import app.startup.VerifyReporter;
import callback.ResultCallback;
import error.AuthException;
import logging.Logger;

public class ForwardingCallback implements ResultCallback {

    public final ResultCallback callback;

    public ForwardingCallback(VerifyManager manager, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        Token token = (Token) obj;
        callback.onSuccess(token);
        // A successful login uses up the cached pre-verify record, so the next VerifyTask finds no
        // cache and pre-verifies again.
        SdkConfig.getInstance().nearestCache = null;
        Logger.log.info("[AldaVio] ==>%s", "getAccessToken onSuccess");
        VerifyReporter.getInstance().reportVerify(null);
    }

    @Override
    public void onFailure(AuthException error) {
        Logger.log.info("[AldaVio] ==>%s", Logger.newBuilder("doVerifyFromCarrier failed: ").append(error.toString()).toString());
        callback.onFailure(error);
        // The caller is notified and the failure reported before the code decides whether the
        // cached record survives.
        VerifyReporter.getInstance().reportVerify(error);
        // 这两个错误码保留缓存，其余清除
        switch (error.code) {
            case 6119150:
                break;
            case 6119152:
                break;
            default:
                SdkConfig.getInstance().nearestCache = null;
                break;
        }
    }

}
