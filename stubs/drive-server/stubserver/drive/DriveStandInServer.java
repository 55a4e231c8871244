/*
 * Stand-in for the Google Drive v3 REST API, for tests and local runs only (not part of the app
 * build). It keeps files in memory and serves the calls the app's Drive code makes:
 *   GET    drive/v3/files?q=..&orderBy=modifiedTime desc&pageSize=..&pageToken=..   list
 *   POST   drive/v3/files                                                           create (metadata)
 *   GET    [download/]drive/v3/files/{id}[?alt=media]                               metadata / content
 *   PATCH  drive/v3/files/{id}                                                      metadata update
 *   DELETE drive/v3/files/{id}                                                      delete
 *   PATCH  upload/drive/v3/files/{id}?uploadType=resumable, then PUT the bytes       content update
 *   POST   upload/drive/v3/files?uploadType=resumable|multipart|media               create with content
 * PATCH may arrive as POST with X-HTTP-Method-Override (HttpURLConnection has no PATCH).
 * Query terms understood: mimeType = 'x', '<id>' in parents, name = 'x', name contains 'x',
 * trashed = false, joined by "and". Any bearer token is accepted.
 * The app's Drive client is pointed here with -Dmfauth.drive.rootUrl=<url()>.
 */
package stubserver.drive;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveStandInServer {
    public static final String ROOT_URL_PROPERTY = "mfauth.drive.rootUrl";
    public static final String APP_DATA_FOLDER = "appDataFolder";

    public static final class StoredFile {
        public final String id;
        public String name;
        public String mimeType;
        public List<String> parents = new ArrayList<>();
        public long createdTime;
        public long modifiedTime;
        public byte[] content = new byte[0];

        StoredFile(String id) {
            this.id = id;
        }
    }

    private static final class PendingUpload {
        final String fileId;
        final String mimeType;
        final JsonObject metadata;

        PendingUpload(String fileId, String mimeType, JsonObject metadata) {
            this.fileId = fileId;
            this.mimeType = mimeType;
            this.metadata = metadata;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, PendingUpload> uploads = new LinkedHashMap<>();
    private final AtomicLong clock = new AtomicLong();
    private final List<String> authorizations = new ArrayList<>();
    private HttpServer server;

    public synchronized String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public synchronized List<StoredFile> files() {
        return new ArrayList<>(files.values());
    }

    public synchronized List<String> authorizations() {
        return new ArrayList<>(authorizations);
    }

    private long tick() {
        long now = System.currentTimeMillis();
        return clock.updateAndGet(last -> Math.max(now, last + 1));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) {
                method = override;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/download/drive/v3/files/")) {
                path = path.substring("/download".length());
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            byte[] body = readAll(in);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                authorizations.add(auth);
                route(exchange, method, path, query, body);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String method, String path, Map<String, String> query,
                       byte[] body) throws IOException {
        if (path.equals("/drive/v3/files") || path.equals("/drive/v3/files/")) {
            if (method.equals("GET")) {
                list(exchange, query);
            } else if (method.equals("POST")) {
                StoredFile file = create(parseJson(body));
                send(exchange, 200, toJson(file));
            } else {
                send(exchange, 405, error(405, "method"));
            }
            return;
        }
        if (path.startsWith("/drive/v3/files/")) {
            String id = path.substring("/drive/v3/files/".length());
            StoredFile file = files.get(id);
            if (file == null) {
                send(exchange, 404, error(404, "File not found: " + id));
                return;
            }
            switch (method) {
                case "GET":
                    if ("media".equals(query.get("alt"))) {
                        exchange.getResponseHeaders().set("Content-Type", file.mimeType);
                        sendBytes(exchange, 200, file.content);
                    } else {
                        send(exchange, 200, toJson(file));
                    }
                    return;
                case "PATCH":
                    applyMetadata(file, parseJson(body));
                    file.modifiedTime = tick();
                    send(exchange, 200, toJson(file));
                    return;
                case "DELETE":
                    delete(id);
                    exchange.sendResponseHeaders(204, -1);
                    return;
                default:
                    send(exchange, 405, error(405, "method"));
                    return;
            }
        }
        if (path.startsWith("/upload/drive/v3/files")) {
            upload(exchange, method, path, query, body);
            return;
        }
        if (path.startsWith("/upload-session/")) {
            finishUpload(exchange, path.substring("/upload-session/".length()), body);
            return;
        }
        send(exchange, 404, error(404, "Unknown path " + path));
    }

    private void upload(HttpExchange exchange, String method, String path, Map<String, String> query,
                        byte[] body) throws IOException {
        String rest = path.substring("/upload/drive/v3/files".length());
        String id = rest.startsWith("/") ? rest.substring(1) : "";
        String uploadType = query.getOrDefault("uploadType", "media");
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!id.isEmpty() && !files.containsKey(id)) {
            send(exchange, 404, error(404, "File not found: " + id));
            return;
        }
        if (uploadType.equals("resumable")) {
            String uploadMime = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
            JsonObject metadata = body.length == 0 ? new JsonObject() : parseJson(body);
            String fileId = id;
            if (fileId.isEmpty()) {
                if (!method.equals("POST")) {
                    send(exchange, 405, error(405, "method"));
                    return;
                }
                fileId = create(metadata).id;
                metadata = new JsonObject();
            }
            String session = UUID.randomUUID().toString();
            uploads.put(session, new PendingUpload(fileId, uploadMime, metadata));
            exchange.getResponseHeaders().set("Location", url() + "upload-session/" + session);
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        StoredFile file;
        if (uploadType.equals("multipart")) {
            Multipart parts = Multipart.parse(contentType, body);
            JsonObject metadata = parseJson(parts.first);
            file = id.isEmpty() ? create(metadata) : files.get(id);
            if (!id.isEmpty()) {
                applyMetadata(file, metadata);
            }
            file.content = parts.second;
            if (parts.secondType != null) {
                file.mimeType = parts.secondType;
            }
        } else {
            file = id.isEmpty() ? create(new JsonObject()) : files.get(id);
            file.content = body;
            if (contentType != null) {
                file.mimeType = contentType;
            }
        }
        file.modifiedTime = tick();
        send(exchange, 200, toJson(file));
    }

    private void finishUpload(HttpExchange exchange, String session, byte[] body) throws IOException {
        PendingUpload pending = uploads.remove(session);
        StoredFile file = pending == null ? null : files.get(pending.fileId);
        if (file == null) {
            send(exchange, 404, error(404, "Unknown upload session"));
            return;
        }
        applyMetadata(file, pending.metadata);
        // The whole body becomes the content in one request, whatever the method, with no
        // Content-Range handling, so a chunked upload keeps only its last chunk. Drive assembles
        // the chunks and answers 308 until the last one arrives.
        file.content = body;
        String contentType = pending.mimeType != null ? pending.mimeType
                : exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null) {
            file.mimeType = contentType;
        }
        file.modifiedTime = tick();
        send(exchange, 200, toJson(file));
    }

    private StoredFile create(JsonObject metadata) {
        StoredFile file = new StoredFile(UUID.randomUUID().toString().replace("-", ""));
        file.mimeType = "application/octet-stream";
        file.createdTime = tick();
        file.modifiedTime = file.createdTime;
        applyMetadata(file, metadata);
        // Drive reports the root folder's real ID as the parent; this server stores the alias root
        // itself.
        if (file.parents.isEmpty()) {
            file.parents.add("root");
        }
        files.put(file.id, file);
        return file;
    }

    private void applyMetadata(StoredFile file, JsonObject metadata) {
        if (metadata.has("name")) {
            file.name = metadata.get("name").getAsString();
        }
        if (metadata.has("mimeType")) {
            file.mimeType = metadata.get("mimeType").getAsString();
        }
        // Parents in the body are applied on PATCH and content updates too, and addParents and
        // removeParents are ignored. Drive rejects parents in an update body and takes those two
        // parameters instead.
        if (metadata.has("parents")) {
            file.parents = new ArrayList<>();
            for (JsonElement parent : metadata.getAsJsonArray("parents")) {
                file.parents.add(parent.getAsString());
            }
        }
    }

    private void delete(String id) {
        files.remove(id);
        List<String> children = new ArrayList<>();
        for (StoredFile file : files.values()) {
            if (file.parents.contains(id)) {
                children.add(file.id);
            }
        }
        for (String child : children) {
            delete(child);
        }
    }

    private static final Pattern TERM = Pattern.compile(
            "\\s*(?:(mimeType|name)\\s*(=|!=|contains)\\s*'((?:[^'\\\\]|\\\\.)*)'"
                    + "|'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents"
                    + "|trashed\\s*=\\s*(true|false))\\s*");

    private boolean matches(StoredFile file, String q) {
        if (q == null || q.isBlank()) {
            return true;
        }
        for (String term : q.split("\\s+and\\s+")) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                // An unsupported term ends as a 500 reply through the RuntimeException handler in
                // handle. Drive answers a query it cannot parse with 400.
                throw new IllegalArgumentException("Unsupported query term: " + term);
            }
            if (m.group(4) != null) {
                if (!file.parents.contains(unescape(m.group(4)))) {
                    return false;
                }
            } else if (m.group(5) != null) {
                // Nothing here is ever trashed, so trashed = true matches no file; in Drive it
                // lists the trashed ones.
                if (m.group(5).equals("true")) {
                    return false;
                }
            } else {
                String value = unescape(m.group(3));
                String actual = m.group(1).equals("name") ? file.name : file.mimeType;
                actual = actual == null ? "" : actual;
                boolean ok;
                switch (m.group(2)) {
                    case "=":
                        ok = actual.equals(value);
                        break;
                    case "!=":
                        ok = !actual.equals(value);
                        break;
                    default:
                        // This is a substring test. Drive's name contains matches only prefixes,
                        // so 'World' finds HelloWorld here but not in Drive.
                        ok = actual.contains(value);
                }
                if (!ok) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean inSpace(StoredFile file, String spaces) {
        boolean appData = isInAppData(file, 0);
        if (spaces == null || spaces.isBlank() || spaces.equals("drive")) {
            return !appData;
        }
        return appData ? spaces.contains(APP_DATA_FOLDER) : spaces.contains("drive");
    }

    private boolean isInAppData(StoredFile file, int depth) {
        if (file.parents.contains(APP_DATA_FOLDER)) {
            return true;
        }
        if (depth > 32) {
            return false;
        }
        for (String parent : file.parents) {
            StoredFile p = files.get(parent);
            if (p != null && isInAppData(p, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        String q = query.get("q");
        List<StoredFile> result = new ArrayList<>();
        for (StoredFile file : files.values()) {
            if (inSpace(file, query.get("spaces")) && matches(file, q)) {
                result.add(file);
            }
        }
        String orderBy = query.getOrDefault("orderBy", "");
        if (orderBy.startsWith("modifiedTime")) {
            Comparator<StoredFile> byModified = Comparator.comparingLong(f -> f.modifiedTime);
            result.sort(orderBy.endsWith("desc") ? byModified.reversed() : byModified);
        } else if (orderBy.startsWith("name")) {
            Comparator<StoredFile> byName = Comparator.comparing(f -> f.name == null ? "" : f.name);
            result.sort(orderBy.endsWith("desc") ? byName.reversed() : byName);
        }
        int pageSize = 100;
        if (query.containsKey("pageSize")) {
            pageSize = Math.max(1, Math.min(1000, Integer.parseInt(query.get("pageSize"))));
        }
        String token = query.get("pageToken");
        // Page tokens are plain list offsets here: a first page of 100 gives nextPageToken 100. A
        // malformed token gives 500, where Drive answers 400 for a bad token.
        int start = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        int end = Math.min(result.size(), start + pageSize);
        JsonObject response = new JsonObject();
        response.addProperty("kind", "drive#fileList");
        response.addProperty("incompleteSearch", false);
        JsonArray array = new JsonArray();
        for (StoredFile file : result.subList(Math.min(start, end), end)) {
            array.add(toJson(file));
        }
        response.add("files", array);
        if (end < result.size()) {
            response.addProperty("nextPageToken", String.valueOf(end));
        }
        send(exchange, 200, response);
    }

    /**
     * Every field is returned whatever the fields parameter asks for. Drive returns only a short
     * default set unless fields names more.
     */
    private JsonObject toJson(StoredFile file) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", file.id);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        JsonArray parents = new JsonArray();
        file.parents.forEach(parents::add);
        json.add("parents", parents);
        json.addProperty("createdTime", time(file.createdTime));
        json.addProperty("modifiedTime", time(file.modifiedTime));
        // Size is given for every file, folders included; Drive gives no size for folders.
        json.addProperty("size", String.valueOf(file.content.length));
        return json;
    }

    private static String time(long millis) {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(millis));
    }

    private static JsonObject error(int code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject outer = new JsonObject();
        outer.add("error", inner);
        return outer;
    }

    private JsonObject parseJson(byte[] body) {
        if (body.length == 0) {
            return new JsonObject();
        }
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        sendBytes(exchange, status, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String unescape(String value) {
        return value.replace("\\'", "'").replace("\\\\", "\\");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    /** The two parts of a multipart/related upload: JSON metadata, then the media. */
    private static final class Multipart {
        byte[] first = new byte[0];
        byte[] second = new byte[0];
        String secondType;

        static Multipart parse(String contentType, byte[] body) {
            Multipart result = new Multipart();
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
            if (!m.find()) {
                return result;
            }
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String[] parts = text.split("--" + Pattern.quote(m.group(1)));
            List<String[]> found = new ArrayList<>();
            for (String part : parts) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                found.add(new String[]{headers, content});
            }
            if (!found.isEmpty()) {
                result.first = found.get(0)[1].getBytes(StandardCharsets.ISO_8859_1);
            }
            if (found.size() > 1) {
                result.second = found.get(1)[1].getBytes(StandardCharsets.ISO_8859_1);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(found.get(1)[0]);
                if (type.find()) {
                    result.secondType = type.group(1).trim();
                }
            }
            return result;
        }
    }

    public static void main(String[] args) throws Exception {
        DriveStandInServer server = new DriveStandInServer();
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Drive stand-in at " + url + " (set -D" + ROOT_URL_PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }
}
