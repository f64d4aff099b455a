/*
 * Routes one untyped result to a BaseFragment. The kind fixed at construction picks which static
 * BaseFragment handler runs, and the result is cast to that handler's parameter type before being
 * passed in with the held fragment.
 */
package com.solvitor.daweihumall.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class BaseFragmentResultCallback implements ActivityResultCallback {
    public final int callbackKind;

    public final BaseFragment fragment;

    public BaseFragmentResultCallback(BaseFragment fragment, int i) {
        this.callbackKind = i;
        this.fragment = fragment;
    }

    // callbackKind: 0 = single permission, 1 = multiple permissions, otherwise an activity result
    @Override
    public final void onActivityResult(Object obj) {
        int i = callbackKind;

        switch (i) {
            case 0:
                BaseFragment.handlePermissionResult(this.fragment, (Boolean) obj);
                return;
            case 1:
                BaseFragment.handlePermissionsResult(this.fragment, (Map) obj);
                return;
            // Any kind other than 0 or 1 lands here, so a payload that is not an ActivityResult
            // fails the cast with ClassCastException.
            default:
                BaseFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
