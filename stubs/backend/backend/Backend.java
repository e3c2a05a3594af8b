package backend;

import app.api.ApiUrls;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (it can't be had here): a small HTTP server on 127.0.0.1 that the
 * tests and the run command start in-process. Its data is read at start from backend-data.json
 * beside this file; accounts, follows, codes and submissions live in memory while it runs.
 *
 * Routing: each handler is registered under the encoded literal that the app's request class
 * passes (a StaticField / app.api.ApiUrls constant); at start the literal is run through the
 * app's own ApiUrls.decodeValue and the decoded path is mapped to the handler. A request's path
 * is matched by its trailing segments, so any base the app's server setting names will do.
 *
 * Use: String base = Backend.start(); ... point the app's server setting at base ...;
 * Backend.stop(). Codes "sent" by SMS or e-mail are read with Backend.lastCode(account). Start it
 * from code running under Robolectric (a test, the run command): ApiUrls.decodeValue uses
 * android.util.Base64.
 */
public final class Backend {

    /** Answer of a handler: a map serialised as JSON, or a raw string. */
    interface Handler {
        Object handle(Req r);
    }

    /** One request: its fields (form, multipart text parts and query) and its uploaded files. */
    static final class Req {
        final String path;
        final Map<String, String> f = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String path) {
            this.path = path;
        }

        String s(String key) {
            String v = f.get(key);
            return v == null ? "" : v.trim();
        }

        /** The field, or def when it is absent or empty. */
        String s(String key, String def) {
            String v = s(key);
            return v.isEmpty() ? def : v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean has(String key) {
            return f.containsKey(key);
        }

        /** A filter value: empty, "0" and "-1" mean "any". */
        String filter(String key) {
            String v = s(key);
            return v.equals("0") || v.equals("-1") ? "" : v;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Backend running;

    final JsonObject data;
    final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final java.util.Set<Handler> open = new java.util.HashSet<>();
    private final HttpServer server;
    private final java.util.concurrent.ExecutorService executor;
    private final String base;

    private Backend(JsonObject data) throws IOException {
        this.data = data;
        this.state = new State(data);
        Routes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server (once) and returns its base URL, e.g. http://127.0.0.1:40123 . */
    public static synchronized String start() {
        if (running == null) {
            try {
                More.uploads.clear();
                running = new Backend(loadData());
            } catch (IOException e) {
                throw new IllegalStateException("backend did not start", e);
            }
        }
        return running.base;
    }

    /** Stops the server; the next start() begins again from the data file. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.base;
    }

    /** The last verification code "sent" to a phone number or e-mail address, or null. */
    public static synchronized String lastCode(String account) {
        if (running == null) {
            return null;
        }
        synchronized (running.state) {
            return running.state.codes.get(account);
        }
    }

    /**
     * Registers a handler under the app's encoded literal, routed by its decoded path. A literal
     * that decodes to an absolute URL (the upload services) is routed by its path and by its last
     * segment, so a server setting that replaces only the host or the whole base both reach it.
     */
    void on(String literal, Handler handler) {
        String path = ApiUrls.decodeValue(literal).trim();
        if (path.startsWith("http")) {
            path = URI.create(path).getPath();
            put(path.substring(path.lastIndexOf('/') + 1), handler, literal);
        }
        put(path, handler, literal);
    }

    private void put(String path, Handler handler, String literal) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("two handlers for one path: " + literal);
        }
    }

    /** As on(), for the sign-in paths, which a stale session key does not block. */
    void open(String literal, Handler handler) {
        on(literal, handler);
        open.add(handler);
    }

    private Handler route(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (!path.isEmpty()) {
            Handler h = routes.get(path);
            if (h != null) {
                return h;
            }
            int slash = path.indexOf('/');
            path = slash < 0 ? "" : path.substring(slash + 1);
        }
        return null;
    }

    /** A small PDF (the guides the app downloads): two A4 pages, titled with the file's name. */
    static byte[] pdf(String path) {
        StringBuilder title = new StringBuilder("FEFF");
        for (char ch : path.substring(path.lastIndexOf('/') + 1).toCharArray()) {
            title.append(String.format("%04X", (int) ch));
        }
        String page = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                page, page, "<< /Title <" + title + "> >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R /Info 5 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private void serve(HttpExchange ex) throws IOException {
        String answer;
        String path = ex.getRequestURI().getPath();
        byte[] file = path.startsWith("/upload/") ? More.uploads.get(path.substring(8)) : path.endsWith(".pdf") ? pdf(path) : null;
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "image/jpeg");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        try {
            Req r = read(ex);
            Handler h = route(r.path);
            Object out;
            if (h == null) {
                out = fail("接口不存在: " + r.path);
            } else {
                synchronized (state) {
                    out = !open.contains(h) && state.sessionGone(r) ? gone() : h.handle(r);
                }
            }
            answer = out instanceof String ? (String) out : GSON.toJson(out);
        } catch (RuntimeException e) {
            answer = GSON.toJson(fail("服务器错误: " + e));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestURI().getPath());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, r.f);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.f);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become fields, parts with a filename become files. */
    private static void multipart(byte[] body, String type, Req r) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes to chars one to one, so offsets stay byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = all.substring(start, headEnd);
            byte[] content = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, content);
                } else {
                    r.f.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String head, String key) {
        for (String part : head.split(";|\r\n")) {
            part = part.trim();
            if (part.startsWith(key + "=")) {
                return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The data file: -Dbackend.data, or backend-data.json found from the working directory up. */
    private static JsonObject loadData() throws IOException {
        String given = System.getProperty("backend.data");
        File file = given != null ? new File(given) : null;
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (file == null && dir != null) {
            File f = new File(dir, "stubs/backend/backend/backend-data.json");
            if (f.isFile()) {
                file = f;
            }
            dir = dir.getParentFile();
        }
        if (file == null) {
            throw new IOException("backend-data.json not found");
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---- reply helpers -------------------------------------------------------------------------

    /** The success envelope: S and IsSuccess "1", M/Msg the message. */
    static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("S", "1");
        m.put("IsSuccess", "1");
        m.put("M", message);
        m.put("Msg", message);
        return m;
    }

    static Map<String, Object> ok() {
        return ok("");
    }

    /** The failure envelope: S "0" and the message the app shows. */
    static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("S", "0");
        m.put("M", message);
        m.put("Msg", message);
        return m;
    }

    /** S "201": the session is gone, the app opens its login screen. */
    static Map<String, Object> gone() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("S", "201");
        m.put("M", "登录已失效，请重新登录");
        m.put("Msg", "登录已失效，请重新登录");
        return m;
    }

    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Page pageindex (1-based) of size pagesize out of the list. */
    static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        if (pageIndex < 1) {
            pageIndex = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int from = (pageIndex - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON array of arrays as rows of strings. */
    static List<List<String>> rows(JsonElement e) {
        List<List<String>> out = new ArrayList<>();
        if (e == null || !e.isJsonArray()) {
            return out;
        }
        for (JsonElement row : e.getAsJsonArray()) {
            List<String> cells = new ArrayList<>();
            for (JsonElement c : row.getAsJsonArray()) {
                cells.add(c.isJsonNull() ? "" : c.isJsonArray() ? c.toString() : c.getAsString());
            }
            out.add(cells);
        }
        return out;
    }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement o : (JsonArray) e) {
                out.add(o.getAsJsonObject());
            }
        }
        return out;
    }
}
