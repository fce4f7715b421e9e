// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 speaking the app's protocol
// (form posts, DES/CBC request and response bodies, {status, info, data} envelope), plus an
// in-memory object store for the OSS uploads. The endpoints and their data live in BackendState.
package com.lm.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.imageio.ImageIO;

public class BackendServer {
    /** Key and IV of the app's Des.kt. */
    static final String DES_KEY = "YOUR_DES_KEY";
    static final byte[] DES_IV = {0x12, 0x34, 0x56, 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};

    /** An uploaded object: bytes and content type. */
    public static final class Blob {
        public final byte[] bytes;
        public final String type;
        Blob(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    public final BackendState state;
    /** Uploaded objects by request path (e.g. "/bucket/dir/a.jpg"). */
    public final Map<String, Blob> objects = new ConcurrentHashMap<>();
    /** API answers are DES-encrypted unless this is off (plain GETs, as the update check sends, get plain JSON). */
    public volatile boolean encryptResponses = true;
    public volatile boolean log = true;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String data = System.getProperty("lm.backend.data", "stubs/com/lm/backend/catalogue.json");
        String text = Files.readString(Path.of(data), StandardCharsets.UTF_8).replace("{base}", url());
        state = new BackendState(text);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.print("listening on " + s.url());
        return s;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        String p = System.getProperty("lm.backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8089"));
        start(Integer.parseInt(p.trim()));
    }

    void print(String s) {
        if (log) System.out.println("[backend] " + s);
    }

    // ---- DES, as the app's Des.kt ----

    static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(DES_IV));
        return c;
    }

    public static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts Base64 (line breaks allowed) DES text; null when it is not such text. */
    public static String decrypt(String text) {
        String t = text.trim();
        if (!t.matches("[A-Za-z0-9+/\\s]*=*")) return null;
        try {
            byte[] raw = Base64.getMimeDecoder().decode(t);
            if (raw.length == 0 || raw.length % 8 != 0) return null;
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String route = path.replaceFirst("^/+", "").toLowerCase(Locale.ROOT);
            if (route.startsWith("api/") || route.startsWith("aliyunauth/")) {
                api(ex, method, route, body);
            } else if (method.equals("PUT") || method.equals("POST")) {
                // Any PUT or POST outside api/ and aliyunauth/ is kept whole as one in-memory
                // object under its raw path, and its body is never parsed. A POST is therefore
                // stored with its multipart boundaries and form fields included, unlike an OSS
                // form upload (PostObject), which takes the file from the multipart form and
                // stores only that file.
                objects.put(path, new Blob(body, ex.getRequestHeaders().getFirst("Content-Type")));
                print(method + " " + path + " stored " + body.length + " bytes");
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, "text/plain", new byte[0]);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                file(ex, path, route);
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String route, byte[] body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        boolean encrypted = parseQuery(ex.getRequestURI().getRawQuery(), form);
        if (!method.equals("GET") && !method.equals("DELETE") && body.length > 0) {
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (!ct.startsWith("multipart")) {
                String text = new String(body, StandardCharsets.UTF_8);
                String plain = decrypt(text);
                // The app URL-decodes the form before encrypting it, so a decrypted body is split as it is.
                if (plain != null) {
                    encrypted = true;
                    splitForm(plain, form, false);
                } else {
                    splitForm(text, form, true);
                }
            }
        }
        BackendState.Reply r = state.call((method.equals("GET") ? "get " : "") + route, form);
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("status", r.status);
        env.put("info", r.info);
        env.put("data", r.data);
        String json = gson.toJson(env);
        print(method + " " + route + " " + form + " -> " + r.status + " " + r.info);
        boolean enc = encryptResponses && (encrypted || !method.equals("GET"));
        send(ex, 200, enc ? "text/plain; charset=utf-8" : "application/json; charset=utf-8",
                (enc ? encrypt(json) : json).getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a raw query; a "data" pair is the DES text of the real query. Returns whether it was encrypted. */
    static boolean parseQuery(String raw, Map<String, String> form) {
        if (raw == null || raw.isEmpty()) return false;
        boolean encrypted = false;
        for (String pair : raw.split("&")) {
            if (pair.startsWith("data=")) {
                // Base64 '+' is literal here; only %XX escapes (e.g. %0A line breaks) are undone.
                String plain = decrypt(percentDecode(pair.substring(5)));
                if (plain != null) {
                    encrypted = true;
                    splitForm(plain, form, true);
                    continue;
                }
            }
            splitForm(pair, form, true);
        }
        return encrypted;
    }

    static void splitForm(String text, Map<String, String> form, boolean urlDecode) {
        String last = null;
        for (String pair : text.trim().split("&")) {
            int eq = pair.indexOf('=');
            if (!urlDecode && last != null && (eq < 0 || !pair.substring(0, eq).matches("[A-Za-z_][A-Za-z0-9_]*"))) {
                form.put(last, form.get(last) + "&" + pair); // an '&' inside an already decoded value
                continue;
            }
            if (pair.isEmpty()) continue;
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            if (urlDecode) {
                k = URLDecoder.decode(k, StandardCharsets.UTF_8);
                v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            }
            form.put(k, v);
            last = k;
        }
    }

    static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.write(c);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Serves uploaded objects, placeholder pictures (/img/...), the service page and the update file. */
    private void file(HttpExchange ex, String path, String route) throws IOException {
        Blob b = objects.get(path);
        if (b != null) {
            send(ex, 200, b.type == null ? guessType(path) : b.type, b.bytes);
        } else if (route.startsWith("img/")) {
            send(ex, 200, "image/png", picture(route));
        } else if (route.equals("service.html")) {
            send(ex, 200, "text/html; charset=utf-8",
                    "<html><body><h3>Customer service</h3><p>Stand-in service page.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (route.startsWith("download/")) {
            send(ex, 200, "application/vnd.android.package-archive", ("stand-in update " + route).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain solid picture whose colour follows the name. */
    static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String guessType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
