/*
 * Shows a paged list of coupons that can be applied to the current order and returns the chosen
 * coupon's number and amount to the calling screen. onCreate reads the order amount and cart id
 * from the intent, builds the request signature, attaches the view callback to the presenter, then
 * asks for page 1 and wires up pull-to-refresh and load-more. Each response is appended to mList,
 * the list the adapter draws from. Refresh clears that list and resets pageindex to 1, and
 * load-more moves to the next page. initData must run before getData, because the request uses
 * code, timeStamp, money and cartId, which are set there.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.CanUseCouponListRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.MyCouponList;
import com.example.a13001.jiujiucomment.mvpview.MyCouponView;
import com.example.a13001.jiujiucomment.presenter.MyCouponPredenter;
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
 * 可用优惠卷列表
 */
public class CanUseCouponActivity extends OneBaseActivity {
    private static final String TAG = "CanUseCouponActivity";
    @BindView(R.id.rv_canusecoupon)
    RecyclerView rvCanusecoupon;
    @BindView(R.id.srfl_canusecoupon)
    SmartRefreshLayout srflCanusecoupon;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private CanUseCouponListRvAdapter mAdapter;
    /**
     * One-based page number sent by getData. The response and error callbacks also read it, to
     * decide whether to show the empty view and whether to step back after a failure.
     */
    private int pageindex = 1;
    /**
     * The adapter holds this same list instance. It must be changed in place with clear and
     * addAll, never reassigned, or the adapter would keep drawing the old list.
     */
    private List<MyCouponList.ListBean> mList;

    private String safetyCode;
    private String timeStamp;
    private String code;
    /**
     * Overwritten in initData with the "cartid" extra before the first request.
     */
    private String cartId = "";
    /**
     * Sent unchanged as the coupon status argument of every request.
     */
    private String couponStatus = "1";
    private String money= "";//可用优惠券所在的订单金额


    /**
     * Created with the activity when the activity is constructed. initData calls onCreate and
     * attachView on it before getData sends any request.
     */
    private MyCouponPredenter myCouponPredenter = new MyCouponPredenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_use_coupon);
        ButterKnife.bind(this);
        initData();
        getData();
        setRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {
        Log.e(TAG, "getData: money"+money+"=cartId="+cartId );
        // The empty strings fill filters this screen does not use. The fixed 30 and the current
        // pageindex choose which slice of results is returned.
        myCouponPredenter.getMyCouponList(
                AppConstants.COMPANY_ID,
                code,
                timeStamp,
                "",
                "",
                cartId,
                money,
                "",
                couponStatus,
                "",
                30,
                pageindex,
                "app"
        );
    }

    /**
     * 刷新控件设置
     */
    private void setRefresh() {
        srflCanusecoupon.setRefreshHeader(new ClassicsHeader(this));
        srflCanusecoupon.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is not offered while the list is too short to fill the screen.
        srflCanusecoupon.setEnableLoadMoreWhenContentNotFull(false);
        srflCanusecoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and clearing the list before the request stops refreshed page
                // 1 from being appended after stale items.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                // The header closes after 2000 ms, whether or not the response has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        srflCanusecoupon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; it is lowered again when the
                // request fails, but not when that page comes back empty.
                pageindex++;
                getData();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void initData() {
        //获取传入的数据
        if(getIntent() != null){
            // A missing "money" extra falls back to 0, so the request carries "0.0". An amount of
            // 128.5 is sent as "128.5".
            money = String.valueOf(getIntent().getDoubleExtra("money",0));
            cartId = getIntent().getStringExtra("cartid");
        }
        myCouponPredenter.onCreate();
        myCouponPredenter.attachView(myCouponView);
        toolbarTitle.setText("可用优惠券");
        toolbarRight.setVisibility(View.GONE);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        // The signature is md5 of the manifest safetyCode joined to the timestamp. Both are
        // computed once here, so every later refresh and page reuses the same timeStamp and code.
        code = MyUtils.md5(safetyCode + timeStamp);
        //recyclerview设置
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvCanusecoupon.setLayoutManager(manager);
        mList = new ArrayList<>();
        // The list must exist before the adapter is built around it.
        mAdapter = new CanUseCouponListRvAdapter(this, mList);
        rvCanusecoupon.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CanUseCouponListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.e(TAG, "onClick: "+ mList.get(position).getSnPh()+",,,,"+mList.get(position).getQmoney() );
                //点击结束界面，将优惠券对应的券号和金额传递给上一个页面
                Intent intent = new Intent();
                intent.putExtra("snph",mList.get(position).getSnPh());
                intent.putExtra("qmoney",mList.get(position).getQmoney());
                // Result code 55 with extras "snph" and "qmoney". The calling screen has to check
                // for 55 to read them.
                setResult(55,intent);
                onBackPressed();
            }
        });
    }

    MyCouponView myCouponView = new MyCouponView() {

        @Override
        public void onSuccessGetMyCouponList(MyCouponList myCouponList) {
            Log.e(TAG, "onSuccessGetMyCouponList: " + myCouponList.toString());
            // A positive status with a list appends that page. A positive status with a null list
            // leaves the screen as it is.
            if (myCouponList.getStatus() > 0) {
                if (myCouponList.getList() != null) {
                    includeEmptyview.setVisibility(View.GONE);
                    mList.addAll(myCouponList.getList());
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mAdapter.notifyDataSetChanged();
                // The empty view appears only for page 1. A later page that comes back with a
                // non-positive status leaves the items already loaded on screen.
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无可用优惠券！");
                }
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            // After a failed load-more, for example of page 3, pageindex drops back to 2 so the
            // next pull asks for page 3 again. Page 1 never goes below 1.
            if (pageindex > 1) {
                pageindex--;
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Bound only to the back icon, so this check always passes when ButterKnife calls the
        // method.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
