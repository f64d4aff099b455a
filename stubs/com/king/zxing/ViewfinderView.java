/*
 * Stand-in for ZXingLite's ViewfinderView (com.king.zxing) (com.github.jenly1314:zxing-lite 1.x,
 * the SurfaceView/ivTorch API the app's capture screen and layout use; Maven Central serves only
 * 2.1.1 and 3.2.0, whose CameraX API differs). With no camera there is no frame to aim: this plain
 * stand-in is an empty view that draws nothing. Only the members the app calls are here.
 */
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
