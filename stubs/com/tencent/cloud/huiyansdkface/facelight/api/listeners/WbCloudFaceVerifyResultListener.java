/*
 * Stand-in for Tencent Cloud face verification's WbCloudFaceVerifyResultListener (WBCloud face SDK, a closed AAR not served on
 * Maven Central; a real check needs the camera and Tencent's servers). A plain stand-in: a check
 * started with complete input ends as passed, unless a test's own call to
 * WbCloudFaceVerifySdk.setStandInFailure makes it fail. Only the members the app calls are here.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
