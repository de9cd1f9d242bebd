/*
 * Lists orders in pages of 30, filtered by one of three status tabs, and lets a row confirm an
 * order. Requests go through IntegralOrderListPredenter, which reports back through the anonymous
 * integralOrderListView. That callback appends into mList, the same list the adapter renders, so
 * mList, status and pageindex are state shared by every request and callback. initData attaches
 * the view, builds the signed code and timestamp, and simulates a click on the first tab to issue
 * the first request. Pull-to-refresh reloads page 1, load-more fetches the next page, and a
 * successful confirm reloads page 1.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.IntegralOrderListLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.mvpview.IntegralOrderListView;
import com.example.a13001.jiujiucomment.presenter.IntegralOrderListPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's changeOrderStateInterface so that confirm taps on a row come back here
 * through doAffirmOrder.
 */
public class IntegralOrderListActivity extends OneBaseActivity implements IntegralOrderListLvAdapter.changeOrderStateInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_integralorderlist_weifahuo)
    TextView tvIntegralorderlistWeifahuo;
    @BindView(R.id.tv_integralorderlist_yifahuo)
    TextView tvIntegralorderlistYifahuo;
    @BindView(R.id.tv_integralorderlist_yiqianshou)
    TextView tvIntegralorderlistYiqianshou;
    @BindView(R.id.lv_integralorderlist)
    ListView lvIntegralorderlist;
    @BindView(R.id.srfl_integralorderlist)
    SmartRefreshLayout srflIntegralorderlist;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    IntegralOrderListPredenter integralOrderListPredenter = new IntegralOrderListPredenter(this);
    private String timestamp;
    private String code;
    private IntegralOrderListLvAdapter mAdapter;
    private List<Order.OrderListBean> mList;
    /**
     * The status sent with every request. It starts at "2", the same value the first tab sets, and
     * each tab click replaces it.
     */
    private String status = "2";
    /**
     * One-based page number: reset to 1 by tab clicks, by refresh and by a successful confirm, and
     * raised by load-more.
     */
    private int pageindex = 1;
    /**
     * True only while a load-more request is outstanding, so onError knows to step pageindex back.
     */
    private boolean mLoadingMore;
    private static final String TAG = "IntegralOrderListActivi";
    IntegralOrderListView integralOrderListView = new IntegralOrderListView() {
        @Override
        public void onSuccessGetIntegralOrderList(Order order) {
            Log.e(TAG, "onSuccessGetIntegralOrderList: " + order.toString());
            mLoadingMore = false;
            // Only a positive status appends, and the new page goes after the rows already shown,
            // so page 2 lands below page 1.
            if (order.getStatus() > 0) {

                mList.addAll(order.getOrderList());
                mAdapter.notifyDataSetChanged();

                includeEmptyview.setVisibility(View.GONE);
            } else {
                // On a non-positive status nothing is added. The empty view is shown only for page
                // 1, so an empty later page leaves the earlier rows visible.
                mAdapter.notifyDataSetChanged();
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有该订单！");
                }
            }


        }

        @Override
        public void onSuccessAffirmOrder(CommonResult commonResult) {
            Log.e(TAG, "onSuccessAffirmOrder: " + commonResult.toString());
            // After a confirm succeeds the list is reloaded from page 1 with the current status so
            // the changed order moves out of this tab.
            if (commonResult.getStatus() > 0) {
                if (mList != null) {
                    mList.clear();
                }
                Log.e(TAG, "onSuccessAffirmOrder: " + status);
                pageindex = 1;

                integralOrderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timestamp, 30, pageindex, status, "", "", "", "app");
            } else {
                Toast.makeText(IntegralOrderListActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }


        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            // Undoes the page increment of a failed load-more: if loading page 3 fails, pageindex
            // returns to 2, so the next pull asks for page 3 again. The pageindex > 1 check keeps
            // a failed first page at 1.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_order_list);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        toolbarTitle.setText("积分兑换订单");
        toolbarRight.setVisibility(View.GONE);
        // The view is attached before the tab click below, which sends the first request.
        integralOrderListPredenter.onCreate();
        integralOrderListPredenter.attachView(integralOrderListView);


        // The request signature is an MD5 of the manifest's safetyCode meta value followed by a
        // timestamp. Both code and timestamp are computed once here and reused for every later
        // request on this screen.
        code = MyUtils.md5(MyUtils.getMetaValue(IntegralOrderListActivity.this, "safetyCode") + MyUtils.getTimeStamp());
        timestamp = MyUtils.getTimeStamp();

        mList = new ArrayList<>();
        mAdapter = new IntegralOrderListLvAdapter(IntegralOrderListActivity.this, mList);
        mAdapter.setChangeOrderStateInterface(this);
        // The simulated click runs onViewClicked for the first tab, which highlights it, sets
        // status "2", loads page 1 and sets the adapter. It works only because ButterKnife.bind
        // already attached the click listener, and mAdapter must exist by now because that handler
        // uses it.
        tvIntegralorderlistWeifahuo.performClick();

        lvIntegralorderlist.setAdapter(mAdapter);

        setRefresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setRefresh() {
        srflIntegralorderlist.setRefreshHeader(new ClassicsHeader(this));
        srflIntegralorderlist.setRefreshFooter(new ClassicsFooter(this));

        // Load-more is not offered when the rows don't fill the screen, so a short first page does
        // not trigger a page-2 request.
        srflIntegralorderlist.setNoMoreData(false);
        srflIntegralorderlist.setEnableLoadMoreWhenContentNotFull(false);
        //刷新执行的操作
        srflIntegralorderlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over: page 1, the emptied list redrawn at once, then a fresh
                // request with the current tab's status.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                integralOrderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timestamp, 30, pageindex, status, "", "", "", "app");

                // The header closes after 2000 ms whatever the response, not when the data
                // arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        //加载执行的操作
        srflIntegralorderlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and flagged as load-more, so onError can
                // roll it back.
                pageindex++;
                mLoadingMore = true;
                integralOrderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timestamp, 30, pageindex, status, "", "", "", "app");
                refreshLayout.finishLoadMore(2000);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_integralorderlist_weifahuo, R.id.tv_integralorderlist_yifahuo, R.id.tv_integralorderlist_yiqianshou})
    public void onViewClicked(View view) {
        // Each tab branch repeats the same steps with its own status: "2" for weifahuo, "3" for
        // yifahuo and "4" for yiqianshou.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_integralorderlist_weifahuo:
                initColor();
                tvIntegralorderlistWeifahuo.setBackgroundResource(R.drawable.shape_sellect_choose);
                tvIntegralorderlistWeifahuo.setTextColor(getResources().getColor(R.color.white));

                // The list is emptied before the new status is requested. Setting the adapter
                // again afterwards makes the ListView redraw from the empty list until the
                // response appends the new rows.
                if (mList != null) {
                    mList.clear();
                }

                status = "2";
                pageindex = 1;
                integralOrderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timestamp, 30, pageindex, status, "", "", "", "app");
                lvIntegralorderlist.setAdapter(mAdapter);
                break;
            case R.id.tv_integralorderlist_yifahuo:
                initColor();
                tvIntegralorderlistYifahuo.setBackgroundResource(R.drawable.shape_sellect_choose);
                tvIntegralorderlistYifahuo.setTextColor(getResources().getColor(R.color.white));

                if (mList != null) {
                    mList.clear();
                }

                status = "3";
                pageindex = 1;
                integralOrderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timestamp, 30, pageindex, status, "", "", "", "app");
                lvIntegralorderlist.setAdapter(mAdapter);
                break;
            case R.id.tv_integralorderlist_yiqianshou:
                initColor();
                tvIntegralorderlistYiqianshou.setBackgroundResource(R.drawable.shape_sellect_choose);
                tvIntegralorderlistYiqianshou.setTextColor(getResources().getColor(R.color.white));

                if (mList != null) {
                    mList.clear();
                }

                status = "4";
                pageindex = 1;

                integralOrderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timestamp, 30, pageindex, status, "", "", "", "app");
                lvIntegralorderlist.setAdapter(mAdapter);
                break;
        }
    }

    /**
     * Returns all three tabs to the unselected background and text color, so only the tab
     * highlighted afterwards looks chosen.
     */
    private void initColor() {
        tvIntegralorderlistWeifahuo.setBackgroundResource(R.drawable.shape_sellect_unchoose);
        tvIntegralorderlistYifahuo.setBackgroundResource(R.drawable.shape_sellect_unchoose);
        tvIntegralorderlistYiqianshou.setBackgroundResource(R.drawable.shape_sellect_unchoose);

        tvIntegralorderlistWeifahuo.setTextColor(getResources().getColor(R.color.a66));
        tvIntegralorderlistYifahuo.setTextColor(getResources().getColor(R.color.a66));
        tvIntegralorderlistYiqianshou.setTextColor(getResources().getColor(R.color.a66));

    }

    @Override
    public void doAffirmOrder(int position, String orderId) {
        // position is not sent; the confirm is keyed by orderId alone, and the outcome arrives in
        // onSuccessAffirmOrder.
        integralOrderListPredenter.affirmOrder(AppConstants.COMPANY_ID, code, timestamp, orderId);
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");

    }
}
