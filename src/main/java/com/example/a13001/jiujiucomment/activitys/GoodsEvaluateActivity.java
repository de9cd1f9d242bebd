/*
 * Shows a product's customer reviews as a paged list, filtered by rating tab, with a count for
 * each rating above it. Each tab click, pull-to-refresh or load-more adjusts the shared pageindex
 * and level fields and then calls getData. getData asks the presenter for one 30-item page plus
 * the counts. The results come back through the evaluateView callbacks, which append to mList and
 * update the counts and the empty view. Views must be bound before initData, because initData
 * simulates a click on the All tab to fetch the first page.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.GoodsEvaluateLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.mvpview.EvaluateView;
import com.example.a13001.jiujiucomment.presenter.EvaluatePredenter;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */
public class GoodsEvaluateActivity extends BaseActivity {

    private static final String TAG = "EvaluateActivity";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_evaluate_all)
    TextView tvEvaluateAll;
    @BindView(R.id.tv_evaluate_numall)
    TextView tvEvaluateNumall;
    @BindView(R.id.ll_evaluate_all)
    LinearLayout llEvaluateAll;

    @BindView(R.id.tv_evaluate_good)
    TextView tvEvaluateGood;
    @BindView(R.id.tv_evaluate_numgood)
    TextView tvEvaluateNumgood;
    @BindView(R.id.ll_evaluate_good)
    LinearLayout llEvaluateGood;

    @BindView(R.id.tv_evaluate_medium)
    TextView tvEvaluateMedium;
    @BindView(R.id.tv_evaluate_nummedium)
    TextView tvEvaluateNummedium;
    @BindView(R.id.ll_evaluate_medium)
    LinearLayout llEvaluateMedium;

    @BindView(R.id.tv_evaluate_bad)
    TextView tvEvaluateBad;
    @BindView(R.id.tv_evaluate_numbad)
    TextView tvEvaluateNumbad;
    @BindView(R.id.ll_evaluate_bad)
    LinearLayout llEvaluateBad;

    @BindView(R.id.lv_evaluate)
    ListView lvEvaluate;
    @BindView(R.id.srfl_evaluate)
    SmartRefreshLayout srflEvaluate;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.rl_titlebar_share)
    RelativeLayout rlTitlebarShare;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    /**
     * Page number sent with each request, starting at 1. Tab clicks and refresh reset it to 1,
     * load-more raises it, and onError lowers it again if that load fails.
     */
    private int pageindex =1;
    /**
     * True only while a load-more request is outstanding, so onError can tell a failed next page
     * from a failed first page.
     */
    private boolean mLoadingMore;
    /**
     * Built during field initialisation with this activity; it is used only after initData calls
     * onCreate and attachView on it.
     */
    private EvaluatePredenter evaluatePredenter = new EvaluatePredenter(this);
    private GoodsEvaluateLvAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; pages are appended to it, so it is cleared whenever
     * paging restarts at 1.
     */
    private List<EvaluateList.ListBean> mList;
    private String level = "1";//1好评2中评3差评
    private String order = "1";
    private int mStoreid ;
    private int mGoodId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // Runs after ButterKnife.bind, so the simulated tab click inside initData finds the
        // listeners and views already set.
        initData();
        setRefresh();
    }

    private void initData() {
        // Without a "goodid" extra the id stays 0 and is still sent with every request.
        if (getIntent() != null) {
              mGoodId = getIntent().getIntExtra("goodid",0);
        }
        evaluatePredenter.onCreate();
        // The callback must be attached before the first request is made; the evaluateView field
        // is already set here because instance initialisers complete before onCreate runs.
        evaluatePredenter.attachView(evaluateView);
        tvTitleCenter.setText("商品评价");
        mList = new ArrayList<>();
        mAdapter = new GoodsEvaluateLvAdapter(GoodsEvaluateActivity.this,mList);
        // The adapter and mList have to exist before this click, since the All-tab branch attaches
        // the adapter and the response appends to the list.
        llEvaluateAll.performClick();
    }

    /**
     * Every tab branch follows the same order: grey all labels, highlight the chosen tab, empty
     * mList, restart at page 1, set level, request data, then reattach the adapter. Selecting
     * Good, for example, requests page 1 of 30 items with level "1".
     */
    @OnClick({R.id.iv_title_back, R.id.ll_evaluate_all, R.id.ll_evaluate_bad, R.id.ll_evaluate_good, R.id.ll_evaluate_medium})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.ll_evaluate_all:
                initTxtColor();
                tvEvaluateAll.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNumall.setTextColor(getResources().getColor(R.color.logo));
                if (mList!=null){
                    mList.clear();
                }
                pageindex=1;
                // The All tab sends an empty level instead of a numeric rating.
                level = "";
                getData();
                // Reattaching the adapter makes the list redraw from the emptied mList at once, so
                // rows from the previous tab are not kept.
                lvEvaluate.setAdapter(mAdapter);
                break;
            case R.id.ll_evaluate_good:
                initTxtColor();
                tvEvaluateGood.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNumgood.setTextColor(getResources().getColor(R.color.logo));
                if (mList!=null){
                    mList.clear();
                }
                pageindex=1;
                level = "1";
                getData();
                lvEvaluate.setAdapter(mAdapter);
                break;
            case R.id.ll_evaluate_medium:
                initTxtColor();
                tvEvaluateMedium.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNummedium.setTextColor(getResources().getColor(R.color.logo));
                if (mList!=null){
                    mList.clear();
                }
                pageindex=1;
                level = "2";
                getData();
                lvEvaluate.setAdapter(mAdapter);
                break;
            case R.id.ll_evaluate_bad:
                initTxtColor();
                tvEvaluateBad.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNumbad.setTextColor(getResources().getColor(R.color.logo));
                if (mList!=null){
                    mList.clear();
                }
                pageindex=1;
                level = "3";
                getData();
                lvEvaluate.setAdapter(mAdapter);
                break;


        }
    }

    /**
     * Both requests go out on every call, so the counts are fetched again with each page or
     * refresh; only the list request carries level and pageindex.
     */
    private void getData() {
        evaluatePredenter.getEvaluateList(AppConstants.COMPANY_ID,mGoodId, level, "", 30, pageindex, "app");
        evaluatePredenter.getEvaluateNum(AppConstants.COMPANY_ID,mGoodId);
    }
    private void initTxtColor() {
        tvEvaluateAll.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateNumall.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateGood.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateNumgood.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateMedium.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateNummedium.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateBad.setTextColor(getResources().getColor(R.color.a33));
        tvEvaluateNumbad.setTextColor(getResources().getColor(R.color.a33));
    }
    /**
     * Load-more stays disabled while the rows do not fill the screen.
     */
    private void setRefresh() {
        // 设置刷新头部
        srflEvaluate.setRefreshHeader(new ClassicsHeader(this));
        srflEvaluate.setRefreshFooter(new ClassicsFooter(this));
        //设置列表不满一页时是否可以上拉加载
        srflEvaluate.setEnableLoadMoreWhenContentNotFull(false);
        // 设置刷新监听器
        srflEvaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                if (mList != null) {
                    // Clearing and notifying before the request removes the old rows at once; the
                    // new first page is appended when it arrives.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                // The header closes after a fixed delay rather than when the response arrives, and
                // setNoMoreData(false) re-enables the footer for the new data set.
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);
            }
        });
        // 设置加载监听器
        srflEvaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1, a pull-up requests page 2 with the current level; if that
                // fails, onError sets pageindex back to 1.
                pageindex++;
                mLoadingMore = true;
                getData();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }
    EvaluateView  evaluateView = new EvaluateView() {

        // A positive status appends the page and hides the empty view. Otherwise nothing is
        // appended, and the "no reviews" text appears only on page 1, so an empty later page
        // leaves the rows already shown.
        @Override
        public void onSuccessGetGoodsEvaluate(EvaluateList evaluateList) {
            Log.e(TAG, "onSuccessGetGoodsEvaluate: " + evaluateList.toString());
            mLoadingMore = false;
            if (evaluateList.getStatus() > 0) {
                mList.addAll(evaluateList.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapter.notifyDataSetChanged();
                if (pageindex==1){
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无评价！");

                }
            }
        }

        @Override
        public void onSuccessGetEvaluate(ShopEvaluateList shopEvaluateList) {

        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: "+e.toString());
            // Only a failed load-more is rolled back, and never below page 1; a failed tab click
            // or refresh stays on page 1.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
        }

        // Fills the four count labels only when the status is positive; otherwise the previous
        // numbers stay. Concatenating with "" yields a String, so the CharSequence overload of
        // setText is used rather than the one taking a resource id.
        @Override
        public void onSuccessGetEvaluateNum(GoodsParameters goodsParameters) {
            Log.e(TAG, "onSuccessGetEvaluateNum: "+goodsParameters.toString());
            if (goodsParameters.getStatus()>0){
                tvEvaluateNumall.setText(""+goodsParameters.getEvaluate());
                tvEvaluateNumgood.setText(""+goodsParameters.getEvaluate_good());
                tvEvaluateNummedium.setText(""+goodsParameters.getEvaluate_ordinary());
                tvEvaluateNumbad.setText(""+goodsParameters.getEvaluate_bad());
            }
        }
    };

}
