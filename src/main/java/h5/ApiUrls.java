package h5;

import android.text.TextUtils;

import app.onekey.OneKeyLoginManager;

import java.math.BigInteger;

/**
 * Where the SDK's server is. Nothing here names a host: the address comes from the setting
 * "yjyz.server" (a Java system property, e.g. http://127.0.0.1:8099/) and the server's RSA
 * public key from "yjyz.server.key" ("exponentHex:modulusHex"). Without the setting every
 * request fails as a network error.
 */
public class ApiUrls {
    public static final String SERVER_PROPERTY = "yjyz.server";
    public static final String KEY_PROPERTY = "yjyz.server.key";

    /**
     * 1: the config, report and log server. 2: the cache server, which the config may name
     * (cacheUrl); without one it is the same server.
     */
    public static String getBase(int which) {
        if (which == 2) {
            // The cache server address is read from the manager's token field.
            String cacheUrl = OneKeyLoginManager.getInstance().token;
            if (!TextUtils.isEmpty(cacheUrl)) {
                return withSlash(cacheUrl);
            }
        }
        String base = System.getProperty(SERVER_PROPERTY);
        // An empty base makes every request built on it fail as a network error.
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        return withSlash(base);
    }

    /**
     * [exponent, modulus], or null when the setting is missing or malformed.
     */
    public static BigInteger[] getPublicKey() {
        String value = System.getProperty(KEY_PROPERTY);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Exactly one colon is allowed; "a:b:c" gives three parts and returns null.
        String[] parts = value.split(":");
        if (parts.length != 2) {
            return null;
        }
        try {
            // Both parts are read as hex; for example "10001" gives the exponent 65537.
            return new BigInteger[]{new BigInteger(parts[0], 16), new BigInteger(parts[1], 16)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String withSlash(String base) {
        return base.endsWith("/") ? base : base + "/";
    }
}
