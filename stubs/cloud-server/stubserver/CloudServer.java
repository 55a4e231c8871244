// Stand-in for the app's cloud API (https://cloud-service.example/api/v1/, app/auth/ServiceFactory.kt), which can't
// be had here. Plain Java (com.sun.net.httpserver + Gson) on the loopback address, with real in-memory state; see
// stubs/cloud-server/README.md. Not part of the app build.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class CloudServer {
    public static final String BASE = "/api/v1/";
    public static final String SUB_SKU = "in.ralrinor.mfauth.sub.main.1";
    public static final String ONE_TIME_SKU = "in.ralrinor.mfauth.iap.main.1";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final long OTP_TTL_MS = Duration.ofMinutes(10).toMillis();

    public static class Mail {
        public String to, subject, body, code, sentOnUtc;
    }

    static class User {
        String id, username, hint;
        byte[] salt, hash;
        boolean verified;
        String otp;
        long otpExpires;
    }

    static class Session {
        String userId, token, refreshToken;
        long expires;
    }

    static class StoredFile {
        String uuid, name, createdOnUtc, tokenDataDe, tokenDataEn;
        byte[] data;
    }

    static class Purchase {
        String orderId, skuId, purchaseToken, userId;
        long purchaseTime;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;
    /**
     * Accounts, sessions, purchases, subscriptions and stored files live only in these in-memory
     * maps, so all of them are gone once the process ends.
     */
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Map<String, Object>> subscriptions = new HashMap<>();
    private final Map<String, Purchase> ledger = new HashMap<>();
    private final Map<String, List<StoredFile>> files = new HashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final List<Map<String, String>> help;
    private int refreshes;
    private long accessTokenTtlMs = Long.getLong("cloud.stub.tokenTtlSeconds", 3600) * 1000;
    private HttpServer server;

    public CloudServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
            Path helpFile = Path.of(System.getProperty("cloud.stub.help", "stubs/cloud-server/help-resources.json"));
            help = gson.fromJson(Files.readString(helpFile), new TypeToken<List<Map<String, String>>>() {}.getType());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static CloudServer start(int port) throws IOException {
        CloudServer cloud = new CloudServer();
        cloud.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        cloud.server.createContext("/", cloud::handle);
        cloud.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-stub");
            t.setDaemon(true);
            return t;
        }));
        cloud.server.start();
        return cloud;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("cloud.stub.port", 8089);
        CloudServer cloud = start(port);
        System.out.println("Cloud API stand-in at " + cloud.url() + " (outbox: /_stub/outbox)");
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + BASE;
    }

    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    public synchronized void setAccessTokenTtlSeconds(long seconds) {
        accessTokenTtlMs = seconds * 1000;
    }

    /** Ends every access token now, as if its lifetime had passed; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        byToken.values().forEach(s -> s.expires = System.currentTimeMillis() - 1);
    }

    /** Ends every refresh token now, as a server-side sign-out would. */
    public synchronized void revokeRefreshTokens() {
        byRefresh.clear();
    }

    /** How many login/refresh calls were made. */
    public synchronized int refreshes() {
        return refreshes;
    }

    /** Records a completed store purchase, as the billing ledger would. */
    public synchronized void recordPurchase(String orderId, String skuId, String purchaseToken, long purchaseTime) {
        Purchase p = new Purchase();
        p.orderId = orderId;
        p.skuId = skuId;
        p.purchaseToken = purchaseToken;
        p.purchaseTime = purchaseTime;
        ledger.put(purchaseToken, p);
    }

    static class Reply extends RuntimeException {
        final int status;

        Reply(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Object data;
            synchronized (this) {
                if (path.equals("/_stub/outbox") && method.equals("GET")) {
                    data = new ArrayList<>(outbox);
                } else if (path.equals("/_stub/ledger") && method.equals("POST")) {
                    JsonObject b = json(ex);
                    recordPurchase(str(b, "orderId"), str(b, "skuId"), str(b, "purchaseToken"),
                            b.has("purchaseTime") ? b.get("purchaseTime").getAsLong() : System.currentTimeMillis());
                    data = true;
                } else if (path.startsWith(BASE)) {
                    data = api(ex, method, path.substring(BASE.length()));
                } else {
                    throw new Reply(404, "Not found.");
                }
            }
            if (data instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) data);
            } else {
                envelope(ex, 200, true, "", data);
            }
        } catch (Reply r) {
            envelope(ex, r.status, false, r.getMessage(), null);
        } catch (Exception e) {
            envelope(ex, 500, false, "Internal error.", null);
        }
    }

    private Object api(HttpExchange ex, String method, String route) throws Exception {
        String key = method + " " + route;
        switch (key) {
            case "POST sign-up": return signUp(json(ex));
            case "POST login": return login(json(ex));
            case "POST login/refresh": return refresh(json(ex));
            case "POST password/forgot": return forgotPassword(json(ex));
            case "GET resources/help": return help;
            default: break;
        }
        Session session = session(ex);
        User user = users.get(session.userId);
        if (key.equals("POST otp/generate")) return generateOtp(user);
        if (key.equals("POST otp/verify")) return verifyOtp(user, session, json(ex));
        if (!user.verified) throw new Reply(403, "Verify your email address first.");
        boolean syncMode = "true".equals(query(ex).get("isSyncMode"));
        switch (key) {
            case "POST password/change": return changePassword(user, json(ex));
            case "POST hint/add": return addHint(user, json(ex));
            case "GET account/data": return listFiles(user, syncMode);
            case "POST account/data": return upload(ex, user, syncMode);
            case "DELETE account/data": files.remove(user.id + ":" + syncMode); return true;
            case "POST subscription/add": return addSubscription(user, json(ex));
            case "POST subscription/cancel": return cancelSubscription(user, json(ex));
            case "GET subscription": return subscription(user);
            default: break;
        }
        if (method.equals("GET") && route.startsWith("account/data/")) {
            return download(ex, user, route.substring("account/data/".length()), syncMode);
        }
        throw new Reply(404, "Not found.");
    }

    // --- accounts and sessions

    private Object signUp(JsonObject b) throws Exception {
        String username = normal(str(b, "username"));
        String password = str(b, "password");
        String hint = str(b, "hintText");
        if (username == null || !EMAIL.matcher(username).matches()) throw new Reply(400, "Enter a valid email address.");
        checkPassword(password);
        checkHint(hint, password);
        if (users.values().stream().anyMatch(u -> u.username.equals(username))) {
            throw new Reply(409, "An account with this email already exists.");
        }
        User user = new User();
        user.id = UUID.randomUUID().toString();
        user.username = username;
        user.hint = hint == null ? "" : hint;
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.hash = hash(password, user.salt);
        users.put(user.id, user);
        return userData(user, newSession(user));
    }

    private Object login(JsonObject b) throws Exception {
        User user = byName(str(b, "username"));
        String password = str(b, "password");
        if (user == null || password == null || !MessageDigest.isEqual(user.hash, hash(password, user.salt))) {
            throw new Reply(400, "The email or password is incorrect.");
        }
        if (!user.verified) {
            String otp = str(b, "otp");
            if (otp == null || !otpValid(user, otp)) {
                sendOtp(user);
                throw new Reply(428, "Enter the one-time code sent to " + user.username + ".");
            }
            user.verified = true;
            user.otp = null;
        }
        return userData(user, newSession(user));
    }

    private Object refresh(JsonObject b) {
        refreshes++;
        Session old = byRefresh.remove(String.valueOf(str(b, "token")));
        if (old == null) throw new Reply(400, "The session has ended. Log in again.");
        byToken.remove(old.token);
        User user = users.get(old.userId);
        return userData(user, newSession(user));
    }

    private Session session(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session s = auth != null && auth.startsWith("Bearer ") ? byToken.get(auth.substring(7).trim()) : null;
        if (s == null || s.expires < System.currentTimeMillis()) throw new Reply(401, "Unauthorized.");
        return s;
    }

    private Session newSession(User user) {
        Session s = new Session();
        s.userId = user.id;
        s.token = token();
        s.refreshToken = token();
        s.expires = System.currentTimeMillis() + accessTokenTtlMs;
        byToken.put(s.token, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    private Map<String, Object> userData(User user, Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", s.token);
        m.put("expires", s.expires);
        m.put("expiresIn", (int) Math.max(0, (s.expires - System.currentTimeMillis()) / 1000));
        m.put("id", user.id);
        m.put("verified", user.verified);
        m.put("refreshToken", s.refreshToken);
        m.put("publicKey", publicKeyXmlBase64());
        m.put("username", user.username);
        m.put("masterDecryptKey", null);
        m.put("masterEncryptKey", null);
        return m;
    }

    private String publicKeyXmlBase64() {
        RSAPublicKey key = (RSAPublicKey) keyPair.getPublic();
        Base64.Encoder b64 = Base64.getEncoder();
        String xml = "<RSAKeyValue><Modulus>" + b64.encodeToString(unsigned(key.getModulus()))
                + "</Modulus><Exponent>" + b64.encodeToString(unsigned(key.getPublicExponent()))
                + "</Exponent></RSAKeyValue>";
        return b64.encodeToString(xml.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.toByteArray();
        return b[0] == 0 && b.length > 1 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    // --- one-time codes, passwords and hints

    private Object generateOtp(User user) {
        sendOtp(user);
        return true;
    }

    private Object verifyOtp(User user, Session session, JsonObject b) {
        if (!otpValid(user, str(b, "otp"))) throw new Reply(400, "The one-time code is wrong or has expired.");
        user.verified = true;
        user.otp = null;
        return userData(user, session);
    }

    private boolean otpValid(User user, String otp) {
        return user.otp != null && user.otp.equals(otp) && user.otpExpires >= System.currentTimeMillis();
    }

    private void sendOtp(User user) {
        user.otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        user.otpExpires = System.currentTimeMillis() + OTP_TTL_MS;
        // The one-time code only lands in the outbox and is never mailed, so a test reads it from
        // outbox() or GET /_stub/outbox.
        Mail mail = mail(user.username, "Your one-time code", "Your one-time code is " + user.otp + ". It expires in 10 minutes.");
        mail.code = user.otp;
    }

    private Object forgotPassword(JsonObject b) {
        User user = byName(str(b, "username"));
        if (user != null) {
            mail(user.username, "Your password hint",
                    user.hint.isEmpty() ? "No password hint is set for your account." : "Your password hint: " + user.hint);
        }
        return true;
    }

    private Object changePassword(User user, JsonObject b) throws Exception {
        String oldPassword = str(b, "oldPassword");
        String newPassword = str(b, "newPassword");
        requirePassword(user, oldPassword);
        checkPassword(newPassword);
        if (newPassword.equals(oldPassword)) throw new Reply(400, "The new password must differ from the current one.");
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.hash = hash(newPassword, user.salt);
        return true;
    }

    private Object addHint(User user, JsonObject b) throws Exception {
        String password = str(b, "password");
        String hint = str(b, "hintText");
        requirePassword(user, password);
        if (hint == null || hint.isBlank()) throw new Reply(400, "Enter a hint.");
        checkHint(hint, password);
        user.hint = hint;
        return true;
    }

    private void requirePassword(User user, String password) throws Exception {
        if (password == null || !MessageDigest.isEqual(user.hash, hash(password, user.salt))) {
            throw new Reply(400, "The password is incorrect.");
        }
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 16) {
            throw new Reply(400, "The password must be 6 to 16 characters long.");
        }
    }

    private static void checkHint(String hint, String password) {
        if (hint == null) return;
        if (hint.length() > 500) throw new Reply(400, "The hint may have at most 500 characters.");
        if (hint.equals(password)) throw new Reply(400, "The hint must not be the password.");
    }

    // --- backup files

    private Object listFiles(User user, boolean syncMode) {
        List<Map<String, String>> list = new ArrayList<>();
        List<StoredFile> set = files.getOrDefault(user.id + ":" + syncMode, List.of());
        for (int i = set.size() - 1; i >= 0; i--) {
            list.add(Map.of("uuid", set.get(i).uuid, "createdOnUtc", set.get(i).createdOnUtc));
        }
        return list;
    }

    private Object upload(HttpExchange ex, User user, boolean syncMode) throws IOException {
        String de = ex.getRequestHeaders().getFirst("X-Token-Data-De");
        String en = ex.getRequestHeaders().getFirst("X-Token-Data-En");
        if (de == null || de.isBlank() || en == null || en.isBlank()) throw new Reply(400, "The file keys are missing.");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Reply(400, "Expected a multipart upload.");
        StoredFile file = firstPart(body(ex), type.substring(at + 9).replace("\"", "").trim());
        file.uuid = UUID.randomUUID().toString();
        file.createdOnUtc = utc(System.currentTimeMillis());
        file.tokenDataDe = de;
        file.tokenDataEn = en;
        List<StoredFile> set = files.computeIfAbsent(user.id + ":" + syncMode, k -> new ArrayList<>());
        if (syncMode) set.clear();
        set.add(file);
        return true;
    }

    private Object download(HttpExchange ex, User user, String id, boolean syncMode) {
        String en = ex.getRequestHeaders().getFirst("X-Token-Data-En");
        if (en == null || en.isBlank()) throw new Reply(400, "The file key is missing.");
        for (StoredFile f : files.getOrDefault(user.id + ":" + syncMode, List.of())) {
            if (f.uuid.equals(id)) return f.data;
        }
        throw new Reply(404, "File not found.");
    }

    private static StoredFile firstPart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        int headersEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = headersEnd < 0 ? -1 : indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (end < 0) throw new Reply(400, "The upload has no file part.");
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        java.util.regex.Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
        StoredFile file = new StoredFile();
        file.name = name.find() ? name.group(1) : "";
        file.data = Arrays.copyOfRange(body, headersEnd + 4, end);
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // --- subscriptions

    private Object addSubscription(User user, JsonObject b) {
        // The purchase is checked only against the in-memory ledger, which recordPurchase or POST
        // /_stub/ledger fills; no store is asked.
        Purchase p = ledger.get(String.valueOf(str(b, "purchaseToken")));
        if (p == null || !p.orderId.equals(str(b, "orderId")) || !p.skuId.equals(str(b, "skuId"))) {
            throw new Reply(400, "The purchase could not be verified.");
        }
        if (p.userId != null && !p.userId.equals(user.id)) throw new Reply(409, "This purchase belongs to another account.");
        p.userId = user.id;
        boolean sub = SUB_SKU.equals(p.skuId);
        long expires = p.purchaseTime + (sub ? Duration.ofDays(30) : Duration.ofDays(365)).toMillis();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("uuid", UUID.randomUUID().toString());
        s.put("orderId", p.orderId);
        s.put("skuId", p.skuId);
        s.put("purchaseToken", p.purchaseToken);
        // The price and currency are fixed for each kind of SKU rather than taken from the
        // purchase.
        s.put("priceInMicros", sub ? 1_990_000L : 14_990_000L);
        s.put("currency", "USD");
        s.put("status", 1);
        s.put("isAcknowledged", true);
        s.put("isAutoRenewing", sub);
        s.put("active", true);
        s.put("cancelledOnUtc", null);
        s.put("purchasedOnUtc", utc(p.purchaseTime));
        s.put("resumesOnUtc", null);
        s.put("expiresOnUtc", utc(expires));
        s.put("_expires", expires);
        subscriptions.put(user.id, s);
        return view(s);
    }

    private Object cancelSubscription(User user, JsonObject b) {
        Map<String, Object> s = subscriptions.get(user.id);
        if (s == null || !s.get("purchaseToken").equals(str(b, "purchaseToken"))) throw new Reply(400, "No such subscription.");
        recompute(s);
        if (!List.of(1, 3, 4, 5).contains((Integer) s.get("status")) || ONE_TIME_SKU.equals(s.get("skuId"))) {
            throw new Reply(400, "This subscription can't be cancelled.");
        }
        s.put("status", 2);
        s.put("cancelledOnUtc", utc(System.currentTimeMillis()));
        s.put("isAutoRenewing", false);
        return view(s);
    }

    private Object subscription(User user) {
        Map<String, Object> s = subscriptions.get(user.id);
        if (s == null) {
            Map<String, Object> none = new LinkedHashMap<>();
            for (String k : List.of("uuid", "orderId", "skuId", "purchaseToken", "priceInMicros", "currency")) none.put(k, null);
            none.put("status", 0);
            none.put("isAcknowledged", false);
            none.put("isAutoRenewing", false);
            none.put("active", false);
            for (String k : List.of("cancelledOnUtc", "purchasedOnUtc", "resumesOnUtc", "expiresOnUtc")) none.put(k, null);
            return none;
        }
        recompute(s);
        return view(s);
    }

    private static void recompute(Map<String, Object> s) {
        if ((Long) s.get("_expires") < System.currentTimeMillis()) {
            s.put("status", 6);
            s.put("active", false);
            s.put("isAutoRenewing", false);
        }
    }

    private static Map<String, Object> view(Map<String, Object> s) {
        Map<String, Object> v = new LinkedHashMap<>(s);
        v.remove("_expires");
        return v;
    }

    // --- helpers

    private Mail mail(String to, String subject, String body) {
        Mail mail = new Mail();
        mail.to = to;
        mail.subject = subject;
        mail.body = body;
        mail.sentOnUtc = utc(System.currentTimeMillis());
        // Mail is only appended to this list; nothing is delivered to the address in to.
        outbox.add(mail);
        return mail;
    }

    private User byName(String username) {
        String name = normal(username);
        return users.values().stream().filter(u -> u.username.equals(name)).findFirst().orElse(null);
    }

    private static String normal(String username) {
        return username == null ? null : username.trim().toLowerCase(Locale.ROOT);
    }

    private static byte[] hash(String password, byte[] salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20000, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    }

    private String token() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static String str(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : null;
    }

    private JsonObject json(HttpExchange ex) throws IOException {
        String text = new String(body(ex), StandardCharsets.UTF_8);
        try {
            JsonObject o = text.isBlank() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (RuntimeException e) {
            throw new Reply(400, "The request body is not valid JSON.");
        }
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return m;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void envelope(HttpExchange ex, int status, boolean success, String message, Object data) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        m.put("statusCode", status);
        m.put("data", data);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
