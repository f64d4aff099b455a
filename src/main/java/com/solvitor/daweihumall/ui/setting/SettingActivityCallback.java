/*
 * Forwards LiveData changes observed by SettingActivity to handlers in
 * SettingActivity$viewModel$2. Type 0 is for errors and any other type is for the logout result.
 */
package com.solvitor.daweihumall.ui.setting;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class SettingActivityCallback implements Observer {
    // 0 forwards an error, anything else forwards a result.
    public final int type;
    public final SettingActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                SettingActivity$viewModel$2.onThrowableResult(activity, (Throwable) obj);
                return;
            default:
                // The value is cast to ResultTop, so an instance with a non-zero type must only
                // observe the logout result LiveData.
                SettingActivity$viewModel$2.onLogoutResult(activity, (ResultTop) obj);
                return;
        }
    }

    public SettingActivityCallback(SettingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}
