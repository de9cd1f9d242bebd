// Stands in for the app's own backend (the .ashx JSON API the app calls), which cannot be had:
// a small HTTP server on this machine answering from its seed data and what the app writes.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int DEFAULT_PORT = 8099;
    static final String SAFETY_CODE = "qkk2020safety";
    static final String COOKIE = "QKKSID";
    static final int COOKIE_MAX_AGE = 2592000;

    /** How a route checks the request signature. */
    enum Sig { NONE, PLAIN, TOKEN, CART }

    interface Handler { JsonObject handle(Req r) throws Exception; }

    static final class Route {
        final Sig sig; final boolean login; final Handler h;
        Route(Sig sig, boolean login, Handler h) { this.sig = sig; this.login = login; this.h = h; }
    }

    private static StubServer running;

    final Map<String, Route> routes = new HashMap<>();
    final Store store = new Store();
    private final HttpServer http;
    private final int port;

    private StubServer(int port) throws IOException {
        this.port = port;
        MemberApi.register(this);
        CatalogApi.register(this);
        ShopApi.register(this);
        BonusApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    // ---- public API for the app's start command and tests ----

    public static synchronized StubServer start(int port) {
        if (running != null) return running;
        try {
            running = new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not listen on 127.0.0.1:" + port, e);
        }
        return running;
    }

    public static synchronized StubServer get() { return running; }

    public synchronized void stop() {
        http.stop(0);
        if (running == this) running = null;
    }

    /** Reloads the seed data and drops everything written since (sessions, carts, orders ...). */
    public void reset() { store.reset(); }

    public int port() { return port; }

    /** The address this server answers on, for the absolute links it hands out (share pages). */
    static String base() { return "http://127.0.0.1:" + running.port; }

    /** The last SMS code issued to this phone (login, bind or distribution), or null. */
    public String smsCode(String phone) { return store.smsCode(phone); }

    /** The address the last install statistics reported, or null. */
    public synchronized String installIp() {
        java.util.List<JsonObject> rows = store.all("appStats");
        return rows.isEmpty() ? null : J.s(rows.get(rows.size() - 1), "ip");
    }

    /** The only way an order becomes paid: moves a "to pay" order (by number or id) to "to ship". */
    public boolean markOrderPaid(String orderNumberOrId) { return store.markOrderPaid(orderNumberOrId); }

    public static void main(String[] args) {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(p);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port());
    }

    // ---- routing ----

    void on(String path, String action, Sig sig, boolean login, Handler h) {
        routes.put(key(path, action), new Route(sig, login, h));
    }

    static String key(String path, String action) { return (path + "?" + action).toLowerCase(); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") || path.startsWith("/uploads/")) { image(ex, path); return; }
            if (path.startsWith("/vr/") || path.startsWith("/share/") || path.endsWith(".aspx")) { page(ex, path); return; }
            if (path.equals("/cityjson")) { cityjson(ex); return; }
            Req r = new Req(ex, store);
            if (path.equals("/data/address.json")) { send(ex, r, Store.GSON.toJson(store.regions())); return; }
            String action = r.q("action");
            String sub = r.q("chktype");
            Route route = null;
            if (!sub.isEmpty()) route = routes.get(key(path, action + "&chktype=" + sub));
            if (route == null) route = routes.get(key(path, action));
            JsonObject out;
            if (route == null) {
                out = J.fail(0, "未知接口");
            } else if (!signatureOk(route.sig, r)) {
                out = J.o("status", 0, "errcode", 1001, "returnMsg", "校验码错误");
                System.out.println("[stub-server] bad signature on " + path + "?action=" + action);
            } else if (route.login && r.member() == null) {
                out = J.notLoggedIn();
            } else {
                synchronized (store) { out = route.h.handle(r); }
            }
            send(ex, r, out.toString());
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = J.o("status", -1, "returnMsg", "服务器错误：" + e).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        }
    }

    private void send(HttpExchange ex, Req r, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        // the app's asset pages (file://) read the same answers
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        if (r.setCookie) {
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + r.session.sid + "; Path=/; Max-Age=" + COOKIE_MAX_AGE + "; HttpOnly");
        }
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** code = md5(safetyCode [+ token | + cart id] + timestamp); a timestamp a few units off is tolerated. */
    private boolean signatureOk(Sig sig, Req r) {
        if (sig == Sig.NONE) return true;
        String code = r.q("code"), ts = r.q("timestamp");
        if (code.isEmpty() || ts.isEmpty()) return false;
        String extra = "";
        if (sig == Sig.TOKEN) {
            JsonObject m = store.member(J.toInt(r.q("memberid")));
            if (m == null) return false;
            extra = J.s(m, "token");
        } else if (sig == Sig.CART) {
            extra = r.q("id");
        }
        if (code.equalsIgnoreCase(md5(SAFETY_CODE + extra + ts))) return true;
        try {
            long t = Long.parseLong(ts);
            for (long d = -3; d <= 3; d++) {
                if (code.equalsIgnoreCase(md5(SAFETY_CODE + extra + (t + d)))) return true;
            }
        } catch (NumberFormatException ignored) { }
        return false;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Uploaded files from disk; every other image path gets a small generated PNG. */
    private void image(HttpExchange ex, String path) throws IOException {
        byte[] b = null;
        if (path.startsWith("/uploads/")) {
            Path f = Store.UPLOAD_DIR.resolve(path.substring("/uploads/".length())).normalize();
            if (f.startsWith(Store.UPLOAD_DIR) && Files.isRegularFile(f)) b = Files.readAllBytes(f);
        }
        if (b == null) b = Png.solid(64, 64, path.hashCode());
        reply(ex, "image/png", b);
    }

    /** The web pages the app opens in WebViews (VR, share and download links): a plain page naming the path. */
    private void page(HttpExchange ex, String path) throws IOException {
        String safe = path.replace("&", "&amp;").replace("<", "&lt;");
        byte[] b = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + safe + "</title></head><body><p>" + safe
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        reply(ex, "text/html; charset=utf-8", b);
    }

    /**
     * Stands in for the outside public-address lookup (http://pv.sohu.com/cityjson) that the home page
     * makes before its install statistics; the tests' JVM reaches it as its HTTP proxy. Answers in
     * the form the home page parses: text around one JSON object whose cip is the caller's address.
     */
    private void cityjson(HttpExchange ex) throws IOException {
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        reply(ex, "application/javascript; charset=utf-8",
                ("var returnCitySN = {\"cip\": \"" + ip + "\"};").getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    // ---- one request: parameters (query + form, names case-insensitive), body, session ----

    static final class Req {
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        byte[] body = new byte[0];
        final Store.Session session;
        boolean setCookie;
        private final Store store;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (ct != null && ct.startsWith("multipart/")) {
                multipart(ct);
            }
            String sid = null;
            for (String h : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
                for (String c : h.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) sid = kv[1];
                }
            }
            synchronized (store) {
                if (sid == null) { session = store.newSession(); setCookie = true; }
                else session = store.session(sid);
            }
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                String[] a = kv.split("=", 2);
                p.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8),
                        a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void multipart(String ct) {
            int i = ct.indexOf("boundary=");
            if (i < 0) return;
            String boundary = ct.substring(i + 9).replace("\"", "").split(";")[0];
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, sep, headEnd + 4);
                if (next < 0) break;
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (name != null) {
                    if (filename != null) { files.put(name, data); fileNames.put(name, filename); }
                    else p.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String a) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A parameter, "" when absent. */
        String q(String name) { String v = p.get(name); return v == null ? "" : v.trim(); }
        int i(String name, int def) { String v = q(name); try { return v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; } }
        int pageSize() { return Math.max(1, i("pagesize", 30)); }
        int pageIndex() { return Math.max(1, i("pageindex", 1)); }

        /** The logged-in member of this session, or null. */
        JsonObject member() { return session.memberId > 0 ? store.member(session.memberId) : null; }
        int mid() { return session.memberId; }

        void login(int memberId) { session.memberId = memberId; setCookie = true; }
    }

}
