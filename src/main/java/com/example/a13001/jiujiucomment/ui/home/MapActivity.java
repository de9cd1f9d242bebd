/*
 * Shows one scenic area on an AMap map, with category tabs, a marker for each point, a
 * bottom-sheet list, a popup for the chosen point and an audio bar. onCreate binds views, sets up
 * the map, bottom sheet and adapter, shows a loading HUD and asks the presenter for the area
 * detail. Its onSuccess callback moves the camera, builds the tabs, can add a hand-drawn tile
 * layer and draws the first category's markers. Tab, row and marker clicks share mList,
 * markerOverlay, previousMarker and checked to enlarge the chosen marker and open showPopUpWindow.
 * Voice clips go through initMediaplayer and play, and MuiscThread posts positions to handler for
 * the seek bar.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.RouteActivity;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.DaoLanDetail;
import com.example.a13001.jiujiucomment.mvpview.DaoLanView;
import com.example.a13001.jiujiucomment.presenter.MapPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.MapRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.map.MarkerOverlay;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnMapLoadedListener so the marker click handler is registered only once the map has
 * loaded. Also implements the adapter's button listener, which routes each row's route and voice
 * buttons to onHereClick and onYuyinClick.
 */
public class MapActivity extends OneBaseActivity implements AMap.OnMapLoadedListener, MapRvAdapter.onButtonClickListener {

    private static final String TAG = "MapActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    LinearLayout appbar;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_map_jibie)
    TextView tvMapJibie;
    @BindView(R.id.ll_gn_left)
    LinearLayout llGnLeft;
    @BindView(R.id.rv_bottomsheet)
    RecyclerView rvBottomsheet;
    @BindView(R.id.view_zw)
    View viewZw;
    @BindView(R.id.rl_bottomsheet)
    LinearLayout rlBottomsheet;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rl_down)
    RelativeLayout rlDown;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.tv_title_audio)
    TextView tvTitleAudio;
    @BindView(R.id.tv_time_bofang)
    TextView tvTimeBofang;
    @BindView(R.id.progress_time)
    SeekBar progressTime;
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_yuyin_left)
    ImageView ivYuyinLeft;
    @BindView(R.id.iv_vr_left)
    ImageView ivVrLeft;

    /**
     * Backing list held by mAdapter. It is cleared and refilled in place, so the adapter keeps the
     * same reference. A row position is also used as an index into the overlay's markers.
     */
    private List<DaoLanDetail.ContentBean.ListBeanX.ListBean> mList;
    private MapRvAdapter mAdapter;
    private int mScenicId;
    private String mLng;
    private String mLat;
    private AMap aMap;
    private LatLng center;
    /**
     * Marker that now shows the large icon, and its name. checked is true while such a marker
     * exists, so the next selection first puts the small icon back on it.
     */
    Marker previousMarker = null;
    String previousMarkerName = null;
    private PopupWindow popWnd;
    private String mMarkerSnippet;
    private ZProgressHUD zProgressHUD;
    private BottomSheetBehavior<LinearLayout> behavior;
    /**
     * Name of the last bottom-sheet state, or "null" while a callback runs. rlDown's click handler
     * compares it with "STATE_EXPANDED".
     */
    private String state;
    /**
     * Read from manifest meta-data in init. getMapDetail hashes it together with a timestamp to
     * build the request code, so init must run first.
     */
    private String safetyCode;
    private boolean checked;
    private TileOverlay mtileOverlay;
    private String mItitle;
    private String mClassname;
    /**
     * Every category from the response. A tab's position indexes straight into this list.
     */
    private List<DaoLanDetail.ContentBean.ListBeanX> mListTop;
    private String timeStamp;
    private String code;
    private MediaPlayer mediaPlayer;
    private boolean flag = true;
    /**
     * Loop condition for MuiscThread. play sets it false and onDestroy sets it true to end the
     * polling loop.
     */
    private boolean isStop;
    private Thread thread;
    private String mVoice;
    private int totalTime;

    /**
     * Created during construction, so it is bound to the main looper and may touch views. msg.what
     * carries the playback position in ms. For example, what=65000 sets the seek bar to 65000 and
     * the label to "01:05".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressTime.setProgress(msg.what);
            tvTimeBofang.setText(formatime(msg.what));
        }
    };
    /**
     * Replaced each time a tab with items is selected. The old overlay is removed from the map
     * first.
     */
    private ViewPoiOverlay markerOverlay;

    /**
     * Built with this activity. init calls onCreate on it and attaches daoLanView before any
     * request is made.
     */
    MapPredenter mapPredenter = new MapPredenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        init(savedInstanceState);
        initBottomSheet();
        setAttrationList();
        showLoading();
        getMapDetail();
        initListener();
    }

    /**
     * The request code is md5(safetyCode + timeStamp), sent with the company id, the scenic id
     * from the intent and the user's location strings. The reply arrives in daoLanView.
     */
    private void getMapDetail() {
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        mapPredenter.getDaoLanDetail(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mScenicId), mLng, mLat);
    }


    //时间戳转换
    private String formatime(int ms) {
        Date date = new Date(ms);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        String time = simpleDateFormat.format(date);
        return time;
    }

    /**
     * Loads url and starts playback in one of three ways. A new player is created, a playing
     * player is stopped and reset, or an idle player is only reset. Each way prepares the source
     * asynchronously. Once prepared, playback starts, the total-time label and the seek bar maximum
     * are set to the duration, and a new progress thread starts. Any failure in loading is only
     * printed.
     */
    private void play(String url) {
        // Cleared before preparing so the progress thread started in onPrepared keeps looping.
        isStop = false;
        try {
            if (mediaPlayer == null) {
                Log.e(TAG, "play:1 ");
                mediaPlayer = new MediaPlayer();
                // This listener is attached only when the player is first created. prepareAsync
                // returns at once, and the duration is known only inside this callback.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        totalTime = mp.getDuration();
                        tvTimeAll.setText(formatime(mp.getDuration()));
                        progressTime.setMax(mp.getDuration()); //设置seekbar的最大值
                        thread = new Thread(new MuiscThread());
                        thread.start();
                    }
                });
                // The stored value is turned into a full address by MyUtils.getAllUrl before it is
                // loaded.
                mediaPlayer.setDataSource(MyUtils.getAllUrl(url));//装载资源
                mediaPlayer.prepareAsync();
            } else if (mediaPlayer.isPlaying()) {
                Log.e(TAG, "play2: ");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(MyUtils.getAllUrl(url));
                mediaPlayer.prepareAsync();
            } else {
                Log.e(TAG, "play:3 ");
                mediaPlayer.reset();
                mediaPlayer.setDataSource(MyUtils.getAllUrl(url));
                mediaPlayer.prepareAsync();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts playback, then installs a seek listener. Each call replaces the listener set by the
     * call before.
     */
    private void initMediaplayer(String url) {
        play(url);
        progressTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the handler's own setProgress updates, so only a drag by
                // the user seeks the player.
                if (fromUser) {
                    //如果是用户手动拖动设置播放位置
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Uses aMap, behavior and mAdapter, so it must run after init, initBottomSheet and
     * setAttrationList, which is the order in onCreate.
     */
    private void initListener() {
        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than expanded expands the sheet. This includes dragging,
                // settling and the initial null before any callback.
                if ("STATE_EXPANDED".equals(state)) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        // A tap on the map closes an open popup and puts the map text layer back on z-index 2.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                aMap.setMapTextZIndex(2);
                if (popWnd != null) {
                    popWnd.dismiss();
                }
            }
        });
        // Takes the marker at the same index as the tapped row. The sheet is collapsed so the map
        // and popup are visible.
        mAdapter.setOnItemClickListener(new MapRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    if (popWnd != null) {
                        popWnd.dismiss();
                    }
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ArrayList<Marker> allMarkers = markerOverlay.getAllMarkers();
                    allMarkers.get(position).getOptions().zIndex(-1);
                    Log.e(TAG, "onClick:allMarkers== " + allMarkers.size());
                    Marker marker = allMarkers.get(position);
                    mMarkerSnippet = marker.getSnippet();
                    Log.e(TAG, "onClick: " + mMarkerSnippet);
                    // The marker title holds the icon index as a string, and an empty title falls
                    // back to 0. The index must lie in 0–8 to fit imgs and imgsBig.
                    int type;
                    if (!TextUtils.isEmpty(marker.getTitle())) {
                        type = Integer.parseInt(marker.getTitle());
                    } else {
                        type = 0;
                    }

                    LatLng mTarget = marker.getPosition();
                    Log.e("aaa", "onMarkerClick: snippet===" + mMarkerSnippet + "====" + type + checked);
                    Gson gson = new Gson();
                    // The snippet holds the item serialised as JSON, which is parsed back to read
                    // the name.
                    DaoLanDetail.ContentBean.ListBeanX.ListBean bean = gson.fromJson(mMarkerSnippet, DaoLanDetail.ContentBean.ListBeanX.ListBean.class);
                    // Recycles the previous marker's icon bitmap and gives it the small icon
                    // again, passing the type index read above, before this marker is enlarged.
                    if (checked) {
                        previousMarker.getOptions().getIcon().getBitmap().recycle();
                        previousMarker.setIcon(getBitmapDescriptor1(previousMarkerName, type));
                        checked = false;
                    }
                    marker.getOptions().getIcon().getBitmap().recycle();
                    marker.setIcon(getBitmapDescriptor(bean.getName(), type));
                    checked = true;
                    previousMarker = marker;
                    previousMarkerName = bean.getName();
                    markerOverlay.setCenterPoint(mTarget);
                    // Centres on the point at zoom 17 with no tilt and no bearing.
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mTarget, 17, 0, 0)));
                    aMap.setMapTextZIndex(2);
                    showPopUpWindow(mMarkerSnippet);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initBottomSheet() {
        behavior = BottomSheetBehavior.from(rlBottomsheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Reset on every change, so a state not listed in the switch leaves "null".
                state = "null";
                if (
                        newState != BottomSheetBehavior.STATE_DRAGGING) {
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    // Caps the sheet's height at 10/11 of the screen height. On a 2200 px screen
                    // the cap is 2000, and it is applied only when the sheet is taller and not
                    // being dragged.
                    int statusBarHeight = (int) (ScreenUtils.getScreenHeight() * 10 / 11);
                    if (bottomSheet.getHeight() > statusBarHeight) {
                        layoutParams.height = (int) (statusBarHeight);
                        bottomSheet.setLayoutParams(layoutParams);
                    }
                }
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        state = "STATE_COLLAPSED";
                        viewZw.setVisibility(View.GONE);
                        appbar.setVisibility(View.VISIBLE);
                        ivDown.setImageResource(R.drawable.biaoqian_icon);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        viewZw.setVisibility(View.GONE);
                        appbar.setVisibility(View.VISIBLE);
                        state = "STATE_DRAGGING";
                        break;
                    // Expanded is the only state that hides the app bar and shows viewZw. Only
                    // expanded and collapsed change the arrow icon.
                    case BottomSheetBehavior.STATE_EXPANDED:
                        state = "STATE_EXPANDED";
                        viewZw.setVisibility(View.VISIBLE);
                        ivDown.setImageResource(R.drawable.map_arrow_down);
                        appbar.setVisibility(View.GONE);

                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        viewZw.setVisibility(View.GONE);
                        appbar.setVisibility(View.VISIBLE);
                        state = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        viewZw.setVisibility(View.GONE);
                        appbar.setVisibility(View.VISIBLE);
                        state = "STATE_SETTLING";
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Reads the user location from static fields on the application as strings. mapview.onCreate
     * must receive savedInstanceState before getMap is called.
     */
    private void init(Bundle savedInstanceState) {
        mLng = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLat = String.valueOf(YouJiuJiangApplication.qjLatitude);
        mapview.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapview.getMap();
            //设置地图文字标记在所有区域上面
            aMap.setMapTextZIndex(2);
        }
        // Registers the load listener. onMapLoaded then installs the marker click handler.
        aMap.setOnMapLoadedListener(this);
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转手势
        mapPredenter.onCreate();
        // daoLanView is a field initialised at construction, so it already exists here.
        mapPredenter.attachView(daoLanView);
        safetyCode = MyUtils.getMetaValue(MapActivity.this, "safetyCode");
        zProgressHUD = new ZProgressHUD(this);
        if (getIntent() != null) {
            // With no "id" extra the scenic id is 0. The title and class name fill the toolbar,
            // the sheet header and the audio bar.
            mScenicId = getIntent().getIntExtra("id", 0);
            mItitle = getIntent().getStringExtra("title");
            mClassname = getIntent().getStringExtra("classname");
            toolbarTitle.setText(mItitle);
            tvTitle.setText(mItitle);
            tvMapJibie.setText(mClassname);
            tvTitleAudio.setText(mItitle);
        }

        toolbarRight.setVisibility(View.GONE);
        mListTop = new ArrayList<>();
    }

    private void setAttrationList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvBottomsheet.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        // The adapter is given mList itself. Later clear and addAll calls followed by
        // notifyDataSetChanged refresh the rows.
        mAdapter = new MapRvAdapter(this, mList);
        mAdapter.setOnButtonClickListener(this);
        rvBottomsheet.setAdapter(mAdapter);
    }

    /**
     * Adds one tab per category, in list order.
     */
    private void setTabLayout(List<DaoLanDetail.ContentBean.ListBeanX> listBeanList) {
        tabTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listBeanList.size(); i++) {
            list.add(listBeanList.get(i).getClassName());
        }
        for (int i = 0; i < list.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(list.get(i)));
        }
        // Tab 0 is selected before the listener is added, so onTabSelected does not fire for it.
        // onSuccess draws the first category itself.
        tabTitle.getTabAt(0).select();
        tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (popWnd != null) {
                    popWnd.dismiss();
                }
                int position = tab.getPosition();
                List<DaoLanDetail.ContentBean.ListBeanX.ListBean> list = mListTop.get(position).getList();
                // A category with no items changes nothing: the rows, markers and header stay as
                // they were for the previous tab.
                if (list != null && list.size() > 0) {
                    if (position > 0) {
                        tvTitle.setText("为你找到周边" + list.size() + "个" + tab.getText());
                        // Uses the first item's GPS value. Below 1 it is shown in metres, for
                        // example 0.35 gives formatDouble2(350.0). Otherwise it is shown in km,
                        // and a formatted value above 98 is shown as "99+".
                        double jvli1 = list.get(0).getGPS();
                        if (jvli1 < 1) {
                            double v = MyUtils.formatDouble2(jvli1 * 1000);
                            tvMapJibie.setText("最近的一个离你" + v + "m");
                        } else {
                            double v1 = MyUtils.formatDouble2(jvli1);
                            if (v1 > 98) {
                                tvMapJibie.setText("最近的一个离你" + "99+" + "km");
                            } else {
                                tvMapJibie.setText("最近的一个离你" + v1 + "km");
                            }
                        }
                    } else {
                        // Tab 0 restores the title and class name from the intent.
                        tvTitle.setText(mItitle);
                        tvMapJibie.setText(mClassname);
                    }
                    if (mList != null) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    if (markerOverlay != null) {
                        markerOverlay.removeFromMap();
                    }
                    // center is set in onSuccess before setTabLayout is called, so it is non-null
                    // by the time a tab can be tapped.
                    Log.e(TAG, "onTabSelected: " + center.latitude + "====" + center.longitude);

                    // Builds a new overlay from the parsed points of this category and draws it
                    // with the tab position.
                    markerOverlay = new ViewPoiOverlay(aMap, getPointList(list), center, list);
                    markerOverlay.removeFromMap();
                    markerOverlay.addToMap(MapActivity.this, position, position);
                    // Other tabs centre the zoom on the first item's coordinates, parsed from
                    // strings. Tab 0 centres on the scenic area.
                    if (position > 0) {
                        markerOverlay.zoomToSpanWithCenter(new LatLng(Double.parseDouble(list.get(0).getLat()), Double.parseDouble(list.get(0).getLng())));
                        aMap.setMapTextZIndex(2);
                    } else {
                        markerOverlay.zoomToSpanWithCenter(center);
                        aMap.setMapTextZIndex(2);

                    }

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Presenter callback. onSuccess sets up the camera, tabs, tile layer and first markers, and
     * onError only logs the message.
     */
    DaoLanView daoLanView = new DaoLanView() {
        @Override
        public void onSuccess(DaoLanDetail daoLanDetail) {
            Log.e(TAG, "onSuccess: " + daoLanDetail.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = daoLanDetail.getStatus();
            // A status above 0 counts as success. Any other status only refreshes the adapter.
            if (status > 0) {
                try {
                    Double lat = Double.valueOf(daoLanDetail.getContent().getLat());
                    Double lng = Double.valueOf(daoLanDetail.getContent().getLng());
                    int zoom = daoLanDetail.getContent().getZoom();
                    // Puts the camera at the area's coordinates and zoom from the response, with a
                    // tilt of 30 and no bearing.
                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(new LatLng(lat, lng), zoom, 30, 0));
                    aMap.moveCamera(update);
                    aMap.setMapTextZIndex(2);

                    // Kept for tab switches, which centre tab 0 on this point.
                    center = new LatLng(lat, lng);

                    List<DaoLanDetail.ContentBean.ListBeanX> topList = daoLanDetail.getContent().getList();
                    if (topList != null && topList.size() > 0) {
                        mListTop.addAll(topList);
                        setTabLayout(mListTop);
                    }

                    int isHanddrawn = daoLanDetail.getContent().getHanddrawn();
                    String handMapUrl = daoLanDetail.getContent().getHandMapUrl();
                    // The hand-drawn layer is added only when the flag equals 1 and a tile address
                    // is present.
                    if (isHanddrawn == 1 && aMap != null && !TextUtils.isEmpty(handMapUrl)) {
                        useOMCMap(handMapUrl);
                    }

                    // Draws the first category directly because the tab listener did not fire for
                    // tab 0.
                    List<DaoLanDetail.ContentBean.ListBeanX.ListBean> list = daoLanDetail.getContent().getList().get(0).getList();
                    if (list != null && list.size() > 0) {
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();

                        markerOverlay = new ViewPoiOverlay(aMap, getPointList(list), center, list);
                        markerOverlay.removeFromMap();
                        markerOverlay.addToMap(MapActivity.this, 0, 0);
                        markerOverlay.zoomToSpanWithCenter(center);
                        aMap.setMapTextZIndex(2);
                    }
                } catch (Exception e) {

                }
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String t) {
            Log.e(TAG, "onError: " + t);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
        // Pauses audio and shows the play icon, so pressing iv_start later resumes from the same
        // point.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ivStart.setImageResource(R.mipmap.shipinbofang_icon);
        }
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        if (mapview != null) {
            mapview.onDestroy();
        }
        if (mediaPlayer != null) {
            // Once isStop is set, MuiscThread leaves its loop after its current sleep. Setting
            // mediaPlayer to null also fails the loop's own check.
            isStop = true; //结束进度刷新线程
            mediaPlayer.stop(); //停止播放
            mediaPlayer.reset();//重置音频
            mediaPlayer.release(); // 释放资源
            mediaPlayer = null;
        }

        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (aMap != null) {
            aMap.clear();
        }
        super.onDestroy();
    }

    /**
     * Creates a new HUD if onDestroy has set it to null.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity. Then playback is stopped and reset, and the
        // player is released later in onDestroy.
        super.onBackPressed();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    //指示标
    public class ViewPoiOverlay extends MarkerOverlay {
        public ViewPoiOverlay(AMap amap, List<LatLng> list, LatLng center, List<DaoLanDetail.ContentBean.ListBeanX.ListBean> listBeans) {
            super(amap, list, center, listBeans);
        }

        /**
         * 自定义View并且将其转换为BitmapDescriptor
         */
        @Override
        protected BitmapDescriptor getBitmapDescriptor(String arg, int arg1) {
            // Inflates custom_view, sets the label to arg and the icon to imgs[arg1], then renders
            // the view to a BitmapDescriptor. arg1 must lie in 0–8.
            View view = View.inflate(MapActivity.this, R.layout.custom_view, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            ImageView imgView = (ImageView) view.findViewById(R.id.iv_logo);
            title.setText(arg);
            imgView.setImageResource(imgs[arg1]);
            return BitmapDescriptorFactory.fromView(view);
        }

        @Override
        protected View getBitmapDescriptorView() {
            View view = View.inflate(MapActivity.this, R.layout.custom_view, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            ImageView imgView = (ImageView) view.findViewById(R.id.iv_logo);
            return view;
        }
    }


    /**
     * Scales by display density and rounds by adding 0.5 before the cast. 10 dp at density 2.75
     * gives (int)28.0 = 28.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    // 加载手绘地图瓦片图层
    private void useOMCMap(String url) {
        // Zooms to 16 before the hand-drawn layer is added.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMapTextZIndex(2);
        // The pattern is filled as zoom, x, y. For z=17, x=1024, y=512 it gives the base address
        // plus "17/1024_512.png".
        final String url1 = MyUtils.getAllUrl(url) + "%d/%d_%d.png";
        TileOverlayOptions overlayOptions = new TileOverlayOptions()
                .tileProvider(new UrlTileProvider(256, 256) {
                    @Override
                    public URL getTileUrl(int x, int y, int z) {
                        URL url = null;
                        try {
                            Log.e(TAG, "getTileUrl: " + new URL(String.format(url1, z, x, y)).toString());
                            // The URL is built twice, once for the log and once to return. On a
                            // malformed address the exception is printed and null is returned.
                            url = new URL(String.format(url1, z, x, y));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return url;
                    }
                });
        // 磁盘缓存的文件夹及大小设置。
        overlayOptions.diskCacheEnabled(true)// 开启磁盘缓存。

                // 设置缓存文件夹。
                .diskCacheDir("/storage/emulated/0/amap/OMCcache")
                // 设置文件夹大小。
                .diskCacheSize(100000)

                // 开启内存缓存
                .memoryCacheEnabled(true)
                // 设置内存缓存的大小
                .memCacheSize(100000)
                // 设置zIndex
                .zIndex(-9999);
        // Drops the text layer to 0 while the tiles sit at -9999. Later clicks and tab changes set
        // it back to 2.
        aMap.setMapTextZIndex(0);
        Log.e(TAG, "useOMCMap: ===zIndex===" + overlayOptions.getZIndex());
        mtileOverlay = aMap.addTileOverlay(overlayOptions);

    }

    @Override
    public void onMapLoaded() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (popWnd != null) {
                    popWnd.dismiss();
                }
                mMarkerSnippet = marker.getSnippet();
                // There is no try block here, so a title that is not an integer makes parseInt
                // throw.
                int type = Integer.parseInt(marker.getTitle());
                LatLng mTarget = marker.getPosition();
                Log.e("aaa", "onMarkerClick: snippet===" + mMarkerSnippet + "====" + type + checked);
                Gson gson = new Gson();
                DaoLanDetail.ContentBean.ListBeanX.ListBean bean = gson.fromJson(mMarkerSnippet, DaoLanDetail.ContentBean.ListBeanX.ListBean.class);
                if (checked) {
                    previousMarker.getOptions().getIcon().getBitmap().recycle();
                    previousMarker.setIcon(getBitmapDescriptor1(previousMarkerName, type));
                    checked = false;
                }
                marker.getOptions().getIcon().getBitmap().recycle();
                marker.setIcon(getBitmapDescriptor(bean.getName(), type));
                checked = true;

                previousMarker = marker;
                previousMarkerName = bean.getName();
                markerOverlay.setCenterPoint(mTarget);
                // Centres on the marker and keeps the current zoom, unlike the list click, which
                // zooms to 17.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(mTarget));
                aMap.setMapTextZIndex(2);
                showPopUpWindow(mMarkerSnippet);
                // Returning true consumes the click, so AMap's default marker handling does not
                // run.
                return true;
            }
        });

    }


    /**
     * Nine small marker icons, indexed by the marker's type from 0 to 8. imgsBig holds the large
     * versions in the same order.
     */
    private int[] imgs = new int[]{
            R.drawable.marker_one, R.drawable.marker_two, R.drawable.marker_three, R.drawable.marker_four,
            R.drawable.marker_five, R.drawable.marker_six, R.drawable.marker_seven, R.drawable.marker_eight,
            R.drawable.marker_nigh,
    };
    private int[] imgsBig = new int[]{
            R.drawable.marker_one_big, R.drawable.marker_two_big, R.drawable.marker_three_big, R.drawable.marker_four_big,
            R.drawable.marker_five_big, R.drawable.marker_six_big, R.drawable.marker_seven_big, R.drawable.marker_eight_big,
            R.drawable.marker_nigh_big,
    };

    /**
     * 自定义View并且将其转换为BitmapDescriptor
     */
    protected BitmapDescriptor getBitmapDescriptor(String arg, int arg1) {
        // Builds the large icon for the selected marker. getBitmapDescriptor1 builds the small
        // icon in the same way from imgs.
        View view = View.inflate(this, R.layout.custom_view, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ImageView imgView = (ImageView) view.findViewById(R.id.iv_logo);
        title.setText(arg);
        imgView.setImageResource(imgsBig[arg1]);
        return BitmapDescriptorFactory.fromView(view);
    }

    protected BitmapDescriptor getBitmapDescriptor1(String arg, int arg1) {
        View view = View.inflate(this, R.layout.custom_view, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ImageView imgView = (ImageView) view.findViewById(R.id.iv_logo);
        title.setText(arg);
        imgView.setImageResource(imgs[arg1]);
        return BitmapDescriptorFactory.fromView(view);
    }


    /**
     * 将列表中每一项的经纬度转换为LatLng
     */
    private List<LatLng> getPointList(List<DaoLanDetail.ContentBean.ListBeanX.ListBean> list) {
        // Keeps the input order. Coordinates are stored as strings, so a null or non-numeric value
        // throws from Double.valueOf.
        List<LatLng> pointList = new ArrayList<LatLng>();
        for (int i = 0; i < list.size(); i++) {
            Double lat = (Double.valueOf(list.get(i).getLat()));
            Double lng = (Double.valueOf(list.get(i).getLng()));
            pointList.add(new LatLng(lat, lng));
        }
        return pointList;
    }

    /*****************************************pop内容*************************************************/
    private void showPopUpWindow(String result) {
        // Creates a new PopupWindow on every call and stores it in popWnd. Callers dismiss the old
        // one first.
        View popView = LayoutInflater.from(MapActivity.this).inflate(R.layout.pop_map, null);
        popWnd = new PopupWindow(MapActivity.this);
        popWnd.setContentView(popView);
        popWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        ImageView iv_logo = popView.findViewById(R.id.iv_logo);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        TextView tv_jvli = popView.findViewById(R.id.tv_jvli);
        TextView tv_vr = popView.findViewById(R.id.tv_vr_daolan);
        FrameLayout fl_here = popView.findViewById(R.id.fl_here);
        FrameLayout fl_vr = popView.findViewById(R.id.fl_vr);
        FrameLayout fl_voice = popView.findViewById(R.id.fl_voice);
        View line1 = popView.findViewById(R.id.line1);
        View line2 = popView.findViewById(R.id.line2);

        Gson gson = new Gson();
        // result is the marker snippet JSON for one item.
        DaoLanDetail.ContentBean.ListBeanX.ListBean scenicBean = gson.fromJson(result, DaoLanDetail.ContentBean.ListBeanX.ListBean.class);
        Log.e(TAG, "showPopUpWindow: " + result);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.f8)
                .error(R.color.f8)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        String url = scenicBean.getImages();
        tv_title.setText(scenicBean.getName());
        GlideUtils.setNetImage33(this, MyUtils.getAllUrl(url), iv_logo, requestOptions);
        double jvli = scenicBean.getGPS();
        // Distance follows the same rule as the tab header: under 1 in metres, otherwise in km,
        // with "99+" above 98.
        if (jvli < 1) {
            double v = MyUtils.formatDouble2(jvli * 1000);
            tv_jvli.setText("距离" + v + "m");
        } else {
            double v1 = MyUtils.formatDouble2(jvli);
            if (v1 > 98) {
                tv_jvli.setText("距离" + "99+" + "km");
            } else {
                tv_jvli.setText("距离" + v1 + "km");
            }
        }
        final String vrUrl = scenicBean.getVrParameter();
        // The route frame is always shown. The voice frame appears when a voice clip exists and
        // the VR frame when a VR address exists. line1 shows when at least one of them exists and
        // line2 only when both do.
        if (TextUtils.isEmpty(scenicBean.getVoice())) {
            if (TextUtils.isEmpty(vrUrl)) {
                fl_here.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                fl_voice.setVisibility(View.GONE);
                fl_vr.setVisibility(View.GONE);
            } else {
                fl_here.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                fl_voice.setVisibility(View.GONE);
                fl_vr.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(vrUrl)) {
                fl_here.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                fl_voice.setVisibility(View.VISIBLE);
                fl_vr.setVisibility(View.GONE);
            } else {
                fl_here.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                fl_voice.setVisibility(View.VISIBLE);
                fl_vr.setVisibility(View.VISIBLE);
            }
        }

        //关闭
        popView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWnd != null) {
                    popWnd.dismiss();
                }
            }
        });

        popView.findViewById(R.id.tv_yuyinjianjie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again before playing. The audio bar takes this item's name and plays its
                // clip.
                if (!TextUtils.isEmpty(scenicBean.getVoice())) {
                    mVoice = scenicBean.getVoice();
                    rlAudio.setVisibility(View.VISIBLE);
                    tvTitleAudio.setText(scenicBean.getName());
                    initMediaplayer(mVoice);
                }
            }
        });

        tv_vr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapActivity.this, AdDetailActivity.class);
                // Opens the VR address, expanded to a full URL, in AdDetailActivity under this
                // item's name.
                intent.putExtra("url", MyUtils.getAllUrl(vrUrl));
                intent.putExtra("title", scenicBean.getName());
                intent.putExtra("type", "homef");
                startActivity(intent);
            }
        });

        fl_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's coordinate strings, name and description to RouteActivity.
                Intent intent = new Intent(MapActivity.this, RouteActivity.class);
                intent.putExtra("dlat", scenicBean.getLat());
                intent.putExtra("dlng", scenicBean.getLng());
                intent.putExtra("name", scenicBean.getName());
                intent.putExtra("desc", scenicBean.getDescript());
                startActivity(intent);
            }
        });


        popWnd.setTouchable(true);
        // The popup is not focusable and not outside-touchable. Outside touches are handled by the
        // interceptor below, and map gestures still reach the map.
        popWnd.setFocusable(false);
        popWnd.setOutsideTouchable(false);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // The sheet is hidden while the popup is open. The dismiss listener shows it again.
        rlBottomsheet.setVisibility(View.GONE);
        //当弹出框消失时回调
        popWnd.setOnDismissListener(new poponDismissListener());//当弹出框消失时还原背景的透明度
        //点击弹出框外面的区域关闭
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup closes it and consumes the event.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Shown at the bottom of the window that holds tab_title.
        popWnd.showAtLocation((View) findViewById(R.id.tab_title), Gravity.BOTTOM, 0, 0);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Sets the window alpha back to fully opaque and shows the bottom sheet again.
            backgroundAlpha(1f);
            rlBottomsheet.setVisibility(View.VISIBLE);

        }
    }

    @OnClick({R.id.iv_back, R.id.iv_start, R.id.iv_close, R.id.iv_more, R.id.tv_yuyinjianjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_start:
                // Toggles between playing and paused and swaps the icon to match. The icon changes
                // before start or pause is called.
                if (!mediaPlayer.isPlaying()) {
                    ivStart.setImageResource(R.mipmap.shipinzanting_icon);
                    mediaPlayer.start();
                } else {
                    ivStart.setImageResource(R.mipmap.shipinbofang_icon);
                    mediaPlayer.pause();
                }
                break;
            case R.id.iv_close:
                // Hides the audio bar. A stopped player goes through play's reset branch the next
                // time a clip is chosen.
                rlAudio.setVisibility(View.GONE);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                break;
        }
    }

    @Override
    public void onHereClick(int position) {
        // Opens the route screen for the row's item, using the same extras as the popup's route
        // button.
        Intent intent = new Intent(MapActivity.this, RouteActivity.class);
        intent.putExtra("dlat", mList.get(position).getLat());
        intent.putExtra("dlng", mList.get(position).getLng());
        intent.putExtra("name", mList.get(position).getName());
        intent.putExtra("desc", mList.get(position).getDescript());
        startActivity(intent);
    }

    @Override
    public void onYuyinClick(int position) {
        Log.e(TAG, "onClick: " + mList.get(position).toString());
        // Collapses the sheet so the audio bar can be seen. A row without a clip stops any
        // playback and hides the bar.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        String voice = mList.get(position).getVoice();
        String name = mList.get(position).getName();
        tvTitleAudio.setText(name);
        if (!TextUtils.isEmpty(voice)) {
            rlAudio.setVisibility(View.VISIBLE);
            initMediaplayer(voice);
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            rlAudio.setVisibility(View.GONE);
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // alpha runs from 0.0, fully transparent, to 1.0, fully opaque, and applies to the whole
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    class MuiscThread implements Runnable {
        @Override
        public void run() {
            // Polls once a second until isStop is set or the player is null. Errors are printed
            // and the loop goes on.
            while (mediaPlayer != null && !isStop) {
                try {
                    Thread.sleep(1000);
                    // The position in ms travels as msg.what, so the views are updated on the main
                    // thread.
                    handler.sendEmptyMessage(mediaPlayer.getCurrentPosition()); // 发送消息
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*check是否安装了某个App*/
    private boolean checkApkExist(Context context, String packageName) {
        // A null or empty name gives false without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is unknown.
            // GET_UNINSTALLED_PACKAGES also matches apps removed with their data kept.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
