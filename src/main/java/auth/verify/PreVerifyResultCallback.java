/*
 * Continues a verify once pre-verify has a result: a record served from the cache opens the
 * one-key login page at once, while a record fetched from the carrier leads to a full carrier
 * login through VerifyManager.verifyFromCarrier. Either way the caller's callback receives the
 * final token or error, and a pre-verify failure ends the flow there.
 */
package auth.verify;

import app.http.AppContext;
import app.model.Record;
import app.onekey.OneKeyLoginManager;
import callback.ResultCallback;
import error.AuthException;
import logging.Logger;

public class PreVerifyResultCallback implements ResultCallback {

    public final VerifyManager manager;
    public final ResultCallback callback;
    public final CarrierOperator operator;

    public PreVerifyResultCallback(VerifyManager manager, ResultCallback callback, CarrierOperator operator) {
        this.manager = manager;
        this.callback = callback;
        this.operator = operator;
    }

    @Override
    public void onSuccess(Object obj) {
        Record record = (Record) obj;
        if (record.fromCache) {
            Logger.log.info("[AldaVio] ==>%s", "to fk page");
            OneKeyLoginManager.getInstance().openLoginPage(AppContext.getContext(), callback);
        } else {
            Logger.log.info("[AldaVio] ==>%s", "to op page");
            VerifyManager.verifyFromCarrier(manager, callback, operator);
        }
    }

    @Override
    public void onFailure(AuthException error) {
        Logger.log.info("[AldaVio] ==>%s", "pre fail, end!");
        callback.onFailure(error);
    }

}
