// Stand-in for com.zhy.http.okhttp.builder.GetBuilder (library okhttputils).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

public class GetBuilder {

    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Id is always 0; no params, headers or id setters here.
     */
    public RequestCall build() {
        return new RequestCall(url, 0);
    }
}
