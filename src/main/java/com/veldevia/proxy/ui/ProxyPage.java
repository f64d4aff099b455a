package com.veldevia.proxy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * A page the SDK draws itself. It runs inside a ProxyActivity: show() starts the activity, which
 * hands its lifecycle to the page. activity is null until the page is shown.
 */
public class ProxyPage {
    public Activity activity;
    public Intent intent;

    /**
     * Starts a ProxyActivity that shows this page; the intent's extras reach the page.
     */
    public void show(Context context, Intent intent) {
        // A null intent becomes an empty one, so putExtras below never gets null.
        this.intent = intent != null ? intent : new Intent();
        String key = ProxyActivity.register(this);
        Intent start = new Intent(context, ProxyActivity.class);
        start.putExtras(this.intent);
        // The key is added after the caller's extras, so a caller extra with the same name cannot
        // replace it.
        start.putExtra(ProxyActivity.EXTRA_PAGE, key);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        // This is null before the page is shown and after its activity is destroyed.
        return activity;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * True when the page handled the key.
     */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * True when the page handled the back press itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void finish() {
        // Does nothing when the page has no activity.
        if (activity != null) {
            activity.finish();
        }
    }
}
