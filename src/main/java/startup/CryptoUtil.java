package startup;

import android.util.Base64;

import app.storage.CipherUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.security.MessageDigest;

/**
 * Digest for the server token and the wrapping of failed log batches (length-prefixed AES
 * blocks, Base64), which VerifyCore unwraps before the next upload.
 */
public class CryptoUtil {
    private static final byte[] LOG_KEY = "ANDROIDSECVERIFY".getBytes();

    /**
     * SHA-256 of the text as lowercase hex.
     */
    public static String digest(String text) throws Throwable {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hash = md.digest(text.getBytes("utf-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff and %02x gives two hex digits per byte, so a SHA-256 digest
            // becomes 64 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String encode(String json) throws Throwable {
        byte[] block = CipherUtils.encrypt(LOG_KEY, json.getBytes("utf-8"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // A four-byte big-endian length comes before the block, so the reader knows where the
        // block ends.
        out.writeInt(block.length);
        out.write(block);
        out.close();
        // NO_WRAP keeps the whole result on one line.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
