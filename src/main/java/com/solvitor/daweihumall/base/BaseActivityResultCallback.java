/*
 * Routes one untyped result to a BaseActivity. The kind fixed at construction picks which static
 * BaseActivity handler runs, and the result is cast to that handler's parameter type before being
 * passed in with the held activity.
 */
package com.solvitor.daweihumall.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class BaseActivityResultCallback implements ActivityResultCallback {
    public final int callbackKind;

    public final BaseActivity activity;

    public BaseActivityResultCallback(BaseActivity activity, int i) {
        this.callbackKind = i;
        this.activity = activity;
    }

    // callbackKind: 0 = single permission, 1 = multiple permissions, otherwise an activity result
    @Override
    public final void onActivityResult(Object obj) {
        int i = callbackKind;

        switch (i) {
            case 0:
                BaseActivity.handlePermissionResult(this.activity, (Boolean) obj);
                return;
            case 1:
                BaseActivity.handlePermissionsResult(this.activity, (Map) obj);
                return;
            // Any kind other than 0 or 1 lands here, so a payload that is not an ActivityResult
            // fails the cast with ClassCastException.
            default:
                BaseActivity.handleActivityResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
