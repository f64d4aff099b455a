package app.http;

import android.util.Base64;

import app.connection.HttpConnection;
import app.storage.CipherUtils;
import app.storage.JsonMapParser;
import app.storage.RsaCipher;
import h5.ApiUrls;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP helper of the SDK's server protocol. Each request gets a fresh 16-byte AES key: the JSON
 * body is AES-encrypted and Base64-encoded, and the key travels RSA-encrypted (RsaCipher, with
 * the server's public key from ApiUrls) in the "key" header. The server answers with the
 * Base64 of the AES-encrypted JSON and an exact Content-Length, which ResponseReader checks.
 */
public class ResourceUtil {
    public final JsonMapParser parser = new JsonMapParser();
    /**
     * Milliseconds: 10000 gives ten seconds each for connecting and for reading.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;

    /**
     * Marker for the callbacks that receive this helper's results.
     */
    public interface ResultCallback {
    }

    /**
     * A non-200 answer or a malformed one; the message is a JSON map with httpStatus, status and
     * error.
     */
    public static class ResponseException extends Exception {
        public ResponseException(String message) {
            super(message);
        }
    }

    /**
     * Sends one request and returns the decrypted answer as a map (empty when the answer is).
     */
    public HashMap request(boolean forceRefresh, HashMap headers, HashMap params, String url, boolean showLoading) throws Throwable {
        // Without a server key the call fails before anything is sent, with httpStatus -1 and the
        // network error code.
        BigInteger[] publicKey = ApiUrls.getPublicKey();
        if (publicKey == null) {
            HashMap<String, Object> error = new HashMap<>();
            error.put("httpStatus", -1);
            error.put("status", networkErrorCode());
            error.put("error", "SDK server key is not configured");
            throw new ResponseException(parser.toJson(error));
        }
        // A new key per request, so each answer can only be read with the key of its own request.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        String json = parser.toJson(params == null ? new HashMap<String, Object>() : params);
        // The body is AES-encrypted and then Base64-encoded without line breaks. Its byte length
        // becomes the Content-Length below.
        byte[] body = Base64.encode(CipherUtils.encrypt(key, json.getBytes("utf-8")), Base64.NO_WRAP);
        // The cipher is sized by the bit length of publicKey[1].
        byte[] wrappedKey = new RsaCipher(publicKey[1].bitLength()).encrypt(key, publicKey[0], publicKey[1]);

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        HttpConnection connection = new HttpConnection(conn);
        try {
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // forceRefresh turns off HttpURLConnection's response cache.
            conn.setUseCaches(!forceRefresh);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setRequestProperty("key", Base64.encodeToString(wrappedKey, Base64.NO_WRAP));
            conn.setRequestProperty("appkey", AppContext.appKey == null ? "" : AppContext.appKey);
            // Caller headers are set last, so a header of the same name replaces key, appkey or
            // Content-Type.
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            // Fixed-length streaming sends the body unbuffered. Writing more or fewer than
            // body.length bytes fails.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.flush();
            out.close();

            // The reader writes the answer into this single slot.
            String[] result = new String[1];
            new ResponseReader(this, result, key).readResponse(connection);
            return parser.fromJson(result[0]);
        } finally {
            // Disconnects on every path, also when writing or reading throws.
            connection.close();
        }
    }

    private static int networkErrorCode() {
        return error.AuthErrorCode.C_NETWORK_ERROR.code;
    }
}
