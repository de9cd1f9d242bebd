/*
 * Shows the tickets home page: a horizontal row of popular scenic spots and a vertical list of all
 * tickets loaded 30 per page. Either list opens ScenicDetailActivity with the item's id. Both
 * requests carry a code made from the MD5 of the safetyCode metadata value plus a fresh timestamp,
 * the city saved under "subcity" (default "天津市"), and the coordinates the application held when
 * this screen was created. A progress HUD shown in onCreate is dismissed by either response, or
 * switched to failure by onError. Refresh clears both lists and sends both requests again, and
 * load-more fetches only the ticket list.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.TicketDetail;
import com.example.a13001.jiujiucomment.beans.TicketHome;
import com.example.a13001.jiujiucomment.beans.TicketList;
import com.example.a13001.jiujiucomment.mvpview.TicketsView;
import com.example.a13001.jiujiucomment.presenter.TicketsPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.TicketsContentRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.TicketsRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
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
 * 门票首页: 人气必玩 + 全部门票列表(分页)，点击进入门票详情 ScenicDetailActivity
 */
public class TicketsActivity extends OneBaseActivity {
    private static final String TAG = "TicketsActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.srfl_tickets)
    SmartRefreshLayout srflTickets;
    @BindView(R.id.nsv_tickets)
    NestedScrollView nsvTickets;
    @BindView(R.id.ll_renqibiwan)
    LinearLayout llRenqibiwan;
    @BindView(R.id.rv_renqibiwan)
    RecyclerView rvRenqibiwan;
    @BindView(R.id.rv_tickets)
    RecyclerView rvTickets;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * onCreate and attachView run in initData before any request, and onStop runs in onDestroy.
     */
    TicketsPredenter ticketsPredenter = new TicketsPredenter(this);
    /**
     * Rows of the popular row. The home response appends to it, so refresh must clear it first.
     */
    private List<TicketHome.ContentBean.ScenicspotBean> mListRqbw;
    private TicketsRvAdapter mAdapterRqbw;
    /**
     * Rows of the paged ticket list, appended one page at a time.
     */
    private List<TicketList.ListBean> mListTic;
    private TicketsContentRvAdapter mAdapterTic;
    /**
     * Loading indicator created in initData. onDestroy dismisses it and sets it to null, so
     * showLoading recreates it when needed.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * Read once from the app metadata and reused for every request code.
     */
    private String safetyCode;
    /**
     * mLat and mLng start empty and are overwritten in initData with the application's static
     * coordinates. They are not read again on refresh.
     */
    private String mLat = "";
    private String mLng = "";
    /**
     * Page to request next. Load-more derives it from the list size, and refresh resets it to 1.
     */
    private int pageindex = 1;
    /**
     * Total ticket count from the latest response. The list stops paging once mListTic reaches it.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);
        ButterKnife.bind(this);
        // The adapters and listeners are set up before the requests, so the callbacks always have
        // lists to append to.
        initData();
        setRenqibiwan();
        setTickets();
        setRefresh();
        // The HUD appears only on first entry. Pull-to-refresh relies on the refresh header
        // instead.
        showLoading();
        getTicketsHome();
        getTicketsList();
    }

    private void initData() {
        toolbarTitle.setText("门票");
        toolbarRight.setVisibility(View.GONE);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        mLng = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLat = String.valueOf(YouJiuJiangApplication.qjLatitude);
        ticketsPredenter.onCreate();
        ticketsPredenter.attachView(ticketsView);
        zProgressHUD = new ZProgressHUD(this);
    }

    /**
     * Recreates the HUD when it has been set to null, then shows it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    private String getCity() {
        // Reads the saved city as a String, and falls back to "天津市" when it is missing or empty.
        String city = (String) SPUtils.get("subcity", "");
        return TextUtils.isEmpty(city) ? "天津市" : city;
    }

    private void setRenqibiwan() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvRenqibiwan.setLayoutManager(manager);
        mListRqbw = new ArrayList<>();
        mAdapterRqbw = new TicketsRvAdapter(this, mListRqbw);
        rvRenqibiwan.setAdapter(mAdapterRqbw);
        mAdapterRqbw.setOnItemClickListener(new TicketsRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Passes the tapped spot's id to ScenicDetailActivity. The ticket list below does
                // the same with its own rows.
                startActivity(new Intent(TicketsActivity.this, ScenicDetailActivity.class).putExtra("id", mListRqbw.get(position).getId()));
            }
        });
    }

    private void setTickets() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvTickets.setLayoutManager(manager);
        // The list then moves with nsvTickets instead of scrolling on its own inside the refresh
        // layout.
        rvTickets.setNestedScrollingEnabled(false);
        mListTic = new ArrayList<>();
        mAdapterTic = new TicketsContentRvAdapter(this, mListTic);
        rvTickets.setAdapter(mAdapterTic);
        mAdapterTic.setOnItemClickListener(new TicketsContentRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                startActivity(new Intent(TicketsActivity.this, ScenicDetailActivity.class).putExtra("id", mListTic.get(position).getId()));
            }
        });
    }

    private void setRefresh() {
        srflTickets.setRefreshHeader(new ClassicsHeader(this));
        srflTickets.setRefreshFooter(new ClassicsFooter(this));
        srflTickets.setEnableLoadMoreWhenContentNotFull(false);
        srflTickets.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                // Both lists are cleared because both responses append. Without this, a refresh
                // would duplicate the rows.
                mListRqbw.clear();
                mListTic.clear();
                mAdapterRqbw.notifyDataSetChanged();
                mAdapterTic.notifyDataSetChanged();
                getTicketsHome();
                getTicketsList();
                refreshlayout.finishRefresh(2000);
                // Clears an earlier no-more-data state so paging works again after a refresh.
                refreshlayout.setNoMoreData(false);
            }
        });
        srflTickets.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mListTic.size() >= mCount) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: 30 tickets loaded gives 30 / 30 + 1 = 2, so page 2 is requested. A
                    // failed request needs no rollback because the page is recomputed each time.
                    pageindex = mListTic.size() / 30 + 1;
                    getTicketsList();
                    // The footer ends after a fixed 2000 ms, independent of the response.
                    refreshLayout.finishLoadMore(2000);
                }
            }
        });
    }

    /**
     * 门票首页(人气必玩)
     */
    private void getTicketsHome() {
        // Each call takes a new timestamp, so the code changes on every request.
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        ticketsPredenter.getTicketsHome(AppConstants.COMPANY_ID, code, timeStamp, getCity(), mLng, mLat);
    }

    /**
     * 门票列表
     */
    private void getTicketsList() {
        String timeStamp = MyUtils.getTimeStamp();
        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("code", MyUtils.md5(safetyCode + timeStamp));
        map.put("timestamp", timeStamp);
        map.put("city", getCity());
        map.put("lng", mLng);
        map.put("lat", mLat);
        // classid, keyword and order are sent empty, so the list is not filtered or sorted by
        // them.
        map.put("classid", "");
        map.put("keyword", "");
        map.put("order", "");
        map.put("pagesize", "30");
        map.put("pageindex", String.valueOf(pageindex));
        Log.e(TAG, "getTicketsList: " + map.toString());
        ticketsPredenter.getTicketsList(map);
    }

    TicketsView ticketsView = new TicketsView() {
        @Override
        public void onSuccessGetTicketHome(TicketHome ticketHome) {
            Log.e(TAG, "onSuccessGetTicketHome: " + ticketHome);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Every level of the response is checked before its spots are read. Anything missing
            // or empty hides the whole popular section.
            if (ticketHome != null && ticketHome.getStatus() > 0 && ticketHome.getContent() != null
                    && ticketHome.getContent().getScenicspot() != null && ticketHome.getContent().getScenicspot().size() > 0) {
                llRenqibiwan.setVisibility(View.VISIBLE);
                mListRqbw.addAll(ticketHome.getContent().getScenicspot());
                mAdapterRqbw.notifyDataSetChanged();
            } else {
                llRenqibiwan.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSuccessGetTicketList(TicketList ticketList) {
            Log.e(TAG, "onSuccessGetTicketList: " + ticketList);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // A null response leaves the list, the count and the empty view unchanged.
            if (ticketList == null) {
                return;
            }
            // Updated before the status check, so a failed response still resets the total that
            // load-more compares against.
            mCount = ticketList.getCount();
            if (ticketList.getStatus() > 0 && ticketList.getList() != null) {
                includeEmptyview.setVisibility(View.GONE);
                mListTic.addAll(ticketList.getList());
                mAdapterTic.notifyDataSetChanged();
            } else if (pageindex == 1) {
                includeEmptyview.setVisibility(View.VISIBLE);
                tvTishi.setText("暂无门票");
            }
        }

        @Override
        public void onSuccessGetTicketDetail(TicketDetail ticketDetail) {
        }

        @Override
        public void onSuccessAddShopCar(Result result) {
        }

        @Override
        public void onSuccessSetCollect(CommonResult result) {
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                // Switches the HUD to its failure state rather than just hiding it.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes the screen directly, without going through onBackPressed.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ticketsPredenter.onStop();
        // Dismisses the HUD and drops the reference when the screen is destroyed.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
