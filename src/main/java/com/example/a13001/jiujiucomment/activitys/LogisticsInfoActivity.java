/*
 * Shows the shipment trace for one order. onCreate binds the views and calls initData, which reads
 * the order number and courier from the intent, shows them in the header and sets up an empty list
 * adapter. initData then attaches orderListView to the presenter and starts a getExpress request
 * behind a progress overlay. orderListView receives the answer, dismisses the overlay, and either
 * appends the traces to the shared mList or toasts the server message. onDestroy stops the
 * presenter and drops the overlay.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.LogisticsInfoLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.beans.WuLiu;
import com.example.a13001.jiujiucomment.mvpview.OrderListView;
import com.example.a13001.jiujiucomment.presenter.OrderListPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流：订单详情"查看物流"打开，extras "ordernumber"（订单号）和 "kuaidigongsi"（快递公司，可能没有）；
 * 按订单号取物流轨迹（getexpress）逐条显示。
 */
public class LogisticsInfoActivity extends OneBaseActivity {
    private static final String TAG = "LogisticsInfoActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_logisticsinfo_companyname)
    TextView tvLogisticsinfoCompanyname;
    @BindView(R.id.tv_logisticsinfo_orderid)
    TextView tvLogisticsinfoOrderid;
    @BindView(R.id.tv_logisticsinfo_phone)
    TextView tvLogisticsinfoPhone;
    @BindView(R.id.lv_logisticsinfo)
    ListView lvLogisticsinfo;
    /**
     * Both may be null if the intent lacks the extras. The header wraps them in getNotNullData,
     * while the order number is passed unchanged to the request.
     */
    private String mOrderNumber;
    private String mKuaidigongsi;
    /**
     * The adapter holds this same list instance, so it is filled in place and the adapter notified
     * rather than the list being replaced.
     */
    private List<WuLiu.TracesBean> mList;
    private LogisticsInfoLvAdapter mAdapter;
    /**
     * Created by the field initialiser, before onCreate; it is attached to orderListView only in
     * initData.
     */
    private OrderListPredenter orderListPredenter = new OrderListPredenter(this);
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            mOrderNumber = getIntent().getStringExtra("ordernumber");
            mKuaidigongsi = getIntent().getStringExtra("kuaidigongsi");
        }
        toolbarTitle.setText("物流信息");
        toolbarRight.setVisibility(View.GONE);
        tvLogisticsinfoCompanyname.setText("快递公司：" + MyUtils.getNotNullData(mKuaidigongsi));
        tvLogisticsinfoOrderid.setText("订单编号：" + MyUtils.getNotNullData(mOrderNumber));

        mList = new ArrayList<>();
        mAdapter = new LogisticsInfoLvAdapter(this, mList);
        lvLogisticsinfo.setAdapter(mAdapter);

        // onCreate and attachView come before getExpress so that the result reaches orderListView.
        orderListPredenter.onCreate();
        orderListPredenter.attachView(orderListView);
        // The request is signed with an MD5 of the safetyCode meta value followed by the current
        // timestamp, and that same timestamp is sent with it.
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timeStamp);
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        orderListPredenter.getExpress(AppConstants.COMPANY_ID, code, timeStamp, mOrderNumber);
    }

    /**
     * Only onSuccessGetExpress and onError do anything; the order list, cancel and confirm
     * callbacks are empty, and this screen makes only the express request.
     */
    OrderListView orderListView = new OrderListView() {
        @Override
        public void onSuccessGetExpress(WuLiu wuLiu) {
            Log.e(TAG, "onSuccessGetExpress: " + wuLiu);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // A positive status with a non-null trace list counts as success. Traces are appended,
            // so a second response would add to the ones already shown. Any other case shows the
            // server's return message.
            if (wuLiu.getStatus() > 0 && wuLiu.getTraces() != null) {
                mList.addAll(wuLiu.getTraces());
                mAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(LogisticsInfoActivity.this, "" + wuLiu.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onGetOrderList(Order order) {

        }

        @Override
        public void onSuccessCancelOrder(CommonResult result) {

        }

        @Override
        public void onSuccessAffirmOrder(CommonResult result) {

        }

        @Override
        public void onError(String message) {
            // Only the overlay shows the failure; the list stays empty and no message text is
            // shown.
            Log.e(TAG, "onError: " + message);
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
        // The overlay is dismissed and set to null, so any callback arriving after this skips it
        // through the null checks.
        orderListPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
