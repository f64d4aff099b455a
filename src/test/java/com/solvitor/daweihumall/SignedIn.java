package com.solvitor.daweihumall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.ConstantUtil;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that begin signed in: the backend stand-in (MallServer with its seed data) on a
 * local port for each test, a login stored as the app stores one after LoginActivity or
 * CaptchaLoginActivity (privacy agreed, the token in SharedPrefUtil, the backend's user in Realm),
 * and the phone, which opens the app from its icon: SplashActivity, then LoginActivity, which sees
 * the stored login and opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SignedIn {

    protected final Application app = RuntimeEnvironment.getApplication();

    protected MallServer server;

    protected Phone phone;

    /** The token that the stored login holds. */
    protected String token;

    /**
     * A fresh backend for each test, so logins and data from one test do not reach the next.
     */
    @Before
    public void startServer() throws Exception {
        server = new MallServer();
        server.start();
        server.applySettings();
    }

    @After
    public void stopServer() {
        // phone is set only by openMain, so tests that never open the app have nothing to close.
        if (phone != null) {
            phone.close();
        }
        // Cleared so the property does not carry over into the next test.
        System.clearProperty(ConstantUtil.BASE_PROPERTY);
        server.stop();
    }

    /** Stores the login of the backend's user with this phone number, as the app does after a login. */
    protected void signIn(String phoneNumber) {
        // The privacy flag and initParty come first, as after SplashActivity, so Realm is set up
        // before the user is stored below.
        SharedPrefUtil.Companion.putBooleanValue(app, "isAgreePrivacy", true);
        BaseApplication.Companion.getInstance().initParty();
        // The token comes from the backend, so the stored login matches a real session there.
        token = server.login(phoneNumber);
        UserInfo user = new Gson().fromJson(server.userByPhone(phoneNumber), UserInfo.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(user));
        realm.close();
        SharedPrefUtil.Companion.putStringValue(app, "token", token);
    }

    /** The backend's answer, as text, to a request with this token (a POST of the form, if one is given). */
    protected String ask(String path, String withToken, String form) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        // The token is sent as the bare Authorization value, with no scheme prefix.
        c.setRequestProperty("Authorization", withToken);
        if (form != null) {
            // Turning on output makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw an IOException, which reaches the caller.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The "data" of the backend's answer to a request with the stored login's token. */
    protected com.google.gson.JsonElement data(String path) throws java.io.IOException {
        return com.google.gson.JsonParser.parseString(ask(path, token, null)).getAsJsonObject().get("data");
    }

    /** Signs this user in and opens the app from its icon; it lands on MainActivity. */
    protected Phone openMain(String phoneNumber) {
        signIn(phoneNumber);
        phone = new Phone(System.out).launch().waitMs(3100);
        // If MainActivity never appears, waitFor shows the screen and returns. The test's own
        // asserts then fail.
        waitFor(() -> phone.current() instanceof MainActivity);
        return phone;
    }

    /** Asserts the app's stored login: a token saved, and Realm holding the backend's user with this phone. */
    protected void assertSignedIn(String phoneNumber) {
        JsonObject user = server.userByPhone(phoneNumber);
        assertNotNull("the backend has the user", user);
        assertFalse("a token is saved", SharedPrefUtil.Companion.getStringValue(app, "token", "").isEmpty());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserInfo> users = realm.where(UserInfo.class).findAll();
        // There must be exactly one stored user, not one per login.
        assertEquals(1, users.size());
        assertEquals(phoneNumber, users.get(0).getPhone());
        assertEquals(user.get("userId").getAsString(), users.get(0).getUserId());
        realm.close();
    }

    /**
     * Lets time pass in steps until the condition holds, for up to about 10 s: the app's clock
     * moves on and its network work on real threads gets as much real time. Shows the screen if it never does.
     */
    protected void waitFor(BooleanSupplier condition) {
        // At most 100 steps of 100 ms, about 10 s. It stops as soon as the condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            phone.waitMs(100);
        }
        if (!condition.getAsBoolean()) {
            phone.show();
        }
    }
}
