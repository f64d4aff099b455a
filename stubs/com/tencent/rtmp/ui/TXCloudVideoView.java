/*
 * Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.liteav:LiteAVSDK_Player, not served on
 * Maven Central; its player needs native decoders). A plain, empty view: nothing plays in it. Only
 * the members the app calls are here (the constructors layouts use).
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
