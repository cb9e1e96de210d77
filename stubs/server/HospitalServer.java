// Stand-in for the hospital's HTTPS API server (not the real one): serves every URL the app calls from the JSON data files beside it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Usage: java -cp classes:android-all.jar server.HospitalServer [dataDir] [port]
 * Every dataDir/*.json holds {"routes": {path: route}, "tables": {name: [records]}}; a route's "op" says what it does
 * (salt, apiLogin, userLogin, list, get, store, otpSend, otpVerify, payment, chat, speech, upload), see dispatch().
 * Optional route fields for every op: "auth": true (Bearer token needed), "method", "required": [param names].
 * Admin, no auth: GET /_admin/tables/<name>, POST /_admin/reset.
 */
public class HospitalServer {
    static final String JSON = "application/json; charset=utf-8";
    static final long TOKEN_MILLIS = 60 * 60 * 1000L;
    static final SecureRandom RANDOM = new SecureRandom();
    static final Pattern DISPOSITION = Pattern.compile("(?i)(?<![\\w*])(name|filename)=(?:\"([^\"]*)\"|([^;\\s]*))");

    final Path dataDir;
    final Map<String, JSONObject> routes = new HashMap<>();
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Set<String> salts = new HashSet<>();
    final Map<String, Long> tokens = new HashMap<>();

    static class BadRequest extends RuntimeException {
        BadRequest(String message) { super(message); }
    }

    static class Request {
        HttpExchange exchange;
        String method, path;
        boolean multipart;
        Map<String, String> params = new LinkedHashMap<>();
        List<Part> files = new ArrayList<>();
    }

    static class Part {
        String name, fileName;
        byte[] content;
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Reply json(int status, JSONObject o) { return new Reply(status, JSON, o.toString().getBytes(UTF_8)); }
    }

    HospitalServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws Exception {
        Path dataDir = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        Path keystore = Paths.get("stubs/server/hospital.p12");
        if (!Files.exists(keystore)) keystore = dataDir.toAbsolutePath().getParent().resolve("hospital.p12");
        HospitalServer server = new HospitalServer(dataDir);
        server.load();
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", server::handle);
        https.start();
        System.out.println("ready");
        System.out.flush();
    }

    /** (Re)reads every *.json of the data dir, sorted by name: routes merge by key, tables concatenate. */
    void load() throws IOException {
        routes.clear();
        tables.clear();
        List<Path> files;
        try (Stream<Path> list = Files.list(dataDir)) {
            files = list.filter(p -> p.getFileName().toString().endsWith(".json"))
                    .sorted(Comparator.comparing(p -> p.getFileName().toString())).collect(Collectors.toList());
        }
        for (Path file : files) {
            try {
                JSONObject doc = new JSONObject(Files.readString(file));
                JSONObject r = doc.optJSONObject("routes");
                for (String key : keys(r)) routes.put(key, r.getJSONObject(key));
                JSONObject t = doc.optJSONObject("tables");
                for (String key : keys(t)) {
                    JSONArray records = t.getJSONArray(key);
                    for (int i = 0; i < records.length(); i++) table(key).add(records.getJSONObject(i));
                }
            } catch (JSONException e) {
                throw new IOException(file + ": " + e.getMessage(), e);
            }
        }
    }

    void handle(HttpExchange exchange) {
        int status = 500;
        try {
            Reply reply;
            try {
                Request req = parse(exchange);
                synchronized (this) {
                    reply = dispatch(req);
                }
            } catch (BadRequest e) {
                reply = Reply.json(400, message(e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.json(500, message("Server error: " + e));
            }
            status = reply.status;
            boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(status, head || reply.body.length == 0 ? -1 : reply.body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException e) {
            System.out.println("Could not send the response: " + e);
        } finally {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
            exchange.close();
        }
    }

    /** Parameters = query string + form, JSON-object (top-level fields as strings) or multipart body fields. */
    static Request parse(HttpExchange exchange) throws IOException {
        Request req = new Request();
        req.exchange = exchange;
        req.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        req.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = Objects.toString(exchange.getRequestHeaders().getFirst("Content-Type"), "").toLowerCase(Locale.ROOT);
        String text = new String(body, UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            req.multipart = true;
            parseMultipart(body, exchange.getRequestHeaders().getFirst("Content-Type"), req);
        } else if (!text.isEmpty() && (type.contains("json") || text.startsWith("{") || text.startsWith("["))) {
            try {
                Object value = new JSONTokener(text).nextValue();
                if (!(value instanceof JSONObject)) throw new BadRequest("The JSON body must be an object");
                JSONObject o = (JSONObject) value;
                for (String key : keys(o)) {
                    if (!o.isNull(key)) req.params.put(key, String.valueOf(o.get(key)));
                }
            } catch (JSONException e) {
                throw new BadRequest("Malformed JSON body: " + e.getMessage());
            }
        } else {
            parseForm(text, req.params);
        }
        return req;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isBlank()) return;
        try {
            for (String pair : s.trim().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                into.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequest("Malformed form data: " + e.getMessage());
        }
    }

    /** Splits a multipart/form-data body at its boundary: file parts go to req.files, the rest to req.params. */
    static void parseMultipart(byte[] body, String contentType, Request req) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null || boundary.isEmpty()) throw new BadRequest("Multipart body without a boundary");
        byte[] first = ("--" + boundary).getBytes(ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) throw new BadRequest("Malformed multipart body");
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersEnd = indexOf(body, blankLine, pos);
            int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
            if (end < 0) throw new BadRequest("Malformed multipart body");
            Part part = new Part();
            for (String line : new String(body, pos, headersEnd - pos, UTF_8).split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
                Matcher m = DISPOSITION.matcher(line);
                while (m.find()) {
                    String value = m.group(2) != null ? m.group(2) : m.group(3);
                    if (m.group(1).equalsIgnoreCase("name")) part.name = value;
                    else part.fileName = value;
                }
            }
            if (part.name == null) throw new BadRequest("Multipart part without a name");
            part.content = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (part.fileName != null) req.files.add(part);
            else req.params.put(part.name, new String(part.content, UTF_8));
            pos = end + next.length;
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    Reply dispatch(Request req) throws Exception {
        if (req.path.startsWith("/_admin/")) return admin(req);
        JSONObject route = findRoute(req.path);
        if (route == null) return Reply.json(404, message("Not found: " + req.path));
        String method = route.optString("method");
        if (!method.isEmpty() && !method.equalsIgnoreCase(req.method)) {
            return Reply.json(405, message("Method not allowed: " + req.method));
        }
        if (route.optBoolean("auth") && !authorized(req)) return Reply.json(401, message("Invalid or missing token"));
        JSONArray required = route.optJSONArray("required");
        for (int i = 0; required != null && i < required.length(); i++) require(req, required.optString(i));
        String op = route.optString("op");
        switch (op) {
            case "salt":
                String salt = randomHex(16);
                salts.add(salt);
                return new Reply(200, "text/plain; charset=utf-8", salt.getBytes(UTF_8));
            case "apiLogin":
            case "userLogin":
                return login(route, req, op.equals("apiLogin"));
            case "list":
            case "get":
                return list(route, req, op.equals("get"));
            case "store":
                return Reply.json(200, success().put("data", store(route, req)));
            case "otpSend":
                return otpSend(route, req);
            case "otpVerify":
                return otpVerify(route, req);
            case "payment":
                append(route.optString("table", "payments"), new JSONObject(req.params));
                return Reply.json(200, failure("Payment not completed").put("paid", false));
            case "chat":
                return chat(route, req);
            case "speech":
                String text = require(req, "text");
                byte[] wav = wav(Math.max(200, 60 * text.codePointCount(0, text.length())));
                return Reply.json(200, success().put("audio", Base64.getEncoder().encodeToString(wav)));
            case "upload":
                return upload(route, req);
            default:
                throw new IllegalStateException("Route " + req.path + " has an unknown op '" + op + "'");
        }
    }

    Reply admin(Request req) throws Exception {
        if (req.method.equals("GET") && req.path.startsWith("/_admin/tables/")) {
            String name = req.path.substring("/_admin/tables/".length());
            return Reply.json(200, new JSONObject().put("data", new JSONArray(table(name))));
        }
        if (req.method.equals("POST") && req.path.equals("/_admin/reset")) {
            load();
            salts.clear();
            tokens.clear();
            return Reply.json(200, success().put("message", "Reset"));
        }
        return Reply.json(404, message("Not found: " + req.path));
    }

    /** The exact path, else the longest route key ending in '*' whose prefix the path starts with. */
    JSONObject findRoute(String path) {
        if (routes.containsKey(path)) return routes.get(path);
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : routes.get(best);
    }

    boolean authorized(Request req) {
        String header = req.exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        Long expiry = tokens.get(header.substring(7).trim());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /** Issues a token valid for an hour and puts "token" and "expiresAt" into the reply. */
    JSONObject issueToken(JSONObject reply) throws JSONException {
        String token = randomHex(32);
        long expiry = System.currentTimeMillis() + TOKEN_MILLIS;
        tokens.put(token, expiry);
        String expiresAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(expiry));
        return reply.put("token", token).put("expiresAt", expiresAt);
    }

    /**
     * The client sends hex(SHA-512(passwordHash + salt)) for a salt this server issued, where the record's
     * passwordHash = hex(SHA-512(password + username)). Optional route "params" renames username/password/salt.
     */
    Reply login(JSONObject route, Request req, boolean api) throws Exception {
        JSONObject names = route.has("params") ? route.getJSONObject("params") : new JSONObject();
        String username = require(req, names.optString("username", "username"));
        String password = require(req, names.optString("password", "password"));
        String salt = require(req, names.optString("salt", "salt"));
        String error = salts.contains(salt) ? "Invalid username or password" : "Unknown salt";
        JSONObject found = null;
        for (JSONObject record : table(route.getString("table"))) {
            if (salts.contains(salt) && username.equals(record.optString("username"))
                    && password.equalsIgnoreCase(sha512Hex(record.optString("passwordHash") + salt))) {
                found = record;
                break;
            }
        }
        if (api) return Reply.json(200, found == null ? message(error) : issueToken(new JSONObject()));
        if (found == null) return Reply.json(200, failure(error));
        JSONObject data = new JSONObject(found.toString());
        data.remove("passwordHash");
        return Reply.json(200, success().put("data", data));
    }

    Reply list(JSONObject route, Request req, boolean first) throws Exception {
        JSONObject many = route.optJSONObject("tables");
        if (many != null && !first) {
            JSONObject reply = success();
            for (String key : keys(many)) {
                reply.put(key, new JSONArray(page(route, req, filter(route, req, table(many.getString(key)), true))));
            }
            return Reply.json(200, reply);
        }
        List<JSONObject> records = filter(route, req, table(route.getString("table")), false);
        if (!first) return Reply.json(200, success().put("data", new JSONArray(page(route, req, records))));
        return Reply.json(200, records.isEmpty() ? failure("No record found") : success().put("data", records.get(0)));
    }

    /** Keeps records whose fields equal the non-empty request values of the route's "filter" names. */
    static List<JSONObject> filter(JSONObject route, Request req, List<JSONObject> records, boolean lenient) {
        JSONArray names = route.optJSONArray("filter");
        List<JSONObject> kept = new ArrayList<>();
        outer:
        for (JSONObject record : records) {
            for (int i = 0; names != null && i < names.length(); i++) {
                String name = names.optString(i);
                String wanted = req.params.get(name);
                if (wanted == null || wanted.isEmpty() || (lenient && !record.has(name))) continue;
                if (!wanted.equals(record.optString(name, null))) continue outer;
            }
            kept.add(record);
        }
        return kept;
    }

    /** Route "page": [pageParam, sizeParam]; pages start at 1; all records when either is missing. */
    static List<JSONObject> page(JSONObject route, Request req, List<JSONObject> records) {
        JSONArray names = route.optJSONArray("page");
        String page = names == null ? null : req.params.get(names.optString(0));
        String size = names == null ? null : req.params.get(names.optString(1));
        if (page == null || page.isEmpty() || size == null || size.isEmpty()) return records;
        long from, count;
        try {
            count = Long.parseLong(size.trim());
            from = (Long.parseLong(page.trim()) - 1) * count;
        } catch (NumberFormatException e) {
            throw new BadRequest("Page and size must be numbers");
        }
        if (from < 0 || count < 1) throw new BadRequest("Page and size start at 1");
        int start = (int) Math.min(records.size(), from);
        return records.subList(start, (int) Math.min(records.size(), start + count));
    }

    /** Appends (or, with "key", replaces) a record of the request parameters, "set" constants, "id" and "number". */
    JSONObject store(JSONObject route, Request req) throws Exception {
        JSONObject record = new JSONObject(req.params);
        putAll(record, route.optJSONObject("set"));
        List<JSONObject> records = table(route.getString("table"));
        JSONArray key = route.optJSONArray("key");
        int index = -1;
        for (int i = 0; key != null && key.length() > 0 && index < 0 && i < records.size(); i++) {
            boolean same = true;
            for (int k = 0; k < key.length(); k++) {
                String value = record.optString(key.optString(k), null);
                same &= value != null && value.equals(records.get(i).optString(key.optString(k), null));
            }
            if (same) index = i;
        }
        JSONObject old = index < 0 ? null : records.get(index);
        String id = old != null && old.has("id") ? old.optString("id") : nextId(records);
        record.put("id", id);
        JSONObject number = route.optJSONObject("number");
        if (number != null) {
            String field = number.getString("field");
            String padded = id.matches("\\d{1,18}") ? String.format("%08d", Long.parseLong(id)) : id;
            record.put(field, old != null && old.has(field) ? old.get(field) : number.optString("prefix") + padded);
        }
        if (old != null) records.set(index, record);
        else records.add(record);
        // "update": {"table", "match": {recordField: requestParam}, "set": {...}} (or an array of them)
        Object update = route.opt("update");
        JSONArray updates = update instanceof JSONArray ? (JSONArray) update : new JSONArray();
        if (update instanceof JSONObject) updates.put(update);
        for (int u = 0; u < updates.length(); u++) {
            JSONObject spec = updates.getJSONObject(u);
            JSONObject match = spec.optJSONObject("match");
            for (JSONObject other : table(spec.getString("table"))) {
                boolean same = match != null && match.length() > 0;
                for (String field : keys(match)) {
                    String value = req.params.get(match.getString(field));
                    same &= value != null && value.equals(other.optString(field, null));
                }
                if (same) putAll(other, spec.optJSONObject("set"));
            }
        }
        return record;
    }

    JSONObject append(String name, JSONObject record) throws JSONException {
        List<JSONObject> records = table(name);
        record.put("id", nextId(records));
        records.add(record);
        return record;
    }

    static String nextId(List<JSONObject> records) {
        long max = 0;
        for (JSONObject record : records) {
            String id = record.optString("id");
            if (id.matches("\\d{1,18}")) max = Math.max(max, Long.parseLong(id));
        }
        return String.valueOf(max + 1);
    }

    Reply otpSend(JSONObject route, Request req) throws Exception {
        String mobileNo = require(req, "mobileNo");
        if (findBy(table(route.optString("table", "patients")), "mobileNo", mobileNo) == null) {
            return Reply.json(200, failure("Mobile number is not registered"));
        }
        String otp = String.valueOf(100000 + RANDOM.nextInt(900000));
        JSONObject record = findBy(table("otps"), "mobileNo", mobileNo);
        if (record == null) record = append("otps", new JSONObject().put("mobileNo", mobileNo));
        record.put("otp", otp);
        System.out.println("OTP for " + mobileNo + ": " + otp);
        return Reply.json(200, success().put("message", "OTP sent to " + mobileNo));
    }

    /** A right OTP is used up and answered with a token, like apiLogin's, and the patient record. */
    Reply otpVerify(JSONObject route, Request req) throws Exception {
        String mobileNo = require(req, "mobileNo");
        String otp = require(req, "otp");
        JSONObject sent = findBy(table("otps"), "mobileNo", mobileNo);
        JSONObject patient = findBy(table(route.optString("table", "patients")), "mobileNo", mobileNo);
        if (sent == null || patient == null || !otp.trim().equals(sent.optString("otp"))) {
            return Reply.json(200, failure("Invalid OTP"));
        }
        table("otps").remove(sent);
        return Reply.json(200, issueToken(success()).put("data", patient));
    }

    Reply chat(JSONObject route, Request req) throws Exception {
        String message = require(req, "message").toLowerCase(Locale.ROOT);
        String answer = null;
        for (JSONObject record : table(route.optString("table", "faq"))) {
            JSONArray words = record.optJSONArray("keywords");
            for (int i = 0; answer == null && words != null && i < words.length(); i++) {
                String word = words.optString(i).toLowerCase(Locale.ROOT);
                if (!word.isEmpty() && message.contains(word)) answer = record.optString("answer");
            }
        }
        answer = answer == null ? "Sorry, I have no answer for that yet." : answer;
        append("chats", new JSONObject(req.params).put("reply", answer));
        return Reply.json(200, success().put("reply", answer));
    }

    /** Records the path, Authorization header, plain fields and each file part's name, size and SHA-256. */
    Reply upload(JSONObject route, Request req) throws Exception {
        if (!req.multipart) throw new BadRequest("Expected a multipart/form-data body");
        if (req.files.isEmpty()) throw new BadRequest("No file part in the request");
        JSONObject record = new JSONObject(req.params);
        record.put("path", req.path);
        record.put("authorization", Objects.toString(req.exchange.getRequestHeaders().getFirst("Authorization"), ""));
        JSONArray files = new JSONArray();
        for (Part part : req.files) {
            String sha256 = hex(MessageDigest.getInstance("SHA-256").digest(part.content));
            files.put(new JSONObject().put("field", part.name).put("fileName", part.fileName)
                    .put("size", part.content.length).put("sha256", sha256));
        }
        putAll(record, files.getJSONObject(0));
        record.put("files", files);
        append(route.optString("table", "uploads"), record);
        Part first = req.files.get(0);
        return Reply.json(200, success().put("fileName", first.fileName).put("size", first.content.length));
    }

    /** An 8 kHz mono 8-bit PCM WAV file holding a quiet 440 Hz tone. */
    static byte[] wav(int millis) {
        int rate = 8000;
        int samples = rate * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + samples).put("WAVEfmt ".getBytes(ISO_8859_1));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(ISO_8859_1)).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) (128 + Math.round(12 * Math.sin(2 * Math.PI * 440 * i / rate))));
        return b.array();
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static JSONObject findBy(List<JSONObject> records, String field, String value) {
        for (JSONObject record : records) {
            if (value.equals(record.optString(field, null))) return record;
        }
        return null;
    }

    static String require(Request req, String name) {
        String value = req.params.get(name);
        if (value == null || value.trim().isEmpty()) throw new BadRequest("Missing parameter: " + name);
        return value;
    }

    static List<String> keys(JSONObject o) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = o == null ? null : o.keys(); it != null && it.hasNext(); ) keys.add(it.next());
        return keys;
    }

    static void putAll(JSONObject into, JSONObject from) throws JSONException {
        for (String key : keys(from)) into.put(key, from.get(key));
    }

    static JSONObject message(String text) {
        return object("message", text);
    }

    static JSONObject success() {
        return object("status", 1);
    }

    static JSONObject failure(String text) throws JSONException {
        return object("status", 0).put("message", text);
    }

    static JSONObject object(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String sha512Hex(String s) throws Exception {
        return hex(MessageDigest.getInstance("SHA-512").digest(s.getBytes(ISO_8859_1)));
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
