/*
 * Lists all of the user's coupons in pages of 30 and opens a coupon's detail screen on tap. Each
 * request is signed with an MD5 of the manifest safetyCode plus a fresh timestamp and sent through
 * MyCouponPredenter. Responses arrive in myCouponView, which appends to mList, the same list that
 * CanUseCouponListRvAdapter displays. Refresh clears the list and restarts at page 1, load-more
 * increments the page until the held rows reach the server's count, and a failed load-more rolls
 * the page back.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.CouponDetailActivity;
import com.example.a13001.jiujiucomment.adapters.CanUseCouponListRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.MyCouponList;
import com.example.a13001.jiujiucomment.mvpview.MyCouponView;
import com.example.a13001.jiujiucomment.presenter.MyCouponPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：全部优惠券列表，点击打开优惠券详情（二维码）
 */
public class MyCouponListActivity extends OneBaseActivity {

    private static final String TAG = "MyCouponListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_mycouponlist)
    RecyclerView rvMycouponlist;
    @BindView(R.id.srfl_mycouponlist)
    SmartRefreshLayout srflMycouponlist;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * Only delivers results after initData calls onCreate and attachView; onDestroy calls onStop.
     */
    private MyCouponPredenter myCouponPredenter = new MyCouponPredenter(this);
    /**
     * Shared by reference with mAdapter; changes show once notifyDataSetChanged is called.
     */
    private List<MyCouponList.ListBean> mList;
    private CanUseCouponListRvAdapter mAdapter;
    private String safetyCode;
    private String code;
    private String timeStamp;
    private int pageindex = 1;
    /**
     * Server total from the last response; it starts at 0, so load-more stops until a response
     * arrives.
     */
    private int mCount;
    /**
     * Nulled in onDestroy, which is why the callbacks check it before use.
     */
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon_list);
        ButterKnife.bind(this);
        // Must precede getData so the presenter is attached and the list exists before a response
        // can arrive.
        initData();
        setRefresh();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("我的优惠券");
        toolbarRight.setVisibility(View.GONE);
        myCouponPredenter.onCreate();
        myCouponPredenter.attachView(myCouponView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        rvMycouponlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        mAdapter = new CanUseCouponListRvAdapter(this, mList);
        rvMycouponlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CanUseCouponListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(MyCouponListActivity.this, CouponDetailActivity.class);
                // The tapped coupon is passed as a Gson JSON string under "coupon"; position
                // indexes mList because the adapter shows that same list.
                intent.putExtra("coupon", new Gson().toJson(mList.get(position)));
                startActivity(intent);
            }
        });
    }

    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        // A new timestamp and MD5(safetyCode + timeStamp) signature are made for every request.
        code = MyUtils.md5(safetyCode + timeStamp);
        // 不限状态，取全部优惠券；每条的可用/已用/过期由列表自己标出
        myCouponPredenter.getMyCouponList(AppConstants.COMPANY_ID, code, timeStamp,
                "", "", "", "", "", "", "", 30, pageindex, "app");
    }

    private void setRefresh() {
        srflMycouponlist.setRefreshHeader(new ClassicsHeader(this));
        srflMycouponlist.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled while the rows do not fill the screen.
        srflMycouponlist.setEnableLoadMoreWhenContentNotFull(false);
        srflMycouponlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and emptying the list first makes the page-1 response replace
                // the old rows.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                // The header closes after a fixed 2000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
                // Clears an earlier "no more data" state so that paging works again.
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMycouponlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 30 rows held and a count of 30, no request is made and the footer shows
                // no-more-data.
                if (mList != null && mList.size() >= mCount) {
                    srflMycouponlist.finishLoadMoreWithNoMoreData();
                } else {
                    // Optimistic increment; onError undoes it if the request fails.
                    pageindex++;
                    getData();
                    refreshLayout.finishLoadMore(2000);
                }
            }
        });
    }

    MyCouponView myCouponView = new MyCouponView() {
        @Override
        public void onSuccessGetMyCouponList(MyCouponList myCouponList) {
            Log.e(TAG, "onSuccessGetMyCouponList: " + myCouponList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The count is stored even for a non-positive status.
            mCount = myCouponList.getCount();
            if (myCouponList.getStatus() > 0) {
                mList.addAll(myCouponList.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapter.notifyDataSetChanged();
                // The empty view only appears when page 1 is empty, so an empty later page keeps
                // the loaded rows visible.
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有优惠券哦~");
                }
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            // Undoes onLoadMore's increment so that the next load-more asks for the same page
            // again; page 1 is never decremented.
            if (pageindex > 1) {
                pageindex--;
            }
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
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
        // Detaches the presenter once the activity is destroyed; the dialog is then dismissed and
        // nulled.
        myCouponPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
