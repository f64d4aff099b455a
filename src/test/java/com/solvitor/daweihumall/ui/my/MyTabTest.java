package com.solvitor.daweihumall.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.ui.WebViewActivity;
import com.solvitor.daweihumall.ui.setting.AboutUsActivity;
import com.solvitor.daweihumall.ui.setting.SettingActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import io.realm.Realm;

import org.junit.Test;

/** The "my" tab: the user's panels and badge counts, and the settings screen it opens. */
public class MyTabTest extends SignedIn {

    /** The text of the view with this id on the current screen, or on the my tab while MainActivity shows. */
    private String text(int id) {
        View root = phone.current().getWindow().getDecorView();
        // While MainActivity shows, the decor view holds every tab's views, so the lookup is
        // narrowed to the my tab's view.
        if (phone.current() instanceof MainActivity) {
            for (androidx.fragment.app.Fragment f : ((MainActivity) phone.current()).getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment) {
                    // If more than one MyFragment is attached, the last one listed is used.
                    root = f.getView();
                }
            }
        }
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A shopper (role 1, no privilege) with one unpaid order, two to ship, one to receive, ten collections, ten footprints;
     * customer service is a call to the number the backend's settings give, in the phone's dialer. */
    @Test
    public void myTabShowsTheUserAndCountsFromTheBackend() {
        openMain("13800000020");
        phone.tap("rb_my");
        // The counts arrive from the backend after the tab shows; the test waits for both the
        // unpaid and the collection count.
        waitFor(() -> "1".equals(text(R.id.tv_pay_count)) && "10".equals(text(R.id.tv_collect_num)));
        assertEquals("小林", text(R.id.tv_name));
        assertEquals("高级用户", text(R.id.tv_role));
        assertEquals("1", text(R.id.tv_pay_count));
        assertEquals("2", text(R.id.tv_deliver_count));
        assertEquals("1", text(R.id.tv_receiving_count));
        assertEquals("10", text(R.id.tv_footprint_num));

        phone.tap("tv_my_customer");
        // No dialer handles the intent in the test, so it is kept as unhandled and the app stays
        // on MainActivity.
        assertEquals(android.content.Intent.ACTION_DIAL, phone.lastUnhandled().getAction());
        assertEquals("tel:400-000-0000", phone.lastUnhandled().getDataString());
        assertTrue(phone.current() instanceof MainActivity);
    }

    /** Settings: about, the privacy page, the update check (none offered), the cache cleared, logout. */
    @Test
    public void settingsShowAboutPrivacyAndUpdatesClearTheCacheAndLogOut() throws Exception {
        openMain("13800000020");
        phone.tap("rb_my").tap("iv_setting");
        assertTrue(phone.current() instanceof SettingActivity);
        phone.tap("tv_about_us");
        assertTrue(phone.current() instanceof AboutUsActivity);
        assertEquals("关于" + app.getString(R.string.app_name), text(R.id.tv_title));
        assertEquals("版本:2.01.0", text(R.id.tv_versionCode));
        phone.back().tap("tv_privacy");
        assertTrue(phone.current() instanceof WebViewActivity);
        assertEquals("http://pages.example/cluase/privacy.html", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) phone.current().findViewById(R.id.webview)).getLastLoadedUrl());
        // The wait gives the update check time to answer; staying on settings means nothing was
        // offered.
        phone.back().tap("rl_check_new_version").waitMs(500);
        assertTrue("no upgrade is offered", phone.current() instanceof SettingActivity);
        // A 4096-byte file makes the cache size shown non-zero.
        java.nio.file.Files.write(new java.io.File(app.getCacheDir(), "page.bin").toPath(), new byte[4096]);
        // Reopening settings makes it measure the cache again.
        phone.back().tap("iv_setting");
        assertTrue("the cache holds a file", !"0KB".equals(text(R.id.tv_cache)));
        phone.tap("rl_clear");
        waitFor(() -> "0KB".equals(text(R.id.tv_cache)));
        assertEquals("0KB", text(R.id.tv_cache));

        phone.tap("tv_logout");
        waitFor(() -> phone.current() instanceof LoginActivity);
        assertTrue(phone.current() instanceof LoginActivity);
        // The default "x" shows the key is still there, now holding "", rather than missing.
        assertEquals("", SharedPrefUtil.Companion.getStringValue(app, "token", "x"));
        Realm realm = Realm.getDefaultInstance();
        // Logout also empties the stored user records.
        assertEquals(0, realm.where(UserInfo.class).findAll().size());
        realm.close();
        String answer = ask("user/info", token, null);
        // The token from before the logout now gets a "406" answer.
        assertTrue("the backend forgot the session: " + answer, answer.contains("\"406\""));
    }
}
