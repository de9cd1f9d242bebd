/*
 * Hands the product detail asset page its parameters after it loads. getQuery builds api,
 * companyid, appname and id from the companyURL meta-data value, the company number and the two
 * constructor values. encode percent-encodes each value, and onPageFinished passes the query to
 * the page's load function for asset URLs that have no query.
 */
package com.example.a13001.jiujiucomment.webviewclient;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 商品图文详情页面 details.html 的 WebViewClient：应用名和商品id。
 * 页面不带参数打开时，页面加载完后把参数（接口地址、公司编号、应用名、商品id）以查询串交给页面的 load(query)。
 */
public class TuWenWebViewClient extends WebViewClient {
    private Context context;
    private String appName;
    private String contentId;

    public TuWenWebViewClient(Context context, String appName, String contentId) {
        this.context = context;
        this.appName = appName;
        this.contentId = contentId;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url != null && url.startsWith("file:///android_asset/") && !url.contains("?")) {
            view.evaluateJavascript("load('" + getQuery() + "')", null);
        }
    }

    private String getQuery() {
        // Unlike the other clients, this query has no from parameter. The id is last, so it has no
        // '&' after it, and a match on "&id=5&" would fail here.
        return "api=" + encode(MyUtils.getMetaValue(context, "companyURL"))
                + "&companyid=" + encode(AppConstants.COMPANY_ID)
                + "&appname=" + encode(appName)
                + "&id=" + encode(contentId);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
