package com.veldevia.proxy.yjyz.callback;

import android.view.View;

/**
 * Click on one of the app's own views added to the auth page.
 */
public interface CustomViewClickListener {
    /**
     * The clicked view is passed in, so one listener can tell the app's views apart.
     */
    void onClick(View view);
}
