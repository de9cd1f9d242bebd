/*
 * Shows an advertisement page in a WebView loaded from a bundled asset, with a title bar, a
 * comment popup and a share panel. onCreate binds the views, then initData reads the intent
 * extras, builds the request code and attaches tongYongView to the presenter; getData asks for
 * share content and setWebView configures and loads the page. Presenter results come back through
 * tongYongView: share content fills the share fields that showShare later reads, a positive login
 * status opens the comment popup, and comment results are shown as toasts. Both popups reuse the
 * single popWnd field and dim the window until they are dismissed.
 */
package com.example.a13001.jiujiucomment.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.mvpview.TongYongView;
import com.example.a13001.jiujiucomment.presenter.TongyongPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.example.a13001.jiujiucomment.webviewclient.HomeArticleWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;

/**
 * Activity whose views and click handlers are bound by HomeAdDetailActivity_ViewBinding through
 * ButterKnife.bind.
 */
public class HomeAdDetailActivity extends BaseActivity {
    private static final String TAG = "HomeAdDetailActivity";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.webview_detail)
    WebView webviewDetail;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.rl_titlebar_share)
    RelativeLayout rlTitlebarShare;
    /**
     * MD5 of safetyCode followed by timestamp, computed once in initData and sent together with
     * that same timestamp on every doCommentAdd call.
     */
    private String code;
    private String safetyCode;
    /**
     * The four share fields stay null until onSuccessGetShareContent receives a positive status.
     */
    private String sharetitle;
    private String sharedescript;
    private String shareimaegs;
    private String sharelink;
    private String timestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeartivle_detail);
        // Binding must come first, because initData writes to tvTitleCenter and rlTitlebarShare.
        ButterKnife.bind(HomeAdDetailActivity.this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // initData has to run before getData and setWebView: it sets mContent, which both of them
        // send, and it attaches the view to the presenter before any request is made.
        initData();
        getData();
        setWebView();
    }

    /**
     * Article id from the "id" extra, or 0 when the extra is absent.
     */
    private int mContent;
    private String mTitle;

    private void getData() {
        // The reply arrives asynchronously in tongYongView.onSuccessGetShareContent.
        tongyongPredenter.getShareContent(AppConstants.COMPANY_ID, "1", String.valueOf(mContent));
    }

    private void initData() {
        Intent intent = getIntent();
        if (getIntent() != null) {
            mTitle = intent.getStringExtra("title");
            mContent = intent.getIntExtra("id", 0);

        }
        // Hides the share entry; nothing in this class makes it visible again.
        rlTitlebarShare.setVisibility(View.GONE);
        safetyCode = MyUtils.getMetaValue(HomeAdDetailActivity.this, "safetyCode");
        timestamp = MyUtils.getTimeStamp();
        // The timestamp is taken once here, so every comment sent from this screen carries the
        // same timestamp and code pair.
        code = MyUtils.md5(safetyCode + timestamp);
        Log.e("bbb", "---id--->" + mContent);
        tvTitleCenter.setText("广告详情");
        // The presenter is created and given its view before getData issues the first request.
        tongyongPredenter.onCreate();
        tongyongPredenter.attachView(tongYongView);

    }

    private void setWebView() {
        WebSettings settings = webviewDetail.getSettings();
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String ua = settings.getUserAgentString();
        // String.replace swaps every occurrence of "Android" in the default user agent, not only
        // the first one.
        settings.setUserAgentString(ua.replace("Android", "qkkcnandroid"));
        webviewDetail.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The article id is not part of this URL; it reaches the page logic through
        // HomeArticleWebViewClient.
        String url = "file:///android_asset/ad.html";
        webviewDetail.loadUrl(url);
        String resourcestring = getResources().getString(R.string.app_name);
        // Page JavaScript can call the WebJavaScriptInterface methods through the global object
        // "QkkAPI".
        webviewDetail.addJavascriptInterface(new WebJavaScriptInterface(this, webviewDetail), "QkkAPI");
        String userFace = (String) SPUtils.get("user_face", "");
        webviewDetail.setWebViewClient(new HomeArticleWebViewClient(this, String.valueOf(mContent), "webview", userFace));
        webviewDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the fixed header text set in initData.
                tvTitleCenter.setText(title);
                super.onReceivedTitle(view, title);
            }
        });
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webviewDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Creates the CookieSyncManager singleton, then removes every cookie from the app-wide
     * CookieManager, which also clears cookies for other WebViews in the app.
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Runs a script that caps every img element at 100% width, so wide images shrink to fit the
     * view.
     */
    private void imgReset() {
        webviewDetail.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%';   " +
                "}" +
                "})()");
    }

    /**
     * Callback target for the presenter; its results update this activity's fields and UI.
     */
    TongYongView tongYongView = new TongYongView() {
        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {
            Log.e(TAG, "onSuccessLoginStatus: " + loginStatus.toString());
            // A status above 0 means logged in: the comment popup opens, otherwise the user is
            // sent to LoginActivity.
            if (loginStatus.getStatus() > 0) {
                ifloginStatus = "1";
                showPhonePopUpWindow();
                // memberName is set before any comment can be sent, because sending only happens
                // on a later click in the popup.
                memberName = loginStatus.getMemberName();
                return;
            } else {
                ifloginStatus = "0";
                Toast.makeText(HomeAdDetailActivity.this, "您未登录，请先登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HomeAdDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "homearticle");
                startActivity(intent);
            }

        }

        @Override
        public void onSuccessDoCommentAdd(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommentAdd: " + commonResult.toString());
            // Shows the server message whatever the status is; string concatenation turns a null
            // message into "null".
            Toast.makeText(HomeAdDetailActivity.this, commonResult.getReturnMsg() + "", Toast.LENGTH_SHORT).show();
            commonResult.getStatus();

        }

        @Override
        public void onSuccessGetShareContent(ShareContent shareContent) {
            Log.e(TAG, "onSuccessGetShareContent: " + shareContent.toString());
            // With a non-positive status the share fields keep their earlier values, null at
            // first.
            if (shareContent.getStatus() > 0) {
                sharedescript = shareContent.getContent().getDescript();
                shareimaegs = shareContent.getContent().getImaegs();
                sharelink = shareContent.getContent().getLink();
                sharetitle = shareContent.getContent().getTitle();
            }

        }
    };
    /**
     * As a field initializer, this runs during construction, so the presenter exists before
     * onCreate uses it.
     */
    TongyongPredenter tongyongPredenter = new TongyongPredenter(this);

    /**
     * Keeps every navigation inside this WebView and resizes images after each page finishes.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history and only leaves the activity when there is
        // no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewDetail.canGoBack()) {
            webviewDetail.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both ids are wired to this method by HomeAdDetailActivity_ViewBinding.
     */
    @OnClick({R.id.iv_title_back, R.id.rl_titlebar_share})
    public void onViewClicked(View view) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup that is still open before the activity's window goes away.
        if (null != popWnd) {
            popWnd.dismiss();
            popWnd = null;
        }
        clearWebViewCache();
    }

    /**
     * Holds whichever popup was shown last; each show method replaces it.
     */
    private PopupWindow popWnd;
    private String memberName;
    private String ifloginStatus;
    private String flag = "1";

    /**
     * Builds the comment popup each time it is called, centered on screen and dimming the window
     * behind it.
     */
    private void showPhonePopUpWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_add_comment, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(contentView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//屏幕宽
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高-根据布局
        View popView = popWnd.getContentView();
        final EditText mEtGroupName = (EditText) popView.findViewById(R.id.et_groupname);
        TextView tvPopCenter = (TextView) popView.findViewById(R.id.tv_pop_center);
        TextView tvPopCancel = (TextView) popView.findViewById(R.id.tv_pop_cancel);
        TextView tvPopClear = (TextView) popView.findViewById(R.id.tv_pop_clear);
        tvPopCenter.setText("发表评论");
        tvPopClear.setText("发表");
        mEtGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtGroupName.setCursorVisible(true);

            }
        });
        popView.findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });
        tvPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });
        tvPopClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first; the EditText still holds its text after dismissal, so
                // reading it afterwards works.
                popWnd.dismiss();
                //发表评论
                String groupName = mEtGroupName.getText().toString().trim();
                // Trimmed input that is empty shows a toast and sends nothing, so a comment of
                // only spaces is rejected.
                if (TextUtils.isEmpty(groupName)) {
                    Toast.makeText(HomeAdDetailActivity.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the comment with the code and timestamp from initData, the article id and
                // the member name taken from the login status.
                tongyongPredenter.doCommentAdd(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(mContent), memberName, groupName, "");
            }
        });
        popWnd.setTouchable(true); // 设置popupwindow可点击
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true); // 设置popupwindow外部可点击
        // Gives the popup a background drawable with no bitmap, so no visible background is drawn
        // behind the content.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 设置好参数之后再show
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        // 点击屏幕 pop消失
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
        // The anchor view only supplies the window token; the popup is centered in the whole
        // window.
        popWnd.showAtLocation((View) findViewById(R.id.rl_titlebar_share), Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the share panel at the bottom of the screen; each entry hands the matching ShareSDK
     * platform name to showShare.
     */
    private void showPopUpWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(contentView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//屏幕宽
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高-根据布局
        View popView = popWnd.getContentView();
        //微信
        View tvwechat = popView.findViewById(R.id.tv_share_wechat);

        tvwechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the platform through ShareSDK and passes only its name on to showShare.
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                showShare(plat.getName());
                popWnd.dismiss();
            }
        });
        //朋友圈
        View tvpyq = popView.findViewById(R.id.tv_share_pengyouquan);
        tvpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(plat.getName());
                popWnd.dismiss();
            }
        });
        //QQ空间
        View qqkj = popView.findViewById(R.id.tv_share_qzone);
        qqkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(QZone.NAME);
                showShare(plat.getName());
            }
        });
        //QQ聊天
        View qqlt = popView.findViewById(R.id.tv_share_qq);
        qqlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(QQ.NAME);
                showShare(plat.getName());

            }
        });
        //新浪微博
        View xlwb = popView.findViewById(R.id.tv_share_sinaweibo);
        xlwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(plat.getName());
                popWnd.dismiss();
            }
        });
        popWnd.setTouchable(true); // 设置popupwindow可点击
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true); // 设置popupwindow外部可点击
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 设置好参数之后再show
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        // 点击屏幕 pop消失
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
        // Shown at the bottom edge of the window, using the share container only for its window
        // token.
        popWnd.showAtLocation((View) findViewById(R.id.rl_titlebar_share), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shared by both popups, so every dismissal path returns the window to full opacity.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque); for
     * example 0.6 lets 40% of what lies behind show through.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Fills OnekeyShare from the share fields; if the share content has not arrived, those values
     * are still null. A platform is set only when one is given.
     */
    private void showShare(String platform) {

        try {
            final OnekeyShare oks = new OnekeyShare();
            if (platform != null) {
                oks.setPlatform(platform);
            }
//关闭sso授权
            oks.disableSSOWhenAuthorize();
            oks.setTitle(sharetitle);
            oks.setImageUrl(shareimaegs);
            // The same sharelink is used as the title URL, the content URL and the site URL.
            oks.setTitleUrl(sharelink);
            oks.setText(sharedescript);
            oks.setUrl(sharelink);
            oks.setComment(sharedescript);
            // The app name from resources is used as the share site name.
            oks.setSite(getString(R.string.app_name));
            oks.setSiteUrl(sharelink);
// 启动分享GUI
            oks.show(this);
        } catch (Exception e) {

        }
    }


    /**
     * Adds only a log line to the normal finish behaviour.
     */
    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");

    }
}
