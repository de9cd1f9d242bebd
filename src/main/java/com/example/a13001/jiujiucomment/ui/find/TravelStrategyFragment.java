/*
 * Shows a travel-guide screen: a horizontal strip of categories on top and a two-column grid of
 * content items below, both filled from presenter callbacks. onCreateView binds the views,
 * attaches the findView callbacks to the presenter, builds both lists, shows a loading HUD and
 * requests the categories. When the categories arrive, the first one becomes the active filter and
 * page 1 of its items is requested. Tapping a category, pulling to refresh or loading more all go
 * through getSmallList, sharing the filter fields and the page counter. Results are appended in
 * onSuccessGetContentList.
 */
package com.example.a13001.jiujiucomment.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.mvpview.FindView;
import com.example.a13001.jiujiucomment.presenter.FindPredenter;
import com.example.a13001.jiujiucomment.ui.find.adapters.TravelStrategyLmRvAdapter;
import com.example.a13001.jiujiucomment.ui.find.adapters.TravelStrategyRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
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
 * 发现 - 旅游攻略
 */
public class TravelStrategyFragment extends Fragment{

    /**
     * Fields filled by ButterKnife in onCreateView and set to null again by unbind in
     * onDestroyView.
     */
    @BindView(R.id.rv_travel_strategy_lm)
    RecyclerView rvTravelStrategyLm;
    @BindView(R.id.rv_travel_strategy)
    RecyclerView rvTravelStrategy;
    @BindView(R.id.srfl_find_stagy)
    SmartRefreshLayout srflFindStagy;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    private Unbinder unbinder;

    private static final String ARG_PARAM1= "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "TravelStrategyFragment";
    private String mParam1;
    private String mParam2;
    // 查分类
    FindPredenter findPredenter = new FindPredenter(getActivity());
    /**
     * Each adapter wraps the list object created with it, so the callbacks change mListLm or mList
     * in place and then notify the adapter.
     */
    private TravelStrategyLmRvAdapter mAdapterLm;
    private List<FindFenlei.ListBean> mListLm;
    private TravelStrategyRvAdapter mAdapter;
    private List<GoodsList.ListBean> mList;

    private String safetyCode;
    private String mEliteTra = "" ;                           //是否是推荐商品
    /**
     * Page number sent as pageindex, counting from 1. It is reset to 1 on a category change or a
     * refresh, and raised by one on each load-more.
     */
    private int pageindexLygl = 1;
    private String code;
    private String timeStamp;
    /**
     * Filters copied from the selected category and sent with every item request.
     */
    private String mClassId = "";
    private String mSpecialid = "";
    private String mKeyword = "";
    /**
     * Total reported by the last item response; it is only stored here.
     */
    private int mTraCount = 0;
    private ZProgressHUD zProgressHUD;

    public TravelStrategyFragment() {
    }

    public static TravelStrategyFragment newInstance(String param1, String param2) {
        TravelStrategyFragment fragment = new TravelStrategyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View  view = inflater.inflate(R.layout.fragment_travel_strategy, container, false);

        // Binding must come first because every later step reaches the bound views.
        // setTravelStrategy must run before setListener, which uses the adapters it creates.
        unbinder = ButterKnife.bind(this,view);
        // The presenter gets the callback object here, before getFindClass sends the first
        // request.
        initData();
        setTravelStrategy();
        showLoding();
        //获取景点分类接口
        getFindClass();
        setListener();
        setRefresh1();
        return view;
    }
    /**
     * Reuses the existing HUD when there is one, and creates a new HUD only when it is null.
     */
    public void showLoding() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();
        }
    }
    /**
     * Reads safetyCode from the app's meta-data, starts the presenter and attaches findView to it.
     */
    private void initData() {
        safetyCode = MyUtils.getMetaValue(getActivity(), "safetyCode");
        findPredenter.onCreate();
        findPredenter.attachView(findView);
        zProgressHUD = new ZProgressHUD(getActivity());
    }

    //景点
    private void setTravelStrategy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTravelStrategyLm.setLayoutManager(layoutManager);
        mListLm = new ArrayList<>();
        mAdapterLm = new TravelStrategyLmRvAdapter(getActivity(), mListLm);
        rvTravelStrategyLm.setAdapter(mAdapterLm);
        LinearLayoutManager submanager = new LinearLayoutManager(getActivity());
        submanager.setOrientation( LinearLayoutManager.HORIZONTAL);
        //图片
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL,false);
        rvTravelStrategy.setLayoutManager(layoutManager1);
        mList = new ArrayList<>();
        mAdapter = new TravelStrategyRvAdapter(getActivity(), mList);
        rvTravelStrategy.setAdapter(mAdapter);
        // Tapping only moves the highlight here; the listener set in setListener also reloads the
        // items.
        mAdapterLm.setOnItemClickListener(new TravelStrategyLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int i) {
                mAdapterLm.setSelectedIndex(i);            //最上面景点
            }
        });
    }

    //查看发现 分页分类
    public void getFindClass() {
        // The reply is handled in onSuccessGetFindFenlei, which then starts the first item
        // request.
        findPredenter.getFindFenlei(AppConstants.COMPANY_ID, 3);
    }

    //查询景点
    private void getSmallList() {
        // Builds the item query from the current filter fields and page, 30 items per page. The
        // reply is appended to mList in onSuccessGetContentList, so callers clear mList first
        // whenever they want a fresh first page.
        Map<String, String> map = new HashMap<>();
        map.put("companyid" , AppConstants.COMPANY_ID);
        map.put("city", "天津市");
        map.put("channelid", "107");
        map.put("classid", mClassId);
        map.put("elite", mEliteTra);
        map.put("specialid", mSpecialid);
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageindexLygl));
        map.put("from", "app");
        Log.e(TAG, "getSmallList: " + map.toString());
        findPredenter.getContentList(map);
    }

    /**
     * Category taps switch the filter and reload from page 1. Item taps open the article detail
     * for the tapped row.
     */
    private void setListener() {
        mAdapterLm.setOnItemClickListener(new TravelStrategyLmRvAdapter.onItemClickListener() {
            private String bufImage;
            @Override
            public void onClick(int i) {
                mAdapterLm.setSelectedIndex(i);
                //特色
                mSpecialid = mListLm.get(i).getSpecialid();
                mEliteTra = mListLm.get(i).getElite();
                int classid = mListLm.get(i).getClassid();
                // A positive classid becomes the filter, so 12 gives "12". Zero or a negative
                // value gives an empty classid.
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }
                // The list is emptied before the request because replies are appended; without
                // this, the new category's items would follow the old ones.
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindexLygl = 1;
                getSmallList();
            }
        });
        mAdapter.setOnItemClickListener(new TravelStrategyRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int i) {
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                // The position indexes mList directly, which is the same list the grid adapter
                // shows.
                intent.putExtra("id", mList.get(i).getId());
                intent.putExtra("title", mList.get(i).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Callbacks from the presenter. The collect-related ones do nothing on this screen.
     */
    FindView findView = new FindView() {
        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {

        }
        @Override
        public void onSuccessGetFindFenlei(FindFenlei findFenlei) {
            //查询分类
            Log.e(TAG, "onSuccessGetFindFenlei: " + findFenlei.toString());
            int status = findFenlei.getStatus();
            // A positive status means categories came back; anything else leaves the strip as it
            // was and just redraws it.
            if (status > 0) {
                mListLm.addAll(findFenlei.getList());
                mAdapterLm.notifyDataSetChanged();
                // The first category becomes the default filter, matching the strip before any
                // tap.
                mSpecialid = findFenlei.getList().get(0).getSpecialid();
                mEliteTra = findFenlei.getList().get(0).getElite();
                int classid = findFenlei.getList().get(0).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }
                if (mList != null) {
                    mList.clear();
                }
                pageindexLygl = 1;
                getSmallList();
            } else {
                mAdapterLm.notifyDataSetChanged();
            }
        }
        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            //查询列表
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = goodsList.getStatus();
            // The count is recorded even when the view is already gone.
            mTraCount=goodsList.getCount();
            if (includeEmptyview == null) {
                return;
            }
            // On success the empty view is hidden and the page is appended after the items already
            // shown.
            if (status > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mList.addAll(goodsList.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                // The empty view appears only when the first page fails. A failed later page keeps
                // what is already listed.
                if (pageindexLygl == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onSuccessIfCollect(CommonResult commonResult) {
        }
        @Override
        public void onError(String s) {
            // The HUD closes with its failure display; the lists stay unchanged.
            Log.e(TAG, "onError: " + s);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };
    private void setRefresh1() {

        //设置 Header 为 经典 样式
        srflFindStagy.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为 经典 样式
        srflFindStagy.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is disabled while the content doesn't fill the screen.
        srflFindStagy.setEnableLoadMoreWhenContentNotFull(false);
        //这个方法是下拉刷新的监听的回调
        srflFindStagy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 with the current category filter.
                pageindexLygl = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getSmallList();
                // The header closes after 2000 ms whether or not the reply has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        //这个方法是上拉加载更多的监听回调
        srflFindStagy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page with the same filter; onSuccessGetContentList appends it.
                pageindexLygl = pageindexLygl + 1;
                getSmallList();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null; a presenter callback arriving afterwards
        // finds includeEmptyview null and returns.
        unbinder.unbind();
        // Dismisses the HUD and drops it, so a later showLoding builds a new one.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
