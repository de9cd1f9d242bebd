/*
 * Lists points-shop goods in a two-column grid, paged from the content list of channel 106 and
 * filtered by the class id from the starting intent; tapping a row opens the goods detail as a
 * points exchange. onCreate reads the extras, attaches the view callback to the presenter,
 * requests page 1, then wires pull-to-refresh and load-more. Answers arrive in the anonymous view,
 * which appends to the list behind the adapter and records the server's total. pageIndex and
 * mCount are shared by the request builder, the refresh listeners and that callback.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.GoodsListRvAdapter;
import com.example.a13001.jiujiucomment.adapters.IntegralShopRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.mvpview.SevKillView;
import com.example.a13001.jiujiucomment.presenter.SecKillPredenter;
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
 * 积分商城：按商城分类（extra "id"）列出积分商品，点击进入积分兑换的商品详情
 */
public class IntegraShopActivity extends OneBaseActivity {

    private static final String TAG = "IntegraShopActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_integrashop)
    RecyclerView rvIntegrashop;
    @BindView(R.id.srfl_integrashop)
    SmartRefreshLayout srflIntegrashop;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * Built when the activity is constructed, but it gets its view only in initData, so no request
     * may be made before initData has run.
     */
    private SecKillPredenter secKillPredenter = new SecKillPredenter(this);
    private List<GoodsList.ListBean> mList;
    private IntegralShopRvAdapter mAdapter;
    /**
     * Stays 0 when the intent has no "id" extra; getGoodList then leaves out classid and asks for
     * goods of every class.
     */
    private int mClassId;
    private String mClassName;
    /**
     * The 1-based page last requested: load-more raises it, refresh resets it to 1, and a failed
     * request lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Total count from the latest answer, which load-more compares with the list size; it is 0
     * until the first answer arrives.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integra_shop);
        ButterKnife.bind(this);
        // The order is needed: initData creates mList and the adapter that the callback appends to
        // and attaches the callback, so the first request must come after it.
        initData();
        getGoodList();
        setRefresh();
    }

    private void initData() {
        if (getIntent() != null) {
            mClassId = getIntent().getIntExtra("id", 0);
            mClassName = getIntent().getStringExtra("classname");
        }
        // Falls back to the fixed title when the classname extra is missing or empty.
        toolbarTitle.setText(TextUtils.isEmpty(mClassName) ? "积分商城" : mClassName);
        toolbarRight.setVisibility(View.GONE);
        secKillPredenter.onCreate();
        // sevKillView is a field initializer, so it is already set here even though it is declared
        // further down.
        secKillPredenter.attachView(sevKillView);
        rvIntegrashop.setLayoutManager(new GridLayoutManager(this, 2));
        mList = new ArrayList<>();
        mAdapter = new IntegralShopRvAdapter(this, mList);
        rvIntegrashop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GoodsListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(IntegraShopActivity.this, GoodsDetailActivity.class);
                // pos indexes mList, the same list the adapter shows, so the positions stay
                // aligned as long as every change to mList is followed by a notify.
                intent.putExtra("good_id", mList.get(pos).getId());
                intent.putExtra("class_id", mList.get(pos).getClassid());
                intent.putExtra("type", "积分兑换");
                startActivity(intent);
            }
        });
    }

    //获取积分商品列表（积分频道 106，按分类）
    private void getGoodList() {
        Map<String, String> params = new HashMap<>();
        params.put("companyid", AppConstants.COMPANY_ID);
        params.put("channelid", "106");
        // Only a positive class id narrows the request.
        if (mClassId > 0) {
            params.put("classid", String.valueOf(mClassId));
        }
        params.put("pagesize", String.valueOf(30));
        // Sends the current pageIndex, so callers adjust pageIndex before calling.
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("from", "app");
        secKillPredenter.getContentList(params);
    }

    private void setRefresh() {
        srflIntegrashop.setRefreshHeader(new ClassicsHeader(this));
        srflIntegrashop.setRefreshFooter(new ClassicsFooter(this));
        srflIntegrashop.setEnableLoadMoreWhenContentNotFull(false);
        srflIntegrashop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and empties the list first, so the new page 1
                // is not appended after the old rows.
                pageIndex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getGoodList();
                // Ends the header animation after two seconds, whether or not the answer has
                // arrived by then.
                refreshlayout.finishRefresh(2000);
                // Clears the no-more-data state that load-more may have set, so paging works again
                // after a refresh.
                srflIntegrashop.setNoMoreData(false);
            }
        });
        srflIntegrashop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with mCount 45, the list holds 30 after page 1, and 30 < 45, so page 2
                // is requested; after that the list holds 45, and 45 >= 45, so the footer shows no
                // more data.
                if (mList != null && mList.size() >= mCount) {
                    srflIntegrashop.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    getGoodList();
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }

    SevKillView sevKillView = new SevKillView() {
        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());
            // The total is taken even when the status is not positive.
            mCount = goodsList.getCount();
            if (goodsList.getStatus() > 0) {
                mList.addAll(goodsList.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapter.notifyDataSetChanged();
                // The empty hint appears only for the first page; an empty later page leaves the
                // rows already shown.
                if (pageIndex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无积分商品~");
                }
            }
        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            // Undoes the load-more step so the next pull asks for the same page. Example: page 2
            // fails, pageIndex drops back to 1, and the next load-more requests page 2 again. Page
            // 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter to stop when the screen is destroyed, after which no more answers
        // are expected in sevKillView.
        secKillPredenter.onStop();
    }
}
