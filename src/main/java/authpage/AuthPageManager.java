package authpage;

import android.content.Context;

import app.aldavio.core.SdkConfig;
import app.model.Record;
import app.model.Token;
import app.onekey.OneKeyLoginManager;

import callback.ResultCallback;

import error.AuthException;

/**
 * Opens the SDK's own auth page for an operator whose carrier SDK draws no page (China Unicom's
 * "wo" SDK): the page shows the masked number of the pre-verify result, and its login hands that
 * result's access code on as the carrier token.
 */
public class AuthPageManager {
    private static AuthPageManager instance;
    /**
     * Replaced on every showAuthPage. A page opened earlier keeps its own controller, so
     * cancelling through this field affects only the newest page's results.
     */
    public volatile AuthController controller;

    public static synchronized AuthPageManager getInstance() {
        if (instance == null) {
            instance = new AuthPageManager();
        }
        return instance;
    }

    /**
     * @param operatorType       1 China Mobile, 2 China Unicom, 3 China Telecom
     * @param finishAfterLogin   whether the page closes after its login
     * @param finishOnOtherLogin whether the page closes after "other login"
     * @param callback           gets the page's token or error, unless the page was cancelled
     */
    public void showAuthPage(Context context, int operatorType, boolean finishAfterLogin,
            boolean finishOnOtherLogin, final ResultCallback<Token> callback) {
        SdkConfig config = SdkConfig.getInstance();
        // Any type other than 1 or 3, including unknown values, is treated as China Unicom.
        String operator = operatorType == 1 ? "CMCC" : operatorType == 3 ? "CTCC" : "CUCC";
        config.operator = operator;
        config.defaultOperator = operator;
        // May be null, and then the page gets no pending token.
        Record record = config.preVerifyResult;
        config.cachedRecord = record;
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        manager.pendingToken = record == null ? null : record.content;
        manager.pageFinished = finishAfterLogin;
        manager.finishOnOtherLogin = finishOnOtherLogin;
        // Each page gets its own controller, captured by its callback, so its cancelled flag
        // belongs to that page alone.
        final AuthController pageController = new AuthController();
        controller = pageController;
        manager.openLoginPage(context, new ResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                // After a cancel the result is dropped, and callback then receives neither method.
                if (!pageController.cancelled) {
                    callback.onSuccess(token);
                }
            }

            @Override
            public void onFailure(AuthException error) {
                if (!pageController.cancelled) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
