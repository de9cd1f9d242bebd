package com.example.a13001.jiujiucomment.retrofit.cookie;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the cookies that SaveCookiesInterceptor saved for the request's host (the login session)
 * to every request as a Cookie header.
 */
public class AdCookiesInterceptor implements Interceptor {
    private Context mContext;

    public AdCookiesInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Looked up by host alone, so every path on a host gets the same cookies, and another
        // host, a subdomain included, gets none of them.
        String cookies = mContext.getSharedPreferences(SaveCookiesInterceptor.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(request.url().host(), "");
        // A missing or empty entry sends the request unchanged. Otherwise header() replaces any
        // Cookie header the request already had.
        if (!TextUtils.isEmpty(cookies)) {
            request = request.newBuilder().header("Cookie", cookies).build();
        }
        return chain.proceed(request);
    }
}
