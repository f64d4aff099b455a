package app.startup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.aldavio.core.SdkConfig;
import app.http.AppContext;
import app.storage.JsonMapParser;
import app.storage.ResourceUtils;
import error.AuthException;

import java.security.MessageDigest;
import java.util.HashMap;

/**
 * SIM and network facts for the login flow (which carrier the SIM belongs to, whether one is
 * ready, Wi-Fi), plus the SDK's text resources and message helpers.
 */
public class SimInfo {

    /**
     * The SDK's text for name, from the app's string resources when present.
     */
    public static String getString(String name, String defaultValue) {
        Context context = AppContext.getContext();
        // The "yjyz_"-prefixed name wins. For example, "yjyz_login" is used before "login", so an
        // app can override without clashing names.
        int id = ResourceUtils.getStringId(context, "yjyz_" + name);
        if (id <= 0) {
            id = ResourceUtils.getStringId(context, name);
        }
        // A lookup that fails falls through to defaultValue rather than throwing.
        if (id > 0) {
            try {
                return context.getString(id);
            } catch (Throwable ignored) {
            }
        }
        return defaultValue;
    }

    public static String getResString(String name, String defaultValue) {
        return getString(name, defaultValue);
    }

    private static TelephonyManager telephony(Context context) {
        if (context == null) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = telephony(context);
        // Only SIM_STATE_READY counts. Absent, locked and PIN-required SIMs all read as no SIM.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean hasSim(Context context) {
        return hasSimCard(context);
    }

    /**
     * MCC+MNC of the SIM, e.g. "46000"; empty without a ready SIM.
     */
    public static String getSimOperatorCode() {
        Context context = AppContext.getContext();
        TelephonyManager tm = telephony(context);
        // An empty string rather than null, so callers can switch on it and take its length
        // directly.
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "";
        }
        String code = tm.getSimOperator();
        return code == null ? "" : code;
    }

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, -1 no SIM or another carrier.
     */
    public static int getSimType() {
        String code = getSimOperatorCode();
        // Any code not listed, including the empty code when no SIM is ready, gives -1.
        switch (code) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
            case "46012":
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Anything other than 1, 2 or 3 maps to "UNKNOWN".
     */
    public static String getOperator() {
        switch (getSimType()) {
            case 1:
                return "CMCC";
            case 2:
                return "CUCC";
            case 3:
                return "CTCC";
            default:
                return "UNKNOWN";
        }
    }

    public static String getMnc() {
        String code = getSimOperatorCode();
        // The digits after the three-digit MCC; for example, "46011" gives "11". Codes of three
        // characters or fewer give "".
        return code.length() > 3 ? code.substring(3) : "";
    }

    public static int getSimSlot() {
        // Only 0 or -1. A second SIM slot is never reported.
        return hasSimCard(AppContext.getContext()) ? 0 : -1;
    }

    /**
     * Carriers the server closed: [telecom, unicom, mobile], 1 closed, 0 usable.
     */
    public static int[] getOperatorFlags() {
        SdkConfig config = SdkConfig.getInstance();
        return new int[]{config.ctccClose, config.cuccClose, config.cmccClose};
    }

    /**
     * Same order as getOperatorFlags; the whole SDK closed by the server closes every carrier.
     */
    public static int[] getCarrierStates() {
        int[] flags = getOperatorFlags();
        // isClose 1 overrides the per-carrier flags, so all three read as closed.
        if (SdkConfig.getInstance().isClose == 1) {
            return new int[]{1, 1, 1};
        }
        return flags;
    }

    public static boolean canReadWifi(Context context) {
        // False for a null context.
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a Wi-Fi network, or with a null context, the result is false.
            NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return info != null && info.isConnected();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * The SDK keeps some of its literals encoded; they are not decoded here, so the literal is
     * compared as it is written.
     */
    public static String decode(String encoded) {
        return encoded;
    }

    public static String toJson(HashMap map) {
        return new JsonMapParser().toJson(map);
    }

    public static String errorDescription(AuthException e) {
        if (e == null) {
            return "";
        }
        // For example, code 1001 with message "timeout" gives "1001: timeout". A null exception
        // gives "".
        return e.code + ": " + e.getMessage();
    }

    public static String formatError(int status, String error) {
        // For example, (500, "") gives "error 500" and (500, "timeout") gives "timeout (500)".
        return TextUtils.isEmpty(error) ? "error " + status : error + " (" + status + ")";
    }

    /**
     * Adds appkey, timestamp and sign = md5(appkey + timestamp + appSecret) to the url, so the
     * server can tell the request comes from the app holding the secret.
     */
    public static String signUrl(String url) {
        // A missing key or secret signs as "", so the request still goes out and the server can
        // reject it.
        String appKey = AppContext.appKey == null ? "" : AppContext.appKey;
        String secret = AppContext.appSecret == null ? "" : AppContext.appSecret;
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = md5(appKey + timestamp + secret);
        // Adds "&" when the url already has a query, otherwise "?".
        return url + (url.contains("?") ? "&" : "?") + "appkey=" + appKey + "&timestamp=" + timestamp + "&sign=" + sign;
    }

    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Hashed over UTF-8 bytes, so non-ASCII input signs the same on every device.
            byte[] digest = md.digest(text.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes at two hex digits; for example, byte -1
                // gives "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Throwable t) {
            // An empty result on failure makes a signature the server will not match, rather than
            // throwing.
            return "";
        }
    }
}
