/*
 * Shows a content item's detail page in a WebView that loads a bundled help.html asset, titled
 * from the launching Intent, and lets the user post a comment through a popup. onCreate binds the
 * views, initData reads the extras and attaches the TongYongView callbacks to the presenter, and
 * setWebView configures and loads the page, handing the channel and content ids to the
 * WebViewClient. When the presenter reports the login status, the callback records it and opens
 * the comment popup; if the user is not logged in, it also starts LoginActivity. Submitting the
 * popup sends the content id, member name, signed code and timestamp to the presenter's
 * doCommentAdd, whose reply is shown as a toast. On destroy the popup is dismissed and all WebView
 * cookies are cleared.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.mvpview.TongYongView;
import com.example.a13001.jiujiucomment.presenter.TongyongPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.webviewclient.MyHelpWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;

public class DetailActivity extends OneBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivTitleBack;
    @BindView(R.id.webview_detail)
    WebView webviewDetail;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private PopupWindow popWnd;
    private String mContent;// 内容/评论的id
    private String mChannelId;// 频道id
    private String mTitle;
    /**
     * Set to "1" when the reported login status is positive and to "0" otherwise.
     */
    private String ifloginStatus;
    /**
     * Request signature built once in initData and reused for every comment posted from this
     * activity.
     */
    private String code;
    private String timestamp;
    /**
     * Assigned only when the login status is positive; until then it stays null and is passed as
     * is to doCommentAdd.
     */
    private String memberName;
    private String type;
    private static final String TAG = "DetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must happen before initData, which writes to toolbarTitle and toolbarRight.
        ButterKnife.bind(this);
        initData();
        setWebView();
    }

    private void initData() {
        if (getIntent() != null) {
            // Any missing extra comes back as null; a null title leaves the toolbar text empty.
            mContent = getIntent().getStringExtra("id");//内容id
            mChannelId = getIntent().getStringExtra("cid");//频道id
            mTitle = getIntent().getStringExtra("title");//标题
            type = getIntent().getStringExtra("type");
        }
        toolbarTitle.setText(mTitle);
        toolbarRight.setVisibility(View.GONE);


        // MD5 of the manifest meta value "safetyCode" followed by the current timestamp string;
        // the server receives it together with the timestamp stored on the next line.
        code = MyUtils.md5(MyUtils.getMetaValue(DetailActivity.this, "safetyCode") + MyUtils.getTimeStamp());
        timestamp = MyUtils.getTimeStamp();
        // The presenter must be created and have the view attached before any request, or its
        // results would not reach tongYongView.
        tongyongPredenter.onCreate();
        tongyongPredenter.attachView(tongYongView);
    }

    /**
     * Built in a field initializer, so it exists before onCreate runs; it receives the activity as
     * its context.
     */
    TongyongPredenter tongyongPredenter = new TongyongPredenter(DetailActivity.this);

    TongYongView tongYongView = new TongYongView() {
        @Override
        public void onSuccessGetShareContent(ShareContent shareContent) {

        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {
            Log.e(TAG, "onSuccessLoginStatus: " + loginStatus.toString());
            // A status above zero counts as logged in; zero or negative goes to the login branch.
            if (loginStatus.getStatus() > 0) {
                ifloginStatus = "1";
                // The popup only reads memberName when the send button is clicked, so assigning it
                // after opening the popup still takes effect.
                showPhonePopUpWindow();
                memberName = loginStatus.getMemberName();
            } else {
                ifloginStatus = "0";
                showPhonePopUpWindow();
                Toast.makeText(DetailActivity.this, "您未登录，请先登录", Toast.LENGTH_SHORT).show();
                // The "homearticle" type extra tells LoginActivity where the login started from.
                Intent intent = new Intent(DetailActivity.this, com.example.a13001.jiujiucomment.activitys.LoginActivity.class);
                intent.putExtra("type", "homearticle");
                startActivity(intent);
            }
        }

        @Override
        public void onSuccessDoCommentAdd(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommentAdd: " + commonResult.toString());
            commonResult.getStatus();
            // The server's return message is shown whatever the status; concatenating with ""
            // turns it into a String.
            Toast.makeText(DetailActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(String msg) {
            // Failures are only logged; the user sees no message.
            Log.e(TAG, "onError: " + msg);
        }
    };


    // 初始化WebView
    private void setWebView() {
        WebSettings webSettings = webviewDetail.getSettings();
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String oldUserAgent = webSettings.getUserAgentString();
        // String.replace swaps every occurrence of "Android" in the default user agent, so the
        // page receives a modified agent string.
        webSettings.setUserAgentString(oldUserAgent.replace("Android", "qkkcnandroid"));
        webviewDetail.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The page's JavaScript can reach WebJavaScriptInterface through a global object named
        // QkkAPI.
        webviewDetail.addJavascriptInterface(new WebJavaScriptInterface(this, webviewDetail), "QkkAPI");
        webviewDetail.loadUrl("file:///android_asset/help.html");
        String user_face = (String) SPUtils.get("user_face", "");
        // The client receives the channel id, the content id and the "webview" tag, which may be
        // null if the extras were missing.
        webviewDetail.setWebViewClient(new MyHelpWebViewClient(DetailActivity.this, mChannelId, mContent, "webview"));
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webviewDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    //清除WebView的Cookie
    public void clearWebViewCache() {
        // createInstance runs first because older platform versions need the sync manager before
        // CookieManager is used; removeAllCookie clears the cookies of every WebView in the app.
        CookieSyncManager.createInstance(DetailActivity.this);
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first; only when there is none does the default
        // handling finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewDetail.canGoBack()) {
            webviewDetail.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The toolbar icon does not consult the WebView history, so it leaves the activity
                // at once.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showPhonePopUpWindow() {
        // Inflated without a parent, so the popup's size comes from the explicit width and height
        // set below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_add_comment, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(contentView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View v = popWnd.getContentView();
        final EditText mEtGroupName = (EditText) v.findViewById(R.id.et_groupname);
        TextView tvPopCenter = v.findViewById(R.id.tv_pop_center);
        TextView tvPopCancel = v.findViewById(R.id.tv_pop_cancel);
        TextView tvPopClear = v.findViewById(R.id.tv_pop_clear);
        tvPopCenter.setText("发表评论");
        tvPopClear.setText("发表");

        mEtGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取光标
                mEtGroupName.setCursorVisible(true);
            }
        });
        v.findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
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
                // The popup closes before validation, so empty input closes it with a toast and
                // the user has to open it again.
                popWnd.dismiss();
                String content = mEtGroupName.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(DetailActivity.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // String.valueOf turns a missing content id into the text "null".
                tongyongPredenter.doCommentAdd(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(mContent), memberName, content, "");
            }
        });

        // 设置弹出窗体可点击
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        // 点击其他地方消失
        popWnd.setOutsideTouchable(true);
        // 需要设置一下此参数，点击外边可消失
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Dims the whole activity window to 60% opacity; every dismiss path restores it through
        // poponDismissListener.
        backgroundAlpha(0.6f);
        // 监听pop消失，背景改为原色为1f
        popWnd.setOnDismissListener(new poponDismissListener());
        // 触摸窗体外部时关闭
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the popup dismiss it and are consumed here.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The anchor view only supplies the window token; Gravity.CENTER with zero offsets centers
        // the popup on the screen.
        popWnd.showAtLocation((View) findViewById(R.id.rl_titlebar_share), Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from outliving the activity.
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        clearWebViewCache();
    }

    // 设置背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the entire activity window, not just the WebView.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }

    /**
     * Restores full opacity on every dismissal, whether by button, close icon or outside touch.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
