/*
 * Rebuilds the custom login layout when the device configuration changes while a carrier auth page
 * is tracked. CtccAuthLifecycle registers it in onActivityCreated and unregisters it on destroy;
 * the memory callbacks do nothing.
 */
package app.ctcc;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import cn.com.chinatelecom.account.sdk.ui.AuthActivity;

import app.startup.WindowHelper;

public class CtccConfigListener implements ComponentCallbacks2 {
    public final Activity activity;
    public final CtccAuthLifecycle owner;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            if (owner.authActivity != null) {
                if (owner.authActivity instanceof AuthActivity) {
                    if (owner.loginView != null) {
                        owner.savedState = owner.loginView.isAgreementChecked();
                    }
                    owner.uiConfig = WindowHelper.pickPageConfig(newConfig.orientation);
                    WindowHelper.setTransparentStatusBar(activity, owner.uiConfig);
                    owner.rebuildLoginView(newConfig);
                }
            }
        } catch (NoClassDefFoundError e) {
        }
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    public CtccConfigListener(CtccAuthLifecycle ctccAuthLifecycle, Activity activity2) {
        this.owner = ctccAuthLifecycle;
        this.activity = activity2;
    }
}
