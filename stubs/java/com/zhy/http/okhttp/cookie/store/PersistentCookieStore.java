// Stand-in for com.zhy.http.okhttp.cookie.store.PersistentCookieStore (library okhttputils):
// the cookies this store has kept in SharedPreferences ("CookiePrefsFile"); expired ones are
// dropped when read.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Unlike the library's store it cannot add cookies and reads entries as JSON, so ones the library
 * wrote as serialized hex fail to decode and are deleted.
 */
public class PersistentCookieStore {

    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
    }

    public List<Cookie> getCookies() {
        List<Cookie> cookies = new ArrayList<>();
        SharedPreferences.Editor editor = cookiePrefs.edit();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie == null || cookie.expiresAt() < now) {
                editor.remove(entry.getKey());
            } else {
                cookies.add(cookie);
            }
        }
        editor.apply();
        return cookies;
    }

    private static Cookie decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"))
                    .domain(json.getString("domain"));
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
