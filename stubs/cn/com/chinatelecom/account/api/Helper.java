/*
 * Stand-in for part of China Telecom's one-key login SDK (cn.com.chinatelecom.account), which is
 * not served by any public Maven repository. The SDK's event reporter (EventReporter, in the
 * tree) uses it; only what that class calls is here.
 */
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Protects the event batches: guulam for upload, eneulret/dneulret for the stored batch. AES with
 * a key derived from the app's package (the stand-in's own key; the carrier's is not known).
 */
public class Helper {
    private static byte[] key(String seed) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(seed.getBytes("utf-8"));
        return digest;
    }

    private static byte[] crypt(int mode, byte[] k, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"));
        return cipher.doFinal(data);
    }

    public static String guulam(Context context, String text) throws Exception {
        byte[] out = crypt(Cipher.ENCRYPT_MODE, key("ctaccount-upload:" + context.getPackageName()), text.getBytes("utf-8"));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String eneulret(String text) throws Exception {
        byte[] out = crypt(Cipher.ENCRYPT_MODE, key("ctaccount-store"), text.getBytes("utf-8"));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static byte[] dneulret(byte[] data) {
        try {
            return crypt(Cipher.DECRYPT_MODE, key("ctaccount-store"), data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
