/*
 * Lists the user's orders for one status in pages of 30, and reloads them when an order-change
 * message arrives on the default EventBus. getOrderList shows the progress dialog, signs the
 * request with an MD5 of safetyCode plus a timestamp, and sends orderStatus through
 * OrderListPredenter. onGetOrderList appends rows, closes the refresh header and footer, and sets
 * the empty view and no-more-data state from the rows held. Pull-to-refresh and the event handler
 * both go through refreshList. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so it only receives events while it exists.
 */
package com.example.a13001.jiujiucomment.ui.mine;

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
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.beans.WuLiu;
import com.example.a13001.jiujiucomment.mvpview.OrderListView;
import com.example.a13001.jiujiucomment.presenter.OrderListPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyOrderRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单（按状态）：Mine 的全部/待付款/已付款和支付结束后打开，extra "type"："0" 全部、"1" 待付款、"2" 已付款。
 * 点击订单进入订单详情，详情里取消订单或确认收货后刷新。
 */
public class OrderListActivity extends OneBaseActivity {

    private static final String TAG = "OrderListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_orderlist)
    RecyclerView rvOrderlist;
    @BindView(R.id.srfl_orderlist)
    SmartRefreshLayout srflOrderlist;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    /**
     * Stays null when the extra is absent, which leads to an empty status below.
     */
    private String mType;
    /**
     * Sent as the status filter; "1" and "2" pass through unchanged, and any other type, including
     * null or "0", sends "".
     */
    private String orderStatus = "";
    private int pageindex = 1;
    private List<Order.OrderListBean> mListOrder;
    private MyOrderRvAdapter mAdapterOrder;
    private OrderListPredenter orderListPredenter = new OrderListPredenter(this);
    /**
     * Created lazily by showLoading and reused for every later request.
     */
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        // Registers this instance so that onOrderChanged receives posted Strings; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        setRefresh();
        // No separate dialog setup is needed here, because getOrderList shows the loading dialog
        // itself.
        getOrderList();
    }

    private void initData() {
        if (getIntent() != null) {
            // The status is read from the intent before initData maps it to orderStatus below.
            mType = getIntent().getStringExtra("type");
        }
        toolbarTitle.setText("我的订单");
        toolbarRight.setVisibility(View.GONE);
        orderListPredenter.onCreate();
        orderListPredenter.attachView(orderListView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderlist.setLayoutManager(layoutManager);
        mListOrder = new ArrayList<>();
        mAdapterOrder = new MyOrderRvAdapter(this, mListOrder);
        rvOrderlist.setAdapter(mAdapterOrder);

        // type 即订单状态：Mine 的三个入口各打开一种
        if ("1".equals(mType)) {
            orderStatus = "1";
        } else if ("2".equals(mType)) {
            orderStatus = "2";
        } else {
            orderStatus = "";
        }
    }

    private void setRefresh() {
        srflOrderlist.setRefreshHeader(new ClassicsHeader(this));
        srflOrderlist.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled while the rows do not fill the screen.
        srflOrderlist.setEnableLoadMoreWhenContentNotFull(false);
        srflOrderlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed by onGetOrderList or onError when the request ends, not
                // after a fixed delay.
                refreshList();
                // Clears the no-more-data flag set once all rows were loaded, so that paging can
                // resume.
                refreshLayout.setNoMoreData(false);
            }
        });
        srflOrderlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; onError undoes it on failure.
                pageindex++;
                getOrderList();
            }
        });
    }

    /**
     * Shared by pull-to-refresh and the EventBus handler. Emptying the list and the view before
     * requesting page 1 makes the response replace the old rows rather than extend them.
     */
    private void refreshList() {
        pageindex = 1;
        mListOrder.clear();
        mAdapterOrder.notifyDataSetChanged();
        getOrderList();
    }

    private void getOrderList() {
        String timeStamp = MyUtils.getTimeStamp();
        // safetyCode is read from the manifest meta-data on every call rather than cached in a
        // field.
        String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timeStamp);
        showLoading();
        // Page size 30 with the current page and status; the four blank strings and "app" are sent
        // as they are.
        orderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timeStamp,
                30, pageindex, orderStatus, "", "", "", "", "app");
    }

    /**
     * 订单详情里取消订单、确认收货成功后发出的事件：重新加载第一页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChanged(String text) {
        // Runs on the main thread because refreshList updates the adapter. Only these two exact
        // strings cause a reload; any other String posted on the default bus is ignored.
        if ("取消订单成功".equals(text) || "确认收货成功".equals(text)) {
            refreshList();
        }
    }

    OrderListView orderListView = new OrderListView() {
        @Override
        public void onGetOrderList(Order order) {
            Log.e(TAG, "onGetOrderList: " + order);
            dismissLoading();
            // Both the header and the footer are finished, since the response does not say whether
            // a refresh or a load-more started it.
            srflOrderlist.finishRefresh();
            srflOrderlist.finishLoadMore();
            // Rows are only added for a positive status and a non-null list, but the adapter is
            // notified either way.
            if (order.getStatus() > 0 && order.getOrderList() != null) {
                mListOrder.addAll(order.getOrderList());
            }
            mAdapterOrder.notifyDataSetChanged();
            // The empty view depends on the total rows held, not on the current page, so an empty
            // later page leaves earlier rows visible.
            if (mListOrder.size() == 0) {
                includeEmptyview.setVisibility(View.VISIBLE);
                tvTishi.setText("暂无该订单");
            } else {
                includeEmptyview.setVisibility(View.GONE);
            }
            // For example, with a count of 45, the second page brings the held rows to 45; since
            // 45 ≥ 45, the footer switches to no-more-data until the next refresh.
            if (mListOrder.size() >= order.getCount()) {
                srflOrderlist.setNoMoreData(true);
            }
        }

        @Override
        public void onSuccessCancelOrder(CommonResult result) {

        }

        @Override
        public void onSuccessAffirmOrder(CommonResult result) {

        }

        @Override
        public void onSuccessGetExpress(WuLiu wuLiu) {

        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            // Rolls back onLoadMore's increment so that the failed page is asked for again; page 1
            // is never decremented.
            if (pageindex > 1) {
                pageindex--;
            }
            srflOrderlist.finishRefresh();
            srflOrderlist.finishLoadMore();
            if (zProgressHUD != null) {
                // The dialog is closed with a failure state; rows already loaded are kept.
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

    /**
     * Reuses one dialog across requests, creating it on first use, including after a failure
     * dismissed it.
     */
    public void showLoading() {
        if (zProgressHUD == null) {
            zProgressHUD = new ZProgressHUD(this);
        }
        zProgressHUD.show();
    }

    public void dismissLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that the destroyed activity is no longer called for posted events.
        EventBus.getDefault().unregister(this);
        orderListPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
