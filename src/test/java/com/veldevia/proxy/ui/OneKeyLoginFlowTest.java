package com.veldevia.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import app.login.AuthPageActivity;
import app.onekey.ui.OneKeyLoginLayout;
import app.startup.SimInfo;

import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.utils.ConstantUtil;
import com.sun.net.httpserver.HttpServer;

import onekeyserver.OneKeyServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The app's one-key login on a phone with a China Mobile SIM, through the app itself: the real
 * Application, the privacy agreement (which runs initParty and so YJYZ.init), the splash, the
 * login screen's one-key button, the carrier's auth page the SDK opens, the user's agreement and
 * login tap, and LoginActivity's own onComplete callback, seen by the POST user/oauth it makes
 * to the app's backend (a small local server here) with the carrier's token, which the SDK's
 * server stand-in then redeems for the SIM's number as the app's backend would.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginFlowTest {
    private static final String PHONE = "13800138000";

    private OneKeyServer server;
    private HttpServer backend;
    private final BlockingQueue<String> oauthBodies = new ArrayBlockingQueue<>(4);

    @Before
    public void setUp() throws Exception {
        server = new OneKeyServer();
        server.registerApp("YOUR_YJYZ_APP_ID", "YOUR_YJYZ_APP_SECRET");
        server.start();
        server.applySettings();

        backend = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        backend.createContext("/user/oauth", exchange -> {
            oauthBodies.offer(exchange.getRequestMethod() + " " + readAll(exchange.getRequestBody()));
            byte[] reply = "{\"code\":\"500\",\"message\":\"x\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        backend.start();
        System.setProperty(ConstantUtil.BASE_PROPERTY, "http://localhost:" + backend.getAddress().getPort() + "/");

        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator("46000");
        telephony.setLine1Number(PHONE);
        telephony.setReadPhoneStatePermission(true);
    }

    @After
    public void tearDown() {
        backend.stop(0);
        server.stop();
        System.clearProperty(ConstantUtil.BASE_PROPERTY);
        System.clearProperty("yjyz.server");
        System.clearProperty("yjyz.server.key");
    }

    @Test
    public void oneKeyLoginReachesLoginActivitysCallback() throws Exception {
        // Agreeing to the privacy policy runs initParty (YJYZ.init); the splash opens login after 3 s.
        Phone phone = new Phone(System.out).launch().tap("tv_frame_sure").waitMs(3500);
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
        String request = null;
        for (int i = 0; i < 100 && request == null; i++) {
            phone.waitMs(100);
            request = oauthBodies.poll(0, TimeUnit.MILLISECONDS);
        }

        // LoginActivity's onComplete posted the SDK's result to the backend.
        assertTrue("no POST user/oauth from LoginActivity's callback", request != null && request.startsWith("POST "));
        JSONObject body = new JSONObject(request.substring(5));
        assertEquals("1", body.getString("phoneType"));
        assertEquals("CMCC", body.getString("operator"));
        assertTrue(body.getString("token").startsWith("0:"));
        assertTrue(body.getString("opToken").length() > 0);
        // The app's observer shows the backend's answer.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            phone.waitMs(100);
        }
        assertEquals("x", ShadowToast.getTextOfLatestToast());

        // The posted token is the carrier's: the SDK's server redeems it for the SIM's number.
        String timestamp = String.valueOf(System.currentTimeMillis());
        body.put("appkey", "YOUR_YJYZ_APP_ID").put("timestamp", timestamp)
                .put("sign", SimInfo.md5("YOUR_YJYZ_APP_ID" + timestamp + "YOUR_YJYZ_APP_SECRET"));
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + "api/getPhone").openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, conn.getResponseCode());
        assertEquals(PHONE, new JSONObject(readAll(conn.getInputStream())).getString("phone"));
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("utf-8");
    }
}
