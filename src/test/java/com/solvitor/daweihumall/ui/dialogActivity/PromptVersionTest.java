/*
 * Covers the version prompt. Mall.publish registers a release on the server before launch,
 * openWithRelease waits for the prompt, and the tests then take the update path or one of the ways
 * out. The forced flag decides whether the prompt can be dismissed, so each release is published
 * before openMain.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.MainActivity;

import mallserver.Mall;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * The version check: a higher versionCode announced by sys/settingManage/simpleList opens the
 * prompt; "update" downloads the release from its host and hands it to the installer.
 */
public class PromptVersionTest extends SignedIn {

    private void openWithRelease(boolean forced) {
        // Version code 21 is above the installed one, so the launch check opens the prompt; forced
        // decides whether it may be skipped.
        Mall.publish(server, 21, "2.02.0", "修复已知问题", forced);
        openMain("13800000001");
        waitFor(() -> phone.current() instanceof PromptVersionActivity);
    }

    @Test
    public void updateDownloadsTheReleaseAndHandsItToTheInstaller() throws Exception {
        openWithRelease(false);
        assertTrue(phone.shows("V2.02.0 版本更新啦"));

        phone.tap("tv_update");
        // The download runs in the background, so the test waits for the installer intent instead
        // of using a fixed delay.
        waitFor(() -> !phone.outside().isEmpty());

        List<Intent> asked = phone.outside();
        Intent install = asked.get(asked.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getFilesDir(), "shijiangdashi/shijiangdashi.apk");
        // The package must exist only in the app's private files directory.
        assertFalse("the package is kept in the app's own files, not in shared storage",
                new File(Environment.getExternalStorageDirectory(), "shijiangdashi/shijiangdashi.apk").exists());
        try (ZipFile zip = new ZipFile(apk)) {
            // Opens the package as a zip and reads version.txt, which shows the saved file is the
            // release served for code 21.
            String version = new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue("the file served for the release was saved", version.contains("versionCode=21"));
        }
        assertTrue("the app closes for the install", phone.ended());
    }

    @Test
    public void aForcedUpdateLeavesNoWayOnButLaterClosesAnOptionalOne() {
        openWithRelease(true);
        phone.back();
        assertTrue("back does not close a forced prompt", phone.current() instanceof PromptVersionActivity);
        phone.tap("残忍退出APP");
        // Leaves time for the delayed close before checking that the app has ended.
        phone.waitMs(1000);
        assertTrue("leaving a forced update ends the app", phone.ended());
        phone.close();

        // An optional release with a higher code, 22, and empty notes, so the prompt shows again
        // on the next launch.
        Mall.publish(server, 22, "2.03.0", "", false);
        openMain("13800000001");
        waitFor(() -> phone.current() instanceof PromptVersionActivity);
        phone.tap("暂不更新");
        phone.waitMs(1000);
        assertTrue(phone.current() instanceof MainActivity);
    }
}
