package com.solvitor.daweihumall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity;

import org.junit.Test;

/**
 * SMS login from a first start: privacy dialog, login screen, CaptchaLoginActivity (no SIM, so no
 * one-key login), picture check, SMS code sent by the backend stand-in, agreement ticked, login; the app lands on
 * MainActivity with the token saved and the backend's user in Realm.
 */
public class CaptchaLoginTest extends SignedIn {

    private static final String PHONE = "13912345678";

    @Test
    public void smsCodeLoginOpensMainAndStoresTheUser() {
        // A new phone without openMain: this test starts from a first launch and signs in by
        // itself.
        phone = new Phone(System.out).launch();
        // Accepts the privacy dialog; the wait lets the app move on to the login screen.
        phone.tap("tv_frame_sure").waitMs(3500);
        waitFor(() -> phone.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, phone.current().getClass());

        phone.tap("tv_login");
        waitFor(() -> phone.current() instanceof CaptchaLoginActivity);
        assertEquals(CaptchaLoginActivity.class, phone.current().getClass());

        // The app always asks for the picture check first (CommonUtils.isGraphicCode).
        phone.type("et_phone", PHONE).tap("tv_code");
        waitFor(() -> phone.current() instanceof GraphicCodeActivity);
        assertEquals(GraphicCodeActivity.class, phone.current().getClass());
        // The picture's code is taken from the server, since the test can't read the image.
        waitFor(() -> server.lastImageCode() != null);
        // The server has issued the picture; give the screen time to take its answer (and cId).
        long issued = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - issued > 1000);
        String picture = server.lastImageCode();
        assertNotNull("the backend issued a picture code", picture);
        phone.type("et_content", picture).tap("tv_frame_sure");
        // Both must hold: the SMS code exists, and the picture dialog has closed back to the login
        // screen.
        waitFor(() -> server.lastCode(PHONE) != null && phone.current() instanceof CaptchaLoginActivity);
        assertEquals(CaptchaLoginActivity.class, phone.current().getClass());
        String code = server.lastCode(PHONE);
        assertNotNull("the backend sent a code", code);

        // The agreement is ticked before login, as the class comment lists.
        phone.type("et_code", code).tap("ll_agreement").tap("tv_login");
        waitFor(() -> phone.current() instanceof MainActivity);
        assertEquals(MainActivity.class, phone.current().getClass());

        // The code is used up, the token is saved, and Realm holds the user the backend created.
        assertNull(server.lastCode(PHONE));
        assertSignedIn(PHONE);
    }
}
