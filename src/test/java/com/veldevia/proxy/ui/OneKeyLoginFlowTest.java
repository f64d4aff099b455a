package com.veldevia.proxy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import app.http.AppContext;
import app.login.AuthPageActivity;
import app.onekey.ui.OneKeyLoginLayout;
import app.startup.SimInfo;

import com.veldevia.proxy.yjyz.entity.UiConfig;
import com.veldevia.proxy.yjyz.entity.UiConfigBuilder;
import com.veldevia.proxy.yjyz.exception.YJYZException;

import onekeyserver.OneKeyServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The one-key login SDK's own flow on a phone with a China Mobile SIM: init, the policy grant,
 * the config from the SDK's server stand-in, the carrier's auth page dressed with the SDK's page,
 * the user's agreement and login tap, and the result handed to the app's callback. The tokens
 * are then redeemed at the server stand-in for the SIM's number, as the app's backend does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneKeyLoginFlowTest {
    private static final String APP_KEY = "YOUR_YJYZ_APP_ID";
    private static final String APP_SECRET = "YOUR_YJYZ_APP_SECRET";
    private static final String PHONE = "13800138000";

    private OneKeyServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new OneKeyServer();
        server.registerApp(APP_KEY, APP_SECRET);
        server.start();
        server.applySettings();

        app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator("46000");
        telephony.setLine1Number(PHONE);
        telephony.setReadPhoneStatePermission(true);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("yjyz.server");
        System.clearProperty("yjyz.server.key");
    }

    @Test
    public void oneKeyLoginReachesTheAppsCallback() throws Exception {
        YJYZ.submitPolicyGrantResult(true);
        YJYZ.init(app, APP_KEY, APP_SECRET);
        waitUntil(() -> Boolean.TRUE.equals(AppContext.policyGranted), "policy grant");
        assertTrue(YJYZ.isSupportLogin());

        UiConfig uiConfig = new UiConfigBuilder().setNavHidden(false).setSwitchAccHidden(true)
                .setLoginBtnText("本机号码一键登录").setLoginBtnWidth(250).setCheckboxHidden(false)
                .setCheckboxDefaultState(false).setPrivacyTextStart("我已阅读并同意")
                .setCusPrivacyNameOne("《用户协议》").setCusPrivacyUrlOne("http://agreements.example/user.html")
                .setPrivacyTextEnd(" ").build();

        AtomicReference<YJYZResult> result = new AtomicReference<>();
        AtomicReference<YJYZException> error = new AtomicReference<>();
        YJYZ.login().defaultImpl().setUiConfig(uiConfig, null).autoDismissAuthActivity(true).openAuth(callback -> {
            callback.onComplete(result::set);
            callback.onError(error::set);
        });

        // The carrier's SDK shows its auth page: the SDK's subclass of it, from the manifest.
        AtomicReference<Intent> started = new AtomicReference<>();
        waitUntil(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                started.set(intent);
            }
            return started.get() != null || error.get() != null;
        }, "the carrier's auth page");
        assertNull("no error before the page: " + error.get(), error.get());
        assertEquals(AuthPageActivity.class.getName(), started.get().getComponent().getClassName());

        AuthPageActivity page = Robolectric.buildActivity(AuthPageActivity.class, started.get()).setup().get();
        OneKeyLoginLayout layout = (OneKeyLoginLayout) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("138****8000", layout.phoneText.getText().toString());

        layout.agreementCheckBox.setChecked(true);
        layout.loginButton.performClick();
        waitUntil(() -> result.get() != null || error.get() != null, "the login result");
        assertNull("login error: " + error.get(), error.get());

        YJYZResult login = result.get();
        assertEquals("CMCC", login.getOperator());
        assertTrue(login.getTag().startsWith("0:"));
        assertNotNull(login.getSeqId());

        // What the app's backend does with the result: the server gives the SIM's number, once.
        JSONObject phone = getPhone(login);
        assertEquals(200, phone.getInt("status"));
        assertEquals(PHONE, phone.getString("phone"));
        assertEquals(401, getPhone(login).getInt("status"));
    }

    private JSONObject getPhone(YJYZResult login) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis());
        JSONObject body = new JSONObject();
        body.put("appkey", APP_KEY);
        body.put("timestamp", timestamp);
        body.put("sign", SimInfo.md5(APP_KEY + timestamp + APP_SECRET));
        body.put("token", login.getTag());
        body.put("opToken", login.getSeqId());
        body.put("operator", login.getOperator());
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + "api/getPhone").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes("utf-8"));
        }
        InputStream in = conn.getResponseCode() == 200 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new JSONObject(bytes.toString("utf-8"));
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * Runs the main looper (the SDK hands results to the app there) until the condition holds;
     * the SDK's own work runs on its background threads meanwhile.
     */
    private static void waitUntil(Condition condition, String what) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
