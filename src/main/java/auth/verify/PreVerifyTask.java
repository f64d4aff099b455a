/*
 * Worker thread for the standalone pre-verify step: it marks the pre-verify trace, obtains
 * operator config, turns it into a CarrierOperator and hands that to VerifyManager.preVerify with
 * the caller's callback. Each failure before that point goes to the callback once and returns; the
 * pre-verify result itself arrives later through the same callback.
 */
package auth.verify;

import java.util.HashMap;

import app.model.AuthTrace;
import app.aldavio.core.PendingResult;
import app.startup.VerifyReporter;
import callback.ResultCallback;
import error.AuthErrorCode;
import error.AuthException;
import config.ConfigUtil;
import logging.Logger;
import verify.VerifyStage;

/**
 * 免密登录预验证任务
 */
public class PreVerifyTask extends SafeThread {

    public final VerifyManager manager;
    public final ResultCallback callback;

    public PreVerifyTask(VerifyManager manager, String name, ResultCallback callback) {
        super(name);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void execute() {
        AuthTrace authTrace = VerifyReporter.getInstance().preVerifyRecord;
        if (authTrace != null) authTrace.step = "preVerify";

        VerifyStage stage = VerifyStage.PREVERIFY;
        // Blocks while config is fetched if nothing is loaded or cached; a null result becomes the
        // operator-config error.
        PendingResult result = VerifyManager.obtainConfig(manager, stage);
        if (result == null) {
            callback.onFailure(new AuthException(AuthErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR));
            return;
        }
        HashMap map = result.data;
        if (map != null) {
            ConfigUtil.sanitize(map);
            // Slot 0 holds an AuthException for unusable config and slot 1 the chosen
            // CarrierOperator; the error is checked first.
            Object[] objects = ConfigUtil.extract(result.data);
            if (objects[0] != null) {
                callback.onFailure((AuthException) objects[0]);
                return;
            }
            if (objects[1] == null) {
                Logger.logAndFail(6119101, "Server did not send configuration", callback);
                return;
            }
            CarrierOperator operator = (CarrierOperator) objects[1];
            manager.preVerify(operator, callback, stage);
        } else { /* Failed */
            AuthException ex = result.error;
            if (ex != null) {
                callback.onFailure(ex);
            } else {
                Logger.logAndFail(6119101, "Server did not send configuration", callback);
            }
        }
    }

}
