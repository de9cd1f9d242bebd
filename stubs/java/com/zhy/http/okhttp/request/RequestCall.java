// Stand-in for com.zhy.http.okhttp.request.RequestCall (library okhttputils): runs the GET on
// OkHttp's dispatcher, parses the body with the callback off the main thread and delivers
// onResponse / onError on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final String url;
    private final int id;

    public RequestCall(String url, int id) {
        this.url = url;
        this.id = id;
    }

    /**
     * Unlike okhttputils, this execute never calls the callback's onBefore or onAfter, and a null
     * callback is not swapped for the library's default callback, so it fails with a
     * NullPointerException when a result or error is delivered.
     */
    public void execute(final Callback<?> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        Request request;
        try {
            if (url == null) {
                throw new IllegalArgumentException("url can not be null.");
            }
            request = new Request.Builder().url(url).get().build();
        } catch (final IllegalArgumentException e) {
            utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, id);
                }
            });
            return;
        }
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(c, e, callback);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(c, new IOException("Canceled!"), callback);
                        return;
                    }
                    // The library decides this case with callback.validateReponse(response, id);
                    // this stub ignores that hook and checks only response.isSuccessful().
                    if (!response.isSuccessful()) {
                        deliverError(c, new IOException("request failed , reponse's code is : " + response.code()), callback);
                        return;
                    }
                    deliverResult(callback, callback.parseNetworkResponse(response, id));
                } catch (Exception e) {
                    deliverError(c, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void deliverError(final Call c, final Exception e, final Callback<?> callback) {
        OkHttpUtils.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void deliverResult(final Callback<T> callback, final Object result) {
        OkHttpUtils.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onResponse((T) result, id);
            }
        });
    }
}
