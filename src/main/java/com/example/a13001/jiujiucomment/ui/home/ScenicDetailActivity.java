/*
 * Shows one scenic spot's detail screen. It requests the spot for the integer "id" extra through
 * TicketsPredenter, and the anonymous TicketsView callback fills the panorama WebView, title,
 * address, distance, weather, description, favourite icon, ticket list and share fields from the
 * response. Buying goes through either the adapter's buy callback or the detail popup opened by
 * tapping a list row: the chosen ticket is stored in fields and addShopCar is called. Success
 * opens ReserveTicketActivity with the returned cart id, while a reply asking for login opens
 * LoginActivity for request 444, and a successful login retries the same purchase. onCreate must
 * bind views, attach the view and build the ticket list before the detail request, because the
 * callback writes into all three.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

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

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.TicketDetail;
import com.example.a13001.jiujiucomment.beans.TicketHome;
import com.example.a13001.jiujiucomment.beans.TicketList;
import com.example.a13001.jiujiucomment.event.AttentionSuccessEvent;
import com.example.a13001.jiujiucomment.mvpview.TicketsView;
import com.example.a13001.jiujiucomment.presenter.TicketsPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ScenicDeTicLvAdapter;
import com.example.a13001.jiujiucomment.ui.tickets.ReserveTicketActivity;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webviewclient.ScenicDetailWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's onTicketBuyClick so buy taps on list rows arrive at onClickBuy.
 */
public class ScenicDetailActivity extends BaseActivity implements ScenicDeTicLvAdapter.onTicketBuyClick {

    private static final String TAG = "ScenicDetailActivity";
    //景点详情
    TicketsPredenter ticketsPredenter = new TicketsPredenter(this);

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_scenicdetail_sc)
    ImageView ivScenicdetailSc;
    /**
     * initData sizes this WebView to full width and half the screen height, and setWebView
     * configures and loads it once detail data arrives.
     */
    @BindView(R.id.mGLPanorama)
    WebView mGLPanorama;
    @BindView(R.id.tv_scenicdetail_title)
    TextView tvScenicdetailTitle;
    @BindView(R.id.iv_wendu_img)
    ImageView ivWenduImg;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.tv_scenicdetail_content)
    TextView tvScenicdetailContent;
    @BindView(R.id.mlv_tickets)
    MyListView mlvTickets;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.scrollview_scenicdetail)
    NestedScrollView scrollviewScenicdetail;

    private ScenicDeTicLvAdapter mAdapterTic;
    /**
     * Backing list for mAdapterTic; the detail callback appends to it and item clicks index into
     * it by position.
     */
    private List<TicketDetail.ContentBean.TicketsBean> mListTic;

    /**
     * Spot id from the launching intent, 0 when the extra is absent; it is sent with the detail
     * request, the favourite toggle and the map screen.
     */
    private int mId;

    /**
     * Set from the detail response before setWebView runs, because setWebView passes it as a
     * string to the page's WebViewClient.
     */
    private int mVrId;
    private String vrPreview;
    private String vrLink;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    private SelfDialog selfDialog;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Spot coordinates from the detail response, kept apart from mLat and mLng, which carry the
     * device position sent with the request.
     */
    private String lng;
    private String lat;
    private String mTitle;
    private String mClassName;
    @BindView(R.id.tv_jvli)
    TextView tvJvli;
    /**
     * timestamp and code are regenerated on every getScenicDetail call; code is the MD5 of
     * safetyCode followed by timestamp.
     */
    private String timestamp;
    private String code;

    /**
     * Read in initData through MyUtils.getMetaValue under the key safetyCode.
     */
    private String safetyCode;
    /**
     * Holds whichever popup was shown last, share or ticket detail; each show method replaces it,
     * and the cart success path and onDestroy dismiss the current one.
     */
    private PopupWindow popWnd;
    private String shareName;
    private String shareDescript;
    private String sharePicture;
    private String shareLink;
    private ZProgressHUD zProgressHUD;

    private WebView wvTicketDetail;
    /**
     * mTicketId, mHh, mLable and mDetail record the last chosen ticket, written by item clicks and
     * onClickBuy; onActivityResult reuses mTicketId and mHh to retry after login, and
     * onSuccessAddShopCar forwards mLable and mDetail.
     */
    private int mTicketId;
    private String mHh;
    private String mLable;
    private String mDetail;
    /**
     * Phone number from the detail response; the dial button checks it with TextUtils.isEmpty, so
     * null or empty shows a toast instead of dialing.
     */
    private String mTelphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_detail);
        DestroyActivityUtil.addDestoryActivityToMap(this, "pay5");
        // Binding must come before initData, which reads mGLPanorama's layout params, and before
        // setTickets, which sets the adapter on mlvTickets.
        ButterKnife.bind(this);
        initData();
        // The list and adapter must exist before getScenicDetail, because the response callback
        // appends to mListTic and notifies mAdapterTic.
        setTickets();
        // The HUD shown here is dismissed by the detail callback or switched to its failure state
        // by onError.
        showLoading();
        getScenicDetail();
        initListener();
    }

    private void initListener() {
        scrollviewScenicdetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar turns the logo colour once the content has scrolled further than the
                // bar's own height; with a 150 px bar, scrollY 151 gives the logo colour and 150
                // gives white.
                if (scrollY > llTitleBar.getHeight()) {
                    llTitleBar.setBackgroundColor(getResources().getColor(R.color.logo));
                } else {
                    llTitleBar.setBackgroundColor(getResources().getColor(R.color.whitebg));
                }
            }
        });
        mlvTickets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e(TAG, "onItemClick: " + mListTic.get(position).getPrice() + mListTic.get(position).getPrice2());
                // Storing the ticket fields before opening the popup lets onSuccessAddShopCar and
                // the login retry in onActivityResult work on this ticket.
                mTicketId = mListTic.get(position).getId();
                mDetail = mListTic.get(position).getDetail();
                mLable = mListTic.get(position).getDescript();
                mHh = mListTic.get(position).getHh();
                showDetailPopUpWindow(mListTic.get(position).getDetail(), mListTic.get(position).getPrice(), mListTic.get(position).getHh(), mTicketId);

            }
        });

    }

    /**
     * Reuses the existing HUD when there is one; the else branch covers the field being null, as
     * it is after onDestroy.
     */
    public void showLoading() {

        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }


    /**
     * Receives the presenter's results for this screen; the list and home callbacks have empty
     * bodies.
     */
    TicketsView ticketsView = new TicketsView() {
        @Override
        public void onSuccessGetTicketDetail(TicketDetail ticketDetail) {
            Log.e(TAG, "onSuccessGetTicketDetail: " + ticketDetail.toString());
            // The HUD is dismissed first, so it closes whether the status is positive or not.
            if (zProgressHUD != null)
                zProgressHUD.dismiss();
            // A status of zero or below only refreshes the adapter, leaving the list as it was.
            if (ticketDetail.getStatus() > 0) {
                // 获取vr id
                mVrId = ticketDetail.getContent().getVrId();
                //设置图片
                vrPreview = ticketDetail.getContent().getVrPreview();
                // mVrId must already be assigned here, because setWebView hands it to
                // ScenicDetailWebViewClient.
                setWebView(MyUtils.getAllUrl(vrPreview));

                vrLink = ticketDetail.getContent().getVrLink();
                mTitle = ticketDetail.getContent().getTitle();
                mClassName = ticketDetail.getContent().getClassName();
                tvScenicdetailTitle.setText(mTitle);
                String country = ticketDetail.getContent().getCountry();
                tvAddress.setText(country);
                double gps = ticketDetail.getContent().getGPS();
                // The distance is treated as kilometres: below 1 it is multiplied by 1000 and
                // shown in metres, so 0.35 becomes 350 before MyUtils.formatDouble2; from 1 upward
                // it is shown in km.
                if (gps < 1) {
                    double v1 = MyUtils.formatDouble2(gps * 1000);
                    tvJvli.setText("距您" + v1 + "m");
                } else {
                    double distance = MyUtils.formatDouble2(gps);
                    // Formatted distances above 98, such as 120.5, show as 99+km; smaller ones,
                    // such as 42.3, show as they are with km.
                    if (distance > 98) {
                        tvJvli.setText("距您99+km");
                    } else {
                        tvJvli.setText("距您" + distance + "km");
                    }
                }
                // 设置地址
                lat = ticketDetail.getContent().getLat();
                lng = ticketDetail.getContent().getLng();
                // 提起电话号码
                mTelphone = ticketDetail.getContent().getTelphone();
                // 设置天气
                String temperature = ticketDetail.getContent().getTemperature();
                tvWendu.setText(temperature + "℃");
                String temperatureIcon = ticketDetail.getContent().getTemperatureIcon();
                // The weather icon loads at high priority with no disk cache, with a colour
                // resource as placeholder and error image.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.color.ee).error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                GlideUtils.setNetImage33(ScenicDetailActivity.this, MyUtils.getAllUrl(temperatureIcon), ivWenduImg, requestOptions);

                // Collect status 1 shows the checked favourite icon; any other value shows the
                // unchecked one.
                if (ticketDetail.getContent().getCollectStatus() == 1) {
                    ivScenicdetailSc.setImageResource(R.drawable.sc_check);
                } else {
                    ivScenicdetailSc.setImageResource(R.drawable.sc_uncheck);
                }
                // 设置介绍详情
                String content = ticketDetail.getContent().getContent();
                tvScenicdetailContent.setText(content);
                List<TicketDetail.ContentBean.TicketsBean> tickets = ticketDetail.getContent().getTickets();
                // Tickets are appended, not replaced, and only when the response carries a
                // non-empty list; null or empty leaves the list untouched.
                if (tickets != null && tickets.size() > 0) {
                    mListTic.addAll(tickets);
                    mAdapterTic.notifyDataSetChanged();
                }
                // showShare reads these four fields; until this runs they are still null.
                shareName = ticketDetail.getContent().getShareName();
                shareDescript = ticketDetail.getContent().getShareDescript();
                sharePicture = ticketDetail.getContent().getSharePicture();
                shareLink = ticketDetail.getContent().getShareLink();
            } else {
                mAdapterTic.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetTicketList(TicketList ticketsPredenter) {
        }

        @Override
        public void onSuccessGetTicketHome(TicketHome ticketsPredenter) {

        }

        @Override
        public void onSuccessAddShopCar(Result result) {
            Log.e(TAG, "onSuccessAddShopCar: "+result.toString() );
            if (zProgressHUD != null)
                zProgressHUD.dismiss();

            // On success the open popup is closed and ReserveTicketActivity receives the cart id
            // plus the label and detail of the last chosen ticket.
            if (result.getStatus() > 0) {
                if (popWnd != null) {
                    popWnd.dismiss();
                }
                Intent intent = new Intent(ScenicDetailActivity.this, ReserveTicketActivity.class);
                intent.putExtra("cartid", result.getCartId());
                intent.putExtra("lable", mLable);
                intent.putExtra("detail", mDetail);
                startActivity(intent);
            } else {
                // A failure whose message contains "登录后" opens LoginActivity for request 444 so
                // onActivityResult can retry; other failures leave the screen as it is apart from
                // the dismissed HUD.
                if (((String)result.getErrMsg()).contains("登录后")) {
                    Intent intent = new Intent(ScenicDetailActivity.this, LoginActivity.class);
                    intent.putExtra("type", "login");
                    startActivityForResult(intent, 444);
                }
            }
        }

        @Override
        public void onSuccessSetCollect(CommonResult result) {
            Log.e(TAG, "onSuccessSetStoreCollect: "+result.toString() );
            // The attention event is posted for every response, before the status is checked.
            EventBus.getDefault().post(new AttentionSuccessEvent("关注"));
            int status = result.getStatus();
            if (status > 0) {
                String returnMsg = result.getReturnMsg();
                Toast.makeText(ScenicDetailActivity.this, "" + returnMsg, Toast.LENGTH_SHORT).show();
                // The icon is chosen from the returned message: exactly the collect-success text
                // checks it, and any other positive-status message unchecks it.
                if ("收藏成功".equals(returnMsg)) {
                    ivScenicdetailSc.setImageResource(R.drawable.sc_check);
                } else {
                    ivScenicdetailSc.setImageResource(R.drawable.sc_uncheck);
                }


            } else if (status == -1) {
                Intent intent = new Intent(ScenicDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            // Errors show the HUD's failure state instead of a plain dismiss.
            if (zProgressHUD != null)
                zProgressHUD.dismissWithFailure();

        }

    };
    /**
     * Device position sent with the detail request; initData overwrites these empty defaults with
     * the application's stored latitude and longitude.
     */
    private String mLat = "";
    private String mLng = "";

    private void initData() {
        safetyCode = MyUtils.getMetaValue(ScenicDetailActivity.this, "safetyCode");
        mLat = String.valueOf(YouJiuJiangApplication.qjLatitude);
        mLng = String.valueOf(YouJiuJiangApplication.qjLongitude);

        if (getIntent() != null) {
            // A missing extra yields id 0, which is still sent with the request.
            mId = getIntent().getIntExtra("id", 0);

        }
        // The presenter is started and given ticketsView here, before onCreate reaches
        // getScenicDetail.
        ticketsPredenter.onCreate();
        ticketsPredenter.attachView(ticketsView);
        // Creating the HUD here means the showLoading call in onCreate reuses it.
        zProgressHUD = new ZProgressHUD(this);
        //设置宽高
        ViewGroup.LayoutParams layoutParams2 = mGLPanorama.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT; the height is half the screen, for example
        // 960 px on a 1920 px tall screen.
        layoutParams2.width = -1;
        layoutParams2.height = ScreenUtils.getScreenHeight() / 2;
        mGLPanorama.setLayoutParams(layoutParams2);
    }


    private void setWebView(String url) {

        WebSettings setting = mGLPanorama.getSettings();
        setting.setSaveFormData(false);
        setting.setJavaScriptEnabled(true);
        setting.setBlockNetworkImage(false);// 解决图片不显示
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);

        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);

        setting.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置user-agent
        String ua = setting.getUserAgentString().replace("Android", "qkkcnandroid");
        setting.setUserAgentString(ua);
        // 设置滚动条
        mGLPanorama.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Mixed content mode exists only from API 21, hence the version check; compatibility mode
        // lets some insecure resources load inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setAllowFileAccessFromFileURLs(true);
        // The page is the packaged vrpreview.html asset, which can reach native code through the
        // QkkAPI object.
        mGLPanorama.loadUrl("file:///android_asset/vrpreview.html");
        mGLPanorama.addJavascriptInterface(new WebJavaScriptInterface(ScenicDetailActivity.this, mGLPanorama), "QkkAPI");
        String vrUrl = MyUtils.getMetaValue(YouJiuJiangApplication.getContext(), "vrUrl");
        // The client gets the vrUrl meta value, the VR id as a string and the tag webview; both
        // overrides below load each navigated URL in this same WebView and return true so the
        // system does not handle it.
        mGLPanorama.setWebViewClient(new ScenicDetailWebViewClient(this, vrUrl, String.valueOf(mVrId), "webview") {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The String overload serves older API levels and the WebResourceRequest overload
                // serves API 24 and up, so both carry the same behaviour.
                mGLPanorama.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                mGLPanorama.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    public void getScenicDetail() {

        Log.e(TAG, "getScenicDetail: " + mId);
        // Each request is signed with a fresh timestamp and its MD5 with safetyCode, then asks for
        // mId with the device lng and lat; the reply arrives at onSuccessGetTicketDetail or
        // onError.
        timestamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timestamp);
        ticketsPredenter.getTicketDetail(AppConstants.COMPANY_ID, code, timestamp, mId, mLng, mLat);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 444 with result code 11 and a login extra equal to the success text
        // retries; any other combination, or null data, does nothing.
        if (requestCode == 444 && resultCode == 11) {
            if (data != null) {
                String isLogin = data.getStringExtra("login");
                if ("登录成功".equals(isLogin)) {
                    // 登录成功回调立即购票
                    Log.e(TAG, "onActivityResult: " + mHh + "===" + mTicketId);
                    // The retry reuses mTicketId and mHh saved before the first attempt, with the
                    // same fixed arguments 1, 1 and app.
                    ticketsPredenter.addShopCar(AppConstants.COMPANY_ID, mTicketId, mHh, 1, 1, "app");
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGLPanorama != null) {
            mGLPanorama.onResume();
            // resumeTimers acts on every WebView in the process, not only the panorama.
            mGLPanorama.resumeTimers();
            mGLPanorama.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the panorama page while the activity is in the background.
        mGLPanorama.onPause();
    }

    private void setTickets() {
        mListTic = new ArrayList<>();
        mAdapterTic = new ScenicDeTicLvAdapter(this, mListTic);
        mlvTickets.setAdapter(mAdapterTic);
        // Registering this activity as the buy listener routes row buy taps to onClickBuy.
        mAdapterTic.setOnTicketBuyClick(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_phone, R.id.vr_start, R.id.tv_jvli, R.id.iv_share, R.id.iv_scenicdetail_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showPopUpWindow();
                break;
            case R.id.iv_phone:

                // A new dialog is built on each tap; it dims the window to 0.6 on show, and its
                // dismiss listener restores 1.0, so both the dial and cancel paths, which dismiss,
                // undo the dimming.
                selfDialog = new SelfDialog(this);
                selfDialog.setTitle("是否联系商家？");
                selfDialog.setYesOnclickListener("拨号", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        if (!TextUtils.isEmpty(mTelphone)) {
                            PhoneUtils.dial(mTelphone);
                        } else {
                            Toast.makeText(ScenicDetailActivity.this, "该商家暂无联系方式", Toast.LENGTH_SHORT).show();
                        }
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
                break;
            case R.id.vr_start:
                // 开启vr
                Intent intent1 = new Intent(this, AdDetailActivity.class);
                Log.e("ccc", "onViewClicked: " + vrLink);
                intent1.putExtra("url", vrLink);
                intent1.putExtra("title", mTitle);
                intent1.putExtra("type", "homef");
                startActivity(intent1);
                break;
            case R.id.tv_jvli:
                // The map screen gets the spot id, title and class name from this activity's
                // fields.
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("title", mTitle);
                intent.putExtra("classname", mClassName);
                startActivity(intent);
                break;
            case R.id.iv_scenicdetail_sc:
                //收藏
                ticketsPredenter.setCollect(AppConstants.COMPANY_ID, mId);
                break;
        }
    }

    //改变背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The popups and the phone dialog call this with 0.6 while shown and 1.0 when dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs and popups are dismissed and their fields cleared so no window stays
        // attached to the destroyed activity; the WebView is destroyed last.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }

        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }

        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        mGLPanorama.destroy();
    }

    @Override
    public void onClickBuy(int ticketId, String label, String hh, String detail) {
        // The choice is saved before the request so a login reply can be retried from
        // onActivityResult and a success can forward label and detail; code and timestamp are only
        // logged, not sent with the cart request.
        mTicketId = ticketId;
        mHh = hh;
        mLable = label;
        mDetail = detail;
        showLoading();
        Log.e(TAG, "onClickBuy: " + code + "==" + timestamp);
        //立即购票
        ticketsPredenter.addShopCar(AppConstants.COMPANY_ID, mTicketId, hh, 1, 1, "app");
    }

    private boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false without a lookup; otherwise the package counts as
        // present when PackageManager resolves it and absent when it throws NameNotFoundException.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    //popwindow消失监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity whenever either popup closes, whichever path dismissed it.
            backgroundAlpha(1f);
        }
    }

    private void showPopUpWindow() {
        // Builds a fresh share popup on each call, replacing popWnd; each platform entry passes
        // its ShareSDK platform name to showShare.
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(view);
        popWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        View view1 = popWnd.getContentView();
        TextView tvShareWechat = view1.findViewById(R.id.tv_share_wechat);
        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                showShare(wechat.getName());
                popWnd.dismiss();
            }
        });
        TextView tvShareFriends = view1.findViewById(R.id.tv_share_pengyouquan);
        tvShareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(wechatmoments.getName());
                popWnd.dismiss();
            }
        });
        TextView tvQzone = view1.findViewById(R.id.tv_share_qzone);
        tvQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                showShare(qzone.getName());
            }
        });

        TextView tvQq = view1.findViewById(R.id.tv_share_qq);
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform qq1 = ShareSDK.getPlatform(QQ.NAME);
                showShare(qq1.getName());
            }
        });

        TextView tvWeibo = view1.findViewById(R.id.tv_share_sinaweibo);
        tvWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(sinaWeibo.getName());
                popWnd.dismiss();
            }
        });
        // Touchable, focusable and outside-touchable with a background drawable let taps outside
        // reach the popup; the interceptor turns ACTION_OUTSIDE into a dismiss, which fires
        // poponDismissListener and undoes the dimming.
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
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
        // Shown at the bottom of the window, using the share icon's view as the anchor.
        popWnd.showAtLocation((View) findViewById(R.id.iv_share), Gravity.BOTTOM, 0, 0);
    }

    // 购票详情
    private void showDetailPopUpWindow(String detail, String price, String hh, final int ticketId) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_window_ticketdetail, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(view);
        popWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing in integer math gives three quarters of the screen, for
        // example 1440 px on a 1920 px tall screen.
        popWnd.setHeight(ScreenUtils.getScreenHeight() * 3 / 4);
        ImageView ivGuanbi = view.findViewById(R.id.iv_guanbi);
        ivGuanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWnd != null) {
                    popWnd.dismiss();
                }
            }
        });

        // The field must be assigned before setDetailWebView, which configures wvTicketDetail
        // rather than taking it as a parameter.
        wvTicketDetail = view.findViewById(R.id.wv_ticdetail);
        TextView tvBuy = view.findViewById(R.id.tv_tickets_yuding);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText("" + price);

        setDetailWebView(detail);
        // The buy button sends the ticketId and hh passed in; the item click already stored the
        // same values in fields for the login retry and forwarding.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                ticketsPredenter.addShopCar(AppConstants.COMPANY_ID, ticketId, hh, 1, 1, "app");
            }
        });

        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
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
        // Shown at the bottom of the window, anchored to the ticket list's view.
        popWnd.showAtLocation((View) findViewById(R.id.mlv_tickets), Gravity.BOTTOM, 0, 0);
    }

    private void setDetailWebView(String detail) {
        WebSettings setting = wvTicketDetail.getSettings();
        setting.setSaveFormData(false);
        setting.setJavaScriptEnabled(true); // 支持js
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        setting.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式
        // Large default font size for the ticket detail HTML.
        setting.setDefaultFontSize(46);

        wvTicketDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                wvTicketDetail.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wvTicketDetail.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images exist only once the page has loaded, so the width limit is injected here
                // rather than before loading.
                imgReset(view);
            }
        });

        //设置user-agent
        String ua = setting.getUserAgentString().replace("Android", "qkkcnandroid");
        setting.setUserAgentString(ua);
        wvTicketDetail.addJavascriptInterface(new WebJavaScriptInterface(this, wvTicketDetail), "QkkAPI");

        // 设置滚动条
        wvTicketDetail.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Scroll bars take no width, on top of the inside-overlay style.
        wvTicketDetail.setScrollBarSize(0);

        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the detail page may load insecure resources inside a secure page without
            // restriction.
            wvTicketDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The detail HTML string is loaded directly with a null base URL and UTF-8; links followed
        // from it stay in the same WebView through the client above.
        wvTicketDetail.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
    }


    // 限制图片最大宽度为页面宽度
    private void imgReset(WebView webView) {
        // Runs a javascript: URL in the current page that walks every img element and sets its
        // max-width style to 100%.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%';   " + "}"
                + "})()");
    }

    /**
     * 分享
     *
     * @param platform
     */
    private void showShare(String platform) {
        // Builds one OnekeyShare from the share fields set by the detail response; a null platform
        // leaves the platform unset, links go through MyUtils.getAllUrl, and the image is set only
        // when sharePicture is non-empty.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(shareName);
        // imageUrl
        if (!TextUtils.isEmpty(sharePicture)) {
            oks.setImageUrl(MyUtils.getAllUrl(sharePicture));
        }
        // titleUrl
        oks.setTitleUrl(MyUtils.getAllUrl(shareLink));
        // text是分享文本
        oks.setText(shareDescript);
        // url
        oks.setUrl(MyUtils.getAllUrl(shareLink));
        // comment
        oks.setComment(shareDescript);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(MyUtils.getAllUrl(shareLink));

        // Opens the share flow with this activity as its context.
        oks.show(this);

    }

    @Override
    public void finish() {
        // Adds only a log line after the normal finish.
        super.finish();
        Log.e(TAG, "finish:ttttt ");

    }
}
