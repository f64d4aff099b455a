/*
 * Stand-in for the one-key login SDK's own server (the backend behind
 * api/initSec, api/pv, api/log and api/usedMobile), which is a remote service that cannot be
 * reached from here. It runs on this machine, on a local port, with its state in memory:
 *
 *  - api/initSec gives a registered app its config: cache type, client settings and the
 *    credentials of each carrier channel;
 *  - api/pv and api/log record the devices (duid) and step logs of an app (they answer empty);
 *  - api/usedMobile answers whether a device already has a verified number (cache hit) and then
 *    issues a one-time cache token for it; the URL must be signed with the app secret;
 *  - api/getPhone is for the app's own backend: it checks the SDK's server token (bound to a
 *    device the server has seen) and redeems the carrier token (from the carriers' stand-in
 *    gateway, or a cache token) for the phone number.
 *
 * The SDK's protocol is implemented as the SDK's client code expects it: each request body is
 * the Base64 of the AES-encrypted JSON, its AES key comes RSA-encrypted (RsaCipher framing) in the
 * "key" header, and the answer is the Base64 of the AES-encrypted JSON with an exact
 * "Content-Length" header (checked case-sensitively by the SDK, which is why this server writes
 * its HTTP by hand instead of using com.sun.net.httpserver, whose header names are normalized to
 * "Content-length"). api/getPhone speaks plain JSON.
 *
 * Use: OneKeyServer server = new OneKeyServer(); server.registerApp(key, secret);
 * server.start(); server.applySettings();  // sets yjyz.server and yjyz.server.key
 */
package onekeyserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class OneKeyServer {

    /**
     * An app registered with the server.
     */
    public static final class App {
        public final String appKey;
        public final String appSecret;
        /**
         * 0: the SDK goes to the carrier directly; 1..4: the server's number cache takes part.
         */
        public int cacheType = 0;
        public boolean useWocucc = false;
        public final Set<String> closedCarriers = new HashSet<>();
        public final Map<String, Map<String, Object>> carriers = new LinkedHashMap<>();
        final Set<String> devices = Collections.synchronizedSet(new HashSet<String>());
        final Map<String, Verified> verified = Collections.synchronizedMap(new HashMap<String, Verified>());
        public final List<Map<String, Object>> logs = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
        public int pvCount;

        App(String appKey, String appSecret) {
            this.appKey = appKey;
            this.appSecret = appSecret;
            carriers.put("CMCC", credentials("appId", "appKey"));
            carriers.put("CTCC", credentials("appId", "appSecret"));
            carriers.put("CUCC", credentials("clientId", "clientSecret"));
            carriers.put("CUCC_ALT", credentials("clientId", "clientSecret"));
        }
    }

    static final class Verified {
        final String operator;
        final String phone;

        Verified(String operator, String phone) {
            this.operator = operator;
            this.phone = phone;
        }
    }

    static final class CacheGrant {
        final String appKey;
        final String duid;
        final String operator;
        final String phone;
        final long expiresAt;

        CacheGrant(String appKey, String duid, String operator, String phone, long expiresAt) {
            this.appKey = appKey;
            this.duid = duid;
            this.operator = operator;
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    private static final SecureRandom random = new SecureRandom();

    private final Map<String, App> apps = Collections.synchronizedMap(new HashMap<String, App>());
    private final Map<String, CacheGrant> cacheTokens = Collections.synchronizedMap(new HashMap<String, CacheGrant>());
    private final RSAPublicKey publicKey;
    private final RSAPrivateKey privateKey;
    private ServerSocket serverSocket;
    private ExecutorService workers;
    private volatile boolean running;

    public OneKeyServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, random);
            KeyPair pair = generator.generateKeyPair();
            publicKey = (RSAPublicKey) pair.getPublic();
            privateKey = (RSAPrivateKey) pair.getPrivate();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public App registerApp(String appKey, String appSecret) {
        App app = new App(appKey, appSecret);
        apps.put(appKey, app);
        return app;
    }

    public App app(String appKey) {
        return apps.get(appKey);
    }

    /**
     * Starts on 127.0.0.1 and a free port; returns the base URL, e.g. http://127.0.0.1:40123/.
     */
    public synchronized String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        workers = Executors.newCachedThreadPool();
        running = true;
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        final Socket socket = serverSocket.accept();
                        workers.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    } catch (IOException e) {
                        if (running) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, "onekey-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/";
    }

    /**
     * The settings the SDK reads: its server's address and the server's public key.
     */
    public String publicKeySetting() {
        return publicKey.getPublicExponent().toString(16) + ":" + publicKey.getModulus().toString(16);
    }

    public void applySettings() {
        System.setProperty("yjyz.server", baseUrl());
        System.setProperty("yjyz.server.key", publicKeySetting());
        System.setProperty(CarrierGateway.PROPERTY, baseUrl());
    }

    public synchronized void stop() {
        running = false;
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        if (workers != null) {
            workers.shutdownNow();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(Socket socket) {
        try {
            socket.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                socket.close();
                return;
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String target = parts.length > 1 ? parts[1] : "/";
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String path = target;
            String query = "";
            int q = target.indexOf('?');
            if (q >= 0) {
                path = target.substring(0, q);
                query = target.substring(q + 1);
            }
            Response response = "POST".equals(method) ? handle(path, query, headers, body) : Response.error(405, "method not allowed");
            write(socket.getOutputStream(), response);
        } catch (Throwable t) {
            try {
                write(socket.getOutputStream(), Response.error(500, String.valueOf(t.getMessage())));
            } catch (Throwable ignored) {
            }
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }

    private static void write(OutputStream out, Response response) throws IOException {
        String reason = response.status == 200 ? "OK" : "Error";
        String head = "HTTP/1.1 " + response.status + " " + reason + "\r\n"
                + "Content-Type: " + response.contentType + "\r\n"
                + "Content-Length: " + response.body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(response.body);
        out.flush();
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response error(int status, String message) {
            JSONObject json = new JSONObject();
            try {
                json.put("status", status);
                json.put("error", message);
            } catch (Exception ignored) {
            }
            return new Response(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Response json(JSONObject json) {
            return new Response(200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A request the SDK's protocol could not accept (bad key, bad body, unknown app...).
     */
    static final class Rejected extends Exception {
        final int status;

        Rejected(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private Response handle(String path, String query, Map<String, String> headers, byte[] body) {
        try {
            if (path.endsWith("/api/getPhone")) {
                return Response.json(getPhone(new JSONObject(new String(body, StandardCharsets.UTF_8))));
            }
            if (path.endsWith("/carrier/issue")) {
                // The carriers' gateway (CarrierGateway), reached by the carrier SDKs in the app's process.
                JSONObject ask = new JSONObject(new String(body, StandardCharsets.UTF_8));
                String token = CarrierGateway.localIssue(ask.getString("operator"), ask.getString("phone"), ask.optString("appId"));
                return Response.json(new JSONObject().put("token", token));
            }
            byte[] key = unwrapKey(headers.get("key"));
            JSONObject request;
            try {
                request = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(body)), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new Rejected(400, "body does not decrypt");
            }
            JSONObject answer;
            if (path.endsWith("/api/initSec")) {
                answer = initSec(request);
            } else if (path.endsWith("/api/pv")) {
                answer = pv(request);
            } else if (path.endsWith("/api/log")) {
                answer = log(request, headers.get("appkey"));
            } else if (path.endsWith("/api/usedMobile")) {
                answer = usedMobile(request, parseQuery(query));
            } else {
                throw new Rejected(404, "no such api: " + path);
            }
            byte[] encrypted = Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, key, answer.toString().getBytes(StandardCharsets.UTF_8)));
            return new Response(200, "text/plain", encrypted);
        } catch (Rejected r) {
            return Response.error(r.status, r.getMessage());
        } catch (Exception e) {
            return Response.error(500, String.valueOf(e.getMessage()));
        }
    }

    // ---------------------------------------------------------------- APIs

    private App appOf(JSONObject request) throws Rejected {
        App app = apps.get(request.optString("appkey"));
        if (app == null) {
            throw new Rejected(403, "unknown appkey");
        }
        return app;
    }

    private JSONObject initSec(JSONObject request) throws Exception {
        App app = appOf(request);
        JSONObject client = new JSONObject();
        client.put("cmccClose", app.closedCarriers.contains("CMCC") ? 1 : 0);
        client.put("cuccClose", app.closedCarriers.contains("CUCC") ? 1 : 0);
        client.put("ctccClose", app.closedCarriers.contains("CTCC") ? 1 : 0);
        client.put("isClose", app.closedCarriers.contains("ALL") ? 1 : 0);
        client.put("oppoNet", 1);
        client.put("notUpload", new JSONArray());
        client.put("openTimeOut", 4000);
        client.put("preTimeOut", 4000);
        client.put("verifyTimeOut", 4000);
        client.put("allowNoUI", 0);
        JSONObject operators = new JSONObject();
        for (Map.Entry<String, Map<String, Object>> e : app.carriers.entrySet()) {
            operators.put(e.getKey(), new JSONObject(e.getValue()));
        }
        JSONObject config = new JSONObject();
        config.put("cacheType", app.cacheType);
        config.put("cacheUrl", "");
        config.put("useWocucc", app.useWocucc);
        config.put("clientConfig", client);
        config.put("operators", operators);
        return config;
    }

    private JSONObject pv(JSONObject request) throws Exception {
        App app = appOf(request);
        String duid = request.optString("duid", "");
        if (!duid.isEmpty() && !"0".equals(duid)) {
            app.devices.add(duid);
        }
        synchronized (app) {
            app.pvCount++;
        }
        return new JSONObject();
    }

    private JSONObject log(JSONObject request, String appKeyHeader) throws Exception {
        App app = apps.get(appKeyHeader);
        JSONArray list = request.optJSONArray("list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                App owner = apps.get(item.optString("appkey"));
                if (owner == null) {
                    owner = app;
                }
                if (owner == null) {
                    continue;
                }
                String duid = item.optString("duid", "");
                if (!duid.isEmpty()) {
                    owner.devices.add(duid);
                }
                Map<String, Object> entry = new HashMap<>();
                for (java.util.Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                    String k = keys.next();
                    entry.put(k, item.get(k));
                }
                owner.logs.add(entry);
            }
        }
        return new JSONObject();
    }

    private JSONObject usedMobile(JSONObject request, Map<String, String> query) throws Exception {
        App app = appOf(request);
        checkSign(app, query);
        if (!app.appSecret.equals(request.optString("appSecret"))) {
            throw new Rejected(403, "bad app secret");
        }
        String duid = request.optString("duid", "");
        String operator = request.optString("operator", "");
        JSONObject answer = new JSONObject();
        Verified known = duid.isEmpty() ? null : app.verified.get(duid);
        if (known == null || (!operator.isEmpty() && !"null".equals(operator) && !operator.equals(known.operator))) {
            answer.put("hit", false);
            return answer;
        }
        String token = "cache_" + hex(24);
        cacheTokens.put(token, new CacheGrant(app.appKey, duid, known.operator, known.phone, System.currentTimeMillis() + CarrierGateway.TOKEN_TTL_MILLIS));
        answer.put("hit", true);
        answer.put("token", token);
        answer.put("source", CarrierGateway.mask(known.phone));
        answer.put("content", known.operator);
        return answer;
    }

    /**
     * For the app's backend: {appkey, timestamp, sign, token, opToken, operator} ->
     * {status: 200, phone, operator}. token is the SDK's server token of a device this server has
     * seen ("0:" + sha256(duid)); opToken is the carrier's token or a cache token.
     */
    private JSONObject getPhone(JSONObject request) throws Exception {
        JSONObject answer = new JSONObject();
        App app = apps.get(request.optString("appkey"));
        if (app == null) {
            return fail(answer, 403, "unknown appkey");
        }
        Map<String, String> sign = new HashMap<>();
        sign.put("appkey", request.optString("appkey"));
        sign.put("timestamp", request.optString("timestamp"));
        sign.put("sign", request.optString("sign"));
        try {
            checkSign(app, sign);
        } catch (Rejected r) {
            return fail(answer, r.status, r.getMessage());
        }
        String duid = deviceOfToken(app, request.optString("token"));
        if (duid == null) {
            return fail(answer, 401, "server token not issued to a known device");
        }
        String operator = request.optString("operator");
        String opToken = request.optString("opToken");
        String phone = null;
        CacheGrant cache = opToken.startsWith("cache_") ? cacheTokens.remove(opToken) : null;
        if (cache != null) {
            if (cache.expiresAt >= System.currentTimeMillis() && cache.appKey.equals(app.appKey) && cache.duid.equals(duid)) {
                phone = cache.phone;
                operator = cache.operator;
            }
        } else {
            CarrierGateway.Grant grant = CarrierGateway.redeem(opToken);
            if (grant != null && grant.operator.equals(operator)) {
                phone = grant.phone;
            }
        }
        if (phone == null) {
            return fail(answer, 401, "carrier token invalid, used or expired");
        }
        app.verified.put(duid, new Verified(operator, phone));
        answer.put("status", 200);
        answer.put("phone", phone);
        answer.put("operator", operator);
        return answer;
    }

    private static JSONObject fail(JSONObject answer, int status, String error) throws Exception {
        answer.put("status", status);
        answer.put("error", error);
        return answer;
    }

    private String deviceOfToken(App app, String token) throws Exception {
        if (token == null || !token.startsWith("0:")) {
            return null;
        }
        synchronized (app.devices) {
            for (String duid : app.devices) {
                if (token.equals("0:" + sha256(duid))) {
                    return duid;
                }
            }
        }
        return null;
    }

    /**
     * sign = md5(appkey + timestamp + appSecret), timestamp within ten minutes.
     */
    private static void checkSign(App app, Map<String, String> query) throws Rejected {
        String timestamp = query.get("timestamp");
        String sign = query.get("sign");
        if (timestamp == null || sign == null || !app.appKey.equals(query.get("appkey"))) {
            throw new Rejected(403, "unsigned request");
        }
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new Rejected(403, "bad timestamp");
        }
        if (Math.abs(System.currentTimeMillis() - ts) > 600_000L) {
            throw new Rejected(403, "stale request");
        }
        if (!md5(app.appKey + timestamp + app.appSecret).equals(sign)) {
            throw new Rejected(403, "bad sign");
        }
    }

    // ---------------------------------------------------------------- crypto

    /**
     * Undoes the SDK's RsaCipher: blocks of [int length][c], each c^d mod n giving
     * [1][len, 4 bytes][...][data right-aligned].
     */
    private byte[] unwrapKey(String header) throws Rejected {
        if (header == null) {
            throw new Rejected(400, "missing key");
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(header)));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int keyLen = (publicKey.getModulus().bitLength() + 7) / 8;
            while (in.available() > 0) {
                int size = in.readInt();
                byte[] block = new byte[size];
                in.readFully(block);
                byte[] plain = new BigInteger(block).modPow(privateKey.getPrivateExponent(), privateKey.getModulus()).toByteArray();
                if (plain.length != keyLen || plain[0] != 1) {
                    throw new Rejected(400, "bad key block");
                }
                int len = ((plain[1] & 0xff) << 24) | ((plain[2] & 0xff) << 16) | ((plain[3] & 0xff) << 8) | (plain[4] & 0xff);
                out.write(plain, keyLen - len, len);
            }
            byte[] key = out.toByteArray();
            if (key.length != 16) {
                throw new Rejected(400, "bad key length");
            }
            return key;
        } catch (Rejected r) {
            throw r;
        } catch (Exception e) {
            throw new Rejected(400, "bad key");
        }
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    static String md5(String text) {
        return digest("MD5", text);
    }

    static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static Map<String, Object> credentials(String idName, String secretName) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(idName, hex(8));
        map.put(secretName, hex(16));
        return map;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (Exception ignored) {
            }
        }
        return map;
    }

    /**
     * Runs the server alone: java onekeyserver.OneKeyServer APPKEY APPSECRET [PORT].
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: OneKeyServer APPKEY APPSECRET [PORT]");
            System.exit(2);
        }
        OneKeyServer server = new OneKeyServer();
        server.registerApp(args[0], args[1]);
        String url = server.start(args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("yjyz.server=" + url);
        System.out.println("yjyz.server.key=" + server.publicKeySetting());
        System.out.println(CarrierGateway.PROPERTY + "=" + url);
        Thread.currentThread().join();
    }
}
