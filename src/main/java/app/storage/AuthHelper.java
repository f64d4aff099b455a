/*
 * Holds one process-wide instance tied to the application context and reads package, signing,
 * build and phone details for requests, plus a device id per slot kept in the "yjyz_duid"
 * preferences. Most string getters return "" instead of null or throwing, so callers can put the
 * values straight into request maps.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;

/**
 * Device and app facts the SDK puts into its requests: package, version, signature digest,
 * model and the few phone ids it may read.
 */
public class AuthHelper {
    private static AuthHelper instance;
    public final Context context;

    private AuthHelper(Context context) {
        // The application context is kept when available, so the singleton does not hold on to an
        // Activity; a null context stays null.
        this.context = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized AuthHelper getInstance(Context context) {
        // Rebuilt only when none exists or when the current one has a null context and a real one
        // arrives; otherwise the passed context is ignored.
        if (instance == null || (instance.context == null && context != null)) {
            instance = new AuthHelper(context);
        }
        return instance;
    }

    /**
     * create, of and from all return the same singleton as getInstance.
     */
    public static AuthHelper create(Context context) {
        return getInstance(context);
    }

    public static AuthHelper of(Context context) {
        return getInstance(context);
    }

    public static AuthHelper from(Context context) {
        return getInstance(context);
    }

    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    public String getAppVersion() {
        try {
            // With a null context this throws NullPointerException, which the catch turns into "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * MD5 of the first signing certificate, as lowercase hex; empty when it can't be read.
     */
    @SuppressWarnings("deprecation")
    public String getSignature() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Only the first certificate is hashed; each byte is masked to 0..255 and printed as
            // two hex digits, so byte -1 becomes "ff" and the result has 32 characters.
            byte[] digest = md.digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public String getRomVersion() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    public boolean hasPermission(String permission) {
        try {
            // A null context counts as no permission; the check passes when either the caller or
            // this process holds it.
            return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            return false;
        }
    }

    public Object getSystemService(String name) {
        return context == null ? null : context.getSystemService(name);
    }

    /**
     * Phone ids need READ_PHONE_STATE and are not readable by ordinary apps on newer Android;
     * then they are sent empty.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        try {
            // From API 29 these ids are closed to ordinary apps, so the read is skipped there;
            // below 29 it still needs READ_PHONE_STATE.
            if (Build.VERSION.SDK_INT < 29 && hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String id = tm == null ? null : tm.getDeviceId();
                return id == null ? "" : id;
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSimSerial() {
        try {
            if (Build.VERSION.SDK_INT < 29 && hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String id = tm == null ? null : tm.getSimSerialNumber();
                return id == null ? "" : id;
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        try {
            // ANDROID_ID needs no permission; a null context throws NullPointerException here,
            // which yields "".
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Whether the app allows the SDK to keep a device id (it does once the policy is granted).
     */
    public boolean isEnabled() {
        // Comparing with Boolean.TRUE makes a null policyGranted, not yet answered, count as not
        // granted.
        return Boolean.TRUE.equals(app.http.AppContext.policyGranted);
    }

    public String getStoredDuid(int slot) {
        if (context == null) {
            return null;
        }
        // Each slot has its own key, e.g. slot 0 reads "duid_0"; null means nothing stored or no
        // context.
        SharedPreferences prefs = context.getSharedPreferences("yjyz_duid", Context.MODE_PRIVATE);
        return prefs.getString("duid_" + slot, null);
    }

    public void putStoredDuid(String duid, int slot) {
        if (context == null) {
            return;
        }
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so an immediate getStoredDuid sees the new value.
        context.getSharedPreferences("yjyz_duid", Context.MODE_PRIVATE).edit().putString("duid_" + slot, duid).apply();
    }
}
