/*
 * Builds the app's home screen: a banner, a five-entry shortcut grid, several horizontal sections
 * fed by one home-data request, a panorama header, and one-time location, device-id and IP
 * statistics. onCreateView either runs the startup sequence at once or, until a privacy agreement
 * has been accepted, shows a popup whose button runs the same sequence. Each section's list and
 * adapter are created empty by a set* method, then filled by the HomeView callbacks after
 * HomePredenter answers. Tapping a section's menu starts a follow-up list request, and the shared
 * tag field decides which section the reply is appended to.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.CalendarListActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.ShangquanDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.activitys.TyScanActivity;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.HomeList;
import com.example.a13001.jiujiucomment.beans.HomeTitle;
import com.example.a13001.jiujiucomment.beans.YouHomeData;
import com.example.a13001.jiujiucomment.mvpview.HomeView;
import com.example.a13001.jiujiucomment.presenter.HomePredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.FoodRecommendRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeGvAdapter1;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeLyglRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeRiliRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeXsmsRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeZjjjRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeZlsjjRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeZlsjjtwoRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomejczbGoodsRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomejczbRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomejjsscRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.JingCaiStringRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.JingCaiZhouBianRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.DetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the banner's click listener; onItemClick maps a tapped slide to a detail screen
 * by the slide's content type.
 */
public class HomeFragment extends Fragment implements OnItemClickListener {

    private static final String TAG = "HomeFragment";
    /**
     * Bundle keys written by newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ll_staturbar)
    LinearLayout llStaturbar;
    /**
     * Fixed titles and icons for the shortcut grid; their order must match the position switch in
     * initListener.
     */
    private List<HomeTitle> mListTtle;
    private HomeGvAdapter1 mAdapterTitle;
    private List<String> mListJingcaihzoubian;
    private JingCaiStringRvAdapter mAdapterJingcaihzoubian;
    /**
     * Scenic-spot cards for the first tab of the nearby section; the ticket tab's click handler
     * indexes this list by position.
     */
    private List<YouHomeData.ContentBean.ScenicspotBean> mListItemJczb;
    private HomejczbRvAdapter mAdapterItemJczb;
    /**
     * Featured goods for the second tab; this adapter shares one RecyclerView with
     * mAdapterItemJczb and the two are swapped on tab clicks.
     */
    private List<YouHomeData.ContentBean.FeatureditemBean> mListItemJczbGoods;
    private HomejczbGoodsRvAdapter mAdapterItemJczbGoods;

    /*这里是九江*/
    private List<YouHomeData.ContentBean.JctjMenuBean> mListZlsjj;
    /**
     * Menu chips above rvItemZhelishijiujiang; a chip click clears mListZlsjjItem1 and refills it
     * through getHomeList with tag 0.
     */
    private JingCaiZhouBianRvAdapter mAdapterZlsjj;

    private List<YouHomeData.ContentBean.JctjDataBean> mListZlsjjItem1;

    private HomeZlsjjRvAdapter mAdapterZlsjjItem1;

    /**
     * Regions whose click saves a city into SPUtils and switches MainActivity to its destination
     * tab.
     */
    private List<YouHomeData.ContentBean.XzqyDataBean> mListItemXzqy;

    private HomejjsscRvAdapter mAdapterItemXzqy;

    private List<YouHomeData.ContentBean.JqdljDataBean> mListZlsjjItem2;
    private HomeZlsjjtwoRvAdapter mAdapterZlsjjItem2;

    /*活动日历*/
    private List<YouHomeData.ContentBean.HdrlDataBean> mListRili;
    /**
     * Activity cards opened as articles through HomeArticleDetailActivity.
     */
    private HomeRiliRvAdapter mAdapterRili;
    @BindView(R.id.tv_all_rili)
    TextView tvAllRili;
    /*向上美食*/
    private List<YouHomeData.ContentBean.MstjMenuBean> mListLmXsms;
    /**
     * Food menu chips; a click refills mListItemXsms through getHomeList with tag 1.
     */
    private FoodRecommendRvAdapter mAdapterLmXsms;
    private List<YouHomeData.ContentBean.MstjDataBean> mListItemXsms;
    private HomeXsmsRvAdapter mAdapterItemXsms;

    /*走近九江 景区路观*/
    private List<YouHomeData.ContentBean.LyglMenuBean> mListLmLygl;
    /**
     * Guide menu chips; a click refills mListItemLygl through getHomeList with tag 2.
     */
    private HomeLyglRvAdapter mAdapterLmLygl;

    private List<YouHomeData.ContentBean.LyglDataBean> mListItemLygl;
    private HomeZjjjRvAdapter mAdapterItemLygl;


    @BindView(R.id.include_iv_menpiao)
    ImageView includeIvMenpiao;
    @BindView(R.id.include_iv_jingqvdaolan)
    ImageView includeIvJingqvdaolan;
    @BindView(R.id.include_iv_video)
    ImageView includeIvVideo;
    @BindView(R.id.include_iv_shangjiafuwu)
    ImageView includeIvShangjiafuwu;
    @BindView(R.id.include_iv_benditechan)
    ImageView includeIvBenditechan;

    @BindView(R.id.include_ll_search)
    LinearLayout includeLlSearch;

    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.tv_home_subtitle)
    TextView tvHomeSubtitle;

    @BindView(R.id.rv_lm_xxms)
    RecyclerView rvLmXxms;
    @BindView(R.id.rv_item_xsms)
    RecyclerView rvItemXsms;

    /**
     * Last panorama bitmap decoded by ImageTask, kept here so onDestroy can recycle it.
     */
    private Bitmap bitmap;
    /**
     * Holds the most recent panorama download started by setVr.
     */
    private ImageTask imageTask;

    @BindView(R.id.mgv_lanmu)
    MyGridView mgvLanmu;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.rc_jincaizhoubian)
    RecyclerView rcJincaizhoubian;
    @BindView(R.id.rv_item_jingcaizhoubian)
    RecyclerView rvItemJingcaizhoubian;
    @BindView(R.id.rv_zhelishijiujiang)
    RecyclerView rvZhelishijiujiang;
    @BindView(R.id.rv_item_zhelishijiujiang)
    RecyclerView rvItemZhelishijiujiang;
    @BindView(R.id.rv_item_jjssc)
    RecyclerView rvItemJjssc;
    @BindView(R.id.rv_item_zhelishijiujiang2)
    RecyclerView rvItemZhelishijiujiang2;
    @BindView(R.id.rv_item_rili)
    RecyclerView rvItemRili;
    @BindView(R.id.rv_lm_jjssc)
    RecyclerView rvLmJjssc;

    @BindView(R.id.rv_lm_zoujinjiujiang)
    RecyclerView rvLmZoujinjiujiang;
    @BindView(R.id.rv_item_zoujinjiujiang)
    RecyclerView rvItemZoujinjiujiang;
    /**
     * Header panorama; its rendering follows onResume, onPause and onDestroyView.
     */
    @BindView(R.id.mGLPanorama)
    VrPanoramaView mGLPanorama;
    /**
     * Compact top bar that initListener shows only while the shortcut grid is scrolled out of
     * view.
     */
    @BindView(R.id.ll_home_top)
    LinearLayout llHomeTop;
    @BindView(R.id.nsv_home)
    NestedScrollView nsvHome;
    private Unbinder unbinder;
    /**
     * Banner slides in display order; onItemClick looks slides up by the banner position, so this
     * list and the pages handed to setConvenientBanner must stay the same list.
     */
    private List<YouHomeData.ContentBean.StoreAppSlideBean> mListLocalImage = new ArrayList<>();

    /**
     * Loading overlay shown before the home request and dismissed by each HomeView callback;
     * onDestroyView sets it to null and showLoading recreates it when needed.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * Timestamp sent with each request and used, together with safetyCode, to build code.
     */
    private String timeStamp;
    /**
     * Read in init from MyUtils.getMetaValue under the key safetyCode, so every request must
     * happen after init.
     */
    private String safetyCode;
    /**
     * MD5 of safetyCode followed by timeStamp, recomputed before every request so the pair always
     * matches.
     */
    private String code;

    //首页数据请求
    HomePredenter homePredenter = new HomePredenter(getActivity());
    /**
     * Also chooses which list screen the "all" link of the nearby section opens in onViewClicked.
     */
    private int jczbTag = 0;//0 门票 1 商品
    /*定位*/
    public AMapLocationClient mlocationClient;
    /**
     * Built anew on each initLocation call and handed to mlocationClient before startLocation.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Routes onSuccessGetHomeDataList replies: 0 for the menu above rvItemZhelishijiujiang, 1 for
     * food, 2 for guides; it holds the section clicked last, so a reply goes to whichever section
     * was clicked most recently when it arrives.
     */
    private int tag = 0;//点击哪个地方 0 走近九江模块


    /**
     * Packs the two strings into the argument bundle under param1 and param2 and returns a new
     * fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, binds views and either starts the page or asks for the privacy
     * agreement first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before any method below, since they all use the bound views; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Gives llStaturbar the status bar's height so content starts below it.
        ScreenUtils.setStatusBarHeight(getActivity(), llStaturbar);
        // The stored value is "true" only after the agreement button in showPopUpWindowXy was
        // tapped; any other value, including the default "false", shows the popup.
        boolean ifxy = "true".equals((String) SPUtils.get("ifxieyi", "false"));
        if (ifxy) {
            // Runtime permissions are requested from API level 23; below that, location starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //去获取定位 和手机权限
                getData();
            } else {
                initLocation();
            }
            // The IP lookup runs on a worker thread; its result reaches getAppTongji through
            // handler on the main thread, which happens only after this method returns, so init
            // below has already set safetyCode.
            if ("false".equals((String) SPUtils.get("iftongji", "false"))) {
                //执行获取ip地址
                getNetIp();
            }
            // init must come first: it attaches homeView to the presenter and reads safetyCode,
            // both needed by getHomeData.
            init();
            // These create the empty lists and adapters that onSuccessGetHomeData appends to, so
            // they must run before getHomeData.
            setJingcaizhoubian();
            setJingcaituijan();
            setJiuJiangShiSanchu();
            setRiLi();
            setXiangshoumeishi();
            setZouJinJiuJiang();
            // Shown before the request so the callbacks have a HUD to dismiss.
            showLoading();
            getHomeData();
            // Registered last, once mgvLanmu has its adapter from init.
            initListener();
        } else {
            //隐私协议
            showPopUpWindowXy();

        }


        return view;
    }

    //客户端统计
    private void getAppTongji(String ip) {
        // When no device id was read in onRequestPermissionsResult, a random UUID string stands in
        // for it; either value is then stored under the key imei.
        if (TextUtils.isEmpty(mImei)) {
            mImei = UUID.randomUUID().toString();
        }
        MyUtils.putSpuString("imei", mImei);
        //动态获取
        timeStamp = MyUtils.getTimeStamp();
        // For a timestamp T, the code is the MD5 of safetyCode followed by T.
        code = MyUtils.md5(safetyCode + timeStamp);
        Log.e(TAG, "getAppTongji: " + MyUtils.getAppName(YouJiuJiangApplication.getContext()) + "==mImei==" + mImei + "==ipaddress==" + ip);
        // Sends the app name, the platform "Android", the device id, the IP and a fixed city name;
        // the reply arrives in onSuccessGetAppTongji.
        homePredenter.getAppTongji(AppConstants.COMPANY_ID, code, timeStamp, MyUtils.getAppName(YouJiuJiangApplication.getContext()), "Android", mImei, ip, "天津市");
    }

    /**
     * Created on the main thread as a fragment field, so handleMessage runs there; it links the
     * background IP lookup to getAppTongji.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 134 is the same what code getNetIp sets; any other message is ignored.
            if (msg.what == 134) {
                String ip = (String) msg.obj;
                //获取ip之后进行统计
                Log.e(TAG, "统计handleMessage: 33333333333333" + ip);
                // ip can be null when the JSON could not be parsed; it is passed on as is.
                getAppTongji(ip);
            }
        }
    };

    /**
     * 获取网络IP
     */
    public void getNetIp() {
        // Network access runs off the main thread; the only result leaves through handler.
        new Thread() {
            public void run() {
                try {
                    URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Any status other than 200 ends the thread without sending a message, so no
                    // statistics are sent.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        // Reads the whole body line by line, adding a newline after each line.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                        StringBuilder info = new StringBuilder();
                        String line = "";
                        while ((line = reader.readLine()) != null) {
                            info.append(line + "\n");
                        }
                        is.close();
                        // The JSON is cut from the first "{" to the first "}" inclusive, so a body
                        // like var v = {"cip": "x"}; yields {"cip": "x"}; a body with no "{" makes
                        // substring throw, which the outer catch swallows, and no message is sent.
                        int start = info.indexOf("{");
                        int end = info.indexOf("}");
                        String json = info.substring(start, end + 1);
                        String ip = null;

                        if (json != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // optString returns an empty string when the key is absent, so ip
                                // may be empty rather than null.
                                ip = jsonObject.optString("cip");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        //在这里进行统计
                        Message message = new Message();
                        message.what = 134;
                        message.obj = ip;
                        // Hands the IP to the main thread, where handleMessage calls getAppTongji.
                        handler.sendMessage(message);

                    }
                } catch (MalformedURLException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Requests the full home payload with a fresh timestamp and code; the reply arrives in
     * homeView.onSuccessGetHomeData or onError.
     */
    private void getHomeData() {
        //动态获取
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        homePredenter.getYouHomeData(AppConstants.COMPANY_ID, code, timeStamp, "天津市");
    }


    /**
     * Device id sent with the statistics; set in onRequestPermissionsResult when phone-state
     * permission is granted, otherwise replaced by a UUID in getAppTongji.
     */
    private String mImei = "";
    /**
     * Order matters: getData checks index 0 only, and onRequestPermissionsResult reads results at
     * index 0 for location and index 2 for phone state.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Starts location at once when coarse location is already granted; otherwise asks for all
     * three permissions with request code 1 and continues in onRequestPermissionsResult.
     */
    private void getData() {
        // Only the location permission decides the branch; phone state is not checked here.
        if (ContextCompat.checkSelfPermission(getActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            requestPermissions(permissions, 1);
        } else {
            initLocation();
        }


    }

    /**
     * Configures a one-shot, high-accuracy AMap location request whose result updates the app-wide
     * coordinates.
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(getActivity());
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {

                // Error code 0 means success; only then are the coordinates stored.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    // Written to static fields of YouJiuJiangApplication, so any screen reading
                    // them sees the latest fix from here.
                    YouJiuJiangApplication.qjLatitude =amapLocation.getLatitude();//获取纬度  qjLatitude
                    YouJiuJiangApplication.qjLongitude =amapLocation.getLongitude();//获取经度  qjLongitude
                    double qjLatitude = YouJiuJiangApplication.qjLatitude;
                    double qjLongitude = YouJiuJiangApplication.qjLongitude;

                    Log.e(TAG, "onLocationChanged: " + qjLatitude + "===" + qjLongitude + "===" + amapLocation.getAccuracy() + "==code==" + code + "==timeStamp==" + timeStamp);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                    // For error code 12 the user is told, in a centered toast, to enable location
                    // permission in the device settings; other errors are only logged.
                    if (amapLocation.getErrorCode() == 12) {
                        ToastUtil.showCenter1(getActivity(), "请在设备的设置中开启app的定位权限!");
                    }
                }

            }
        });
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // One-shot mode: the listener fires once per startLocation call.
        mLocationOption.setOnceLocation(true);//获取一次定位结果

        // Asks the client for the most recent fix in one-shot mode.
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    /**
     * Handles the answer to getData's request; both location and the IP lookup continue from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions2, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions2, grantResults);
        // grantResults can be empty when the request is interrupted, so only its length is logged.
        Log.e(TAG, "onRequestPermissionsResult: " + grantResults.length);
        // Needs request code 1 and at least three results, one per entry in permissions; a shorter
        // array skips location and statistics entirely.
        if (requestCode == 1 && grantResults.length > 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许获取位置
                initLocation();
            } else {
                Toast.makeText(getActivity(), "您拒绝了获取位置权限", Toast.LENGTH_SHORT).show();
            }
            //获取手机信息
            if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // getDeviceId needs READ_PHONE_STATE, which index 2 has just confirmed.
                    TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    mImei = tm.getDeviceId();
                    // The statistics key is checked again, so a device already counted skips the
                    // IP lookup.
                    if ("false".equals((String) SPUtils.get("iftongji", "false"))) {
                        //执行获取ip地址
                        getNetIp();
                    }
                }
            } else {
                // Phone state denied: the IP lookup still runs and getAppTongji falls back to a
                // UUID because mImei stays empty.
                if ("false".equals((String) SPUtils.get("iftongji", "false"))) {
                    //执行获取ip地址
                    getNetIp();
                }
            }
        }

    }

    /**
     * Wires the shortcut grid and the scroll listener that toggles the compact top bar.
     */
    private void initListener() {
        mgvLanmu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow mListTtle from init: 0 tickets, 1 attractions, 2 videos, 3
                // shops, 4 local products; other positions do nothing.
                switch (position) {
                    case 0:
                        Intent intent1 = new Intent(getActivity(), TicketsActivity.class);
                        getActivity().startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(getActivity(), AttractionListActivity.class);
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(getActivity(), VideoListActivity.class);
                        startActivity(intent3);
                        break;
                    case 3:
                        Intent intent4 = new Intent(getActivity(), ShopListActivity.class);
                        startActivity(intent4);
                        break;
                    case 4:
                        Intent intent5 = new Intent(getActivity(), ShopHomeActivity.class);
                        startActivity(intent5);
                        break;
                }
            }
        });
        nsvHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The rect only serves as the output of the visibility test; only the boolean
                // result decides the branch.
                Rect rect = new Rect();
                nsvHome.getHitRect(rect);
                // True while any part of the shortcut grid is on screen, so the compact top bar
                // stays hidden until the grid has scrolled fully out.
                if (mgvLanmu.getLocalVisibleRect(rect)) {
                    Log.e(TAG, "onScrollChange:  第3个可见");

                    // setSystemUiVisibility replaces all flags, so this also clears the
                    // light-status-bar flag set in the other branch.
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    llHomeTop.setVisibility(View.GONE);
                } else {
                    Log.e(TAG, "onScrollChange:  第3个不可见");

                    // Light status bar gives dark status icons over the compact top bar that
                    // appears here.
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    llHomeTop.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Disables the panorama's extra buttons and starts a background download of the image; the
     * panorama is loaded in ImageTask.onPostExecute.
     */
    private void setVr(String img) {
        // Enable touch tracking.
        mGLPanorama.setTouchTrackingEnabled(true);
        // Hide fullscreen, info and stereo mode buttons.
        mGLPanorama.setFullscreenButtonEnabled(false);
        mGLPanorama.setInfoButtonEnabled(false);
        mGLPanorama.setStereoModeButtonEnabled(false);
        VrPanoramaView.Options options = new VrPanoramaView.Options();
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        // Load the panorama image in the background.
        imageTask = new ImageTask();
        // The image is requested by the URL MyUtils.getAllUrl builds from img.
        imageTask.execute(MyUtils.getAllUrl(img));
    }

    /**
     * Sets up the grid, attaches homeView to the presenter, creates the HUD and reads safetyCode;
     * must run before any request.
     */
    private void init() {
        // Hide fullscreen, info and stereo mode buttons.
        mGLPanorama.setFullscreenButtonEnabled(false);
        mGLPanorama.setInfoButtonEnabled(false);
        mGLPanorama.setStereoModeButtonEnabled(false);
        // Five fixed entries; initListener and the include_iv_* clicks assume this order.
        mListTtle = new ArrayList<>();
        mListTtle.add(new HomeTitle(R.mipmap.img_home_menpiao, "门票"));
        mListTtle.add(new HomeTitle(R.mipmap.img_home_jingdian, "景区导览"));
        mListTtle.add(new HomeTitle(R.mipmap.img_home_video, "视频"));
        mListTtle.add(new HomeTitle(R.mipmap.img_home_shangjiafuwu, "商家服务"));
        mListTtle.add(new HomeTitle(R.mipmap.img_home_tesedianshang, "本地特产"));
        mAdapterTitle = new HomeGvAdapter1(getActivity(), mListTtle);
        mgvLanmu.setAdapter(mAdapterTitle);
        // onCreate is called before attachView, so the presenter is ready when homeView is
        // registered.
        homePredenter.onCreate();
        homePredenter.attachView(homeView);
        // Overwritten on each call, so a second init replaces the HUD field.
        zProgressHUD = new ZProgressHUD(getActivity());
        safetyCode = MyUtils.getMetaValue(getActivity(), "safetyCode");
    }

    /**
     * Reuses the HUD when it exists and recreates it after onDestroyView has set the field to
     * null.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();

        }
    }

    /**
     * Releases the panorama, the ButterKnife bindings and the HUD when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shut down before unbind, while the bound field still refers to the view.
        if (mGLPanorama != null) {
            mGLPanorama.shutdown();
        }
        // Views must not be used after this call; HomeView callbacks arriving later would use
        // released views.
        unbinder.unbind();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * Hands the slide list to the banner and starts automatic paging every 4000 ms; taps go to
     * onItemClick on this fragment.
     */
    public void setConvenientBanner(List<YouHomeData.ContentBean.StoreAppSlideBean> localImages) {
        // Each page is built from item_localimage through HomeNetWorkImageHolderView.
        cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new HomeNetWorkImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, localImages)
                .setPointViewVisible(false)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)

                .setPageIndicator(new int[]{R.drawable.shape_point_unselect, R.drawable.shape_point_select})
                //设置点击监听事件
                .setOnItemClickListener(this)
                //开始自动翻页
                .startTurning(4000);

    }

    /**
     * Sets up the two-tab nearby section: one strip for the tab labels and one strip whose adapter
     * is swapped per tab.
     */
    private void setJingcaizhoubian() {
        LinearLayoutManager grideManager = new LinearLayoutManager(getActivity());
        grideManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcJincaizhoubian.setLayoutManager(grideManager);
        mListJingcaihzoubian = new ArrayList<>();
        mListJingcaihzoubian.add("景区门票");
        mListJingcaihzoubian.add("特色商品");
        // Two fixed labels: position 0 tickets, 1 goods; jczbTag uses the same numbering.
        mAdapterJingcaihzoubian = new JingCaiStringRvAdapter(getActivity(), mListJingcaihzoubian);
        rcJincaizhoubian.setAdapter(mAdapterJingcaihzoubian);
        /*景点周边*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItemJingcaizhoubian.setLayoutManager(linearLayoutManager);
        mListItemJczb = new ArrayList<>();
        mListItemJczbGoods = new ArrayList<>();
        mAdapterItemJczb = new HomejczbRvAdapter(getActivity(), mListItemJczb);
        mAdapterItemJczbGoods = new HomejczbGoodsRvAdapter(getActivity(), mListItemJczbGoods);
        // Starts on the ticket tab, matching jczbTag's initial value 0.
        rvItemJingcaizhoubian.setAdapter(mAdapterItemJczb);
        mAdapterJingcaihzoubian.setOnItemClickListener(new JingCaiStringRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Highlights the tab and stores it so the "all" link in onViewClicked opens the
                // matching list.
                mAdapterJingcaihzoubian.setSelectedIndex(pos);
                jczbTag = pos;
                // Position 0 shows scenic spots; any other position shows goods, both already
                // filled by onSuccessGetHomeData.
                if (pos == 0) {
                    rvItemJingcaizhoubian.setAdapter(mAdapterItemJczb);
                } else {
                    rvItemJingcaizhoubian.setAdapter(mAdapterItemJczbGoods);
                }
            }
        });
        mAdapterItemJczb.setOnItemClickListener(new HomejczbRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                //跳转至门票详情界面
                Intent intent = new Intent(getActivity(), ScenicDetailActivity.class);
                // Opens the scenic detail screen with the tapped spot's id under the key id.
                intent.putExtra("id", mListItemJczb.get(pos).getId());
                startActivity(intent);
            }
        });
        mAdapterItemJczbGoods.setOnItemClickListener(new HomejczbGoodsRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // Goods detail expects the id under good_id and a type extra; banner type 6 passes
                // a different type value for the same screen.
                intent.putExtra("good_id", mListItemJczbGoods.get(pos).getId());
                intent.putExtra("type", "a");
                startActivity(intent);
            }
        });
    }

    /*这里只是九江*/
    private void setJingcaituijan() {
        // Builds three horizontal strips: a menu, the articles it selects, and the regions.
        LinearLayoutManager grideManager = new LinearLayoutManager(getActivity());
        grideManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvZhelishijiujiang.setLayoutManager(grideManager);
        mListZlsjj = new ArrayList<>();
        mAdapterZlsjj = new JingCaiZhouBianRvAdapter(getActivity(), mListZlsjj);
        rvZhelishijiujiang.setAdapter(mAdapterZlsjj);
        /*这里是九江下面第一个rv*/

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItemZhelishijiujiang.setLayoutManager(linearLayoutManager1);
        mListZlsjjItem1 = new ArrayList<>();
        // Articles shown first come from onSuccessGetHomeData; menu clicks replace them through
        // getHomeList.
        mAdapterZlsjjItem1 = new HomeZlsjjRvAdapter(getActivity(), mListZlsjjItem1);
        rvItemZhelishijiujiang.setAdapter(mAdapterZlsjjItem1);
        /*这里是九江下面第四个rv*/

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItemJjssc.setLayoutManager(linearLayoutManager2);
        mListItemXzqy = new ArrayList<>();
        mAdapterItemXzqy = new HomejjsscRvAdapter(getActivity(), mListItemXzqy);
        rvItemJjssc.setAdapter(mAdapterItemXzqy);
        // A menu click sets tag 0, highlights the chip, empties the article strip at once and
        // requests the chip's list; the reply is appended in onSuccessGetHomeDataList.
        mAdapterZlsjj.setOnItemClickListener(new JingCaiZhouBianRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                tag = 0;
                mAdapterZlsjj.setSelectedIndex(pos);
                // Channel and elite are ints in the bean and sent as strings; classid and
                // specialid pass through unchanged.
                int channelid = mListZlsjj.get(pos).getChannelid();
                String classid = mListZlsjj.get(pos).getClassid();
                String specialid = mListZlsjj.get(pos).getSpecialid();
                int elite = mListZlsjj.get(pos).getElite();
                if (mListZlsjjItem1 != null) {
                    mListZlsjjItem1.clear();
                    mAdapterZlsjjItem1.notifyDataSetChanged();
                }
                getHomeList(String.valueOf(channelid), classid, specialid, String.valueOf(elite));
            }
        });

        // Articles open in HomeArticleDetailActivity with their id and title.
        mAdapterZlsjjItem1.setOnItemClickListener(new HomeZlsjjRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mListZlsjjItem1.get(pos).getId());
                intent.putExtra("title", mListZlsjjItem1.get(pos).getTitle());

                startActivity(intent);
            }
        });
        // Saves the region's city data and name, then switches the host to tab index 1; the cast
        // requires the host activity to be MainActivity, otherwise a ClassCastException is thrown.
        mAdapterItemXzqy.setOnItemClickListener(new HomejjsscRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                //保存所选城市并切换到目的地页
                SPUtils.put("subcity", mListItemXzqy.get(pos).getCityData());
                SPUtils.put("subcityname", mListItemXzqy.get(pos).getCityName());
                ((MainActivity) getActivity()).setIndexSelected(1);
                ((MainActivity) getActivity()).navView.setSelectedItemId(R.id.navigation_mudidi);
            }
        });
    }

    /*获取列表*/
    //获取首页的列表
    public void getHomeList(String channelid, String classid, String specialid, String elite) {
        //动态获取
        timeStamp = MyUtils.getTimeStamp();
        // Fresh code for this request, computed the same way as in getHomeData.
        code = MyUtils.md5(safetyCode + timeStamp);
        Log.e(TAG, "getHomeList: channelid=" + channelid + "===classid=" + classid + "===specialid=" + specialid + "==elite==" + elite);
        // The reply goes to homeView.onSuccessGetHomeDataList, which uses tag to pick the target
        // section.
        homePredenter.getYouHomeDataList(AppConstants.COMPANY_ID, code, timeStamp, "天津市", channelid, classid, specialid, elite);

    }

    /*这里是景江门票 第二个*/
    private void setJiuJiangShiSanchu() {
        // Scenic strip filled only by onSuccessGetHomeData; it has no menu.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItemZhelishijiujiang2.setLayoutManager(linearLayoutManager);
        mListZlsjjItem2 = new ArrayList<>();
        mAdapterZlsjjItem2 = new HomeZlsjjtwoRvAdapter(getActivity(), mListZlsjjItem2);
        rvItemZhelishijiujiang2.setAdapter(mAdapterZlsjjItem2);
        mAdapterZlsjjItem2.setOnItemClickListener(new HomeZlsjjtwoRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(getActivity(), OldScenicDetailActivity.class);
                // This screen expects the id under scenicid, unlike ScenicDetailActivity's id.
                intent.putExtra("scenicid", mListZlsjjItem2.get(pos).getId());
                startActivity(intent);
            }
        });
    }

    /*活动日历*/
    private void setRiLi() {
        // Activity strip filled once by onSuccessGetHomeData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItemRili.setLayoutManager(linearLayoutManager);
        mListRili = new ArrayList<>();
        mAdapterRili = new HomeRiliRvAdapter(getActivity(), mListRili);
        rvItemRili.setAdapter(mAdapterRili);
        mAdapterRili.setOnItemClickListener(new HomeRiliRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mListRili.get(pos).getId());
                intent.putExtra("title", mListRili.get(pos).getTitle());
                startActivity(intent);
            }
        });


    }

    /*向上美食*/
    private void setXiangshoumeishi() {
        /*第一部分*/
        LinearLayoutManager grideManager = new LinearLayoutManager(getActivity());
        // Builds the food menu strip and the food item strip beneath it.
        grideManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLmXxms.setLayoutManager(grideManager);
        mListLmXsms = new ArrayList<>();
        mAdapterLmXsms = new FoodRecommendRvAdapter(getActivity(), mListLmXsms);
        rvLmXxms.setAdapter(mAdapterLmXsms);
        /*第二部分*/
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvItemXsms.setLayoutManager(linearLayoutManager1);
        mListItemXsms = new ArrayList<>();
        mAdapterItemXsms = new HomeXsmsRvAdapter(getActivity(), mListItemXsms);
        rvItemXsms.setAdapter(mAdapterItemXsms);

        // A food chip click sets tag 1 and requests that chip's list; onSuccessGetHomeDataList
        // notifies the adapter when the reply arrives.
        mAdapterLmXsms.setOnItemClickListener(new FoodRecommendRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                tag = 1;
                mAdapterLmXsms.setSelectedIndex(pos);
                int channelid = mListLmXsms.get(pos).getChannelid();
                String classid = mListLmXsms.get(pos).getClassid();
                String specialid = mListLmXsms.get(pos).getSpecialid();
                int elite = mListLmXsms.get(pos).getElite();
                // The list is emptied here before the request, so the reply replaces the old items
                // instead of being added after them.
                if (mListItemXsms != null) {
                    mListItemXsms.clear();
                }
                getHomeList(String.valueOf(channelid), classid, specialid, String.valueOf(elite));
            }
        });

        // Food items open as articles with their id and title.
        mAdapterItemXsms.setOnItemClickListener(new HomeXsmsRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mListItemXsms.get(pos).getId());
                intent.putExtra("title", mListItemXsms.get(pos).getTitle());

                startActivity(intent);
            }
        });


    }

    /*走近九江*/
    private void setZouJinJiuJiang() {
        // Builds the guide menu strip and a two-column vertical grid of guide items.
        LinearLayoutManager grideManager = new LinearLayoutManager(getActivity());
        grideManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLmZoujinjiujiang.setLayoutManager(grideManager);
        mListLmLygl = new ArrayList<>();
        mAdapterLmLygl = new HomeLyglRvAdapter(getActivity(), mListLmLygl);
        rvLmZoujinjiujiang.setAdapter(mAdapterLmLygl);
        /*第二部分*/
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Two columns, vertical, not reversed; a 2x3 grid shows six items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        rvItemZoujinjiujiang.setLayoutManager(gridLayoutManager);

        mListItemLygl = new ArrayList<>();
        mAdapterItemLygl = new HomeZjjjRvAdapter(getActivity(), mListItemLygl);
        rvItemZoujinjiujiang.setAdapter(mAdapterItemLygl);
        // A guide chip click sets tag 2, empties the item list and requests that chip's list.
        mAdapterLmLygl.setOnItemClickListener(new HomeLyglRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                tag = 2;
                mAdapterLmLygl.setSelectedIndex(pos);
                if (mListItemLygl != null) {
                    mListItemLygl.clear();
                }
                int channelid = mListLmLygl.get(pos).getChannelid();
                String classid = mListLmLygl.get(pos).getClassid();
                String specialid = mListLmLygl.get(pos).getSpecialid();
                int elite = mListLmLygl.get(pos).getElite();
                getHomeList(String.valueOf(channelid), classid, specialid, String.valueOf(elite));
            }
        });

        // Guide items open as articles with their id and title.
        mAdapterItemLygl.setOnItemClickListener(new HomeZjjjRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mListItemLygl.get(pos).getId());
                intent.putExtra("title", mListItemLygl.get(pos).getTitle());

                startActivity(intent);
            }
        });


    }


    /**
     * One ButterKnife handler for the header icons, search, scan and the "all" links; ids without
     * a matching case do nothing.
     */
    @OnClick({R.id.include_iv_menpiao, R.id.include_iv_jingqvdaolan, R.id.include_iv_video, R.id.include_iv_shangjiafuwu, R.id.include_iv_benditechan, R.id.include_ll_search, R.id.iv_home_scan, R.id.iv_search, R.id.ll_home_allfood, R.id.tv_all_rili, R.id.tv_allhotrecommend, R.id.tv_all_daolan, R.id.tv_all_jingcaizhoubian, 2131296962})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_menpiao:
                Intent intent1 = new Intent(getActivity(), TicketsActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.id.include_iv_jingqvdaolan:
                //全部景区
                startActivity(new Intent(getActivity(), AttractionListActivity.class));
                break;
            case R.id.include_iv_video:
                //视频直播
                startActivity(new Intent(getActivity(), VideoListActivity.class));
                break;
            case R.id.include_iv_shangjiafuwu:
                //商家服务
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.include_iv_benditechan:
                //本地特产
                startActivity(new Intent(getActivity(), ShopHomeActivity.class));
                break;
            case R.id.include_ll_search:
                //搜索
                Intent intent3 = new Intent(getActivity(), SearchActivity.class);
                // Both search entries send the same channel list and hint text, so they open
                // identical search screens.
                intent3.putExtra("channelid", "101|104|105|107");
                intent3.putExtra("searchhint", "搜索景点/商品/全景/文章");
                startActivity(intent3);

                break;
            case R.id.iv_home_scan:
                //扫码界面
                startActivity(new Intent(getActivity(), TyScanActivity.class));
                break;
            case R.id.iv_search:
                Intent intent2 = new Intent(getActivity(), SearchActivity.class);
                intent2.putExtra("channelid", "101|104|105|107");
                intent2.putExtra("searchhint", "搜索景点/商品/全景/文章");
                startActivity(intent2);

                break;
            // Opens the full food list.
            case R.id.ll_home_allfood:
                startActivity(new Intent(getActivity(), AllFoodRecommendActivity.class));

                break;
            case R.id.tv_all_rili:
                //全部活动
                startActivity(new Intent(getActivity(), CalendarListActivity.class));
                break;
            case R.id.tv_allhotrecommend:
                //全部热卖
                startActivity(new Intent(getActivity(), AllHotRecommendActivity.class));
                break;
            case R.id.tv_all_daolan:
                //全部
                startActivity(new Intent(getActivity(), AttractionListActivity.class));

                break;
            case R.id.tv_all_jingcaizhoubian:
                // 0 opens the ticket list, any other value opens the local-products home,
                // following the selected nearby tab.
                if (jczbTag == 0) {
                    startActivity(new Intent(getActivity(), TicketsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ShopHomeActivity.class));
                }
                break;
        }
    }

    /**
     * Banner tap: reads the slide at position from mListLocalImage and opens a screen chosen by
     * its content type.
     */
    @Override
    public void onItemClick(int position) {
        //点击事件
        Intent intent;
        // position comes from the banner, which was given this same list, so it stays in range.
        int photoConType = mListLocalImage.get(position).getPhotoConType();
        String photoLink = mListLocalImage.get(position).getPhotoLink();

        Log.e(TAG, "onItemClick: " + photoConType + photoLink);
        int photoId = mListLocalImage.get(position).getPhotoId();
        // Types 0 to 4 have their own case; types 6 and 7 are handled in default, and any other
        // type does nothing.
        switch (photoConType) {
            case 0:
                //不需处理
                break;
            // Type 1: a link containing "area" opens a business-district screen; any other link
            // opens a web page.
            case 1:
                //跳转到外链
                if (photoLink.contains("area")) {
                    //跳转到商圈
                    intent = new Intent(getActivity(), ShangquanDetailActivity.class);
                    // The id is the part after the first colon, for example "area:12" gives "12";
                    // a link with no colon makes split[1] throw ArrayIndexOutOfBoundsException.
                    String[] split = photoLink.split(":");
                    Log.e(TAG, "onItemClick: " + split.toString());
                    intent.putExtra("sqid", split[1]);
                    startActivity(intent);
                } else {
                    // Passes the raw link plus the type marker homef for the web screen.
                    intent = new Intent(getActivity(), AdDetailActivity.class);
                    intent.putExtra("url", photoLink);
                    intent.putExtra("type", "homef");
                    startActivity(intent);
                }

                break;
            // Type 2 uses the numeric photo id rather than the link.
            case 2:
                //广告类型
                intent = new Intent(getActivity(), HomeAdDetailActivity.class);
                intent.putExtra("id", photoId);
                intent.putExtra("title", "广告详情");
                startActivity(intent);
                break;
            // Type 3: the link must be a decimal integer, for example "57" becomes 57; any other
            // text makes Integer.valueOf throw NumberFormatException.
            case 3:
                //特色商品
                intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("good_id", Integer.valueOf(photoLink));
                intent.putExtra("type", "a");
                startActivity(intent);
                break;
            // Type 4: the link holds the store id as a decimal integer.
            case 4:
                //店铺活动
                intent = new Intent(getActivity(), ShopDetailActivity.class);
                intent.putExtra("storeid", Integer.valueOf(photoLink));

                startActivity(intent);
                break;
            default:
                // Type 6 opens goods detail with a promotion type value; type 7 opens scenic
                // detail; the link must be an integer in both cases.
                if (photoConType == 6) {
                    //促销秒杀
                    intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra("good_id", Integer.valueOf(photoLink));
                    intent.putExtra("type", "促销秒杀");
                    startActivity(intent);
                } else if (photoConType == 7) {
                    //景区门票
                    intent = new Intent(getActivity(), ScenicDetailActivity.class);
                    intent.putExtra("id", Integer.valueOf(photoLink));
                    startActivity(intent);
                }
                break;
        }
    }
    //首页异步数据请求

    HomeView homeView = new HomeView() {
        // Fills every home section from one payload; runs once per view creation, after the set*
        // methods have created the lists.
        @Override
        public void onSuccessGetHomeData(YouHomeData youHomeData) {
            // The HUD is dismissed first, so a failure inside the try block still hides the
            // loading overlay.
            Log.e(TAG, "onSuccessGetHomeData: " + youHomeData.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            //请求成功后进行操作
            try {
                // A status above 0 means success; otherwise nothing on the page changes.
                if (youHomeData.getStatus() > 0) {
                    //请求数据成功，进行处理
                    String homeTitle = youHomeData.getContent().getHomeTitle();
                    String homeDescript = youHomeData.getContent().getHomeDescript();
                    String homeVrPictuer = youHomeData.getContent().getHomeVrPictuer();
                    String loginVrpicture = youHomeData.getContent().getLoginVrpicture();
                    // Any exception thrown from here on, such as from a null content object, skips
                    // the remaining sections and is only printed by the catch below.
                    tvHomeTitle.setText(homeTitle);
                    tvHomeSubtitle.setText(homeDescript);
                    // Starts the panorama download; the login panorama URL is stored for another
                    // screen.
                    setVr(homeVrPictuer);
                    //保存Vr环景图 到登陆界面保存为sp
                    SPUtils.put("loginvr", MyUtils.getAllUrl(loginVrpicture));
                    //轮播图数据
                    List<YouHomeData.ContentBean.StoreAppSlideBean> storeAppSlide = youHomeData.getContent().getStoreAppSlide();
                    //判断是否有数据，有数据进行轮播
                    if (storeAppSlide != null && storeAppSlide.size() > 0) {
                        //进行轮播
                        mListLocalImage.addAll(storeAppSlide);
                        // The banner is set up only when there is at least one slide; with none it
                        // keeps its empty state.
                        setConvenientBanner(mListLocalImage);
                    }
                    //主页推荐景点
                    //推荐景点数据
                    List<YouHomeData.ContentBean.ScenicspotBean> scenicspot = youHomeData.getContent().getScenicspot();
                    List<YouHomeData.ContentBean.FeatureditemBean> featureditem = youHomeData.getContent().getFeatureditem();
                    //判断是否为空
                    if (scenicspot != null && scenicspot.size() > 0) {
                        // Lists are appended to, not cleared, so a second successful call adds
                        // each item again.
                        mListItemJczb.addAll(scenicspot);
                        mAdapterItemJczb.notifyDataSetChanged();
                    } else {
                        mAdapterItemJczb.notifyDataSetChanged();

                    }
                    //景点特色商品

                    if (featureditem != null && featureditem.size() > 0) {
                        mListItemJczbGoods.addAll(featureditem);
                        mAdapterItemJczbGoods.notifyDataSetChanged();
                    } else {
                        mAdapterItemJczbGoods.notifyDataSetChanged();
                    }
                    //走进九江（栏目）
                    List<YouHomeData.ContentBean.JctjMenuBean> jctjMenu = youHomeData.getContent().getJctjMenu();
                    //走进九江（推荐）
                    List<YouHomeData.ContentBean.JctjDataBean> jctjData = youHomeData.getContent().getJctjData();
                    //这里是景区商圈 柜台
                    List<YouHomeData.ContentBean.XzqyDataBean> xzqyData = youHomeData.getContent().getXzqyData();
                    //这里是九江门票
                    List<YouHomeData.ContentBean.JqdljDataBean> jqdljData = youHomeData.getContent().getJqdljData();
                    //活动日历
                    List<YouHomeData.ContentBean.HdrlDataBean> hdrlData = youHomeData.getContent().getHdrlData();
                    //向上美食（栏目）
                    List<YouHomeData.ContentBean.MstjMenuBean> mstjMenu = youHomeData.getContent().getMstjMenu();
                    //向上美食（推荐）
                    List<YouHomeData.ContentBean.MstjDataBean> mstjData = youHomeData.getContent().getMstjData();
                    //走进九江（栏目）
                    List<YouHomeData.ContentBean.LyglMenuBean> lyglMenu = youHomeData.getContent().getLyglMenu();
                    //走进九江（推荐）
                    List<YouHomeData.ContentBean.LyglDataBean> lyglData = youHomeData.getContent().getLyglData();

                    // Each section below appends its data when the list is non-empty, then
                    // notifies its adapter either way.
                    if (jctjMenu != null && jctjMenu.size() > 0) {
                        mListZlsjj.addAll(jctjMenu);
                        mAdapterZlsjj.notifyDataSetChanged();
                    } else {
                        mAdapterZlsjj.notifyDataSetChanged();
                    }
                    /*景区推荐*/
                    if (jctjData != null && jctjData.size() > 0) {
                        mListZlsjjItem1.addAll(jctjData);
                        mAdapterZlsjjItem1.notifyDataSetChanged();
                    } else {
                        mAdapterZlsjjItem1.notifyDataSetChanged();
                    }
                    /* 景区商圈*/
                    if (xzqyData != null && xzqyData.size() > 0) {
                        mListItemXzqy.addAll(xzqyData);
                        mAdapterItemXzqy.notifyDataSetChanged();
                    } else {
                        mAdapterItemXzqy.notifyDataSetChanged();
                    }
                    /*景区门票*/
                    if (jqdljData != null && jqdljData.size() > 0) {
                        mListZlsjjItem2.addAll(jqdljData);
                        mAdapterZlsjjItem2.notifyDataSetChanged();
                    } else {
                        mAdapterZlsjjItem2.notifyDataSetChanged();
                    }
                    /*活动日历*/
                    if (hdrlData != null && hdrlData.size() > 0) {
                        mListRili.addAll(hdrlData);
                        mAdapterRili.notifyDataSetChanged();

                    } else {
                        mAdapterRili.notifyDataSetChanged();

                    }
                    /* 向上美食*/
                    if (mstjMenu != null && mstjMenu.size() > 0) {
                        mListLmXsms.addAll(mstjMenu);
                        mAdapterLmXsms.notifyDataSetChanged();
                    } else {
                        mAdapterLmXsms.notifyDataSetChanged();
                    }
                    if (mstjData != null && mstjData.size() > 0) {
                        mListItemXsms.addAll(mstjData);
                        mAdapterItemXsms.notifyDataSetChanged();
                    } else {
                        mAdapterItemXsms.notifyDataSetChanged();
                    }
                    /*景区路观*/
                    if (lyglMenu != null && lyglMenu.size() > 0) {
                        mListLmLygl.addAll(lyglMenu);
                        mAdapterLmLygl.notifyDataSetChanged();
                    } else {
                        mAdapterLmLygl.notifyDataSetChanged();

                    }
                    if (lyglData != null && lyglData.size() > 0) {
                        mListItemLygl.addAll(lyglData);
                        mAdapterItemLygl.notifyDataSetChanged();
                    } else {
                        mAdapterItemLygl.notifyDataSetChanged();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Appends a menu list reply to the section named by tag; each reply item becomes that
        // section's bean with id, title, hits, class name and images copied.
        @Override
        public void onSuccessGetHomeDataList(HomeList homeList) {
            Log.e(TAG, "onSuccessGetHomeDataList: " + homeList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            //获取首页列表数据
            if (homeList.getStatus() > 0) {
                //成功后进行处理
                List<HomeList.ListBean> list = homeList.getList();
                // The adapter is notified after every single item; a list of 5 items causes 5
                // refreshes.
                for (int i = 0; i < list.size(); i++) {
                    //添加数据，刷新页面
                    if (tag == 0) {
                        //这里是 走进九江模块的
                        YouHomeData.ContentBean.JctjDataBean bean = new YouHomeData.ContentBean.JctjDataBean();
                        bean.setId(list.get(i).getId());
                        bean.setTitle(list.get(i).getTitle());
                        bean.setHits(list.get(i).getHits());
                        bean.setClassName(list.get(i).getClassName());
                        bean.setImages(list.get(i).getImages());
                        // Added to the articles under the first menu, which the click handler
                        // emptied before the request.
                        mListZlsjjItem1.add(bean);
                        mAdapterZlsjjItem1.notifyDataSetChanged();
                    }
                    // Separate checks, not else-if; tag holds one value, so only one branch runs
                    // per item.
                    if (tag == 1) {
                        //这里是 向上美食模块的
                        YouHomeData.ContentBean.MstjDataBean bean = new YouHomeData.ContentBean.MstjDataBean();
                        bean.setId(list.get(i).getId());
                        bean.setTitle(list.get(i).getTitle());
                        bean.setHits(list.get(i).getHits());
                        bean.setClassName(list.get(i).getClassName());
                        bean.setImages(list.get(i).getImages());
                        mListItemXsms.add(bean);
                        mAdapterItemXsms.notifyDataSetChanged();
                    }
                    // Guide items go into the two-column grid.
                    if (tag == 2) {
                        //路观
                        YouHomeData.ContentBean.LyglDataBean bean = new YouHomeData.ContentBean.LyglDataBean();
                        bean.setId(list.get(i).getId());
                        bean.setTitle(list.get(i).getTitle());
                        bean.setHits(list.get(i).getHits());
                        bean.setClassName(list.get(i).getClassName());
                        bean.setImages(list.get(i).getImages());
                        mListItemLygl.add(bean);
                        mAdapterItemLygl.notifyDataSetChanged();
                    }
                }
            } else {
                //没有数据，刷新页面
                if (tag == 0) {

                    // A status of 0 or below only refreshes the target section, which then shows
                    // the emptied list.
                    mAdapterZlsjjItem1.notifyDataSetChanged();
                }
                if (tag == 1) {
                    mAdapterItemXsms.notifyDataSetChanged();
                }
                if (tag == 2) {
                    mAdapterItemLygl.notifyDataSetChanged();
                }

            }
        }

        // Records whether the statistics call succeeded, so onCreateView and
        // onRequestPermissionsResult skip getNetIp next time.
        @Override
        public void onSuccessGetAppTongji(CommonResult commonResult) {
            Log.e(TAG, "onSuccessGetAppTongji: " + commonResult);
            if (commonResult.getStatus() > 0) {
                //成功进行处理
                MyUtils.putSpuString("iftongji", "true");
            } else {
                // Any status of 0 or below writes "false", so the next start tries the statistics
                // again.
                MyUtils.putSpuString("iftongji", "false");
            }
        }

        // Request errors only log and turn the HUD into its failure state; sections keep their
        // current contents.
        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    /*全景效果*/
    @Override
    public void onResume() {
        // Resumes panorama rendering together with the fragment.
        super.onResume();
        if (mGLPanorama != null) {
            mGLPanorama.resumeRendering();
        }
    }

    /**
     * Pauses panorama rendering while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mGLPanorama != null) {
            mGLPanorama.pauseRendering();
        }
    }

    /**
     * Releases the panorama and the decoded bitmap when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The panorama is normally shut down in onDestroyView; this only runs if the field is
        // still set.
        if (mGLPanorama != null) {
            mGLPanorama.shutdown();
        }

        // Recycling is skipped when the bitmap was never decoded or is already recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Downloads and decodes one image off the main thread, then loads it into mGLPanorama on the
     * main thread.
     */
    private class ImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                // params[0] is the full URL from MyUtils.getAllUrl in setVr.
                URL urlImg = new URL(params[0]);
                HttpURLConnection conn = (HttpURLConnection) urlImg.openConnection();
                conn.setRequestMethod("GET");
                // Connection attempts wait at most 10000 ms; the read itself has no limit set
                // here.
                conn.setConnectTimeout(10000);
                InputStream is = conn.getInputStream();
                // Also stored in the outer field so onDestroy can recycle it; decodeStream returns
                // null for data it cannot decode.
                bitmap = BitmapFactory.decodeStream(is);
                return bitmap;

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure gives null, and onPostExecute then loads nothing.
                return null;
            }
        }

        /**
         * Runs on the main thread; the parameter is the decoded image and shadows the outer field.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Skips loading when decoding failed or the panorama field is already null.
            if (bitmap != null && mGLPanorama != null) {
                // Mono input: the bitmap is one panorama rather than a stereo pair.
                VrPanoramaView.Options options = new VrPanoramaView.Options();
                options.inputType = VrPanoramaView.Options.TYPE_MONO;

                // Only a load error is logged; clicks and success only call the default behaviour.
                VrPanoramaEventListener listener = new VrPanoramaEventListener() {
                    @Override
                    public void onClick() {
                        super.onClick();
                    }

                    @Override
                    public void onLoadError(String errorMessage) {
                        super.onLoadError(errorMessage);
                        Log.e(TAG, "onLoadError: ");
                    }

                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();

                    }
                };

                mGLPanorama.setEventListener(listener);
                mGLPanorama.loadImageFromBitmap(bitmap, options);
            }
        }
    }
    /*第一次下载app的隐私协议*/

    private PopupWindow popWnd;

    /**
     * 显示一个popupwindow
     */
    private void showPopUpWindowXy() {
        // Inflated afresh on each call; the popup window itself is reused when it already exists.
        View convertView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_xieyi, null);
        if (popWnd == null) {
            popWnd = new PopupWindow(getActivity());
        }
        popWnd.setContentView(convertView);

        popWnd.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Read back from the popup so the lookups below search the content just set.
        View contentView = popWnd.getContentView();
        Button btnDetail = (Button) contentView.findViewById(R.id.btn_popredbag_chankan);
        TextView tvthree = (TextView) contentView.findViewById(R.id.tv_three);
        // The agreement text comes from a string resource; the span offsets below refer to it.
        String yszc = getResources().getString (R.string.yinsixieyi);
        SpannableStringBuilder ssb = new SpannableStringBuilder ();
        ssb.append(yszc);
        // Tapping the span opens the privacy statement in DetailActivity with fixed id, cid, title
        // and type extras.
        ClickableSpan cs = new ClickableSpan () {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("id", "10083");
                intent.putExtra("cid", "114");
                intent.putExtra("title", "隐私声明");
                intent.putExtra("type", "myf");
                startActivity(intent);

            }
        };
        // Makes characters 79 to 87 clickable; the resource text must be at least 88 characters
        // long or setSpan throws IndexOutOfBoundsException.
        ssb.setSpan (cs, 79, 88, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvthree.setText(ssb);
        // Colours the same range blue, matching the clickable part.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),79, 88, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to ClickableSpan.
        tvthree.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again once both spans and the movement method are in place.
        tvthree.setText(ssb);
        // Accepting stores the flag, closes the popup and runs the same startup order as
        // onCreateView, apart from the IP lookup.
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored first, so the next onCreateView goes straight to the page.
                MyUtils.putSpuString("ifxieyi", "true");
                popWnd.dismiss();
                //第一次进入
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //去获取定位 和手机权限
                    getData();
                } else {
                    initLocation();
                }
                // Same order as in onCreateView: init before the section setup, sections before
                // the request, listeners last.
                init();
                setJingcaizhoubian();
                setJingcaituijan();
                setJiuJiangShiSanchu();
                setRiLi();
                setXiangshoumeishi();
                setZouJinJiuJiang();
                showLoading();
                getHomeData();
                initListener();
            }
        });
        // Not focusable and not closed by outside touches by itself; outside taps are handled by
        // the interceptor below.
        popWnd.setTouchable(true);
        popWnd.setFocusable(false);
        popWnd.setOutsideTouchable(false);
        popWnd.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_sowhite_c16));
        // 弹窗显示时调暗背景
        backgroundAlpha(0.6f);
        // Restores full window opacity however the popup is dismissed.
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch outside the popup dismisses it without storing the agreement flag.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        View rootview = getActivity().getWindow().getDecorView();


        // Showing is posted to the decor view so it runs after the fragment's view has been
        // attached to the window.
        rootview.post(new Runnable() {
            @Override
            public void run() {
                // Posting means the fragment may change before this runs; a null popup is skipped.
                if (popWnd != null) {
                    popWnd.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                }
            }
        });
        // The agreement flag is stored only when the button is tapped.
    }

    /**
     * Sets the alpha of the whole activity window: 0.6 dims it while the popup shows, 1 restores
     * it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        // Changing the attributes object has no effect until it is set back on the window.
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Undoes the dimming from showPopUpWindowXy whenever the popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
