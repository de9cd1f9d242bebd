// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
// (library PersistentCookieJar): keeps persistent cookies in SharedPreferences, one entry per
// cookie (scheme://domain/path|name), each stored as JSON.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Keeps cookies in SharedPreferences under the same scheme, domain, path and name key as the
 * library, but writes each as JSON instead of the library's hex string of a serialized cookie, so
 * entries in the library's format fail to decode and loadAll skips them; it also has no clear().
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private static String createCookieKey(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(createCookieKey(cookie), encode(cookie));
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(createCookieKey(cookie));
        }
        editor.commit();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"));
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(json.getString("domain"));
            } else {
                builder.domain(json.getString("domain"));
            }
            if (json.getBoolean("secure")) {
                builder.secure();
            }
            if (json.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
