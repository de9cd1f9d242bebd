/*
 * Gives a bundled asset page its parameters after it loads. onPageFinished filters the URL, and
 * getQuery builds an api, companyid, id, from and face query from the companyURL meta-data value,
 * the company number and the three constructor values. encode percent-encodes each value, and the
 * whole query goes to the page's own load function through evaluateJavascript.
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
 * 文章页面 article.html 与广告页面 ad.html 的 WebViewClient：内容id、来源和会员头像。
 * 页面不带参数打开时，页面加载完后把参数（接口地址、公司编号、内容id、来源、会员头像）以查询串交给页面的 load(query)。
 */
public class HomeArticleWebViewClient extends WebViewClient {
    private Context context;
    private String contentId;
    private String from;
    private String userFace;

    public HomeArticleWebViewClient(Context context, String contentId, String from, String userFace) {
        this.context = context;
        this.contentId = contentId;
        this.from = from;
        this.userFace = userFace;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only a bundled page opened without a query gets the call. An asset URL that already
        // carries '?' and any non-asset URL are left alone, and a null URL is skipped before the
        // string checks.
        if (url != null && url.startsWith("file:///android_asset/") && !url.contains("?")) {
            view.evaluateJavascript("load('" + getQuery() + "')", null);
        }
    }

    private String getQuery() {
        return "api=" + encode(MyUtils.getMetaValue(context, "companyURL"))
                + "&companyid=" + encode(AppConstants.COMPANY_ID)
                + "&id=" + encode(contentId)
                + "&from=" + encode(from)
                + "&face=" + encode(userFace);
    }

    private static String encode(String value) {
        try {
            // Null turns into an empty parameter, so a null from gives "&from=&face=". URLEncoder
            // also escapes the single quote, so no value can end the quoted argument of load.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
