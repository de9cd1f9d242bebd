/*
 * Shows an article detail page: a bundled HTML page loads in a WebView with a JavaScript bridge,
 * while two presenters fetch the collect state, the comment count and the share content for the
 * article id taken from the launching Intent. Presenter results come back through the two
 * anonymous view callbacks near the bottom. These update the bottom-bar widgets and fill the share
 * and member fields that the share and comment popups read later. onCreate must bind views before
 * initData, because initData touches bound views and starts the requests. setWebView comes after
 * it because it reads the id that initData stored. Links tapped in the page stay in the WebView
 * only for bundled asset pages; any other link is handed to another app.
 */
package com.example.a13001.jiujiucomment.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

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

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.ArticleCommentActivity;
import com.example.a13001.jiujiucomment.activitys.InputDialogActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.mvpview.HomeArticleView;
import com.example.a13001.jiujiucomment.mvpview.TongYongView;
import com.example.a13001.jiujiucomment.presenter.HomeArticlePredenter;
import com.example.a13001.jiujiucomment.presenter.TongyongPredenter;
import com.example.a13001.jiujiucomment.utils.Eyes;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webviewclient.HomeArticleWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

/**
 * Every request and every comment screen opened from here is keyed by the single article id held
 * in mContent.
 */
public class HomeArticleDetailActivity extends OneBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.webview_detail)
    WebView webviewDetail;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_gentie)
    TextView tvGentie;
    @BindView(R.id.iv_pl)
    ImageView ivPl;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.ll_allpl)
    LinearLayout llAllpl;
    /**
     * Title from the Intent extra "title"; onReceivedTitle falls back to it when the loaded page
     * reports an empty title.
     */
    private String mTitle;
    /**
     * Article id from the Intent extra "id", or 0 when the extra is absent; it goes to every
     * presenter call and to the comment screens.
     */
    private int mContent;
    private static final String TAG = "HomeArticleDetailActivi";
    /**
     * popWnd holds whichever popup (share or comment) was shown last, so each show replaces the
     * reference; both fields are dismissed and cleared in onDestroy.
     */
    private PopupWindow popWnd, popWnd1;
    /**
     * Both presenters are built during field initialisation, but the view callbacks they report to
     * are fields declared further down and are still null at this point, so attachView has to wait
     * until initData runs inside onCreate.
     */
    TongyongPredenter tongyongPredenter = new TongyongPredenter(this);
    HomeArticlePredenter homeArticlePredenter = new HomeArticlePredenter(this);
    /**
     * Set to "1" or "0" by onSuccessLoginStatus depending on the reported status.
     */
    private String ifloginStatus;
    /**
     * Filled from a positive login status and sent as the author when a comment is posted.
     */
    private String memberName;
    /**
     * safetyCode comes from manifest meta-data, and code is its md5 combined with timestamp; all
     * three are computed once in initData, so a comment posted later still carries the time the
     * page was opened.
     */
    private String safetyCode;
    private String timestamp;
    private String code;
    /**
     * The four share fields stay null until onSuccessGetShareContent sees a positive status;
     * showShare passes them on as they are, so sharing before that reply arrives sends null
     * values.
     */
    private String sharetitle;
    private String shareimaegs;
    private String sharelink;
    private String sharedescript;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bind views first, then attach presenters and fire requests, then configure the WebView
        // (which needs mContent), then attach the collect listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeartivle_detail);
        ButterKnife.bind(this);
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.logo));
        initData();
        setWebView();
        initListener();
    }

    private void initListener() {
        // Each tap sends a collect toggle request; the icon changes only when onSuccessDoCollect
        // reports the new state.
        llSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeArticlePredenter.setCollect(AppConstants.COMPANY_ID, mContent);
            }
        });
    }

    private void initData() {
        // The toolbar title is hidden here; the later setText calls change its text but never its
        // visibility.
        toolbarTitle.setVisibility(View.GONE);
        tvGentie.setVisibility(View.VISIBLE);
        // Each presenter gets onCreate and then its view before any request is sent, so replies
        // always have a callback to reach.
        tongyongPredenter.onCreate();
        tongyongPredenter.attachView(tongYongView);
        homeArticlePredenter.onCreate();
        homeArticlePredenter.attachView(homeArticleView);

        // With missing extras the title is null and the id is 0, and every request below is still
        // sent with that id.
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("title");
            mContent = getIntent().getIntExtra("id", 0);
        }
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timestamp = MyUtils.getTimeStamp();
        // The signature is taken over the plain concatenation of the meta-data value and the
        // timestamp string.
        code = MyUtils.md5(safetyCode + timestamp);
        Log.e("bbb", "---id--->" + mContent);
        toolbarTitle.setText(mTitle);
        // These three requests run independently; their callbacks may arrive in any order and each
        // one updates only its own widgets or fields.
        homeArticlePredenter.ifCollect(AppConstants.COMPANY_ID, mContent);
        homeArticlePredenter.getGoodDetail(AppConstants.COMPANY_ID, mContent);
        tongyongPredenter.getShareContent(AppConstants.COMPANY_ID, "1", String.valueOf(mContent));
    }

    private void setWebView() {
        WebSettings webSettings = webviewDetail.getSettings();
        // Form data is not remembered, and JavaScript must be on for the asset page and the QkkAPI
        // bridge.
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(false);
        // 设置内置的缩放控件
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport together with overview mode lays the page out at full device width and
        // zooms out to fit it.
        webSettings.setUseWideViewPort(true);// 讲视图放大和缩放
        webSettings.setLoadWithOverviewMode(true);// 让图片自适应屏幕的大小
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//让js适配手机屏幕

        String ua = webSettings.getUserAgentString();
        // String.replace swaps every occurrence, so a user agent containing "Linux; Android 10" is
        // sent as "Linux; qkkcnandroid 10".
        webSettings.setUserAgentString(ua.replace("Android", "qkkcnandroid"));
        webviewDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The bridge object is exposed to page scripts under the global name QkkAPI; it receives
        // both this activity and the WebView.
        WebJavaScriptInterface interfaces = new WebJavaScriptInterface(HomeArticleDetailActivity.this, webviewDetail);
        webviewDetail.addJavascriptInterface(interfaces, "QkkAPI");

        //加载url
        webviewDetail.loadUrl("file:///android_asset/article.html");
        // The avatar URL stored under "user_face" (empty string when none is saved) is handed to
        // the WebView client together with the article id as a string.
        String userFace = (String) SPUtils.get("user_face", "");
        Log.e(TAG, "setWebView: " + userFace);


        // Both overloads route every navigation through handleLink and return true, so the WebView
        // itself never follows a link; asset pages are reloaded explicitly and everything else
        // goes to an external app.
        webviewDetail.setWebViewClient(new HomeArticleWebViewClient(this, String.valueOf(mContent), "webview", userFace) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果不需要其他对点击链接的操作，则可以不重写此方法
                Log.e(TAG, "shouldOverrideUrlLoading: " + url);
                handleLink(view, url);
                return true;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This request-based overload is the one the system calls from API 24 on; the
                // String version serves older devices.
                handleLink(view, request.getUrl().toString());
                return true;
            }

            // Cancelling aborts the load on any certificate error instead of proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });

        // Shows the page title in the toolbar once the page reports it, falling back to the Intent
        // title when it is empty.
        webviewDetail.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.e(TAG, "onReceivedTitle: "+title);
                if(!TextUtils.isEmpty(title)) {
                    toolbarTitle.setText(title);
                }else{
                    toolbarTitle.setText(mTitle);
                }
                super.onReceivedTitle(view, title);

            }
        });


        //android 5.0+上webview默认不允许加载http与https混合内容，设置webview允许其加载混合内容中的图片等被动资源
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load passive http content such as images while
            // still blocking active mixed content.
            webviewDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    //清除cookie
    public void clearWebViewCache() {
        // createInstance is needed before cookie calls on older API levels; removeAllCookie clears
        // the process-wide CookieManager, so cookies of every WebView in the app are removed, not
        // just this page's.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Asset URLs reload in the same view. Anything else, for example an https link, becomes an
     * ACTION_VIEW Intent for a browser or other app, and when no app can handle it the URL is only
     * logged.
     */
    private void handleLink(WebView view, String url) {
        if (url != null && url.startsWith("file:///android_asset/")) {
            view.loadUrl(url);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "handleLink: " + url);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding the lifecycle keeps the WebView's own pause and resume state in step with the
        // activity.
        webviewDetail.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webviewDetail.onPause();
    }

    /**
     * 限制页面中图片的最大宽度为屏幕宽度
     */
    private void imgReset() {
        // The javascript: URL runs in the currently loaded page and caps every img element at 100%
        // of its container width, so wide images cannot overflow the screen.
        String imgReset = "javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%';   " + "}"

                + "})()";
        webviewDetail.loadUrl(imgReset);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is nothing to go back to does the
        // normal handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewDetail.canGoBack()) {
            webviewDetail.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ll_sc is not listed here because initListener handles it. tv_gentie and ll_allpl both open
     * the comment list, and tv_pl opens the comment input screen.
     */
    @OnClick({R.id.ll_allpl, R.id.ll_share, R.id.iv_back, R.id.tv_gentie, R.id.tv_pl})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                // onBackPressed is called directly, so the toolbar back arrow bypasses onKeyDown
                // and closes the screen even when the WebView has history.
                onBackPressed();
                break;
            case R.id.tv_pl:
                Intent intent = new Intent(this, InputDialogActivity.class);
                intent.putExtra("id", mContent);
                startActivity(intent);
                break;
            case R.id.tv_gentie:
                Intent intent1 = new Intent(this, ArticleCommentActivity.class);
                intent1.putExtra("id", mContent);
                startActivity(intent1);
                break;
            case R.id.ll_share:
                showPopUpWindow();
                break;
            case R.id.ll_allpl:
                Intent intent2 = new Intent(this, ArticleCommentActivity.class);
                intent2.putExtra("id", mContent);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Setting window alpha to 0.6 dims the screen behind a popup; poponDismissListener
        // restores it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 同步cookie
     *
     * @param url   url
     * @param token token
     * @return boolean
     */
    public boolean syncCookie(String url, String token) {

        // Writes a ManagerToken cookie for url and reports true if the cookie string read back for
        // that url is non-empty, which includes cookies set earlier by other code. Below API 21
        // the cookies are also flushed through CookieSyncManager.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        PersistentCookieStore store = new PersistentCookieStore(this);
        store.getCookies();
        cookieManager.setCookie(url, "ManagerToken=" + token);
        String cookies = cookieManager.getCookie(url);
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this).sync();
            CookieSyncManager.getInstance().sync();
        }
        return !TextUtils.isEmpty(cookies);
    }

    @Override
    protected void onDestroy() {
        // Popups are dismissed so their windows do not outlive the activity; after clearing
        // cookies the WebView is destroyed and must not be touched again.
        super.onDestroy();
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (popWnd1 != null) {
            popWnd1.dismiss();
            popWnd1 = null;
        }
        clearWebViewCache();
        webviewDetail.destroy();

    }


    /**
     * A non-null platform name shares straight to that platform, while null shows the chooser;
     * disableSSOWhenAuthorize makes authorization go through the web page rather than an installed
     * client app.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.disableSSOWhenAuthorize();
        Log.e(TAG, "showShare: sharetitle===" + sharetitle);
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(sharetitle);
        Log.e(TAG, "showShare: shareimaegs===" + shareimaegs);
        oks.setImageUrl(shareimaegs);


        Log.e(TAG, "showShare: sharelink===" + sharelink);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(sharelink);
        Log.e(TAG, "showShare: sharedescript===" + sharedescript);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(sharedescript);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(sharelink);
        // comment是对这条分享的评论
        oks.setComment("VR实景");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));

        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(sharelink);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 显示popupwindow
     */
    private void showPopUpWindow() {
        // Each call inflates a fresh share layout and replaces popWnd. Every button resolves its
        // ShareSDK platform and passes the platform name to showShare.
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(contentView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View inflate = popWnd.getContentView();
        inflate.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                showShare(wechat.getName());
                popWnd.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_share_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);

                showShare(timeline.getName());
                popWnd.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                showShare(qzone.getName());
            }
        });
        inflate.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                showShare(qq.getName());
            }
        });
        inflate.findViewById(R.id.tv_share_sinaweibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform shina = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(shina.getName());
                popWnd.dismiss();
            }
        });
        // Focusable plus outside-touchable with a non-null background lets a tap outside the popup
        // dismiss it; the drawable wraps a null bitmap, so it draws nothing.
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        BitmapDrawable dw = new BitmapDrawable(getResources(), (Bitmap) null);
        popWnd.setBackgroundDrawable(dw);
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        // An ACTION_OUTSIDE touch dismisses the popup and is consumed; all other touches pass
        // through to the popup content.
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The anchor view only supplies a window token; the popup sits at the bottom of the window
        // with no offset.
        popWnd.showAtLocation((View) findViewById(R.id.rl_titlebar_share),
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * 显示popupwindow
     */
    private void showPhonePopUpWindow() {
        // Opened only from onSuccessLoginStatus when the status is positive; it builds the centred
        // comment input popup and replaces popWnd.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_add_comment, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(view);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View inflate = popWnd.getContentView();
        EditText etNickname = (EditText) inflate.findViewById(R.id.et_groupname);
        TextView tvCenter = (TextView) inflate.findViewById(R.id.tv_pop_center);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_pop_cancel);
        etNickname.setHint("请输入评论内容");
        TextView tvClear = (TextView) inflate.findViewById(R.id.tv_pop_clear);
        tvCenter.setText("发表评论");
        tvClear.setText("发表");

        etNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etNickname.setCursorVisible(true);
            }
        });
        inflate.findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();

            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the text is checked, so empty input closes it and shows
                // a toast, and the user must open it again to retry.
                popWnd.dismiss();
                String commentContent = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    Toast.makeText(HomeArticleDetailActivity.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                } else {
                    // memberName is assigned just after this popup is shown, but the tap always
                    // comes later, so the logged-in name is set by the time this runs.
                    tongyongPredenter.doCommentAdd(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(mContent),
                            memberName, commentContent, "");
                }
            }
        });
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        BitmapDrawable dw = new BitmapDrawable(getResources(), (Bitmap) null);
        popWnd.setBackgroundDrawable(dw);
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        popWnd.showAtLocation((View) findViewById(R.id.rl_titlebar_share),
                Gravity.CENTER, 0, 0);

    }

    /**
     * Restores full window opacity after either popup closes, undoing backgroundAlpha(0.6f).
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }


    /**
     * Callbacks for the shared presenter: the login check decides whether the comment popup opens,
     * and the other two handle the comment post reply and the share data.
     */
    TongYongView tongYongView = new TongYongView() {
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {
            Log.e(TAG, "onSuccessLoginStatus: " + loginStatus.toString());
            // Any positive status counts as logged in; zero or negative sends the user to
            // LoginActivity with type "login".
            if (loginStatus.getStatus() > 0) {
                ifloginStatus = "1";
                showPhonePopUpWindow();
                memberName = loginStatus.getMemberName();
            } else {
                ifloginStatus = "0";
                Toast.makeText(HomeArticleDetailActivity.this, "您未登录，请先登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HomeArticleDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                HomeArticleDetailActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onSuccessDoCommentAdd(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommentAdd: " + commonResult.toString());
            if (commonResult.getStatus() > 0) {
                ToastUtil.showCenter(HomeArticleDetailActivity.this, "发表成功");
            } else {
                ToastUtil.showCenter(HomeArticleDetailActivity.this, commonResult.getReturnMsg());
            }
        }

        @Override
        public void onSuccessGetShareContent(ShareContent shareContent) {
            Log.e(TAG, "onSuccessGetShareContent: " + shareContent.toString());
            // Only a positive status copies the share data; otherwise the fields keep their
            // earlier values, which are null at first.
            if (shareContent.getStatus() > 0) {
                sharedescript = shareContent.getContent().getDescript();
                shareimaegs = shareContent.getContent().getImaegs();
                sharelink = shareContent.getContent().getLink();
                sharetitle = shareContent.getContent().getTitle();
            }
        }
    };

    HomeArticleView homeArticleView = new HomeArticleView() {
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            // This error handler serves all three article requests, so a failed collect toggle or
            // collect check also resets the shown comment counts to 0.
            tvMsg.setText("0");
            tvGentie.setText("0人参与跟帖");
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCollect: " + commonResult.toString());
            // Toggle reply: 1 shows the collected icon, 2 the uncollected one, -1 opens login and
            // -2 shows a bad-id toast; any other status leaves the icon as it was.
            int status = commonResult.getStatus();
            if (status == 1) {
                ivSc.setImageResource(R.mipmap.img_cmment_sc);
            } else if (status == 2) {
                ivSc.setImageResource(R.mipmap.img_cmment_nsc);
            } else if (status == -1) {
                Intent intent = new Intent(HomeArticleDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            } else if (status == -2) {
                ToastUtil.showCenter1(HomeArticleDetailActivity.this, "参数ID不正确");
            }
        }

        @Override
        public void onSuccessGetArticleDetail(DetailGoods detailGoods) {
            Log.e(TAG, "onSuccessGetArticleDetail: " + detailGoods.toString());
            if (detailGoods.getStatus() > 0) {
                // The count comes from the first element of the content list, e.g. a count of 5
                // shows "5" and "5人参与跟帖".
                int commentCount = detailGoods.getContent().get(0).getCommentCount();
                tvMsg.setText(commentCount + "");
                tvGentie.setText(commentCount + "人参与跟帖");
            } else {
                tvMsg.setText("0");
                tvGentie.setText("0人参与跟帖");
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessIfCollect: " + commonResult);
            // Only status 0 shows the collected icon; every other status, including -1 and 2,
            // shows the uncollected icon.
            int status = commonResult.getStatus();
            if (status == -1) {
                ivSc.setImageResource(R.mipmap.img_cmment_nsc);
            } else if (status == 0) {
                ivSc.setImageResource(R.mipmap.img_cmment_sc);
            } else if (status == 2) {
                ivSc.setImageResource(R.mipmap.img_cmment_nsc);
            } else {
                ivSc.setImageResource(R.mipmap.img_cmment_nsc);
            }
        }
    };





    /**
     * Loads every link inside the same view and, after each page finishes, runs imgReset to cap
     * image widths.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
    }

    @Override
    public void finish() {
        // Logs after the normal finish handling has run.
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }


}
