package com.solvitor.daweihumall.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A login stored through the app's Realm setup is read by BaseActivity's userInfo on a new screen,
 * also after the Application restarts, and LoginActivity then goes straight on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Matches the user the test stores: id u7, nickname Mei, role 2.
     */
    private static void assertHoldsUser(RealmResults<UserInfo> users) {
        assertEquals(1, users.size());
        assertEquals("u7", users.get(0).getUserId());
        assertEquals("Mei", users.get(0).getNickname());
        assertEquals(2, users.get(0).getRoleId());
    }

    /** Builds LoginActivity (a BaseActivity), checks what it read and that it opened MainActivity. */
    private UserInfo assertLoginSkipped() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertHoldsUser(login.getUserInfo());
        // A skipped login shows up as LoginActivity starting MainActivity.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("a stored user with a token skips login", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Returned so the caller can compare object identity after the restart.
        return login.getUserInfo().get(0);
    }

    @Test
    public void storedLoginIsReadByANewActivityAndAfterARestart() {
        // As after agreeing to the privacy policy (SplashActivity), then as after a login (LoginActivity).
        SharedPrefUtil.Companion.putBooleanValue(app, "isAgreePrivacy", true);
        BaseApplication.Companion.getInstance().initParty();
        UserInfo user = new UserInfo();
        user.setUserId("u7");
        user.setNickname("Mei");
        user.setRoleId(2);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(user));
        realm.close();
        SharedPrefUtil.Companion.putStringValue(app, "token", "token-u7");

        UserInfo before = assertLoginSkipped();

        // A new process: BaseApplication.onCreate sees the privacy flag and sets Realm up again,
        // which drops what was in memory; the user must come back from the file.
        app.onCreate();
        // The second read must give a new object, not the one cached before the restart.
        assertNotSame("read again from the file", before, assertLoginSkipped());
    }
}
