/*
 * Hands the VR preview asset page its parameters after it loads. getQuery builds api, companyid,
 * vr, id and from from the companyURL meta-data value, the company number and the three
 * constructor values. encode percent-encodes each value, and onPageFinished passes the query to
 * the page's load function when a query-less asset URL finishes.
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
 * 景区VR预览页面 vrpreview.html 的 WebViewClient：VR地址、VR内容id和来源。
 * 页面不带参数打开时，页面加载完后把参数（接口地址、公司编号、VR地址、VR内容id、来源）以查询串交给页面的 load(query)。
 */
public class ScenicDetailWebViewClient extends WebViewClient {
    private Context context;
    private String vrUrl;
    private String vrId;
    private String from;

    public ScenicDetailWebViewClient(Context context, String vrUrl, String vrId, String from) {
        this.context = context;
        this.vrUrl = vrUrl;
        this.vrId = vrId;
        this.from = from;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A URL that already holds '?', a non-asset URL or a null URL gets no call.
        if (url != null && url.startsWith("file:///android_asset/") && !url.contains("?")) {
            view.evaluateJavascript("load('" + getQuery() + "')", null);
        }
    }

    private String getQuery() {
        return "api=" + encode(MyUtils.getMetaValue(context, "companyURL"))
                + "&companyid=" + encode(AppConstants.COMPANY_ID)
                + "&vr=" + encode(vrUrl)
                + "&id=" + encode(vrId)
                + "&from=" + encode(from);
    }

    private static String encode(String value) {
        try {
            // A null value gives an empty parameter. The escaping of vrUrl turns its ':' and '/'
            // into percent codes, so the page must decode it.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
