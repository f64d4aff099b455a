/*
 * Stand-in for the three Chinese carriers' one-key login gateways (China Mobile, China Unicom,
 * China Telecom). On a real phone the carrier SDKs ask the carrier's network, which knows the
 * SIM's number, for a masked number and a one-time token; the app's backend later redeems the
 * token (through the login SDK's server) for the number. Neither the carriers' SDKs nor their
 * networks can be had here, so the carrier stand-ins in stubs/ share this in-memory gateway:
 * the number is the SIM's line number of this device (TelephonyManager), tokens are random,
 * one-time and expire after two minutes. The tokens are kept where the gateway runs: with the
 * setting "carrier.gateway" (set by OneKeyServer.applySettings) the carrier SDKs in the app's
 * process ask the gateway in the stand-ins' process over HTTP, as a phone asks its carrier.
 */
package onekeyserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class CarrierGateway {
    public static final long TOKEN_TTL_MILLIS = 120_000L;

    /** The system property naming the gateway's address (OneKeyServer's /carrier/issue). */
    public static final String PROPERTY = "carrier.gateway";

    private static final Map<String, Grant> grants = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private CarrierGateway() {
    }

    /**
     * What a redeemed token stood for.
     */
    public static final class Grant {
        public final String operator;
        public final String phone;
        public final String appId;
        public final long expiresAt;

        Grant(String operator, String phone, String appId, long expiresAt) {
            this.operator = operator;
            this.phone = phone;
            this.appId = appId;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * "CMCC", "CUCC" or "CTCC" for the SIM's MCC+MNC, null for none of them.
     */
    public static String operatorOf(String mccMnc) {
        if (mccMnc == null) {
            return null;
        }
        switch (mccMnc) {
            case "46000": case "46002": case "46004": case "46007": case "46008": case "46013":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011": case "46012":
                return "CTCC";
            default:
                return null;
        }
    }

    /**
     * The number of this device's SIM when the SIM is ready and belongs to the operator; null
     * otherwise (no SIM, another carrier's SIM, or a SIM without a number).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String simNumber(Context context, String operator) {
        if (context == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        if (!operator.equals(operatorOf(tm.getSimOperator()))) {
            return null;
        }
        String number;
        try {
            number = tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        number = number.replaceAll("[^0-9]", "");
        if (number.startsWith("86") && number.length() == 13) {
            number = number.substring(2);
        }
        return number.length() == 11 ? number : null;
    }

    /**
     * "138****0000" for "13800000000".
     */
    public static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String issue(String operator, String phone, String appId) {
        String gateway = System.getProperty(PROPERTY);
        if (gateway != null && !gateway.isEmpty()) {
            return remoteIssue(gateway, operator, phone, appId);
        }
        return localIssue(operator, phone, appId);
    }

    /** Issues a token where the gateway runs (OneKeyServer's /carrier/issue, or this process). */
    static synchronized String localIssue(String operator, String phone, String appId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(operator.toLowerCase()).append('_');
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        String token = sb.toString();
        grants.put(token, new Grant(operator, phone, appId, System.currentTimeMillis() + TOKEN_TTL_MILLIS));
        return token;
    }

    private static String remoteIssue(String gateway, String operator, String phone, String appId) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL((gateway.endsWith("/") ? gateway : gateway + "/") + "carrier/issue").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            String ask = new org.json.JSONObject().put("operator", operator).put("phone", phone)
                    .put("appId", appId == null ? "" : appId).toString();
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(ask.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                return new org.json.JSONObject(bytes.toString("UTF-8")).getString("token");
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The grant of a token, once: a redeemed or expired token gives null.
     */
    public static synchronized Grant redeem(String token) {
        if (token == null) {
            return null;
        }
        Grant grant = grants.remove(token);
        if (grant == null || grant.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return grant;
    }
}
