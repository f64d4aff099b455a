/*
 * Stand-in for Tencent Cloud face verification's WbFaceVerifyResult (WBCloud face SDK, a closed AAR not served on
 * Maven Central; a real check needs the camera and Tencent's servers). A plain stand-in: a check
 * started with complete input ends as passed, unless a test's own call to
 * WbCloudFaceVerifySdk.setStandInFailure makes it fail. Only the members the app calls are here.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Why the check failed; null when it passed. */
    public WbFaceError getError() {
        return error;
    }
}
