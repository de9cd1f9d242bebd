// Stand-in for com.zhy.http.okhttp.callback.Callback (library okhttputils).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lacks the library's onBefore, onAfter and inProgress hooks.
 */
public abstract class Callback<T> {

    /** 在工作线程中把响应解析为 T */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
