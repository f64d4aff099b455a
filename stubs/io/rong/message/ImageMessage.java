/*
 * Stand-in for RongCloud IM's ImageMessage (io.rong.message) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private Uri remoteUri;
    private Uri localUri;
    private Uri thumUri;

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getThumUri() {
        return thumUri;
    }
}
