/*
 * Stand-in for Tencent Cloud face verification's WbCloudFaceVerifySdk (WBCloud face SDK, a closed AAR not served on
 * Maven Central; a real check needs the camera and Tencent's servers). A plain stand-in: a check
 * started with complete input ends as passed, unless a test's own call to
 * WbCloudFaceVerifySdk.setStandInFailure makes it fail. Only the members the app calls are here.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    /** The error domain the real SDK uses for bad input. */
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    /** The Bundle key the real SDK reads the InputData from. */
    private static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private static volatile WbFaceError standInFailure;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: every check from now on fails with this error (passed to the app as the
     * result's error). null makes checks pass again.
     */
    public static void setStandInFailure(WbFaceError error) {
        standInFailure = error;
    }

    /**
     * Logs in with the InputData under "inputData". Missing input, or a missing faceId, orderNo,
     * appId, nonce, userId, sign or licence, fails with the params domain, as the real SDK does;
     * otherwise login succeeds. Either answer comes on the main thread.
     */
    public void initSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        Serializable input = data == null ? null : data.getSerializable(INPUT_DATA);
        final String missing = input instanceof InputData ? ((InputData) input).firstMissing() : INPUT_DATA;
        if (missing == null) {
            inputData = (InputData) input;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (missing == null) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "STANDIN_PARAMS",
                            missing + "为空", missing + " is empty"));
                }
            }
        });
    }

    /** Hands the listener, on the main thread, the result of the check for the logged-in input. */
    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        final WbFaceError failure = inputData == null
                ? new WbFaceError(DOMAIN_PARAMS, "STANDIN_NOT_LOGGED_IN", "未登录刷脸SDK", "initSdk did not succeed")
                : standInFailure;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(new WbFaceVerifyResult(failure == null, failure));
            }
        });
    }

    public void release() {
        inputData = null;
    }

    /** The check's input, signed by the app's server. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        String firstMissing() {
            if (isEmpty(faceId)) return "faceId";
            if (isEmpty(agreementNo)) return "orderNo";
            if (isEmpty(openApiAppId)) return "appId";
            if (isEmpty(openApiNonce)) return "nonce";
            if (isEmpty(openApiUserId)) return "userId";
            if (isEmpty(openApiSign)) return "sign";
            if (verifyMode == null) return "verifyMode";
            if (isEmpty(keyLicence)) return "licence";
            return null;
        }

        private static boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }
}
