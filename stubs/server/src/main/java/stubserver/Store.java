// Stands in for the app's backend: its database, here the seed data (seed.json on the class path)
// plus everything the app writes, kept in memory until reset().
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    static final Gson GSON = new Gson();
    static final Path UPLOAD_DIR = Paths.get("target", "server-uploads").toAbsolutePath().normalize();

    static final class Session {
        final String sid;
        int memberId;
        String picCode = "";
        Session(String sid) { this.sid = sid; }
    }

    /** Order states as the order screens read them. */
    static final int CLOSED = 0, TO_PAY = 1, TO_SHIP = 2, TO_RECEIVE = 3, RECEIVED = 4, DONE = 5;
    static final String[] STATUS_NAMES = {"已取消", "待付款", "待发货", "待收货", "已签收", "已完成"};

    JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    final Random random = new Random();

    Store() { reset(); }

    synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // calendar events: eventOffset (days from today) gives eventDate, so the day view always has some
        for (JsonObject c : all("contents")) {
            if (c.has("eventOffset")) c.addProperty("eventDate", java.time.LocalDate.now().plusDays(J.i(c, "eventOffset")).toString());
        }
        sessions.clear();
        smsCodes.clear();
    }

    // ---- sessions and codes ----

    synchronized Session newSession() {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.sid, s);
        return s;
    }

    synchronized Session session(String sid) { return sessions.computeIfAbsent(sid, Session::new); }

    synchronized String issueSms(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS (" + purpose + ") to " + phone + ": " + code);
        return code;
    }

    synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    synchronized boolean checkSms(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c == null || !c.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    String picCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    // ---- generic table access ----

    JsonArray table(String name) { return J.arr(data, name); }

    List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) l.add(o);
        return l;
    }

    JsonObject find(String name, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : all(name)) if (J.s(o, key).equals(v)) return o;
        return null;
    }

    int nextId(String name, String key) {
        int max = 0;
        for (JsonObject o : all(name)) max = Math.max(max, J.i(o, key));
        return max + 1;
    }

    JsonObject insert(String name, JsonObject row) { table(name).add(row); return row; }

    void remove(String name, JsonObject row) { table(name).remove(row); }

    JsonObject member(int id) { return id <= 0 ? null : find("members", "memberid", id); }

    JsonObject content(int id) { return find("contents", "id", id); }

    JsonObject store(int id) { return find("stores", "GsId", id); }

    JsonObject classOf(JsonObject c) { return find("classes", "classid", J.s(c, "classid")); }

    String className(JsonObject c) { return J.s(classOf(c), "className"); }

    String channelName(int channelid) { return J.s(find("channels", "channelid", channelid), "channelName"); }

    JsonObject order(String numberOrId) {
        JsonObject o = find("orders", "ordersNumber", numberOrId);
        return o != null ? o : find("orders", "ordersId", numberOrId);
    }

    synchronized boolean markOrderPaid(String numberOrId) {
        JsonObject o = order(numberOrId);
        if (o == null || J.i(o, "orderStatus") != TO_PAY) return false;
        setStatus(o, TO_SHIP);
        o.addProperty("payTime", J.now());
        return true;
    }

    static void setStatus(JsonObject order, int status) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", STATUS_NAMES[status]);
    }

    /** The region tree for addressUrl, in the shape AddressBean reads. */
    JsonObject regions() { return data.getAsJsonObject("regions"); }

    // ---- favourites, likes, history ----

    boolean isFavorite(int mid, String kind, int target) {
        return mid > 0 && !where("favorites", f -> J.i(f, "memberid") == mid && J.s(f, "kind").equals(kind) && J.i(f, "targetId") == target).isEmpty();
    }

    /** Toggles a favourite; true when it is now set. */
    boolean toggleFavorite(int mid, String kind, int target) {
        List<JsonObject> l = where("favorites", f -> J.i(f, "memberid") == mid && J.s(f, "kind").equals(kind) && J.i(f, "targetId") == target);
        if (!l.isEmpty()) { remove("favorites", l.get(0)); return false; }
        insert("favorites", J.o("memberid", mid, "kind", kind, "targetId", target, "time", J.now()));
        return true;
    }

    void visit(int mid, String kind, int target) {
        if (mid <= 0) return;
        for (JsonObject h : where("history", h -> J.i(h, "memberid") == mid && J.s(h, "kind").equals(kind) && J.i(h, "targetId") == target)) remove("history", h);
        insert("history", J.o("memberid", mid, "kind", kind, "targetId", target, "time", J.now()));
    }

    boolean liked(int mid, String kind, int target) {
        return mid > 0 && !where("likes", l -> J.i(l, "memberid") == mid && J.s(l, "kind").equals(kind) && J.i(l, "targetId") == target).isEmpty();
    }

    // ---- rows shared by many answers ----

    static String img(String path) { return path == null || path.isEmpty() ? "" : path; }

    /** One content item as a list row: a superset of the keys the list beans read. */
    JsonObject contentRow(JsonObject c, int mid) {
        int id = J.i(c, "id");
        JsonObject r = J.o("id", id, "title", J.s(c, "title"), "images", J.s(c, "images"),
                "images200", J.s(c, "images"), "images300", J.s(c, "images"),
                "classid", J.i(c, "classid"), "className", className(c), "channelid", J.i(c, "channelid"),
                "channelName", channelName(J.i(c, "channelid")), "hits", J.i(c, "hits"),
                "price", J.money(J.d(c, "price")), "price2", J.money(J.d(c, "price2")),
                "integral", J.s(c, "integral").isEmpty() ? "0" : J.s(c, "integral"),
                "sales", J.i(c, "sales"), "intro", J.s(c, "intro"), "descript", J.s(c, "intro"),
                "updatetime", J.s(c, "addtime"), "addtime", J.s(c, "addtime"), "author", J.s(c, "author"),
                "conUp", J.i(c, "conUp"), "conUpStatus", liked(mid, "content", id) ? 1 : 0,
                "commentCount", comments(id).size(), "collectStatus", isFavorite(mid, "content", id) ? 1 : 0,
                "kfTime", J.s(c, "kfsj"), "GPS", 1.2, "Lng", J.s(c, "lng"), "Lat", J.s(c, "lat"),
                "vrLink", J.s(c, "vrLink"), "videoPath", J.s(c, "videoPath"), "storeId", J.i(c, "storeId"),
                "Specialid", J.s(c, "specialid"), "elite", J.b(c, "elite") ? 1 : 0);
        return r;
    }

    List<JsonObject> comments(int contentId) { return where("comments", x -> J.i(x, "contentId") == contentId); }

    /** A store as a row of the store lists (NearByStoreList, Collect, ...). */
    JsonObject storeRow(JsonObject s) {
        int id = J.i(s, "GsId");
        JsonObject r = J.pick(s, new JsonObject(), "GsId", "GsName", "GsPic", "GsAddress", "GsLxren", "GsLxtell", "GsLabel",
                "GsHours", "GsStart", "GsMoney", "GsHot", "GsLevel", "GsMap", "Lng", "Lat", "zoom", "quanId", "groupId");
        r.addProperty("quanName", quanName(J.i(s, "quanId")));
        r.addProperty("commentCount", where("storeComments", x -> J.i(x, "storeId") == id).size());
        r.addProperty("GPS", 1.2);
        r.addProperty("couponList", couponTitles(id));
        return r;
    }

    String couponTitles(int storeId) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject t : where("couponTemplates", t -> J.i(t, "storeid") == storeId)) {
            if (sb.length() > 0) sb.append(",");
            sb.append(J.s(t, "Atitle"));
        }
        return sb.toString();
    }

    String quanName(int quanId) {
        for (JsonObject a : all("areas")) for (JsonElement q : J.arr(a, "quanList")) {
            if (J.i(q.getAsJsonObject(), "quanId") == quanId) return J.s(q.getAsJsonObject(), "quanName");
        }
        return "";
    }

    JsonArray slides(String place) {
        JsonArray a = new JsonArray();
        for (JsonObject s : where("slides", s -> J.s(s, "place").equals(place))) {
            a.add(J.pick(s, new JsonObject(), "photoId", "photoName", "photoPath", "photoLink", "photoConType"));
        }
        return a;
    }

    /** Content ids match a "a|b|c" filter value (empty = any). */
    static boolean inSet(String filter, String value) {
        if (filter == null || filter.isEmpty() || filter.equals("0") || filter.equalsIgnoreCase("all")) return true;
        for (String f : filter.split("[|,]")) if (f.trim().equals(value)) return true;
        return false;
    }
}
