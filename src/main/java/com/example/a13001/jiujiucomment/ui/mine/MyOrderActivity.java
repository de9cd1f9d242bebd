/*
 * Shows the user's order list, filtered by a status tab and paged through pull-to-refresh and
 * load-more. onCreate binds the views, reads the starting tab from the intent's "tag" extra,
 * attaches an OrderListView callback to the presenter, then loads page 1 for that tab. Every
 * reload path either resets pageindex to 1 and clears mListOrder, or advances pageindex, and then
 * calls getOrderList, which signs and sends the request. Results arrive in orderListView, which
 * appends to the shared list and refreshes the adapter. A failed request rolls pageindex back and
 * shows the HUD's failure state.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.beans.WuLiu;
import com.example.a13001.jiujiucomment.mvpview.OrderListView;
import com.example.a13001.jiujiucomment.presenter.OrderListPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyOrderRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 全部订单
 */
public class MyOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MyOrderActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_allorder_lvxingmenpiao)
    TextView tvAllorderLvxingmenpiao;
    @BindView(R.id.tv_allorder_lvxingmenpiaoline)
    TextView tvAllorderLvxingmenpiaoline;
    @BindView(R.id.ll_allorder_lvxingmenpiao)
    LinearLayout llAllorderLvxingmenpiao;
    @BindView(R.id.tv_allorder_tesesp)
    TextView tvAllorderTesesp;
    @BindView(R.id.tv_allorder_tesespline)
    TextView tvAllorderTesespline;
    @BindView(R.id.ll_allorder_tesesp)
    LinearLayout llAllorderTesesp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_unpay)
    RadioButton rbUnpay;
    @BindView(R.id.rb_havepay)
    RadioButton rbHavepay;
    @BindView(R.id.rb_tuik)
    RadioButton rbTuik;
    @BindView(R.id.rg_allorder)
    RadioGroup rgAllorder;
    @BindView(R.id.rv_myorder)
    RecyclerView rvMyorder;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.srfl_myorder)
    SmartRefreshLayout srflMyorder;
    /**
     * Created on first use by showLoading and reused for every later request; dismissed and
     * cleared in onDestroy.
     */
    private ZProgressHUD zProgressHUD;
    private MyOrderRvAdapter mAdapterOrder;


    /**
     * Starting tab from the "tag" extra: "all", "dfk", "yzf" or "tk"; setMyorder uses it to pick
     * the checked radio button and the first status filter.
     */
    private String mTag;
    // 订单列表数据
    private List<Order.OrderListBean> mListOrder;

    /**
     * Request signature parts, recomputed on each getOrderList call: code is the MD5 of safetyCode
     * followed by timeStamp, so each request carries its own timestamp and matching hash.
     */
    private String safetyCode;
    private String timeStamp;
    private String code;
    /**
     * Results reach orderListView only after init has called onCreate and attachView on this
     * presenter, which happens before the first request.
     */
    OrderListPredenter orderListPredenter = new OrderListPredenter(this);
    /**
     * 1-based page number sent with each request; reset to 1 on a tab change or pull-to-refresh,
     * incremented on load-more, and decremented in onError while above 1.
     */
    private int pageindex = 1;


    /**
     * Status filter sent to the server: "" for all, "1" unpaid, "2" paid, "4" refund.
     */
    private String orderStatus = "";
    /**
     * Stays "" here and is passed as the type argument of every request.
     */
    private String type1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Order matters: binding must come before init so the listeners go onto non-null views,
        // and init attaches the presenter before setMyorder sends the first request. setListener
        // runs after setMyorder, so the setChecked calls there fire no checked-change reload and
        // page 1 is fetched once.
        ButterKnife.bind(this);
        init();
        setMyorder();
        setListener();
        setRefresh();
    }

    private void setMyorder() {
        // The adapter and the callbacks share this one list instance, so it is cleared and
        // appended in place rather than replaced.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyorder.setLayoutManager(layoutManager);
        mListOrder = new ArrayList<>();
        mAdapterOrder = new MyOrderRvAdapter(this, mListOrder);
        rvMyorder.setAdapter(mAdapterOrder);

        // 类型(all全部、dfk待付款、yzf已支付、tk退款)
        switch (mTag) {
            // Each case checks its tab, resets to page 1 with that tab's status, empties the list
            // and fetches; for example "yzf" sends orderStatus "2" with pageindex 1.
            case "all":
                rbAll.setChecked(true);
                pageindex = 1;
                orderStatus = "";
                if (mListOrder != null) {
                    mListOrder.clear();
                }
                getOrderList();
                break;
            case "dfk":
                // 待付款
                rbUnpay.setChecked(true);
                rbUnpay.performClick();
                pageindex = 1;
                orderStatus = "1";
                if (mListOrder != null) {
                    mListOrder.clear();
                }
                getOrderList();
                break;
            case "yzf":
                // 已支付
                rbHavepay.setChecked(true);
                pageindex = 1;
                orderStatus = "2";
                if (mListOrder != null) {
                    mListOrder.clear();
                }
                getOrderList();
                break;
            case "tk":
                // 退款
                rbTuik.setChecked(true);
                pageindex = 1;
                orderStatus = "4";
                if (mListOrder != null) {
                    mListOrder.clear();
                }
                getOrderList();
                break;
        }


    }

    private void getOrderList() {
        // Each call gets a fresh timestamp and its own hash, so a retried or later page is signed
        // anew.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        Log.e(TAG, "setMyorder: " + AppConstants.COMPANY_ID + "==" + code + "==" + timeStamp);
        // Notifying before the request lets a list the caller has just cleared show as empty while
        // the new page loads.
        mAdapterOrder.notifyDataSetChanged();
        // The HUD stays up until orderListView calls dismissLoading or dismissFailLoading.
        showLoading();

        // Page size is fixed at 30; pageindex and orderStatus are read from the shared fields, so
        // callers set them before calling here.
        orderListPredenter.getOrderList(AppConstants.COMPANY_ID, code, timeStamp,
                30, pageindex, orderStatus, "", "", "",
                type1, "app");
    }

    private void setRefresh() {
        srflMyorder.setRefreshHeader(new ClassicsHeader(this));
        srflMyorder.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off while the rows don't fill the screen, so a short first page can't
        // trigger a request for page 2.
        srflMyorder.setEnableLoadMoreWhenContentNotFull(false);
        srflMyorder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and clears the rows so the new page isn't
                // appended to the old ones.
                pageindex = 1;
                if (mListOrder != null) {
                    mListOrder.clear();
                }

                getOrderList();

                // Ends the header animation after 2000 ms whether or not the response has arrived;
                // setNoMoreData(false) lets the footer load again.
                refreshLayout.finishRefresh(2000);
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMyorder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; if it fails, onError steps back, e.g. page
                // 3 failing leaves pageindex at 2, so the next load-more asks for page 3 again.
                pageindex++;
                getOrderList();

                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void init() {
        if (getIntent() != null) {
            mTag = getIntent().getStringExtra("tag");
        }
        llAllorderLvxingmenpiao.setOnClickListener(this);
        llAllorderTesesp.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // The presenter must be set up and given orderListView before setMyorder issues the first
        // request.
        orderListPredenter.onCreate();
        orderListPredenter.attachView(orderListView);
    }

    private void setListener() {
        // A tab the user picks reloads from page 1 with the matching status, using the same
        // mapping as setMyorder.
        rgAllorder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e(TAG, "onCheckedChanged:111 " + checkedId);
                switch (checkedId) {
                    case R.id.rb_all://全部
                        orderStatus = "";
                        pageindex = 1;
                        if (mListOrder != null) {
                            mListOrder.clear();
                        }
                        getOrderList();
                        break;
                    case R.id.rb_unpay://待付款
                        orderStatus = "1";
                        pageindex = 1;
                        if (mListOrder != null) {
                            mListOrder.clear();
                        }
                        getOrderList();
                        break;
                    case R.id.rb_havepay://已支付
                        orderStatus = "2";
                        pageindex = 1;
                        if (mListOrder != null) {
                            mListOrder.clear();
                        }
                        getOrderList();
                        break;
                    case R.id.rb_tuik://退款
                        orderStatus = "4";
                        pageindex = 1;
                        if (mListOrder != null) {
                            mListOrder.clear();
                        }
                        getOrderList();
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen; the two category headers only restyle themselves:
        // initColor greys both, then the tapped one gets its underline and highlight colour, and
        // no request is sent here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // 旅行门票
            case R.id.ll_allorder_lvxingmenpiao:
                initColor();
                tvAllorderLvxingmenpiaoline.setVisibility(View.VISIBLE);
                tvAllorderLvxingmenpiao.setTextColor(getResources().getColor(R.color.a5EBBFF));
                break;
            // 特色商品
            case R.id.ll_allorder_tesesp:
                initColor();
                tvAllorderTesespline.setVisibility(View.VISIBLE);
                tvAllorderTesesp.setTextColor(getResources().getColor(R.color.a5EBBFF));
                break;
            default:
                break;
        }
    }

    // 切换title颜色
    private void initColor() {
        // Resets both headers to the unselected look, so only the one styled afterwards appears
        // selected.
        tvAllorderLvxingmenpiaoline.setVisibility(View.GONE);
        tvAllorderLvxingmenpiao.setTextColor(getResources().getColor(R.color.a66));
        tvAllorderTesespline.setVisibility(View.GONE);
        tvAllorderTesesp.setTextColor(getResources().getColor(R.color.a66));
    }

    /**
     * Presenter callback attached in init; onGetOrderList and onError end the loading HUD that
     * getOrderList started.
     */
    OrderListView orderListView = new OrderListView() {
        @Override
        public void onGetOrderList(Order order) {
            Log.e(TAG, "onGetOrderList: " + order.toString());
            dismissLoading();
            // A positive status appends the page to the rows already held, so load-more pages
            // accumulate; refreshes and tab switches have already cleared the list.
            if (order.getStatus() > 0) {
                mListOrder.addAll(order.getOrderList());
                mAdapterOrder.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                // Otherwise the empty view appears only when no rows are held, so a non-positive
                // status on a later page leaves the earlier pages visible.
                mAdapterOrder.notifyDataSetChanged();
                tvTishi.setText("暂无该订单");
                if (mListOrder!=null&&mListOrder.size()==0){
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无该订单");
                }
            }

        }

        @Override
        public void onSuccessCancelOrder(CommonResult commonResult) {
            Log.e(TAG, "onSuccessCancelOrder: " + commonResult.toString());
            commonResult.getStatus();
        }

        @Override
        public void onSuccessGetExpress(WuLiu wuLiu) {

        }

        @Override
        public void onSuccessAffirmOrder(CommonResult commonResult) {
            Log.e(TAG, "onSuccessAffirmOrder: " + commonResult.toString());

            // 确定订单接口
            commonResult.getStatus();
        }

        @Override
        public void onError(String str) {
            Log.e(TAG, "onError: " + str.toString());
            // Rolls back a load-more increment so that page is asked for again next time; page 1
            // stays at 1.
            if (pageindex > 1) {
                pageindex--;
            }
            dismissFailLoading();
        }


    };


    // loading
    @Override
    protected void onDestroy() {
        // Dismisses and drops the HUD so it isn't left showing after the activity ends.
        super.onDestroy();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * Builds the HUD on first use and reuses the same instance afterwards.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    public void dismissLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
    }

    /**
     * Shows the HUD's failure state instead of a plain dismiss; does nothing if no request has
     * created a HUD yet.
     */
    public void dismissFailLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.dismissWithFailure();
        }
    }

}
