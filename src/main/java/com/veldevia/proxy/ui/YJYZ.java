/*
 * Static entry point for a carrier one-tap login flow. It forwards setup and keys to AppContext,
 * hands out a new requester for pre-login, login or custom views, and drives the auth page and the
 * carrier operators from VerifyManager and OneKeyLoginManager. Finishing and refreshing follow the
 * same order: build the operator list, cancel or restart each operator, then finish or recreate
 * the page if one exists. The class keeps no state of its own; it reads and writes shared
 * singletons and static fields.
 */
package com.veldevia.proxy.ui;

import android.content.Context;

import app.http.AppContext;
import app.http.InitTask;

import app.onekey.OneKeyLoginManager;
import app.onekey.OneKeyLoginPage;

import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;

import com.veldevia.proxy.yjyz.customview.CustomViewRequester;
import com.veldevia.proxy.yjyz.login.LoginRequester;
import com.veldevia.proxy.yjyz.prelogin.PreLoginRequester;

import auth.verify.CarrierOperator;
import auth.verify.VerifyManager;

import java.util.ArrayList;
import java.util.Objects;

import auth.OneKeyConfig;
import auth.EventListener;

import logging.Logger;

import app.startup.SimInfo;

public class YJYZ {
    private static final String SDK_VERSION_NAME = "3.0.8";

    public static void finishAuthActivity() {
        // Throws NullPointerException before any teardown if no controller is set.
        Objects.requireNonNull(OneKeyConfig.controller);
        VerifyManager verifyManager = VerifyManager.getInstance();
        Objects.requireNonNull(verifyManager);
        Logger.instance.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "finishOAuthPage", "Start finishOAuthPage.");
        // The cast requires buildOperators to hand back an ArrayList.
        ArrayList<CarrierOperator> operators = (ArrayList<CarrierOperator>) verifyManager.buildOperators(true);
        if (!operators.isEmpty()) {
            for (CarrierOperator carrierOperator : operators) {
                carrierOperator.cancel();
            }
        }
        // The page reference is null when no auth page is open, so finishing is skipped.
        OneKeyLoginPage oneKeyLoginPage = OneKeyLoginManager.getInstance().loginPage;
        if (oneKeyLoginPage != null) {
            oneKeyLoginPage.finishPage();
        }
        // After teardown the listener, if any, is told through onError with a fixed code and a
        // looked-up message that falls back to the given text.
        EventListener eventListener = UiState.getInstance().eventListener;
        if (eventListener != null) {
            eventListener.onError(6119151, SimInfo.getString("call_finish_method", " call finish method"));
        }
    }

    public static String getKey() {
        return AppContext.appKey;
    }

    /**
     * A disabled app or a nonzero restriction state returns false without reaching the SIM check
     * or its logging.
     */
    public static boolean isSupportLogin() {
        Objects.requireNonNull(OneKeyConfig.controller);
        boolean disabled = AppContext.isDisabled();
        boolean supported = false;
        if (!disabled && Logger.getRestrictionState() == 0) {
            Objects.requireNonNull(VerifyManager.getInstance());
            int simType = SimInfo.getSimType();
            int[] operatorFlags = SimInfo.getOperatorFlags();
            // an unknown SIM type, or one whose operator flag is set, is not supported
            if (simType == -1 || operatorFlags[0] == 1 && simType == 3 || operatorFlags[1] == 1 && simType == 2 || operatorFlags[2] == 1 && simType == 1) {
                supported = false;
            } else {
                Logger.instance.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "isVerifySupport", "true");
                supported = true;
            }
            Logger.instance.info("[AldaVio][%s][%s] ==>%s", "VerifyImpl", "isVerifySupport", Logger.concat("result is ", supported));
        }
        return supported;
    }

    /**
     * Unlike finishing, this restarts each operator, rebuilds the page and sends no listener
     * event.
     */
    public static void refreshAuthActivity() {
        Objects.requireNonNull(OneKeyConfig.controller);
        VerifyManager verifyManager = VerifyManager.getInstance();
        Objects.requireNonNull(verifyManager);
        Logger.instance.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "refreshOAuthPage", "refreshOAuthPage");
        ArrayList<CarrierOperator> operators = (ArrayList<CarrierOperator>) verifyManager.buildOperators(true);
        if (!operators.isEmpty()) {
            for (CarrierOperator carrierOperator : operators) {
                carrierOperator.start();
            }
        }
        OneKeyLoginPage oneKeyLoginPage = OneKeyLoginManager.getInstance().loginPage;
        if (oneKeyLoginPage != null) {
            oneKeyLoginPage.recreatePage();
        }
    }

    public static void setTimeOut(int timeout) {
        Objects.requireNonNull(OneKeyConfig.controller);
        // Zero or negative values fall back to 4000; e.g. setTimeOut(0) stores 4000,
        // setTimeOut(2500) stores 2500.
        if (timeout <= 0) {
            timeout = 4000;
        }
        SdkConfig.getInstance().timeout = timeout;
    }

    public static void submitPolicyGrantResult(boolean isPolicyAccepted) {
        int initState = AppContext.initState;
        // InitTask runs on a new thread, so this returns before it completes, and each call starts
        // another thread.
        new Thread(new InitTask(isPolicyAccepted)).start();
    }

    public static CustomViewRequester addCustomView() {
        return new CustomViewRequester();
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    /**
     * Returns a literal equal to SDK_VERSION_NAME, not the constant itself.
     */
    public static String getVersion() {
        return "3.0.8";
    }

    public static void init(Context context, String key, String secret) {
        AppContext.init(context, key, secret);
    }

    public static LoginRequester login() {
        return new LoginRequester();
    }

    public static PreLoginRequester preLogin() {
        return new PreLoginRequester();
    }

    public static void setDebugMode(boolean isDebugMode) {
        OneKeyConfig.setDebugMode(isDebugMode);
    }
}
