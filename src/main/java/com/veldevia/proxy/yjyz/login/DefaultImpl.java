/*
 * Starts one-key login verification and reports the outcome through the handlers in a
 * LoginCallbackWrapper. The method first rejects the current cellular operator when its type is
 * disabled in stored settings. It then builds a LoginCallback that converts results into
 * YJYZResult or YJYZException. Finally, it uses the shared SdkConfig verifyState as a gate: it
 * either posts a failure handler, or it starts a timed VerifyTask directly.
 */
package com.veldevia.proxy.yjyz.login;

import android.os.Handler;
import android.text.TextUtils;

import checks.ErrorStore;
import app.aldavio.core.OauthPageOpenedHandler;
import app.aldavio.core.ResetFailureHandler;
import app.aldavio.core.SdkConfig;
import app.aldavio.core.ResetFailureRetryHandler;
import app.aldavio.core.OnFailureHandler;
import app.aldavio.core.UiState;
import app.aldavio.core.VerifyImpl;
import app.aldavio.core.VerifyResultCallback;
import error.AuthException;
import app.model.Token;
import auth.LoginCallback;
import auth.OneKeyConfig;
import support.DeviceInfo;
import app.startup.TimeoutMonitor;
import app.storage.AuthTaskRunner;
import logging.Logger;
import auth.verify.LoginStage;
import auth.verify.VerifyManager;
import auth.verify.VerifyTask;

import com.veldevia.proxy.ui.Transfer;
import com.veldevia.proxy.ui.YJYZResult;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallbackWrapper;
import com.veldevia.proxy.yjyz.exception.YJYZErr;
import com.veldevia.proxy.yjyz.exception.YJYZException;
import com.veldevia.proxy.yjyz.util.OperatorUtils;

import java.util.Objects;

public class DefaultImpl extends LoginImpl {


    @Override
    public void openAuthActivity(LoginCallbackWrapper wrapper) throws YJYZException {
        // Reloads the three disabled flags from storage on every call, so a setting changed in
        // storage applies to the next login attempt.
        getOperaters();
        // Operator types 3, 2 and 1 are checked against their flags in turn. A match reports
        // C_UNSUPPORTED_OPERATOR, or reports nothing when onError is null, and returns before any
        // verification state is touched.
        if (ctccDisabled) {
            //屏蔽电信
            if (OperatorUtils.getCellularOperatorType() == 3) {
                //判断当前运营商为电信
                if (null != wrapper.onError) {
                    wrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
                }
                return;
            }
        }
        if (cuccDisabled) {
            //屏蔽联通
            if (OperatorUtils.getCellularOperatorType() == 2) {
                //判断当前运营商为联通
                if (null != wrapper.onError) {
                    wrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
                }
                return;
            }
        }
        if (cmccDisabled) {
            //屏蔽移动
            if (OperatorUtils.getCellularOperatorType() == 1) {
                //判断当前运营商为移动
                if (null != wrapper.onError) {
                    wrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
                }
                return;
            }
        }
        // Adapts the core login callbacks to the wrapper's handlers, and each handler is checked
        // for null before use.
        LoginCallback authListener = new LoginCallback() {
            @Override
            public void onComplete(Token token) {
                if (wrapper.onComplete != null) {
                    // A null token is reported as C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, but
                    // only when onComplete is set. With no onComplete, the result is dropped.
                    if (token != null) {
                        String accessToken = token.accessToken;
                        String uid = token.uid;
                        String accessCode = token.accessCode;
                        YJYZResult yjyzResult = new YJYZResult(accessToken, accessCode, uid);
                        wrapper.onComplete.handle(yjyzResult);
                    } else if (wrapper.onError != null) {
                        wrapper.onError.handle(new YJYZException(YJYZErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR));
                    }
                }
            }

            @Override
            public void onFailure(AuthException e) {
                if (wrapper.onError != null) {
                    YJYZException yjyzException;
                    // Transfer maps the core error code into this module's numbering, and 0 means
                    // no mapping exists.
                    int errorCode = Transfer.transferCode(e.code);
                    // With no mapping, the exception keeps code 0 and carries the core message
                    // wrapped in a Throwable.
                    if (errorCode == 0) {
                        yjyzException = new YJYZException(new Throwable(e.getMessage()));
                    } else {
                        if (e.getCause() != null) {
                            // Unlisted mapped codes fall to C_UNKNOWN_ERROR through valueOf. The
                            // original cause is kept when there is one.
                            yjyzException = new YJYZException(YJYZErr.valueOf(errorCode), e.getCause());
                        } else {
                            yjyzException = new YJYZException(YJYZErr.valueOf(errorCode));
                        }
                    }
                    wrapper.onError.handle(yjyzException);
                }
            }

            @Override
            public void onOtherLogin() {
                if (wrapper.otherLogin != null) {
                    wrapper.otherLogin.handle();
                }
            }

            @Override
            public void onUserCanceled() {
                if (wrapper.onCancel != null) {
                    wrapper.onCancel.handle();
                }
            }
        };
        // Fails fast with NullPointerException when no controller has been set. That exception is
        // not a YJYZException, so openAuth does not catch it.
        VerifyImpl verifyImpl = OneKeyConfig.controller;
        Objects.requireNonNull(verifyImpl);
        //状态为1时才发起校验
        if (SdkConfig.getInstance().verifyState.get() == 1) {
            // The state is cleared before any work, so a second call made while this one is in
            // progress finds a state other than 1 and does nothing. When the state is not 1, no
            // handler is called at all.
            SdkConfig.getInstance().verifyState.set(0);
            AuthException pendingError = ErrorStore.pendingError();
            Handler.Callback callback;
            // A stored pending error takes priority. It is posted to ResetFailureHandler, and the
            // state stays at 0.
            if (pendingError != null) {
                callback = new ResetFailureHandler(verifyImpl, authListener, pendingError);
            } else {
                // Next, a stored fallback error is posted to ResetFailureRetryHandler, and the
                // state again stays at 0.
                AuthException fallbackError = ErrorStore.fallbackError();
                if (fallbackError != null) {
                    callback = new ResetFailureRetryHandler(verifyImpl, authListener, fallbackError);
                } else {
                    // Only when Logger.getStatus() is 0 does verification start here. In any other
                    // case, the state is set back to 1 and OnFailureHandler is posted.
                    if (Logger.getStatus() == 0) {
                        Logger.printer.info("[AldaVio][%s][%s] ==>%s", "VerifyImpl", "verify", SdkConfig.getInstance().authPageFinished);
                        // While the auth page is not finished, OauthPageOpenedHandler is posted
                        // and the method returns early. verifyState remains 0 in that case.
                        if (!SdkConfig.getInstance().authPageFinished) {
                            AuthTaskRunner.post(0, new OauthPageOpenedHandler(verifyImpl, authListener));
                            Logger.printer.info("[AldaVio] ==>%s", "auth page not finish ,ignore");
                            return;
                        }
                        // Verification already in progress is left alone, and verifyState still
                        // remains 0.
                        if (VerifyManager.getInstance().verifying) {
                            Logger.printer.info("[AldaVio] ==>%s", "verify has started ,ignore");
                            return;
                        }
                        VerifyResultCallback resultCallback = new VerifyResultCallback(verifyImpl, authListener, null);
                        // The TimeoutMonitor is kept both on the controller and in
                        // UiState.monitor, so both refer to this attempt's timeout for the LOGIN
                        // stage.
                        verifyImpl.verifyTask = new TimeoutMonitor(resultCallback, LoginStage.LOGIN);
                        UiState.getInstance().monitor = verifyImpl.verifyTask;
                        VerifyManager verifyManager = VerifyManager.getInstance();
                        Objects.requireNonNull(verifyManager);
                        Logger.printer.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "verify", "Start verify.");
                        String cacheKey = SdkConfig.getInstance().cacheKey;
                        // A cached value saved under another device identity is discarded. An
                        // empty cacheKey leaves the cached value untouched.
                        if (!TextUtils.isEmpty(cacheKey) && !cacheKey.equals(DeviceInfo.getIdentity())) {
                            SdkConfig.getInstance().cachedValue = null;
                        }
                        // Results arrive through resultCallback, which wraps authListener. This
                        // path returns without posting any handler.
                        new VerifyTask(verifyManager, "mob-verify", resultCallback).start();
                        return;
                    }
                    SdkConfig.getInstance().verifyState.set(1);
                    callback = new OnFailureHandler(verifyImpl, authListener);
                }
            }
            // Every branch that reaches this line posts exactly one handler with no delay.
            AuthTaskRunner.post(0, callback);
        }
    }
}
