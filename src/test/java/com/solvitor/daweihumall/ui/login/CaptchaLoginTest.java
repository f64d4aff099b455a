package com.solvitor.daweihumall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SMS login from a first start: privacy dialog, login screen, CaptchaLoginActivity (no SIM, so no
 * one-key login), picture check, SMS code sent by the backend stand-in, agreement ticked, login; the app lands on
 * MainActivity with the token saved and the backend's user in Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaLoginTest {

    private static final String PHONE = "13912345678";

    private MallServer server;

    private Phone phone;

    @Before
    public void startServer() throws Exception {
        server = new MallServer();
        server.start();
        server.applySettings();
    }

    @After
    public void stopServer() {
        if (phone != null) {
            phone.close();
        }
        System.clearProperty("app.api.base");
        server.stop();
    }

    /**
     * Lets time pass in steps until the condition holds, for up to about 10 s: the app's clock
     * moves on and the Rx work on real threads gets real time.
     */
    private static void waitFor(Phone phone, BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            phone.waitMs(100);
        }
        if (!condition.getAsBoolean()) {
            phone.show();
        }
    }

    @Test
    public void smsCodeLoginOpensMainAndStoresTheUser() {
        phone = new Phone(System.out).launch();
        phone.tap("tv_frame_sure").waitMs(3500);
        waitFor(phone, () -> phone.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, phone.current().getClass());

        phone.tap("tv_login");
        waitFor(phone, () -> phone.current() instanceof CaptchaLoginActivity);
        assertEquals(CaptchaLoginActivity.class, phone.current().getClass());

        // The app always asks for the picture check first (CommonUtils.isGraphicCode).
        phone.type("et_phone", PHONE).tap("tv_code");
        waitFor(phone, () -> phone.current() instanceof GraphicCodeActivity);
        assertEquals(GraphicCodeActivity.class, phone.current().getClass());
        waitFor(phone, () -> server.lastImageCode() != null);
        // The server has issued the picture; give the screen time to take its answer (and cId).
        long issued = System.currentTimeMillis();
        waitFor(phone, () -> System.currentTimeMillis() - issued > 1000);
        String picture = server.lastImageCode();
        assertNotNull("the backend issued a picture code", picture);
        phone.type("et_content", picture).tap("tv_frame_sure");
        waitFor(phone, () -> server.lastCode(PHONE) != null && phone.current() instanceof CaptchaLoginActivity);
        assertEquals(CaptchaLoginActivity.class, phone.current().getClass());
        String code = server.lastCode(PHONE);
        assertNotNull("the backend sent a code", code);

        phone.type("et_code", code).tap("ll_agreement").tap("tv_login");
        waitFor(phone, () -> phone.current() instanceof MainActivity);
        Activity shown = phone.current();
        assertEquals(MainActivity.class, shown.getClass());

        // The code is used up, the token is saved, and Realm holds the user the backend created.
        assertNull(server.lastCode(PHONE));
        JsonObject user = server.userByPhone(PHONE);
        assertNotNull(user);
        String token = SharedPrefUtil.Companion.getStringValue(shown, "token", "");
        assertFalse("a token is saved", token.isEmpty());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserInfo> users = realm.where(UserInfo.class).findAll();
        assertEquals(1, users.size());
        assertEquals(PHONE, users.get(0).getPhone());
        assertEquals(user.get("userId").getAsString(), users.get(0).getUserId());
        realm.close();
    }
}
