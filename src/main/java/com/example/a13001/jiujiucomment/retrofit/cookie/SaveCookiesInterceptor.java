/*
 * Runs the request, then folds that response's Set-Cookie headers into one name=value string per
 * host, the form AdCookiesInterceptor sends as a Cookie header. A new value replaces an old one of
 * the same name in place, and new names go to the end.
 */
package com.example.a13001.jiujiucomment.retrofit.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cookies the server sets (Set-Cookie of each response) in SharedPreferences, one entry
 * per host, so that AdCookiesInterceptor can send them with later requests. A cookie that arrives
 * already expired (for example at logout) is removed from the saved ones.
 */
public class SaveCookiesInterceptor implements Interceptor {
    static final String PREFS_NAME = "cookies_prefs";

    private Context mContext;

    public SaveCookiesInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        List<String> headers = response.headers("Set-Cookie");
        if (!headers.isEmpty()) {
            String host = request.url().host();
            SharedPreferences sp = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // 旧的cookie按名字合并新的
            Map<String, String> cookies = new LinkedHashMap<>();
            for (String pair : sp.getString(host, "").split(";")) {
                int i = pair.indexOf('=');
                // Pieces without '=' or starting with it are skipped, which also drops the single
                // empty piece from a host with nothing saved.
                if (i > 0) {
                    cookies.put(pair.substring(0, i).trim(), pair.substring(i + 1).trim());
                }
            }
            long now = System.currentTimeMillis();
            for (String header : headers) {
                // An unparsable header gives null and is skipped; OkHttp gives a cookie without
                // Expires or Max-Age a far-future expiry, so it is kept.
                Cookie cookie = Cookie.parse(request.url(), header);
                if (cookie == null) {
                    continue;
                }
                // Example: stored 'sid=1; lang=en' and header 'sid=x; Max-Age=0' save 'lang=en';
                // header 'sid=2' instead saves 'sid=2; lang=en'.
                if (cookie.expiresAt() <= now) {
                    cookies.remove(cookie.name());
                } else {
                    cookies.put(cookie.name(), cookie.value());
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
            // apply updates the in-memory preferences at once, so the next request already sees
            // the new string.
            sp.edit().putString(host, sb.toString()).apply();
        }
        return response;
    }
}
