package com.veldevia.proxy.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.UUID;

/**
 * Host activity of the SDK's own pages (ProxyPage): it finds the page it was started for and
 * passes its lifecycle, keys and back presses to it. It must be declared in the app's manifest.
 */
public class ProxyActivity extends Activity {
    public static final String EXTRA_PAGE = "proxy_page_key";
    /**
     * Pages wait here from show() until their activity takes them. Every access goes through the
     * synchronized methods.
     */
    private static final HashMap<String, ProxyPage> pages = new HashMap<>();
    private ProxyPage page;

    static synchronized String register(ProxyPage page) {
        // A random key per call keeps two pages shown at once from colliding.
        String key = UUID.randomUUID().toString();
        pages.put(key, page);
        return key;
    }

    private static synchronized ProxyPage take(String key) {
        // The entry is removed when taken, so a key works only once: another start with the same
        // intent finds nothing and finishes.
        return key == null ? null : pages.remove(key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored after process death, the intent still carries the key but
        // the map is empty.
        page = take(getIntent().getStringExtra(EXTRA_PAGE));
        if (page == null) {
            // A page does not survive process death; a restored shell has nothing to show.
            finish();
            return;
        }
        // The activity is set before onCreate, so the page can use getContext there.
        page.setActivity(this);
        page.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The page pauses before the activity does, mirroring onResume.
        if (page != null) {
            page.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (page != null) {
            page.onDestroy();
            // Clearing the activity after onDestroy keeps the page from holding a destroyed
            // activity.
            page.setActivity(null);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (page != null) {
            page.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key down and key up both go to onKeyEvent; a page that consumes one should expect the
        // other too.
        if (page != null && page.onKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (page != null && page.onKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when the page does not handle it.
        if (page != null && page.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
