/*
 * Stand-in for Tencent Cloud face verification's WbFaceError (WBCloud face SDK, a closed AAR not served on
 * Maven Central; a real check needs the camera and Tencent's servers). A plain stand-in: a check
 * started with complete input ends as passed, unless a test's own call to
 * WbCloudFaceVerifySdk.setStandInFailure makes it fail. Only the members the app calls are here.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceError implements Serializable {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getDesc() {
        return desc;
    }
}
