/*
 * Shows one message in full. It reads the "smsid" extra and asks DataManager for that message on
 * an io thread, passing a code built from a configured safety code and a timestamp. When the
 * stream completes on the main thread, it fills the title, text and time views and renders the
 * content as HTML in a WebView. onNext only stores the item, and onCompleted does all the UI work,
 * so nothing is shown if the request errors. The WebView runs a script after each page load that
 * caps image widths. The back key walks the WebView's history before leaving the screen.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.MessageDetail;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 消息详情
 */
public class MessageDetailActivity extends OneBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_messagedetail_title)
    TextView tvMessagedetailTitle;
    @BindView(R.id.tv_messagedetail_content)
    TextView tvMessagedetailContent;
    @BindView(R.id.tv_messagedetail_time)
    TextView tvMessagedetailTime;
    @BindView(R.id.web_infordetail)
    WebView webInfordetail;
    private int smsid;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    //网络加密码
    private String safetyCode;
    //当前时间
    private String timeStamp;
    //网络加密码
    private String code;
    private MessageDetail mMessageDetail;
    private static final String TAG = "MessageDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText("消息详情");
        toolbarRight.setVisibility(View.GONE);
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(this);
        //网络加密码
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        //md5
        code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp());
        //当前时间
        timeStamp = MyUtils.getTimeStamp();
        // Defaults to 0 when the extra is missing, and the request is still sent with 0.
        smsid = getIntent().getIntExtra("smsid", 0);
        Log.e(TAG, "onCreate: " + smsid);
        // Results are delivered through observeOn(mainThread), so they arrive after onCreate
        // returns. By then setWebView below has configured the WebView.
        getNoticeDetail(AppConstants.COMPANY_ID, code, timeStamp, smsid);
        setWebView();
        //允许第三方Cookie
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webInfordetail, true);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // In RxJava 1 an unsubscribed CompositeSubscription stays closed and unsubscribes anything
        // added to it later. The request is only started in onCreate, so returning to this screen
        // after onStop does not fetch again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 获取消息内容
     */
    public void getNoticeDetail(String companyId, String securityCode, String timeStamp, int smsId) {
        mCompositeSubscription.add(manager.getSmsContent(companyId, securityCode, timeStamp, smsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageDetail>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "onCompleted: " + mMessageDetail);
                        // mMessageDetail stays null if the stream completes without emitting. In
                        // that case the views keep their layout defaults.
                        if (mMessageDetail != null) {
                            //标题
                            tvMessagedetailTitle.setText(mMessageDetail.getSmsTitle() != null ? mMessageDetail.getSmsTitle() : "");
                            //内容
                            tvMessagedetailContent.setText(mMessageDetail.getSmsContent() != null ? mMessageDetail.getSmsContent() : "");
                            //时间
                            tvMessagedetailTime.setText(mMessageDetail.getSmsAddtime() != null ? mMessageDetail.getSmsAddtime() : "");
                            //内容
                            webInfordetail.loadDataWithBaseURL(null, mMessageDetail.getSmsContent(), "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError:请求失败 " + e.toString());
                    }

                    @Override
                    public void onNext(MessageDetail detail) {
                        // Only the most recent item is kept. If several are emitted, earlier ones
                        // are overwritten before onCompleted reads the field.
                        mMessageDetail = detail;
                    }
                })
        );
    }

    private void setWebView() {
        WebSettings settings = webInfordetail.getSettings();
        settings.setSaveFormData(false); // 不保存填写数据
        settings.setJavaScriptEnabled(true);
        // 支持缩放，不显示缩放控件
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // 自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultFontSize(46);//设置文字的默认大小

        // This client resizes images after each load and keeps link navigation inside this
        // WebView.
        webInfordetail.setWebViewClient(new webViewClient());
        webInfordetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // setMixedContentMode exists from API 21. ALWAYS_ALLOW lets an https page load http
        // sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings = webInfordetail.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


    /**
     * Despite its name, this method only removes all cookies held by the app's WebViews.
     * createInstance is needed on older platform versions before CookieManager is used.
     */
    public void clearWebViewCache() {
        // 清除webview cookie信息
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }


    private class webViewClient extends WebViewClient {
        /*                            页面加载完成调用                                    */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including pages reached by following links.
            imgReset();//重置webview中img标签的图片大小

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL is loaded in this view and true is returned, so navigation stays here
            // instead of going to another app. Each page is added to history, which onKeyDown
            // steps back through.
            view.loadUrl(url);
            return true;
        }
    }

    private void imgReset() {
        // The script sets max-width to 100% on every img tag, so wide images scale down to the
        // view's width instead of overflowing. It runs through a javascript: URL, which works only
        // because setWebView enables JavaScript.
        webInfordetail.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {"
                + "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; " +
                "  }" +
                "})()");
    }

    /*
     *                       读按键时拦截网页
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key first goes back through linked pages. Only when there is no
        // history does it fall through to the default handling that finishes the activity. The
        // toolbar back icon calls onBackPressed directly and skips this history step.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webInfordetail.canGoBack()) {
            // 可后退webview网页
            webInfordetail.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
