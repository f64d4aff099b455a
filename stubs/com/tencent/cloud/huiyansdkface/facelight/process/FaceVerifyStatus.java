/*
 * Stand-in for Tencent Cloud face verification's FaceVerifyStatus (WBCloud face SDK, a closed AAR not served on
 * Maven Central; a real check needs the camera and Tencent's servers). A plain stand-in: a check
 * started with complete input ends as passed, unless a test's own call to
 * WbCloudFaceVerifySdk.setStandInFailure makes it fail. Only the members the app calls are here.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
