/*
 * Shows a web page, named by the launching intent, inside a WebView with a native title bar, and
 * offers social sharing of that page through ShareSDK's one-key share. onCreate reads the intent
 * extras, fixes the orientation, configures the WebView and installs a client that handles every
 * navigation itself: tel: opens a confirm dialog, smsto: opens a messaging app, links on the start
 * page's host stay in the WebView, and anything else goes to an outside app. The share button
 * builds a popup whose entries call showShare with a platform name. Dialogs and popups dim the
 * window through backgroundAlpha and restore it on dismiss. The lifecycle methods pause the
 * WebView and take transient audio focus while in the background, and on destroy they release
 * focus, the WebView and all cookies.
 */
package com.example.a13001.jiujiucomment.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.BaseActivity1;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;

public class AdDetailActivity extends BaseActivity1 {

    private static final String TAG = "AdDetailActivity";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.activityRootView)
    LinearLayout activityRootView;
    @BindView(R.id.web_adinfo)
    WebView webAdinfo;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.rl_titlebar_share)
    RelativeLayout rlTitlebarShare;
    @BindView(R.id.ll_ceshi)
    LinearLayout llCeshi;

    private String ThisTitle;
    /**
     * Start URL as passed in the intent; it is run through MyUtils.getAllUrl before loading and
     * for the host comparison in isPageHost, but is used as given in the share data.
     */
    private String ThisUrl;
    private String shareContent;
    private String mShopName;
    private PopupWindow popWnd;
    private PopupWindow popWnd1;
    private String imageUrl;

    private SelfDialog selfDialog;
    /**
     * Caller tag from the intent; it only decides whether the share icon is hidden.
     */
    private String type;
    /**
     * Orientation flag from the intent: "1" means landscape, and any other value, including null,
     * means portrait.
     */
    private String mHsp;

    /**
     * Non-null only between onPause and the next onResume or onDestroy; the release code uses that
     * to know focus is still held.
     */
    private AudioManager audioManager;//获取手机音频管理的类
    private AudioManager.OnAudioFocusChangeListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adwindow1);

        ButterKnife.bind(this);

        // The title bar is shown only in portrait, so a landscape page fills the screen;
        // onConfigurationChanged repeats this check.
        if (ScreenUtils.isScreenOriatationPortrait(AdDetailActivity.this)) {
            rlRoot.setVisibility(View.VISIBLE);
        } else {
            rlRoot.setVisibility(View.GONE);
        }


        if (getIntent() != null) {
            ThisUrl = getIntent().getStringExtra("url");
            ThisTitle = getIntent().getStringExtra("title");
            imageUrl = getIntent().getStringExtra("imageUrl");
            mShopName = getIntent().getStringExtra("shopname");
            shareContent = getIntent().getStringExtra("couponShare");
            type = getIntent().getStringExtra("type");
            mHsp = getIntent().getStringExtra("hsp");
            // A missing or unknown hsp value falls to the last branch, so portrait is the default.
            if ("0".equals(mHsp)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if ("1".equals(mHsp)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        Log.e("ccc", "onCreate: "+ThisUrl );
        // For these caller types only the share icon is hidden; for every other type, including a
        // null type, the share container is made visible so the popup can be opened.
        if ("myf".equals(type) || "ruzhushopinfo".equals(type) || "register".equals(type) || "homef".equals(type) || "goodsdetail".equals(type) || "couponf".equals(type)) {
            ivShopdetailShare.setVisibility(View.GONE);
        } else {
            rlTitlebarShare.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(ThisTitle);
        //设置WebSettings
        WebSettings settings = webAdinfo.getSettings();
        settings.setSaveFormData(false);
        //放大缩小
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        // Pages see the token qkkcnandroid where the stock user agent has Android, so the site can
        // tell it is running inside this app.
        settings.setUserAgentString(settings.getUserAgentString().replace("Android", "qkkcnandroid"));
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);

        // Page scripts can reach WebJavaScriptInterface under the global name QkkAPI; JavaScript
        // must be enabled above for this to work.
        webAdinfo.addJavascriptInterface(new WebJavaScriptInterface(this, webAdinfo), "QkkAPI");

        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, WebView blocks http sub-resources on https pages by default;
            // compatibility mode lets some of them load.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置WebViewClient
        webAdinfo.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webAdinfo.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The request-based override is used only above API 24; at 24 and below the string
        // overload is overridden, and the framework still routes navigations to it.
        if (Build.VERSION.SDK_INT > 24) {
            webAdinfo.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Log.e(TAG, "shouldOverrideUrlLoading1: " + request.getUrl());
                    final Uri url = request.getUrl();
                    // Phone links are never dialed directly: a SelfDialog asks first, and only
                    // "拨号" starts the dial intent with the original tel: URI.
                    if (url.toString().startsWith("tel:")) {
                        selfDialog = new SelfDialog(AdDetailActivity.this);
                        selfDialog.setTitle("是否联系商家？");
                        selfDialog.setYesOnclickListener("拨号", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                                startActivity(intent);
                            }
                        });
                        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                selfDialog.dismiss();
                            }
                        });
                        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                backgroundAlpha(1.0f);
                            }
                        });
                        // The window is dimmed before the dialog shows, and the dismiss listener
                        // restores full opacity whether the user dials or cancels.
                        backgroundAlpha(0.6f);
                        selfDialog.show();
                    } else if (url.toString().startsWith("smsto:")) {
                        // Handle sms schemes

                        Intent intent = new Intent(Intent.ACTION_SENDTO, url);
                        // The body extra is empty, so the messaging app opens with only the
                        // recipient from the smsto: URI filled in.
                        intent.putExtra("sms_body", "");
                        startActivity(intent);
                    } else if (isPageHost(url)) {
                        view.loadUrl(request.getUrl().toString());
                    } else {
                        openOutside(url);
                    }
                    // Returning true for every URL means the WebView never navigates on its own;
                    // same-host pages load only through the explicit loadUrl above.
                    return true;
                }


                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load, so the page or resource with the bad
                    // certificate is not shown.
                    handler.cancel();
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    Log.e(TAG, "onLoadResource: " + url);
                    super.onLoadResource(view, url);
                }

                // Only logs; returning the super result lets the WebView fetch every resource
                // normally.
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    Log.e(TAG, "shouldInterceptRequest: " + request.getUrl());
                    return super.shouldInterceptRequest(view, request);
                }
            });
        } else {
            webAdinfo.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    Log.e(TAG, "shouldOverrideUrlLoading:2 " + url);
                    if (url.startsWith("tel:")) {
                        selfDialog = new SelfDialog(AdDetailActivity.this);
                        selfDialog.setTitle("是否联系商家？");
                        selfDialog.setYesOnclickListener("拨号", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        });
                        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                selfDialog.dismiss();
                            }
                        });
                        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                backgroundAlpha(1.0f);
                            }
                        });
                        backgroundAlpha(0.6f);
                        selfDialog.show();
                    } else if (url.startsWith("smsto:")) {

                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.putExtra("sms_body", "");
                        startActivity(intent);
                    } else if (isPageHost(Uri.parse(url))) {
                        view.loadUrl(url);
                    } else {
                        openOutside(Uri.parse(url));
                    }
                    return true;
                }


                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();    //证书无效时取消加载
                }

            });
        }

        webAdinfo.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.e(TAG, "onReceivedTitle: " + title);
                // An empty page title falls back to the title passed in the intent, so the bar is
                // never left blank by a page without a title tag.
                if (TextUtils.isEmpty(title)) {
                    tvTitleCenter.setText(ThisTitle);
                } else {
                    tvTitleCenter.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });

        // When offline, a bundled asset page is shown instead of the real URL; the start URL is
        // not retried when the network comes back.
        if (!MyUtils.isNetworkAvailable(AdDetailActivity.this)) {
            webAdinfo.loadUrl("file:///android_asset/404.html");
        } else {
            Log.e("ccc", "onCreate: "+ThisUrl );
            // The URL loads only on first creation; a recreated activity with saved state does not
            // load it again here.
            if (savedInstanceState == null) {
                webAdinfo.loadUrl(MyUtils.getAllUrl((ThisUrl)));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.e(TAG, "onConfigurationChanged: ");
        // Runs only when the system delivers the configuration change here instead of recreating
        // the activity; it keeps the title bar rule from onCreate.
        if (ScreenUtils.isScreenOriatationPortrait(AdDetailActivity.this)) {//竖屏

            rlRoot.setVisibility(View.VISIBLE);

        } else {//横屏

            rlRoot.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onResume() {
        Log.e(TAG, "onResume: ");
        // Focus taken in onPause is given back first, and the field is cleared so onDestroy does
        // not abandon it a second time.
        if (audioManager != null) {//释放音频焦点
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }


        if (webAdinfo != null) {
            webAdinfo.onResume();
            webAdinfo.resumeTimers();
        }
        super.onResume();
        Log.e(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause: ");
        if (webAdinfo != null) {
            webAdinfo.onPause();//暂停网页中正在播放的视频
            webAdinfo.pauseTimers();
        }


        // While the activity is in the background it holds transient music focus, which asks other
        // players to pause; the field stays set until onResume or onDestroy releases it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);//获取音频管理的类

        // The listener ignores focus changes; it exists because requestAudioFocus and
        // abandonAudioFocus need the same listener instance.
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };

        audioManager.requestAudioFocus(listener,
                //在哪个音频通道播放,
                AudioManager.STREAM_MUSIC,
                //短暂占用音频焦点
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT );
        super.onPause();
    }

    /**
     * 弹出分享窗口
     */
    private void showPopUpWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);

        // A new popup is built on every share click, replacing the previous reference in popWnd.
        popWnd = new PopupWindow(AdDetailActivity.this);

        popWnd.setContentView(view);

        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = popWnd.getContentView();

        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {  //微信

            @Override

            public void onClick(View v) {
                Platform wxf = ShareSDK.getPlatform(Wechat.NAME);
                showShare(wxf.getName());
                popWnd.dismiss();

            }

        });

        contentView.findViewById(R.id.tv_share_pengyouquan).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Platform wxf = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(wxf.getName());
                popWnd.dismiss();


            }

        });

        contentView.findViewById(R.id.tv_share_qzone).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // Unlike the WeChat, Moments and Weibo entries, the QZone and QQ entries leave the
                // popup open after starting the share.
                Platform qq = ShareSDK.getPlatform(QZone.NAME);
                showShare(qq.getName());

            }

        });

        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Platform q = ShareSDK.getPlatform(QQ.NAME);
                showShare(q.getName());


            }

        });

        contentView.findViewById(R.id.tv_share_sinaweibo).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Platform pengyouquan = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(pengyouquan.getName());
                popWnd.dismiss();
            }

        });


        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        /* 设置背景颜色变暗 */
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the content dismiss the popup and are consumed; all other
                // touches pass through to the share entries.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }

                return false;

            }

        });

        // Only the share icon's window is used here; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the screen.
        popWnd.showAtLocation((View) findViewById(R.id.iv_shopdetail_share), Gravity.BOTTOM, 0, 0);

    }

    private boolean isPageHost(Uri url) {
        // The reference host comes from the start URL, not the current page, so after navigating
        // within the site the rule still uses the first host; a URL without a host, such as
        // mailto:, gets a null host and is treated as outside.
        String host = Uri.parse(MyUtils.getAllUrl(ThisUrl)).getHost();
        return host != null && host.equalsIgnoreCase(url.getHost());
    }

    private void openOutside(Uri url) {
        try {
            // If no installed app handles the URI, the exception is caught and only logged, so the
            // tap does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, url));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "openOutside: " + url);
        }
    }

    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Changes the alpha of the whole activity window: 0.6 dims it behind a dialog or popup,
        // 1.0 restores it.
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }


    /**
     * 使用快捷分享
     *
     * @param platform
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        // With a platform name the share goes straight to that platform; with null, OnekeyShare
        // shows its own platform picker.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(mShopName);
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(MyUtils.getAllUrl(imageUrl));
        }
        // Share links use the intent URL as given, not the MyUtils.getAllUrl form that was loaded.
        oks.setTitleUrl(ThisUrl);


        // text是分享文本
        oks.setText(shareContent);

        oks.setUrl(ThisUrl);//网友点击分享内容跳转到你分享内容的点击地址
        // comment是我对这条分享的评论
        oks.setComment("VR实景");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(ThisUrl);
        // 启动分享GUI
        oks.show(this);
    }
    /**
     * Restores the window opacity dimmed in showPopUpWindow, however the popup is dismissed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override

        public void onDismiss() {

            backgroundAlpha(1f);

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key steps back through WebView history first and finishes only when there
            // is none; returning true consumes the key, so onBackPressed is reached only from the
            // title-bar arrow.
            if (webAdinfo.canGoBack()) {
                webAdinfo.goBack();//返回上一页面
            } else {
                finish();
            }
            return true;
        }
        return false;

    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        // Audio focus is released first, then the WebView is destroyed and its field cleared so
        // later null checks skip it.
        if (audioManager != null) {//释放音频焦点
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        if (webAdinfo != null) {
            webAdinfo.destroy();
            webAdinfo = null;
        }
        // Removes all cookies in the app's WebView cookie store, not only those of this page, so
        // other WebViews lose their sessions too.
        clearWebViewCache();
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
        if (popWnd1 != null) {
            popWnd1.dismiss();
            popWnd1 = null;
        }
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        super.onDestroy();
    }

    public void clearWebViewCache() {
        // CookieSyncManager must exist before CookieManager can be used on API levels below 21; on
        // newer levels the call is kept only for compatibility.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void onBackPressed() {
        // The WebView is destroyed before the activity finishes, and the field is nulled so
        // onDestroy skips its own destroy call.
        if (webAdinfo != null) {
            webAdinfo.pauseTimers();
            webAdinfo.destroy();
            webAdinfo = null;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_title_back, R.id.rl_titlebar_share})
    public void onViewClicked(View view) {
        // The back arrow goes through onBackPressed, and the share button builds and shows a new
        // popup.
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.rl_titlebar_share:
                showPopUpWindow();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only logs; WebView history and scroll position are not saved, which is why onCreate
        // skips loading when state exists.
        super.onSaveInstanceState(outState);
        Log.e(TAG, "onSaveInstanceState: ");
    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        Log.e(TAG, "onRestoreInstanceState: " + outState);

    }
}
