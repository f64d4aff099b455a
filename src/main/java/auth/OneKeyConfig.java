/*
 * Static setup for verification. Class initialization computes VERSION_CODE, creates the shared
 * VerifyImpl controller and starts a thread running AuthWarmupTask. setDebugMode then logs the
 * flag and passes it to each carrier operator from VerifyManager.
 */
package auth;

import app.aldavio.core.VerifyImpl;

import auth.verify.CarrierOperator;
import auth.verify.VerifyManager;

import logging.Logger;

import java.util.ArrayList;
import java.util.Objects;

public class OneKeyConfig {

    public static final int VERSION_CODE;

    public static VerifyImpl controller;

    static {
        String[] parts = "3.0.8".split("\\.");
        int length = parts.length;
        int code = 0;

        // Each dotted part takes two decimal places: "3.0.8" gives 3, then 300, then 30008.
        for (int i = 0; i < length; i++) {
            code = code * 100 + Integer.parseInt(parts[i]);
        }
        VERSION_CODE = code;

        synchronized (OneKeyConfig.class) {
            if (controller == null) {
                controller = new VerifyImpl();
            }
        }

        new Thread(new AuthWarmupTask()).start();
    }

    public static void setDebugMode(boolean debug) {
        // Throws NullPointerException if controller is null. The static block sets it before any
        // static method can run.
        Objects.requireNonNull(controller);
        VerifyManager manager = VerifyManager.getInstance();
        Objects.requireNonNull(manager);
        Logger.INSTANCE.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "setDebugMode", Logger.concat("debugmode is ", debug));
        ArrayList<CarrierOperator> operators = (ArrayList) manager.getOperators(false);
        // With no operators, only the log line has any effect.
        if (!operators.isEmpty()) {
            for (CarrierOperator operator : operators) {
                operator.setDebugMode(debug);
            }
        }
    }
}
