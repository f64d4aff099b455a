package com.veldevia.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import app.login.AuthPageActivity;
import app.onekey.ui.OneKeyLoginLayout;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;

import onekeyserver.OneKeyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's one-key login on a phone with a China Mobile SIM, through the app itself: the real
 * Application, the privacy agreement (which runs initParty and so YJYZ.init), the splash, the
 * login screen's one-key button, the carrier's auth page the SDK opens, the user's agreement and
 * login tap, then LoginActivity's own callback: POST user/oauth at the backend stand-in, which
 * redeems the carrier's token at the login SDK's server for the SIM's number, GET user/info, the
 * token saved and the user in Realm, and MainActivity.
 */
public class OneKeyLoginFlowTest extends SignedIn {
    private static final String PHONE = "13800138000";

    private OneKeyServer oneKeyServer;

    @Before
    public void startOneKeyServer() throws Exception {
        oneKeyServer = new OneKeyServer();
        oneKeyServer.registerApp("YOUR_YJYZ_APP_ID", "YOUR_YJYZ_APP_SECRET");
        oneKeyServer.start();
        oneKeyServer.applySettings();
        server.useOneKeyServer(oneKeyServer.baseUrl(), "YOUR_YJYZ_APP_ID", "YOUR_YJYZ_APP_SECRET");
    }

    @After
    public void stopOneKeyServer() {
        oneKeyServer.stop();
        // Clears these properties so no later test reaches the server that was just stopped.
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
        waitFor(() -> phone.current() instanceof AuthPageActivity);
        assertTrue("auth page shown, not " + phone.current(), phone.current() instanceof AuthPageActivity);
        OneKeyLoginLayout layout = (OneKeyLoginLayout)
                ((ViewGroup) phone.current().findViewById(android.R.id.content)).getChildAt(0);
        // The auth page masks the middle of 13800138000, keeping the first 3 and last 4 digits:
        // 138****8000.
        assertEquals("138****8000", layout.phoneText.getText().toString());

        // The agreement box must be checked before the tap, or the login would not go through.
        layout.agreementCheckBox.setChecked(true);
        layout.loginButton.performClick();
        waitFor(() -> phone.current() instanceof MainActivity);
        assertEquals(MainActivity.class, phone.current().getClass());

        // The backend made the SIM's number a user; the app saved its token and holds it in Realm.
        assertSignedIn(PHONE);
    }
}
