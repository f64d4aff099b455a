/*
 * Reads an HTTP response body and decrypts it into result[0], the single-slot array the caller
 * supplied, so the plain text comes back through that array rather than as a return value. Non-200
 * responses, and bodies whose length differs from Content-Length, become a
 * ResourceUtil.ResponseException carrying a JSON map with httpStatus.
 */
package app.http;

import android.util.Base64;

import app.connection.HttpConnection;
import app.storage.CipherUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseReader {
    public final ResourceUtil converter;
    public final String[] result;
    public final byte[] key;

    public ResponseReader(ResourceUtil converter, String[] result, byte[] key) {
        this.converter = converter;
        this.result = result;
        this.key = key;
    }

    public void readResponse(HttpConnection conn) throws Throwable {
        int responseCode = conn.urlConnection.getResponseCode();
        // Non-200 codes read the error stream so the server's error body can still be parsed.
        InputStream in = responseCode == 200 ? conn.urlConnection.getInputStream() : conn.urlConnection.getErrorStream();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        in.close();
        outputStream.close();
        // content 整个响应包都解析
        byte[] content = outputStream.toByteArray();
        // 错误码
        if (responseCode != 200) {
            // The error body must be JSON. Its fields are kept and httpStatus is added, so a 401
            // body keeps its status and error and gains httpStatus 401.
            HashMap<String, Object> errorMap = converter.parser.fromJson(new String(content, "utf-8"));
            errorMap.put("httpStatus", responseCode);
            throw new ResourceUtil.ResponseException(converter.parser.toJson(errorMap));
        }
        // 获取响应包的包长度
        Map<String, List<String>> headerFields = conn.urlConnection.getHeaderFields();
        List<String> lengthValues = null;
        if (headerFields != null && !headerFields.isEmpty()) {
            for (String name : headerFields.keySet()) {
                // The match ignores case, so a header sent as "content-length" is
                // also found.
                if (name != null && name.equalsIgnoreCase("Content-Length")) {
                    lengthValues = headerFields.get(name);
                    break;
                }
            }
        }
        // A missing header gives -1, which is rejected below. A non-numeric value throws
        // NumberFormatException from parseLong.
        long contentLength = lengthValues != null && lengthValues.size() > 0 ? Long.parseLong(lengthValues.get(0)) : -1L;
        // 包长度对比不一致
        if (contentLength == -1 || contentLength != content.length) { // illegal length
            HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put("httpStatus", responseCode);
            errorMap.put("status", -2);
            errorMap.put("error", "Illegal content length");
            throw new ResourceUtil.ResponseException(converter.parser.toJson(errorMap));
        }
        // base64 uft-8
        result[0] = new String(CipherUtils.decrypt(key, Base64.decode(content, Base64.NO_WRAP)), "utf-8");
    }
}
