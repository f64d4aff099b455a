package com.veldevia.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import app.login.AuthPageActivity;
import app.onekey.ui.OneKeyLoginLayout;

import com.google.gson.JsonObject;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.utils.ConstantUtil;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import mallserver.MallServer;

import onekeyserver.OneKeyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's one-key login on a phone with a China Mobile SIM, through the app itself: the real
 * Application, the privacy agreement (which runs initParty and so YJYZ.init), the splash, the
 * login screen's one-key button, the carrier's auth page the SDK opens, the user's agreement and
 * login tap, then LoginActivity's own callback: POST user/oauth at the backend stand-in, which
 * redeems the carrier's token at the login SDK's server for the SIM's number, GET user/info, the
 * token saved and the user in Realm, and MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginFlowTest {
    private static final String PHONE = "13800138000";

    private OneKeyServer oneKeyServer;
    private MallServer backend;
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        oneKeyServer = new OneKeyServer();
        oneKeyServer.registerApp("YOUR_YJYZ_APP_ID", "YOUR_YJYZ_APP_SECRET");
        oneKeyServer.start();
        oneKeyServer.applySettings();
        backend = new MallServer();
        backend.useOneKeyServer(oneKeyServer.baseUrl(), "YOUR_YJYZ_APP_ID", "YOUR_YJYZ_APP_SECRET");
        backend.start();
        backend.applySettings();
    }

    @After
    public void tearDown() {
        if (phone != null) {
            phone.close();
        }
        backend.stop();
        oneKeyServer.stop();
        System.clearProperty(ConstantUtil.BASE_PROPERTY);
        System.clearProperty("yjyz.server");
        System.clearProperty("yjyz.server.key");
        System.clearProperty("carrier.gateway");
    }

    @Test
    public void oneKeyLoginSignsInAndOpensMain() {
        // Agreeing to the privacy policy runs initParty (YJYZ.init); the splash opens login after 3 s.
        phone = new Phone(System.out).sim("46000", PHONE).launch().tap("tv_frame_sure").waitMs(3500);
        assertEquals(LoginActivity.class, phone.current().getClass());

        // The one-key button: the SDK opens the carrier's auth page (the SDK's subclass of it).
        phone.tap("tv_login");
        for (int i = 0; i < 100 && !(phone.current() instanceof AuthPageActivity); i++) {
            phone.waitMs(100);
        }
        assertTrue("auth page shown, not " + phone.current(), phone.current() instanceof AuthPageActivity);
        OneKeyLoginLayout layout = (OneKeyLoginLayout)
                ((ViewGroup) phone.current().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("138****8000", layout.phoneText.getText().toString());

        layout.agreementCheckBox.setChecked(true);
        layout.loginButton.performClick();
        for (int i = 0; i < 100 && !(phone.current() instanceof MainActivity); i++) {
            phone.waitMs(100);
        }
        assertEquals(MainActivity.class, phone.current().getClass());

        // The backend made the SIM's number a user; the app saved its token and holds it in Realm.
        JsonObject user = backend.userByPhone(PHONE);
        assertNotNull(user);
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(SharedPrefUtil.Companion.getStringValue(app, "token", "").isEmpty());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserInfo> users = realm.where(UserInfo.class).findAll();
        assertEquals(1, users.size());
        assertEquals(PHONE, users.get(0).getPhone());
        assertEquals(user.get("userId").getAsString(), users.get(0).getUserId());
        realm.close();
    }
}
