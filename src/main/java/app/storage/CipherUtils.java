package app.storage;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 16-byte key (ECB, PKCS5 padding): the per-request key of the SDK's server
 * protocol and the fixed key of the cached log batches.
 */
public class CipherUtils {

    /**
     * The key must be 16, 24 or 32 bytes. The output is padded to whole 16-byte blocks, e.g. 20
     * bytes of data give 32, and 16 bytes give 32.
     */
    public static byte[] encrypt(byte[] key, byte[] data) throws Throwable {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    /**
     * Throws when the data is not a whole number of blocks or its padding does not check out under
     * this key.
     */
    public static byte[] decrypt(byte[] key, byte[] data) throws Throwable {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
