/*
 * Shows a paged, pull-to-refresh list of goods and opens GoodsDetailActivity for a tapped item.
 * onCreate binds the views, then initData wires the presenter, list and adapter, getGoodList asks
 * for page 1, and setRefresh installs the refresh and load-more handlers. These paths share
 * pageIndex, mList and mCount. Requests go out through secKillPredenter, whose callback
 * sevKillView appends each returned page to mList and records the total count, while onError steps
 * pageIndex back. initData must run before getGoodList, because it attaches the callback and
 * creates mList before any result can arrive.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.GoodsListRvAdapter;
import com.example.a13001.jiujiucomment.adapters.SeckillRvAdapter;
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

public class SecKillActivity extends OneBaseActivity {
    private static final String TAG = "SecKillActivity";
    @BindView(R.id.rv_seckill)
    RecyclerView rvSeckill;
    @BindView(R.id.srfl_seckill)
    SmartRefreshLayout srflSeckill;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Created during field initialisation with this activity; it is started and given its view in
     * initData.
     */
    SecKillPredenter secKillPredenter = new SecKillPredenter(this);
    private SeckillRvAdapter mAdapter;
    /**
     * The adapter's backing list: refresh clears it and each successful page appends to it, so
     * every change is followed by notifyDataSetChanged.
     */
    private List<GoodsList.ListBean> mList;
    /**
     * Page number sent as pageindex, starting at 1: refresh resets it, load-more raises it and
     * onError lowers it.
     */
    private int pageIndex = 1;
    /**
     * Total item count from the latest response; load-more stops once mList.size() equals it.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_kill);
        ButterKnife.bind(this);
        initData();
        getGoodList();
        setRefresh();
    }

    private void initData() {
        toolbarTitle.setText("促销秒杀");
        toolbarRight.setVisibility(View.GONE);
        // The presenter must be started and given sevKillView before getGoodList runs in onCreate,
        // or the first page has nowhere to go.
        secKillPredenter.onCreate();
        secKillPredenter.attachView(sevKillView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSeckill.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        rvSeckill.addItemDecoration(itemDecoration);
        mList = new ArrayList<>();
        mAdapter = new SeckillRvAdapter(this, mList);
        rvSeckill.setAdapter(mAdapter);

        // pos indexes mList, the same list the adapter draws, so the id and classid come from the
        // tapped row.
        mAdapter.setOnItemClickListener(new GoodsListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(SecKillActivity.this, GoodsDetailActivity.class);
                intent.putExtra("good_id", mList.get(pos).getId());
                intent.putExtra("class_id", mList.get(pos).getClassid());
                intent.putExtra("type", "促销秒杀");
                startActivity(intent);
            }
        });
    }

    private void setRefresh() {
        srflSeckill.setRefreshHeader(new ClassicsHeader(this));
        srflSeckill.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not trigger page 2 at once.
        srflSeckill.setEnableLoadMoreWhenContentNotFull(false);
        srflSeckill.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and empties the list first, so the reloaded page
                // replaces the old rows instead of following them.
                pageIndex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getGoodList();
                // The spinner closes after a fixed 2000 ms, not when the response arrives;
                // setNoMoreData(false) lifts an earlier end-of-data state so load-more works
                // again.
                refreshlayout.finishRefresh(2 * 1000);
                srflSeckill.setNoMoreData(false);
            }
        });
        srflSeckill.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With mCount 45 and pages of 30, page 1 leaves 30 items, so pageIndex becomes 2
                // and page 2 brings 45, after which the footer shows no more data. Before any
                // response both values are 0, so a pull reports no more data.
                if (mList != null && mList.size() == mCount) {
                    srflSeckill.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    getGoodList();
                    refreshlayout.finishLoadMore(2 * 1000);
                }
            }
        });
    }

    //获取商品列表
    private void getGoodList() {
        // Page size is fixed at 30 and pageindex follows pageIndex, so page n covers items
        // 30·(n−1)+1 to 30·n.
        Map<String, String> params = new HashMap<>();
        params.put("companyid", AppConstants.COMPANY_ID);
        params.put("channelid", 115 + "");
        params.put("pagesize", String.valueOf(30));
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("from", "app");

        secKillPredenter.getContentList(params);
    }

    SevKillView sevKillView = new SevKillView() {
        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());
            int status = goodsList.getStatus();
            // mCount is updated from every response, even one with a non-positive status; only a
            // positive status appends that page's items.
            mCount = goodsList.getCount();
            if (status > 0) {
                mList.addAll(goodsList.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            // A failed page is requested again on the next load-more.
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
}
