/*
 * Expires the session's token at the backend, taps the My tab so the app sends a request with it,
 * and checks that the app lands on login with the token cleared and no UserInfo left in Realm.
 */
package com.solvitor.daweihumall.utils;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.login.LoginActivity;

import io.realm.Realm;

import org.junit.Test;

/** A session that the backend no longer knows ("406") sends the app back to login, signed out. */
public class TokenExpiredTest extends SignedIn {

    @Test
    public void anExpiredTokenOnTheMyTabLeadsToLoginWithTheUserAndTokenGone() {
        openMain("13800000001");
        server.expire(token);

        phone.tap("rb_my");
        waitFor(() -> phone.current() instanceof LoginActivity);

        assertEquals(LoginActivity.class, phone.current().getClass());
        // Passing "x" as the default means an empty result shows the key was kept with an empty
        // value, not removed.
        assertEquals("", SharedPrefUtil.Companion.getStringValue(app, "token", "x"));
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(UserInfo.class).findAll().size());
        realm.close();
    }
}
