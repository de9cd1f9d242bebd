/*
 * Gives a bundled asset page its parameters after it loads. getQuery joins the companyURL
 * meta-data value, the company number and the constructor's channel id, content id and source as
 * api, companyid, cid, id and from, each percent-encoded by encode. onPageFinished passes that
 * query to the page's load function whenever a query-less asset URL finishes.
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
 * 帮助/说明页面 help.html 的 WebViewClient：频道id、内容id和来源。
 * 页面不带参数打开时，页面加载完后把参数（接口地址、公司编号、频道id、内容id、来源）以查询串交给页面的 load(query)。
 */
public class MyHelpWebViewClient extends WebViewClient {
    private Context context;
    private String channelId;
    private String contentId;
    private String from;

    public MyHelpWebViewClient(Context context, String channelId, String contentId, String from) {
        this.context = context;
        this.channelId = channelId;
        this.contentId = contentId;
        this.from = from;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Asset URLs that already carry '?' and remote URLs get no call, and null URLs are
        // skipped.
        if (url != null && url.startsWith("file:///android_asset/") && !url.contains("?")) {
            view.evaluateJavascript("load('" + getQuery() + "')", null);
        }
    }

    private String getQuery() {
        // The order is fixed: channel "114" and content "10083" give
        // "...&cid=114&id=10083&from=...", the sequence that ContentPagesTest matches.
        return "api=" + encode(MyUtils.getMetaValue(context, "companyURL"))
                + "&companyid=" + encode(AppConstants.COMPANY_ID)
                + "&cid=" + encode(channelId)
                + "&id=" + encode(contentId)
                + "&from=" + encode(from);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
