/*
 * Shows a paginated list of scenic spots for the chosen city, with an ad banner on top and a
 * category drop-down filter. On create it binds the views and attaches the presenter to the
 * attractionView callback. It then shows a progress HUD and requests the home data. When that data
 * arrives, the banner is filled, and the first category's channel, class, special and elite values
 * become the filter before page 1 is requested. Pull-to-refresh, load-more, picking a category and
 * a city-change result all reset or advance pageindex and call getAttractionList. Results are
 * appended to mList, which the RecyclerView adapter shares.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.ChangeCityActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.ShangquanDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AttractionHome;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.layoutmanager.WrapContentLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.AttractionView;
import com.example.a13001.jiujiucomment.presenter.AttractionPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.AttrayionsListRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.JinqvfenleiLvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function:景区列表
 */
public class AttractionListActivity extends OneBaseActivity implements OnItemClickListener {

    private static final String TAG = "AttractionListActivity";
    @BindView(R.id.tv_paixutop)
    TextView tvPaixutop;
    @BindView(R.id.iv_paixutop)
    ImageView ivPaixutop;
    @BindView(R.id.ll_paixutop)
    LinearLayout llPaixutop;
    @BindView(R.id.tv_shaixuantop)
    TextView tvShaixuantop;
    @BindView(R.id.iv_shaixuantop)
    ImageView ivShaixuantop;
    @BindView(R.id.ll_shaixuantop)
    LinearLayout llShaixuantop;
    @BindView(R.id.rv_attraction)
    RecyclerView rvAttraction;
    @BindView(R.id.iv_attraction_mb)
    ImageView ivAttractionMb;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_tiaojian_top)
    LinearLayout llTiaojianTop;
    /**
     * 轮播图
     */
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * Built with this activity at field initialisation; initData must call onCreate and attachView
     * before any request is made, or the callbacks have no view to report to.
     */
    AttractionPredenter attractionPredenter = new AttractionPredenter(this);
    /**
     * Backing list shared by reference with mAdapter: page-1 reloads clear it first, and every
     * successful page is appended to it.
     */
    private List<SmallGoodsList.ListBean> mList;
    private AttrayionsListRvAdapter mAdapter;
    /**
     * Banner items appended from the home response; onItemClick indexes into this list by banner
     * position.
     */
    private List<AttractionHome.ContentBean.SlidelistBean> mListLocalImage = new ArrayList<>();
    private ZProgressHUD zProgressHUD;
    private PopupWindow popWnd;
    private JinqvfenleiLvAdapter mAdapterSx;
    /**
     * Copy of the categories held by the pop-up, so item clicks read the same list the pop-up
     * adapter shows.
     */
    private List<AttractionHome.ContentBean.MenuClassBean> mListSx;
    /**
     * Categories from the home response; empty means not yet loaded, which the category button
     * uses to decide between showing the pop-up and requesting again.
     */
    private List<AttractionHome.ContentBean.MenuClassBean> mListClass;
    /**
     * The four filter values sent with every list request; they are first taken from category 0,
     * then from whichever pop-up item is tapped.
     */
    private String mChannelid = "";//频道id 筛选用(接口返回)
    private String mClassIdVr = "";
    private String mSpecialid = "";//筛选用
    private String mEliteVr = "";
    private String safetyCode;
    private String mLat = "";
    private String mLng = "";
    /**
     * 1-based page number: load-more increments it, refresh and filter or city changes reset it to
     * 1, and a failed load-more steps it back.
     */
    private int pageindex = 1;
    /**
     * True only while a load-more request is pending, so onError rolls back pageindex for paging
     * failures only.
     */
    private boolean mLoadingMore;
    private String mCity;

    @BindView(R.id.srfl_attraction)
    SmartRefreshLayout srflAttraction;
    @BindView(R.id.tv_change_city)
    TextView tvChangeCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before initData writes to them, and the adapter exists
        // before getFindClass, whose response leads to a list request that appends to mList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attraction_list);
        ButterKnife.bind(this);
        initData();
        setAttrationList();
        showLoading();
        getFindClass();
        setRefresh();//智能刷新
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Coordinates are sent as strings in every list request.
        mLng = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLat = String.valueOf(YouJiuJiangApplication.qjLatitude);
        toolbarTitle.setText("景区导览");
        toolbarRight.setVisibility(View.GONE);
        tvSearch.setText("搜索相关景区");
        // Manifest meta-data value, later hashed with a timestamp to sign the home-data request.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        attractionPredenter.onCreate();
        attractionPredenter.attachView(attractionView);
        zProgressHUD = new ZProgressHUD(this);

        // Saved display name of the chosen city; when nothing is saved the label shows the same
        // default city used for requests.
        String mCityNameSP = (String) SPUtils.get("subcityname", "");
        if (TextUtils.isEmpty(mCityNameSP)) {
            tvChangeCity.setText("天津市");
        } else {
            tvChangeCity.setText(mCityNameSP);
        }
        mListClass = new ArrayList<>();
    }

    /**
     * 网络请求View层
     */
    AttractionView attractionView = new AttractionView() {
        @Override
        public void onSuccessGetScenicList(SmallGoodsList smallGoodsList) {
            // Success on the list request: status > 0 appends the page, otherwise the list stays
            // as it is and the empty view is shown only for page 1. For example, an empty page 3
            // leaves the two earlier pages visible and shows no empty view.
            Log.e(TAG, "onSuccessGetScenicList: " + smallGoodsList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            mLoadingMore = false;
            if (smallGoodsList.getStatus() > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mList.addAll(smallGoodsList.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无景区");
                }
            }
        }

        @Override
        public void onSuccessGetAttractionHomeData(AttractionHome attractionHome) {
            Log.e(TAG, "onSuccessGetAttractionHomeData: " + attractionHome.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Home data supplies the banner and the categories; when the category list is empty or
            // missing, no list request follows.
            if (attractionHome.getStatus() > 0) {
                List<AttractionHome.ContentBean.SlidelistBean> slidelist = attractionHome.getContent().getSlidelist();
                //顶部广告
                if (slidelist != null && slidelist.size() > 0) {
                    mListLocalImage.addAll(slidelist);
                    setConvenientBanner();
                }
                //分类
                List<AttractionHome.ContentBean.MenuClassBean> menuClass = attractionHome.getContent().getMenuClass();
                if (menuClass != null && menuClass.size() > 0) {
                    //加载数据不为空
                    if (mListClass != null) {
                        // Replace rather than append, so a repeated home request does not
                        // duplicate categories.
                        mListClass.clear();
                    }
                    mListClass.addAll(menuClass);
                    // Category 0 is the default filter, e.g. its channelid 5 becomes mChannelid
                    // "5".
                    mClassIdVr = menuClass.get(0).getClassid();
                    mChannelid = String.valueOf(menuClass.get(0).getChannelid());
                    mSpecialid = menuClass.get(0).getSpecialid();
                    mEliteVr = String.valueOf(menuClass.get(0).getElite());
                    //获取分类和顶部广告结束后,请求网络
                    getAttractionList();
                }
            }
        }

        @Override
        public void onError(String error) {
            // A failed load-more undoes its increment: pageindex 3 becomes 2, so the next pull-up
            // asks for page 3 again. Page-1 failures keep pageindex at 1.
            Log.e(TAG, "onError: " + error);
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };


    /**
     * 设置view(正在加载...)
     */
    public void showLoading() {
        // Reuses the HUD made in initData, recreating it only if onDestroy has nulled it.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }


    public void setConvenientBanner() {
        // The creator builds one AtHomeNetWorkImageHolderView per page from item_localimage.
        // Indicator dots sit at the right, pages turn every 4000 ms, and clicks go to this
        // activity's onItemClick.
        cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new AtHomeNetWorkImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }

        }, mListLocalImage)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.shape_point_unselect, R.drawable.shape_point_select})
                .setOnItemClickListener(this).startTurning(4000);
    }


    private void setAttrationList() {
        // Tapping a row opens OldScenicDetailActivity with that row's id as "scenicid".
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAttraction.setLayoutManager(wrapContentLinearLayoutManager);
        mList = new ArrayList<>();
        mAdapter = new AttrayionsListRvAdapter(this, mList);
        rvAttraction.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AttrayionsListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(AttractionListActivity.this, OldScenicDetailActivity.class);
                //跳转到详情页
                intent.putExtra("scenicid", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void getFindClass() {
        // The signature is the MD5 of safetyCode followed by the same timestamp sent with it, so
        // both must come from this one call.
        String timeStamp = MyUtils.getTimeStamp();
        String md5 = MyUtils.md5(safetyCode + timeStamp);
        // The saved city code is read fresh on each call; when empty, the default city string is
        // sent instead.
        mCity = (String) SPUtils.get("subcity", "");
        if (TextUtils.isEmpty(mCity)) {
            attractionPredenter.getAttractionHomeData(AppConstants.COMPANY_ID, md5, timeStamp, "天津市");
        } else {
            attractionPredenter.getAttractionHomeData(AppConstants.COMPANY_ID, md5, timeStamp, mCity);
        }
    }

    /**
     * 请求景区列表
     */
    private void getAttractionList() {
        // The city is re-read from preferences each time, so a change saved by onActivityResult
        // applies to the next page without other state.
        mCity = (String) SPUtils.get("subcity", "");
        Log.e(TAG, "getVrList: " + mCity);
        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("city", TextUtils.isEmpty(mCity) ? "天津市" : mCity);
        map.put("channelid", mChannelid);
        map.put("classid", mClassIdVr);
        map.put("elite", mEliteVr);
        map.put("specialid", mSpecialid);
        map.put("lng", mLng);
        map.put("lat", mLat);
        map.put("gps", "text1");
        // Each request asks for 30 rows of the current pageindex; the filter values are passed as
        // they are, even when empty.
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageindex));
        map.put("from", "app");
        Log.e(TAG, "getVrList: " + map.toString());
        attractionPredenter.getScenicList(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result that carries data is treated as a city change: code and name are saved, the
        // label updates, and the list restarts from page 1. The category filter and banner are
        // kept as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String cityxy = data.getStringExtra("city");//城市
            String cityNamexy = data.getStringExtra("cityname");//城市名
            SPUtils.put("subcity", cityxy);
            SPUtils.put("subcityname", cityNamexy);
            tvChangeCity.setText(cityNamexy);
            Log.e(TAG, "onActivityResult:mCity== " + cityxy);
            if (mList != null) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            pageindex = 1;
            getAttractionList();

        }
    }

    @OnClick({R.id.ll_paixutop, R.id.iv_attraction_mb, R.id.iv_back, R.id.tv_search, R.id.tv_change_city, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The pop-up opens only once categories are loaded; otherwise the home data is
            // requested again, which also triggers a fresh list request if it returns categories.
            case R.id.ll_paixutop:
                //分类
                if (mListClass != null) {
                    if (mListClass.size() > 0) {
                        showPopUpWindow(mListClass);
                    } else {
                        mListClass.clear();
                        if (mAdapterSx != null) {
                            mAdapterSx.notifyDataSetChanged();
                        }
                        getFindClass();
                    }
                }
                break;
            // The dim mask sits over the list while the pop-up is open; tapping it is the way to
            // close the pop-up, since outside touches are swallowed.
            case R.id.iv_attraction_mb:
                //弹窗蒙版
                if (popWnd != null) {
                    popWnd.dismiss();
                }
                break;
            case R.id.iv_back:
                //返回键
                finish();
                break;
            case R.id.tv_search:
                // 搜索
                Intent intent = new Intent(this, SearchActivity.class);
                // The search screen receives a fixed channel id and the hint text shown in this
                // toolbar.
                intent.putExtra("channelid", "104");
                intent.putExtra("searchhint", "搜索相关景区");
                startActivity(intent);
                break;
            case R.id.tv_change_city://切换城市
                // Passes both the visible city name and the saved city code, or the default city.
                // The result comes back through onActivityResult.
                mCity = (String) SPUtils.get("subcity", "");
                Intent intentCityChange = new Intent(this, ChangeCityActivity.class);
                intentCityChange.putExtra("xcity", tvChangeCity.getText().toString().trim());
                if (TextUtils.isEmpty(mCity)) {
                    intentCityChange.putExtra("xcitydata", "天津市");
                } else {
                    intentCityChange.putExtra("xcitydata", mCity);
                }
                startActivityForResult(intentCityChange, 222);
                break;
        }
    }

    /**
     * RecycleView刷新加载
     */
    private void setRefresh() {
        // Load-more is off while the rows don't fill the screen, and setNoMoreData(false) keeps
        // the footer able to load.
        srflAttraction.setRefreshHeader(new ClassicsHeader(this));
        srflAttraction.setRefreshFooter(new ClassicsFooter(this));
        srflAttraction.setEnableOverScrollBounce(true);
        srflAttraction.setEnableLoadMoreWhenContentNotFull(false);
        srflAttraction.setNoMoreData(false);
        //下拉刷新
        srflAttraction.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset paging and clear the rows before requesting, so page 1 replaces rather
                // than appends.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getAttractionList();
                // The refresh animation is closed after 2000 ms whatever the network outcome; the
                // list updates separately when the callback arrives.
                refreshlayout.finishRefresh(2000);// 传入false表示刷新失败
            }
        });
        //上拉加载
        srflAttraction.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Log.e(TAG, "onLoadMore: " + mList.size());
                // The flag is set before the request so onError can tell a paging failure from
                // others.
                pageindex++;
                mLoadingMore = true;
                getAttractionList();
                refreshlayout.finishLoadMore(2000);// 传入false表示加载失败
            }
        });
    }

    /**
     * 弹出筛选框View
     */
    private void showPopUpWindow(List<AttractionHome.ContentBean.MenuClassBean> menuClass) {
        // A new content view and adapter are built on each opening, while the PopupWindow itself
        // is created once and reused until onDestroy.
        final View contentView = LayoutInflater.from(AttractionListActivity.this).inflate(R.layout.pop_attraction, null);

        if (popWnd == null) {
            popWnd = new PopupWindow(AttractionListActivity.this);
        }
        popWnd.setContentView(contentView);

        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //条件筛选的listview
        ListView lvFind2 = (ListView) popWnd.getContentView().findViewById(R.id.lv_shaixuan);
        mListSx = new ArrayList<>();
        mListSx.addAll(menuClass);
        mAdapterSx = new JinqvfenleiLvAdapter(this, mListSx);
        lvFind2.setAdapter(mAdapterSx);
        mAdapterSx.notifyDataSetChanged();
        // Caps the list height so long category lists scroll inside the pop-up.
        setListViewHeight(lvFind2);
        lvFind2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a category updates the label and closes the pop-up. It clears the rows
                // and sends page 1 with that category's four filter values.
                tvPaixutop.setText(mListSx.get(position).getMenuName());
                if (popWnd != null) {
                    popWnd.dismiss();
                }
                mAdapterSx.setSelectIndex(position);

                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindex = 1;
                mChannelid = String.valueOf(mListSx.get(position).getChannelid());
                mClassIdVr = mListSx.get(position).getClassid();
                mSpecialid = mListSx.get(position).getSpecialid();
                mEliteVr = String.valueOf(mListSx.get(position).getElite());
                getAttractionList();
            }
        });
        // Not focusable and not closed by outside touches; the null-bitmap background still gives
        // the window a drawable.
        popWnd.setTouchable(true);
        popWnd.setFocusable(false);
        popWnd.setOutsideTouchable(false);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // The mask is shown here and hidden only by poponDismissListener, so every dismissal path
        // clears it.
        ivAttractionMb.setVisibility(View.VISIBLE);//控制蒙版的显隐
        //添加pop窗口关闭事件
        popWnd.setOnDismissListener(new poponDismissListener());
        //设置PopupWindow的OnTouch监听，监听其外部touch事件
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    //返回是否在View外
                    return true;
                }
                return false;
            }
        });

        // Drops below the filter bar, and only if the window is not already open.
        if (!popWnd.isShowing()) {
            //以下拉的方式显示，并且可以设置显示的位置
            popWnd.showAsDropDown(llTiaojianTop);
        }
    }

    /**
     * 轮播图点击跳转
     *
     * @param position position
     */
    @Override
    public void onItemClick(int position) {
        // Dispatches on photoConType. Type 1 opens a web link, or a district page when the link
        // contains "area", whose id is the text after the first colon, e.g. "area:12" gives "12".
        // Type 2 uses photoId. Types 3, 4, 6 and 7 parse photoLink as an integer id. Type 0 and
        // unlisted types do nothing.
        int photoConType = mListLocalImage.get(position).getPhotoConType();
        String photoLink = mListLocalImage.get(position).getPhotoLink();
        Log.e(TAG, "onItemClick: " + photoConType + photoLink);
        int photoId = mListLocalImage.get(position).getPhotoId();
        switch (photoConType) {
            case 0:
                break;
            case 1:
                if (photoLink.contains("area")) {
                    Intent intent = new Intent(AttractionListActivity.this, ShangquanDetailActivity.class);
                    String[] split = photoLink.split(":");
                    Log.e(TAG, "onItemClick: " + split.toString());
                    intent.putExtra("sqid", split[1]);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, AdDetailActivity.class).putExtra("url", photoLink).putExtra("type", "homef"));//类型为1代表是网页
                }
                break;
            case 2:
                startActivity(new Intent(this, HomeAdDetailActivity.class).putExtra("id", photoId).putExtra("title", "广告详情"));//类型为2代表是app内部广告
                break;
            case 3:
                startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("good_id", Integer.valueOf(photoLink)).putExtra("type", "a"));
                break;
            case 4:
                Intent intent = new Intent(AttractionListActivity.this, ShopDetailActivity.class);
                intent.putExtra("storeid", Integer.valueOf(photoLink));
                startActivity(intent);
                break;
            case 6:
                startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("good_id", Integer.valueOf(photoLink)).putExtra("type", "促销秒杀"));
                break;
            case 7:
                startActivity(new Intent(this, ScenicDetailActivity.class).putExtra("id", Integer.valueOf(photoLink)));
                break;
        }
    }

    /**
     * 弹出筛选框上的消失监听
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Hides the dim mask on every dismissal of the filter pop-up.
            ivAttractionMb.setVisibility(View.GONE);
        }
    }

    /**
     * 设置窗口的透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Closes the pop-up and HUD and drops their references so no window outlives the activity.
        super.onDestroy();
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * Up to 10 rows keep wrap-content height; more rows get a fixed height of ten 35 dp rows. At
     * density 3, 35 dp is 105 px, so 12 categories get 1050 px. The first row is measured only for
     * the log line.
     */
    private void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params = null;
        View temp = listAdapter.getView(0, null, listView);
        temp.measure(0, 0);
        Log.e("bbb", "setListViewHeight: " + temp.getMeasuredHeight());
        int count = listAdapter.getCount();

        if (count <= 10) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (count > 10) {
            int height = dip2px(AttractionListActivity.this, 35);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * 10);
        }
        listView.setLayoutParams(params);

    }

    //这里就是dp和px转换
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 35 dp at density 2.75 is 96.25
        // px, which becomes 96.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void finish() {
        // Logs every close, whether from the back arrow or elsewhere.
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
