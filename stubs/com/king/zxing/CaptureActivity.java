/*
 * Stand-in for ZXingLite's CaptureActivity (com.king.zxing) (com.github.jenly1314:zxing-lite 1.x,
 * the SurfaceView/ivTorch API the app's capture screen and layout use; Maven Central serves only
 * 2.1.1 and 3.2.0, whose CameraX API differs). The camera is a device that isn't here: this plain
 * stand-in sets the layout and starts no camera, so the capture view shows nothing and never
 * scans. Only the members the app calls are here.
 */
package com.king.zxing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    /** The screen's layout; the stand-in has none of its own, so subclasses name theirs. */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Sets up the views. With no camera there is no preview to start and no light reading, so the
     * torch button (id "ivTorch"), which the real one shows only in the dark, stays hidden.
     */
    public void initUI() {
        int torchId = getResources().getIdentifier("ivTorch", "id", getPackageName());
        View torch = torchId == 0 ? null : findViewById(torchId);
        if (torch != null) {
            torch.setVisibility(View.INVISIBLE);
        }
    }
}
