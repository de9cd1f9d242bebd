/*
 * Builds the destination screen: a banner of slides, the weather and online count, three section
 * lists and a paged two-column list of travel articles. A presenter fetches two kinds of data, and
 * the anonymous DestinationView callbacks append the results into lists that were handed to the
 * adapters when the views were set up. The city for every request is read from the stored
 * "subcity" preference, with a fixed default city name when it is empty. Each reload path (showing
 * the fragment, pull-to-refresh, returning from city selection) does the same things: clear the
 * lists, reset the page to 1, show the progress HUD, then call getDestination and getSmallList.
 * Item and banner taps open detail activities keyed by ids taken from the same lists.
 */
package com.example.a13001.jiujiucomment.ui.destination;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.ChangeCityActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.activitys.TyScanActivity;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.mvpview.DestinationView;
import com.example.a13001.jiujiucomment.presenter.DestinationPredenter;
import com.example.a13001.jiujiucomment.ui.destination.adapters.DesCityRvAdapter;
import com.example.a13001.jiujiucomment.ui.destination.adapters.DesFindRvAdapter;
import com.example.a13001.jiujiucomment.ui.destination.adapters.DesTravelRvAdapter;
import com.example.a13001.jiujiucomment.ui.destination.adapters.DesVillageGvAdapter;
import com.example.a13001.jiujiucomment.ui.home.AttractionListActivity;
import com.example.a13001.jiujiucomment.ui.home.ScenicDetailActivity;
import com.example.a13001.jiujiucomment.ui.home.ShopListActivity;
import com.example.a13001.jiujiucomment.ui.home.TicketsActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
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
 * The fragment is the click listener for the travel, find and recommended-city adapters, for the
 * village grid and for the banner, so each kind of click arrives in its own callback method below.
 */
public class DestinationFragment extends Fragment implements DesTravelRvAdapter.onItemClickListener, AdapterView.OnItemClickListener, DesFindRvAdapter.onItemClickListener, DesCityRvAdapter.onItemClickListener, OnItemClickListener {

    /**
     * Keys for the arguments bundle; newInstance writes them and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "DestinationFragment";
    @BindView(R.id.iv_tem_icon)
    ImageView ivTemIcon;
    @BindView(R.id.rv_recommendcity)
    RecyclerView rvRecommendcity;
    @BindView(R.id.rv_des_find)
    RecyclerView rvDesFind;
    @BindView(R.id.mgv_des_village)
    MyGridView mgvDesVillage;
    @BindView(R.id.rv_des_travel)
    RecyclerView rvDesTravel;
    @BindView(R.id.qriv_headimg_one)
    QMUIRadiusImageView2 qrivHeadimgOne;
    @BindView(R.id.qriv_headimg_two)
    QMUIRadiusImageView2 qrivHeadimgTwo;
    @BindView(R.id.qriv_headimg_three)
    QMUIRadiusImageView2 qrivHeadimgThree;
    @BindView(R.id.tv_des_tempe)
    TextView tvDesTempe;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeoplenum;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.iv_des_scan)
    ImageView ivDesScan;
    @BindView(R.id.srfl_des)
    SmartRefreshLayout srflDes;
    @BindView(R.id.tv_city_recommend)
    TextView tvCityRecommend;
    @BindView(R.id.tv_city_all)
    TextView tvCityAll;
    @BindView(R.id.tv_des_search)
    TextView tvDesSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    private Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    /**
     * Created up front rather than in a setup method. It is the same list object passed to the
     * banner pages each time setConvenientBanner runs.
     */
    private List<Destination.ContentBean.SlidelistBean> mListLocalImage = new ArrayList<>();
    /**
     * These four lists are created in the setX methods and handed to their adapters. After that
     * they are only cleared or appended to, never reassigned, so a notifyDataSetChanged on the
     * adapter shows the current contents.
     */
    private List<Destination.ContentBean.ScenicspotBean> mListRecoCity;
    private List<Destination.ContentBean.ScenicspotguideBean> mListFind;
    private List<Destination.ContentBean.RecommendstoreBean> mListVillage;
    private List<GoodsList.ListBean> mListTravel;
    private DesCityRvAdapter mAdapterRecoCity;
    private DesFindRvAdapter mAdapterFind;
    private DesVillageGvAdapter mAdapterVillage;
    private DesTravelRvAdapter mAdapterTravel;
    private ZProgressHUD zProgressHUD;
    /**
     * Receives destinationView in initData, and its results come back through that object's
     * callbacks.
     */
    private DestinationPredenter destinationPredenter = new DestinationPredenter(getActivity());
    /**
     * Read from the manifest meta-data "safetyCode" and concatenated with a timestamp to build the
     * MD5 sign sent with getDestination.
     */
    private String safetyCode;
    /**
     * The city sent with both requests. It is recomputed from the stored "subcity" before each
     * request and falls back to this default when nothing is stored.
     */
    private String mCity = "天津市";
    /**
     * A snapshot of the application-wide coordinates; getDestination refreshes both values before
     * every request.
     */
    private String mLng = String.valueOf(YouJiuJiangApplication.qjLongitude);
    private String mLat = String.valueOf(YouJiuJiangApplication.qjLatitude);
    private String mSubcity;
    private String mSubcityName;
    /**
     * 1-based page number for the travel list. Every full reload sets it back to 1, and each
     * load-more increments it.
     */
    private int pageindex = 1;
    /**
     * The total item count from the last content-list response; load-more compares the list size
     * against it to decide whether more pages exist.
     */
    private int mCount;

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DestinationFragment.
     */

    public static DestinationFragment newInstance(String param1, String param2) {
        // Factory that stores the two strings as arguments so they survive the fragment being
        // recreated.
        DestinationFragment fragment = new DestinationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was constructed directly instead of through newInstance; the
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_destination, container, false);
        // Binding must come first, because initData writes tvCity and the setup methods use the
        // bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        initData();

        // The lists and adapters must exist before initListener registers on them and before any
        // presenter callback appends to them.
        setRecommendCity();//推荐城市列表
        setFind();//发现
        setVillage();//优选乡村
        setTravel();//游旅攻略
        // One HUD is shared by both requests, and whichever callback arrives first dismisses it.
        showLoading();

        getDestination();
        getSmallList();
        initListener();
        setRefresh();
        return view;
    }

    /**
     * Runs when the fragment is hidden or shown with show/hide. On show it re-reads the stored
     * city, so a city chosen elsewhere in the app takes effect, and then reloads everything from
     * page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {//fragment重新显示时刷新数据
        Log.e(TAG, "onHiddenChanged: " + hidden);
        if (!hidden) {
            // Only the banner is notified right away. The other adapters are notified by the
            // success callbacks once new data is appended.
            if (mListTravel != null) {
                mListTravel.clear();
            }
            if (mListLocalImage != null) {
                mListLocalImage.clear();
                cbBanner.notifyDataSetChanged();
            }
            if (mListRecoCity != null) {
                mListRecoCity.clear();
            }
            if (mListFind != null) {
                mListFind.clear();
            }
            if (mListVillage != null) {
                mListVillage.clear();
            }
            pageindex = 1;
            // Re-enables load-more in case an earlier pull ended with
            // finishLoadMoreWithNoMoreData.
            srflDes.setNoMoreData(false);
            mSubcity = (String) SPUtils.get("subcity", "");
            mSubcityName = (String) SPUtils.get("subcityname", "");
            // An empty stored name shows the default city label instead of a blank.
            tvCity.setText(TextUtils.isEmpty(mSubcityName) ? "天津市" : mSubcityName);
            showLoading();
            getDestination();
            getSmallList();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * The village grid is an AdapterView, so its listener goes on the view itself and arrives in
     * onItemClick(AdapterView, ...). The other three go on the adapters.
     */
    private void initListener() {
        mAdapterRecoCity.setOnItemClickListener(this);
        mAdapterFind.setOnItemClickListener(this);
        mgvDesVillage.setOnItemClickListener(this);
        mAdapterTravel.setOnItemClickListener(this);
    }

    private void setRefresh() {
        srflDes.setRefreshHeader(new ClassicsHeader(getActivity()));
        srflDes.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is not offered while the content is shorter than the screen.
        srflDes.setEnableLoadMoreWhenContentNotFull(false);
        srflDes.setNoMoreData(false);
        // Pull-to-refresh does the same reset as onHiddenChanged, but notifies every adapter
        // immediately so stale items disappear while the new requests are in flight.
        srflDes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                if (mListTravel != null) {
                    mListTravel.clear();
                    mAdapterTravel.notifyDataSetChanged();
                }
                if (mListLocalImage != null) {
                    mListLocalImage.clear();
                    cbBanner.notifyDataSetChanged();
                }
                if (mListRecoCity != null) {
                    mListRecoCity.clear();
                    mAdapterRecoCity.notifyDataSetChanged();
                }
                if (mListFind != null) {
                    mListFind.clear();
                    mAdapterFind.notifyDataSetChanged();
                }
                if (mListVillage != null) {
                    mListVillage.clear();
                    mAdapterVillage.notifyDataSetChanged();
                }
                showLoading();
                getDestination();
                getSmallList();
                // Closes the header after a fixed 2000 ms, whether or not the responses have
                // arrived yet.
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);//恢复上拉状态
            }
        });
        srflDes.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: mCount 45 with pages of 30. After page 1 the size is 30, not 45, so
                // page 2 is requested and brings it to 45. The next pull finds 45 == 45 and ends
                // load-more for good until a reload resets it.
                if (mListTravel.size() == mCount) {
                    refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    // getSmallList reads pageindex, so the increment must happen before the call.
                    pageindex ++;
                    getSmallList();
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }

    private void initData() {
        // Must run before getDestination, which signs with safetyCode, and before any request, so
        // that destinationView is attached to receive the results.
        safetyCode = MyUtils.getMetaValue(getActivity(), "safetyCode");
        destinationPredenter.onCreate();
        destinationPredenter.attachView(destinationView);
        zProgressHUD = new ZProgressHUD(getActivity());
        mSubcity = (String) SPUtils.get("subcity", "");
        mSubcityName = (String) SPUtils.get("subcityname", "");
        tvCity.setText(TextUtils.isEmpty(mSubcityName) ? "天津市" : mSubcityName);
    }

    /**
     * Each call rebuilds the banner pages from the list and restarts auto-turning every 4000 ms.
     * Taps arrive in onItemClick(int) with the page position, which indexes mListLocalImage.
     */
    public void setConvenientBanner(List<Destination.ContentBean.SlidelistBean> list) {
        cbBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new DesNetWorkHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage_two;
                    }
                }, list)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.shape_point_unselect, R.drawable.shape_point_select})
                .setOnItemClickListener(this)
                .startTurning(4000);
    }

    /**
     * 推荐城市走廊横向schedule
     */
    private void setRecommendCity() {
        // Horizontal single-row list for recommended scenic spots; taps arrive in onClickScenic.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向的
        rvRecommendcity.setLayoutManager(layoutManager1);
        mListRecoCity = new ArrayList<>();
        mAdapterRecoCity = new DesCityRvAdapter(getActivity(), mListRecoCity);
        rvRecommendcity.setAdapter(mAdapterRecoCity);
    }

    /**
     * 发现可以去的地方
     */
    private void setFind() {
        // Horizontal list for the find section; taps arrive in onFindClick.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向的
        rvDesFind.setLayoutManager(layoutManager1);
        mListFind = new ArrayList<>();
        mAdapterFind = new DesFindRvAdapter(getActivity(), mListFind);
        rvDesFind.setAdapter(mAdapterFind);
    }

    /**
     * 优选乡村gridView
     */
    private void setVillage() {
        // The grid uses no layout manager, since it is an AdapterView subclass rather than a
        // RecyclerView.
        mListVillage = new ArrayList<>();
        mAdapterVillage = new DesVillageGvAdapter(getActivity(), mListVillage);
        mgvDesVillage.setAdapter(mAdapterVillage);
    }

    /**
     * 游旅攻略
     */
    private void setTravel() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向的
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        // Two columns, scrolling vertically; travel articles fill left to right, row by row.
        rvDesTravel.setLayoutManager(gridLayoutManager);
        mListTravel = new ArrayList<>();
        mAdapterTravel = new DesTravelRvAdapter(getActivity(), mListTravel);
        rvDesTravel.setAdapter(mAdapterTravel);
    }

    /**
     * Callbacks the presenter calls with results. Each path dismisses the HUD first, so the
     * spinner closes on success and on error.
     */
    DestinationView destinationView = new DestinationView() {
        @Override
        public void onSuccessGetDestination(Destination destination) {
            Log.e(TAG, "onSuccessGetDestination: " + destination.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The views are null once onDestroyView has unbound them.
            if (tvDesTempe == null) {
                return;
            }
            int status = destination.getStatus();
            // Only a positive status fills the screen. Any other status leaves the views and lists
            // as they were, apart from the dismissed HUD.
            if (status > 0) {
                //获取广告位信息
                List<Destination.ContentBean.SlidelistBean> slidelist = destination.getContent().getSlidelist();
                if (slidelist != null && slidelist.size() > 0) {
                    // Appends rather than replaces; every reload path clears this list first, so
                    // the banner holds only the latest slides.
                    mListLocalImage.addAll(slidelist);
                    setConvenientBanner(mListLocalImage);
                }
                String temperature = destination.getContent().getTemperature();
                String temperatureIcon = destination.getContent().getTemperatureIcon();
                // The temperature string is shown with a Celsius sign appended; the online count
                // is converted to text with an empty-string concatenation.
                tvDesTempe.setText(temperature + "℃");
                GlideUtils.setNetImage(getActivity(), MyUtils.getAllUrl(temperatureIcon), ivTemIcon);
                int online = destination.getContent().getOnline();
                tvPeoplenum.setText(online + "");

                //推荐城市走廊
                List<Destination.ContentBean.ScenicspotBean> scenicspot = destination.getContent().getScenicspot();
                // Both branches notify, so a section that was cleared for reload and got no items
                // back still redraws as empty.
                if (scenicspot != null && scenicspot.size() > 0) {
                    mListRecoCity.addAll(scenicspot);
                    mAdapterRecoCity.notifyDataSetChanged();
                }else {
                    mAdapterRecoCity.notifyDataSetChanged();
                }
                //发现可以去的地方
                List<Destination.ContentBean.ScenicspotguideBean> scenicspotguide = destination.getContent().getScenicspotguide();
                if (scenicspotguide != null && scenicspotguide.size() > 0) {
                    mListFind.addAll(scenicspotguide);
                    mAdapterFind.notifyDataSetChanged();
                }else {
                    mAdapterFind.notifyDataSetChanged();
                }
                //优选乡村
                List<Destination.ContentBean.RecommendstoreBean> recommendstore = destination.getContent().getRecommendstore();
                if (recommendstore != null && recommendstore.size() > 0) {
                    mListVillage.addAll(recommendstore);
                    mAdapterVillage.notifyDataSetChanged();
                }else {
                    mAdapterVillage.notifyDataSetChanged();
                }


            }
        }

        @Override
        public void onSuccessGetContentList(GoodsList list) {
            Log.e(TAG, "onSuccessGetContentList: " + list.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = list.getStatus();
            // The total is stored even when the status is not positive, and the load-more check
            // then compares against it.
            mCount = list.getCount();
            if (status > 0) {
                // Pages accumulate: page 2's items are appended after page 1's 30, so list
                // positions stay valid for onClick.
                mListTravel.addAll(list.getList());//游旅攻略
                mAdapterTravel.notifyDataSetChanged();
            }else {
                mAdapterTravel.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String error) {
            // Only the HUD is dismissed; lists cleared before the request stay empty until the
            // next reload.
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
        }
    };

    /**
     * 数据接口
     */
    public void getDestination() {

        // The sign is the MD5 of safetyCode followed by the timestamp, and both timestamp and sign
        // are passed to the presenter together.
        String timeStamp = MyUtils.getTimeStamp();
        String sign = MyUtils.md5(safetyCode + timeStamp);
        // The coordinates are re-read on every call so each request carries the latest
        // application-wide location.
        mLng = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLat = String.valueOf(YouJiuJiangApplication.qjLatitude);
        mSubcity = (String) SPUtils.get("subcity", "");
        // Same city resolution as getSmallList: the stored code if present, otherwise the default
        // name.
        if (TextUtils.isEmpty(mSubcity)) {
            mCity = "天津市";
        } else {
            mCity = mSubcity;
        }
        Log.e(TAG, "getDestination: " + timeStamp + "==" + mCity + "==" + mLng + "==" + mLat);
        destinationPredenter.getDestination(AppConstants.COMPANY_ID, sign, timeStamp, mCity, mLng, mLat);
    }

    /**获取小列表数据
     *
     */
    private void getSmallList() {
        mSubcity = (String) SPUtils.get("subcity", "");
        if (TextUtils.isEmpty(mSubcity)) {
            mCity = "天津市";
        } else {
            mCity = mSubcity;
        }

        // The request asks for page pageindex with 30 items per page. The classid value holds two
        // ids separated by '|', and all other values are fixed.
        Map<String, String> params = new HashMap<String, String>();
        params.put("companyid", AppConstants.COMPANY_ID);
        params.put("city", mCity);
        params.put("channelid", "107");//栏目类别
        params.put("classid", "10026|10077");
        params.put("pagesize", String.valueOf(30));
        params.put("pageindex", String.valueOf(pageindex));
        params.put("from", "app");
        Log.e(TAG, "getSmallList: " + params.toString());
        destinationPredenter.getContentList(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * ButterKnife routes taps on any of these ids here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.iv_des_scan, R.id.ll_daolan, R.id.tv_all_jinqv, R.id.tv_all_shop, R.id.tv_city, R.id.tv_city_all, R.id.tv_city_recommend, R.id.tv_des_search, R.id.tv_all_menpiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_des_scan://扫描
                startActivity(new Intent(getActivity(), TyScanActivity.class));
                break;
            case R.id.ll_daolan://自驾到景区
                startActivity(new Intent(getActivity(), AttractionListActivity.class));
                break;
            case R.id.tv_all_jinqv://全部景区
                startActivity(new Intent(getActivity(), AttractionListActivity.class));
                break;
            case R.id.tv_all_menpiao://全部门票
                startActivity(new Intent(getActivity(), TicketsActivity.class));
                break;
            case R.id.tv_all_shop://全部村落奇品店
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.tv_city://城市更改
                // Passes the displayed city label and the current city value. Request code 555
                // marks the launch, and the choice comes back in onActivityResult.
                Intent intent = new Intent(getActivity(), ChangeCityActivity.class);
                intent.putExtra("xcity", tvCity.getText().toString().trim());
                intent.putExtra("xcitydata", mCity);
                startActivityForResult(intent, 555);
                break;
            case R.id.tv_city_all://城市走廊全部
                // The two city-corridor tabs act as a toggle: both are reset to the plain style,
                // then the tapped one gets the logo colour, 20sp and bold. No data is reloaded.
                initColor();
                tvCityAll.setTextColor(getResources().getColor(R.color.logo));
                tvCityAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvCityAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.tv_city_recommend://城市走廊推荐
                initColor();
                tvCityRecommend.setTextColor(getResources().getColor(R.color.logo));
                tvCityRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvCityRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.tv_des_search://搜索
                Intent intent2 = new Intent(getActivity(), SearchActivity.class);
                // The search screen gets several channel ids joined by '|' plus its hint text.
                intent2.putExtra("channelid", "101|104|105|107");
                intent2.putExtra("searchhint", "搜索相关目的地");
                startActivity(intent2);
                break;
        }
    }


    /**
     * Plain style for both tabs: the a99 colour, 16sp, normal weight.
     */
    private void initColor() {
        tvCityRecommend.setTextColor(getResources().getColor(R.color.a99));
        tvCityRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCityRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvCityAll.setTextColor(getResources().getColor(R.color.a99));
        tvCityAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCityAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode + resultCode);
        // Neither requestCode nor resultCode is checked; any non-null result Intent is handled as
        // a city choice.
        if (data != null) {
            String mCity2 = data.getStringExtra("city");
            String mCityName2 = data.getStringExtra("cityname");
            // Saving to preferences makes getDestination, getSmallList and onHiddenChanged pick up
            // the new city, since each of them re-reads "subcity".
            SPUtils.put("subcity", data.getStringExtra("city"));
            SPUtils.put("subcityname", data.getStringExtra("cityname"));
            tvCity.setText(mCityName2);
            Log.e(TAG, "onActivityResult:mCity== " + mCity2 + "=mCityName=" + mCityName2);

            if (mListTravel != null) {
                mListTravel.clear();
            }
            if (mListLocalImage != null) {
                mListLocalImage.clear();
                cbBanner.notifyDataSetChanged();
            }
            if (mListRecoCity != null) {
                mListRecoCity.clear();
            }
            if (mListFind != null) {
                mListFind.clear();
            }
            if (mListVillage != null) {
                mListVillage.clear();
            }
            // Same reload sequence as onHiddenChanged, so the screen and the travel paging restart
            // for the chosen city.
            pageindex = 1;
            srflDes.setNoMoreData(false);
            showLoading();
            getDestination();
            getSmallList();
        }
    }

    @Override
    public void onClick(int position) {
        // The travel adapter reports the tapped position, which indexes mListTravel because that
        // list backs the adapter.
        Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
        intent.putExtra("id", mListTravel.get(position).getId());
        intent.putExtra("title", mListTravel.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes mListVillage, and its gsId is sent as the store id.
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        intent.putExtra("storeid", mListVillage.get(position).getGsId());
        startActivity(intent);
    }

    @Override
    public void onFindClick(int position) {
        // The position indexes mListFind, and that item's id becomes the scenic id extra.
        Intent intent = new Intent(getActivity(), OldScenicDetailActivity.class);
        intent.putExtra("scenicid", mListFind.get(position).getId());
        startActivity(intent);

    }

    @Override
    public void onClickScenic(int position) {
        // The position indexes mListRecoCity, and its id opens the scenic detail.
        Intent intent = new Intent(getActivity(), ScenicDetailActivity.class);
        intent.putExtra("id", mListRecoCity.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        // photoConType picks the target. 0 does nothing, and 1 opens photoLink as a URL. 2 uses
        // photoId, while 3, 4, 6 and 7 parse photoLink as an integer id. Any other value, such as
        // 5, falls through with no action.
        int photoConType = mListLocalImage.get(position).getPhotoConType();
        String photoLink = mListLocalImage.get(position).getPhotoLink();
        Log.e(TAG, "onItemClick: " + photoConType + photoLink);
        int photoId = mListLocalImage.get(position).getPhotoId();
        if (photoConType != 0) {
            if (photoConType == 1) {//打开新链接
                startActivity(new Intent(getActivity(), AdDetailActivity.class)
                        .putExtra("url", photoLink)
                        .putExtra("type", "homef"));
            } else if (photoConType == 2) {//广告详情
                startActivity(new Intent(getActivity(), HomeAdDetailActivity.class)
                        .putExtra("id", photoId)
                        .putExtra("title", "广告详情"));
            } else if (photoConType == 3) {//产品详情
                // Integer.valueOf requires photoLink to hold a decimal integer, otherwise it
                // throws NumberFormatException. For example, type 3 with link "128" opens goods
                // detail with good_id 128.
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                        .putExtra("good_id", Integer.valueOf(photoLink))
                        .putExtra("type", "a"));

            } else if (photoConType == 4) {//店铺详情
                Intent intentShopDetail = new Intent(getActivity(), ShopDetailActivity.class);
                intentShopDetail.putExtra("storeid", Integer.valueOf(photoLink));
                startActivity(intentShopDetail);
            }

            else if (photoConType == 6) {//促销秒杀详情
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                        .putExtra("good_id", Integer.valueOf(photoLink))
                        .putExtra("type", "促销秒杀"));
            } else if (photoConType == 7) {//目的地详情
                startActivity(new Intent(getActivity(), ScenicDetailActivity.class)
                        .putExtra("id", Integer.valueOf(photoLink))
                );
            }
        }
    }

    //显示加载框，没有时先创建
    public void showLoading() {
        // onDestroyView sets the HUD to null, so a new one is created here when the view is built
        // again.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the tvDesTempe check in
        // onSuccessGetDestination relies on when a response arrives late.
        unbinder.unbind();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    public void onButtonPressed(Uri uri) {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
