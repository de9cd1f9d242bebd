// Stands in for the app's backend: small helpers that build the JSON answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class J {
    private J() { }

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject ok(String msg) { return o("status", 1, "returnMsg", msg, "errcode", 0); }
    static JsonObject ok() { return ok("操作成功"); }
    static JsonObject fail(int status, String msg) { return o("status", status, "returnMsg", msg, "errcode", 0); }

    /** The answer every member call gives without a logged-in session. */
    static JsonObject notLoggedIn() { return o("status", 0, "errcode", 1002, "returnMsg", "登录后才能操作，请先登录"); }

    /** A paged list answer: {status, count, pagesize, pageindex, <key>: [...]}; status 0 when empty. */
    static JsonObject page(StubServer.Req r, List<JsonObject> all, String key) {
        int size = r.pageSize(), index = r.pageIndex();
        JsonArray a = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) a.add(all.get(i));
        JsonObject o = o("status", all.isEmpty() ? 0 : 1, "returnMsg", all.isEmpty() ? "暂无数据" : "",
                "errcode", 0, "count", all.size(), "pagesize", size, "pageindex", index);
        o.add(key, a);
        return o;
    }

    static JsonObject list(List<JsonObject> all, String key) {
        JsonObject o = o("status", all.isEmpty() ? 0 : 1, "returnMsg", all.isEmpty() ? "暂无数据" : "", "errcode", 0, "count", all.size());
        o.add(key, el(all));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) { return toInt(s(o, k)); }

    static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.equals("true") || v.equals("1");
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); if (o != null) o.add(k, a); return a; }
        return e.getAsJsonArray();
    }

    static int toInt(String v) {
        try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double v) { return String.format("%.2f", v); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** Copies the named keys of src into dst. */
    static JsonObject pick(JsonObject src, JsonObject dst, String... keys) {
        for (String k : keys) if (src.has(k)) dst.add(k, src.get(k).deepCopy());
        return dst;
    }
}
