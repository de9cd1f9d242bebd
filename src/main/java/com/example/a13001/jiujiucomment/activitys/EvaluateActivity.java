/*
 * Shows a store's reviews in a list, filtered by one of four tabs (all, good, medium, bad) and
 * fetched thirty per page through EvaluatePredenter. The store ID comes from the launching intent.
 * Each tab click resets the label colours, clears the shared list, returns to page 1 and requests
 * again with its own level. The attached EvaluateView callback then appends the returned page and
 * updates the tab counts. Pull-to-refresh asks again for page 1 with the current level, and
 * pull-up asks for the next page until the list holds mCount rows; pageindex, level, tag, mList
 * and mCount are shared by the click handler, the callbacks and both pull listeners.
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
import com.example.a13001.jiujiucomment.adapters.EvaluateLvAdapter;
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

public class EvaluateActivity extends BaseActivity {

    private static final String TAG = "EvaluateActivity";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R.id.tv_evaluate_all)
    TextView tvEvaluateAll;
    @BindView(R.id.tv_evaluate_good)
    TextView tvEvaluateGood;
    @BindView(R.id.tv_evaluate_medium)
    TextView tvEvaluateMedium;
    @BindView(R.id.tv_evaluate_bad)
    TextView tvEvaluateBad;
    @BindView(R.id.ll_evaluate_all)
    LinearLayout llEvaluateAll;
    @BindView(R.id.ll_evaluate_good)
    LinearLayout llEvaluateGood;
    @BindView(R.id.ll_evaluate_medium)
    LinearLayout llEvaluateMedium;
    @BindView(R.id.ll_evaluate_bad)
    LinearLayout llEvaluateBad;
    @BindView(R.id.tv_evaluate_numall)
    TextView tvEvaluateNumall;
    @BindView(R.id.tv_evaluate_numgood)
    TextView tvEvaluateNumgood;
    @BindView(R.id.tv_evaluate_nummedium)
    TextView tvEvaluateNummedium;
    @BindView(R.id.tv_evaluate_numbad)
    TextView tvEvaluateNumbad;

    @BindView(R.id.lv_evaluate)
    ListView lvEvaluate;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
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
    /**
     * Store ID read from the "storeid" intent extra, 0 when the extra is absent; it is sent with
     * every request.
     */
    private int mStoreid;
    /**
     * 1-based page number of the latest request: load-more raises it, tab clicks and refresh reset
     * it to 1, and onError lowers it again while it is above 1.
     */
    private int pageindex = 1;

    /**
     * Built together with the activity; its view callback is attached separately in initData,
     * before any request is made.
     */
    private EvaluatePredenter evaluatePredenter = new EvaluatePredenter(this);
    /**
     * The same list instance is handed to the adapter, so each clear or addAll here needs
     * notifyDataSetChanged or setAdapter before the ListView shows the change.
     */
    private List<ShopEvaluateList.ListBean> mList;
    private EvaluateLvAdapter mAdapter;
    /**
     * Review filter sent to the presenter: "" for all, and "1", "2", "3" for good, medium, bad;
     * the initial "1" is replaced at once by the click in initData.
     */
    private String level = "1";
    /**
     * Sort order; no code here changes it from "1".
     */
    private String order = "1";
    /**
     * Row count from the latest response; load-more stops once mList.size() equals it. Example:
     * with 65, pages of 30 give sizes 30, 60, 65, and the next pull-up finishes with no more data.
     */
    private int mCount;
    /**
     * "1" only while the all tab is selected; the success callback writes the all-count badge only
     * in that case.
     */
    private String tag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Binding must come before initData: initData uses bound views, and performClick reaches
        // onViewClicked only once the click listeners are attached.
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        initData();
        setRefresh();
    }

    private void initData() {
        if (getIntent() != null) {
            mStoreid = getIntent().getIntExtra("storeid",0);
        }
        // The presenter is set up and given the callback before the first request, so that
        // request's response has a view to deliver to.
        evaluatePredenter.onCreate();
        evaluatePredenter.attachView(evaluateView);
        tvTitleCenter.setText("店铺评价");
        mList = new ArrayList<>();
        mAdapter = new EvaluateLvAdapter(this, mList);
        // Runs the all tab's click branch, which colours that tab and sends the first page-1
        // request with level "".
        llEvaluateAll.performClick();
    }

    /**
     * The back arrow leaves the screen. Every tab branch repeats the same steps with its own
     * views, tag and level, so a change to one branch usually belongs in all four.
     */
    @OnClick({R.id.iv_title_back, R.id.ll_evaluate_all, R.id.ll_evaluate_good, R.id.ll_evaluate_medium, R.id.ll_evaluate_bad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.ll_evaluate_all:
                tag = "1";
                initTxtColor();
                // Re-enables pull-up in case a previous filter had already reached its end.
                srflEvaluate.setNoMoreData(false);
                tvEvaluateAll.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNumall.setTextColor(getResources().getColor(R.color.logo));
                if (mList != null) {
                    mList.clear();
                }
                // Example: tapping bad after three pages of all sets pageindex to 1 and level to
                // "3", so the new filter starts from its own first page.
                pageindex = 1;
                level = "";
                evaluatePredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 30, pageindex, "app");
                // Setting the adapter again makes the ListView redraw from the just-cleared list
                // while the request is still pending.
                lvEvaluate.setAdapter(mAdapter);
                break;
            case R.id.ll_evaluate_good:
                tag = "0";
                initTxtColor();
                srflEvaluate.setNoMoreData(false);
                tvEvaluateGood.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNumgood.setTextColor(getResources().getColor(R.color.logo));
                if (mList != null) {
                    mList.clear();
                }
                pageindex = 1;
                level = "1";
                evaluatePredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 30, pageindex, "app");
                lvEvaluate.setAdapter(mAdapter);
                break;
            case R.id.ll_evaluate_medium:
                tag = "0";
                initTxtColor();
                srflEvaluate.setNoMoreData(false);
                tvEvaluateMedium.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNummedium.setTextColor(getResources().getColor(R.color.logo));
                if (mList != null) {
                    mList.clear();
                }
                pageindex = 1;
                level = "2";
                evaluatePredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 30, pageindex, "app");
                lvEvaluate.setAdapter(mAdapter);
                break;
            case R.id.ll_evaluate_bad:
                tag = "0";
                initTxtColor();
                srflEvaluate.setNoMoreData(false);
                tvEvaluateBad.setTextColor(getResources().getColor(R.color.logo));
                tvEvaluateNumbad.setTextColor(getResources().getColor(R.color.logo));
                if (mList != null) {
                    mList.clear();
                }
                pageindex = 1;
                level = "3";
                evaluatePredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 30, pageindex, "app");
                lvEvaluate.setAdapter(mAdapter);
                break;
        }
    }

    /**
     * Sets all eight tab labels and counts back to the a33 colour, so that only the tab coloured
     * afterwards shows the logo colour.
     */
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
     * Presenter callbacks; they read and write the same paging fields as the click and pull
     * handlers.
     */
    EvaluateView evaluateView = new EvaluateView() {
        @Override
        public void onSuccessGetEvaluate(ShopEvaluateList list) {
            Log.e(TAG, "onSuccessGetEvaluate: " + list.toString());
            // mCount is taken before the status check, so it changes even when the page itself is
            // not used.
            int status = list.getStatus();
            mCount = list.getCount();
            // Only a positive status adds rows or updates the badges.
            if (status > 0) {
                int count = list.getCount();//全部
                int goodcount = list.getGoodcount();//好评
                int middlecount = list.getMiddlecount();//中评
                int badcount = list.getBadcount();//差评
                if ("1".equals(tag)) {
                    tvEvaluateNumall.setText(count + "");
                }
                // The three level badges are rewritten on every successful response, whichever tab
                // is active.
                tvEvaluateNumgood.setText(goodcount + "");
                tvEvaluateNummedium.setText(middlecount + "");
                tvEvaluateNumbad.setText(badcount + "");
                // A late response for an earlier filter never gets here: the presenter drops it
                // once a first page is asked for.
                mList.addAll(list.getList());
                // The page was appended to the shared list, so the adapter has to redraw; callers
                // clear mList before each page-1 request so that pages don't pile up across
                // filters.
                mAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onSuccessGetEvaluateNum(GoodsParameters parameters) {

        }

        @Override
        public void onSuccessGetGoodsEvaluate(EvaluateList list) {
            Log.e(TAG, "onSuccessGetGoodsEvaluate: " + list.toString());
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg.toString());
            // Undoes the load-more increment so that the next pull-up asks for the failed page
            // again; page 1 is never lowered to 0.
            if (pageindex > 1) {
                pageindex--;
            }
        }
    };

    /**
     * Installs the classic header and footer and the two pull listeners.
     */
    private void setRefresh() {
        srflEvaluate.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典 样式
        srflEvaluate.setRefreshFooter(new ClassicsFooter(this));
        //设置加载更多是否等内容填充整个屏幕之后才能触发
        srflEvaluate.setEnableLoadMoreWhenContentNotFull(false);
        srflEvaluate.setNoMoreData(false);
        srflEvaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                // Clears and redraws at once so the old rows disappear before the new page
                // arrives.
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                evaluatePredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 30, pageindex, "app");
                // Closes the header after 2000 ms, whether or not the response has arrived by
                // then.
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);//恢复上拉状态
            }
        });
        srflEvaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops only when the loaded rows exactly equal mCount; otherwise it asks for the
                // next page with the current filter.
                if ((mList != null) && mList.size() == (mCount)) {
                    srflEvaluate.finishLoadMoreWithNoMoreData();
                } else {
                    pageindex++;
                    evaluatePredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 30, pageindex, "app");
                    // As with refresh, the footer closes after 2000 ms no matter when the response
                    // comes.
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }
}
