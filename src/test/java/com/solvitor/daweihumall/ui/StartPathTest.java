/*
 * Drives the app from a cold launch and checks what the privacy choice leaves behind. Refusing
 * ends the app and stores no agreement. Agreeing stores it, opens the default Realm and goes from
 * the splash to login. A later launch in the same test starts at the splash instead of the dialog.
 * The assertions read shared preferences through the application context, so they see the same
 * values the activities write.
 */
package com.solvitor.daweihumall.ui;

import android.content.Context;

import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.dialogActivity.PrivacyExplainTipActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start path: privacy dialog on a first run, which the back key does not close, login 3 s after
 * agreeing, no dialog on a second run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * The application's context, through which the tests read the flags that
     * PrivacyExplainTipActivity and the splash store.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void backLeavesThePrivacyDialogOpenAndRefusingEndsTheApp() {
        Phone phone = new Phone(System.out).launch();
        assertEquals(PrivacyExplainTipActivity.class, phone.current().getClass());
        // The dialog takes the back key (its onKeyDown): the user must agree or refuse.
        phone.back();
        assertFalse(phone.ended());
        assertEquals(PrivacyExplainTipActivity.class, phone.current().getClass());
        // The 1000 ms wait gives the cancel handler time to finish the app before ended() is read.
        phone.tap("tv_frame_cancel").waitMs(1000);
        assertTrue(phone.ended());
        assertFalse(SharedPrefUtil.Companion.getBooleanValue(context, "isAgreePrivacy", false));
    }

    @Test
    public void agreeingOpensLoginAfterThreeSecondsAndASecondRunSkipsTheDialog() {
        Phone phone = new Phone(System.out).launch();
        assertEquals(PrivacyExplainTipActivity.class, phone.current().getClass());
        phone.tap("tv_frame_sure").waitMs(1000);
        assertTrue(SharedPrefUtil.Companion.getBooleanValue(context, "isAgreePrivacy", false));
        assertNotNull(Realm.getDefaultInstance());
        assertEquals(SplashActivity.class, phone.current().getClass());
        // About 1000 ms have passed since agreeing, so 2100 ms more makes 3100 ms, which is past
        // the 3 s delay before login.
        phone.waitMs(2100);
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertFalse(SharedPrefUtil.Companion.getBooleanValue(context, "isFirstStart", true));

        // A new Phone in the same test keeps the stored flags, so this launch skips the dialog;
        // 3000 ms covers the whole splash delay.
        Phone second = new Phone(System.out).launch();
        assertEquals(SplashActivity.class, second.current().getClass());
        second.waitMs(3000);
        assertEquals(LoginActivity.class, second.current().getClass());
    }
}
