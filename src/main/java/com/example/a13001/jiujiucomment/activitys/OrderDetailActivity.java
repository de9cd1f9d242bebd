/*
 * Shows one order's details and lets the user act on it. Each time the screen resumes, it clears
 * both lists and asks OrderDetailPredenter for the order. The reply arrives in orderDetailView,
 * which fills the goods list, sets the status text and the bottom buttons, and picks one of three
 * layouts by ordersShopType and ordersHxFs: shipped goods, a single consumption code with a QR
 * image, or a list of per-user verification rows. The bottom buttons, the adapter callbacks and
 * the row clicks either open other screens with intent extras or call the presenter again. Those
 * calls reuse the signed code and timestamp from the latest fetch.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.HeXiaoRenLvAdapter;
import com.example.a13001.jiujiucomment.adapters.OrderDetailLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.mvpview.OrderDetailView;
import com.example.a13001.jiujiucomment.presenter.OrderDetailPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends OneBaseActivity implements HeXiaoRenLvAdapter.onButtonClickListener {

    /**
     * Log tag used by the presenter callbacks below.
     */
    private static final String TAG = "OrderDetailActivity";
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_companyhead)
    ImageView ivCompanyhead;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_orderstate)
    TextView tvOrderstate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.mlv_orderdetail)
    MyListView mlvOrderdetail;
    @BindView(R.id.tv_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.ll_orderdetail_btn)
    LinearLayout llOrderdetailBtn;
    @BindView(R.id.iv_orderdetail_erweima)
    ImageView ivOrderdetailErweima;
    @BindView(R.id.tv_zhu)
    TextView tvZhu;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_orderdetail_ordernumber)
    TextView tvOrderdetailOrdernumber;
    @BindView(R.id.tv_orderdetail_ordertime)
    TextView tvOrderdetailOrdertime;
    @BindView(R.id.tv_orderdetail_payway)
    TextView tvOrderdetailPayway;
    @BindView(R.id.tv_orderdetail_deliverway)
    TextView tvOrderdetailDeliverway;
    @BindView(R.id.tv_orderdetail_totalprice)
    TextView tvOrderdetailTotalprice;
    @BindView(R.id.tv_orderdetail_yunfei)
    TextView tvOrderdetailYunfei;
    @BindView(R.id.tv_orderdetail_realpay)
    TextView tvOrderdetailRealpay;
    @BindView(R.id.tv_orderdetail_youhuijianmian)
    TextView tvOrderdetailYouhuijianmian;
    @BindView(R.id.view_line_two)
    View viewLineTwo;
    @BindView(R.id.tv_orderdetail_wuliugongsi)
    TextView tvOrderdetailWuliugongsi;
    @BindView(R.id.tv_orderdetail_wkuaididanhao)
    TextView tvOrderdetailWkuaididanhao;
    @BindView(R.id.tv_orderdetail_lianxiren)
    TextView tvOrderdetailLianxiren;
    @BindView(R.id.tv_orderdetail_lianxitell)
    TextView tvOrderdetailLianxitell;
    @BindView(R.id.ll_goumairenxinxi)
    LinearLayout llGoumairenxinxi;
    @BindView(R.id.mlv_hexiaoren)
    MyListView mlvHexiaoren;
    @BindView(R.id.tv_orderdetail_xiaofeima)
    TextView tvOrderdetailXiaofeima;
    @BindView(R.id.view_orderdetail_addressline)
    View viewOrderdetailAddressline;
    @BindView(R.id.ll_erweima)
    LinearLayout llErweima;
    @BindView(R.id.ll_hexiaoren)
    LinearLayout llHexiaoren;
    @BindView(R.id.view_line_three)
    View viewLineThree;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.ll_xiaofeima)
    LinearLayout llXiaofeima;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.ll_orderdetail_address)
    LinearLayout llOrderdetailAddress;
    @BindView(R.id.ll_youhuijianmian)
    LinearLayout llYouhuijianmian;
    /**
     * Confirmation dialog that is rebuilt on each cancel or confirm-receipt click; it is kept in a
     * field so onDestroy can dismiss one that is still showing.
     */
    private SelfDialog selfDialog;
    /**
     * Rows for the per-user verification list, filled from the parsed ordersShoppingSn JSON when
     * ordersHxFs is not 0; it is shared by reference with mAdapterUser.
     */
    private List<OrderDetail.OrdersShoppingSnBean> mListUser;
    private HeXiaoRenLvAdapter mAdapterUser;
    private ZProgressHUD zProgressHUD;
    private String orderNumber;
    /**
     * Request signature, the MD5 of safetyCode followed by timestamp; getData sets the pair
     * together, and later presenter calls reuse both, so they must stay matched.
     */
    private String code;
    private String timestamp;
    private String safetyCode;
    private ArrayList<OrderDetail.OrderGoodsListBean> mList;
    private OrderDetailLvAdapter mAdapter;
    /**
     * Row index of the last after-sales click, read back while building that intent.
     */
    private int mPosition;
    private String ordersNumber;
    /**
     * Created at field-initialisation time, before onCreate; it gets its view only in initData
     * through attachView.
     */
    private OrderDetailPredenter orderDetailPredenter = new OrderDetailPredenter(this);
    /**
     * Consumption code taken from the first ordersShoppingSn entry; it feeds the QR text, the code
     * label and the after-sales intent.
     */
    private String mEewmCode;
    private int orderStatus;
    /**
     * Order kind from the server: 1 selects the shipping layout, and 2 or 3 select the code or
     * verification layouts.
     */
    private int ordersShopType;
    private int ordersId;
    /**
     * This is the status returned by the server, set in onSuccessGetOrderDetail. It is separate
     * from orderStatus, which comes from the intent.
     */
    private int orderstatus;
    /**
     * Usage-period value stored from the reply; no other code shown here reads it.
     */
    private String ordersShoppingSnDate;
    /**
     * Payment channel id sent to the payment screen; it is a field, so a channel string that
     * matches no case keeps the previous value (0 at first).
     */
    private int payid;
    /**
     * Set from each evaluation-detail reply; true when the goods item already has an evaluation
     * (cid > 0).
     */
    private boolean ifPingJia = false;
    /**
     * Goods row whose evaluation was requested; it is kept because the reply arrives later in
     * onSuccessGetGoodsEvaluateDetail.
     */
    private int mPositionPingJia;
    private ErweimaTask erweimaTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before initData and initListener, because both touch bound views and
        // initData creates the adapter that initListener hooks into.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    /**
     * Reuses the HUD when one exists and builds a new one otherwise, for example after onDestroy
     * has cleared it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    /**
     * Reads the intent extras, attaches the presenter to orderDetailView, and wires both list
     * views to their adapters. No request is made here; onResume makes it.
     */
    private void initData() {
        if (getIntent() != null) {
            orderNumber = getIntent().getStringExtra("orderNumber");
            orderStatus = getIntent().getIntExtra("orderStatus", 0);
        }

        // Read from the app's manifest meta-data; getData mixes it into the request signature.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        Log.e("aaa", "--orderNumber---->" + orderNumber);
        toolbarTitle.setText("订单详情");
        toolbarRight.setVisibility(View.GONE);
        // The presenter is started and given its view here, before onResume's first getData, so
        // its callbacks have a target.
        orderDetailPredenter.onCreate();
        orderDetailPredenter.attachView(orderDetailView);
        Log.e("aaa", "initData: " + orderstatus);

        mList = new ArrayList<>();
        // orderstatus is still 0 at this point; the real status reaches the adapter later through
        // setmOrderStatus in the reply handler.
        mAdapter = new OrderDetailLvAdapter(this, mList, orderstatus);
        mlvOrderdetail.setAdapter(mAdapter);

        zProgressHUD = new ZProgressHUD(this);

        mListUser = new ArrayList<>();
        // The adapter reports row clicks back to this activity through onQvHexiaoClick.
        mAdapterUser = new HeXiaoRenLvAdapter(this, mListUser);
        mlvHexiaoren.setAdapter(mAdapterUser);
        mAdapterUser.setOnButtonClickListener(this);
    }

    /**
     * Each fetch makes a fresh timestamp and re-signs it, so code always matches the timestamp it
     * is sent with.
     */
    private void getData() {
        timestamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timestamp);
        orderDetailPredenter.getOrderDetail(AppConstants.COMPANY_ID, code, timestamp, orderNumber, "app");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are cleared first because the reply handler uses addAll; without this, coming
        // back from a pushed screen would show every goods and user row twice.
        if (mList != null) {
            mList.clear();
        }
        if (mListUser != null) {
            mListUser.clear();
        }
        // The loading HUD opens before each fetch; the success handler dismisses it, and onError
        // dismisses it with a failure look.
        showLoading();

        getData();

    }

    /**
     * Registers the goods-row button callbacks. It needs mAdapter, so it must run after initData.
     */
    private void initListener() {

        mAdapter.setBtnClickInterface(new OrderDetailLvAdapter.btnClickInterface() {
            @Override
            public void doClickBtn2(int position) {
                // Saved so the intent extras below read the same row.
                mPosition = position;

                // An afterSalesStatus of 1 means an after-sales request already exists, so the
                // detail screen opens; any other value opens the form to apply.
                if (mList.get(position).getAfterSalesStatus() == 1) {
                    //跳转售后详情界面
                    Intent intent = new Intent(OrderDetailActivity.this, ShouHouDetailActivity.class);
                    intent.putExtra("cartid", mList.get(mPosition).getCartId());
                    intent.putExtra("commodityid", mList.get(mPosition).getCommodityId());
                    intent.putExtra("orderid", orderNumber);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OrderDetailActivity.this, ApplyAfterSaleActivity.class);
                    intent.putExtra("cartid", mList.get(mPosition).getCartId());
                    intent.putExtra("commodityId", mList.get(mPosition).getCommodityId());
                    intent.putExtra("cartimg", mList.get(mPosition).getCartImg());
                    intent.putExtra("number", mList.get(mPosition).getCommodityNumber());
                    intent.putExtra("price", mList.get(mPosition).getCommodityXPrice());
                    intent.putExtra("property", mList.get(mPosition).getCommodityProperty());
                    intent.putExtra("name", mList.get(mPosition).getCommodityName());

                    // ordersId, ordersShopType and mEewmCode come from the most recent reply;
                    // before the first reply they hold their defaults (0, 0, null).
                    intent.putExtra("orderid", ordersId);
                    intent.putExtra("ordernumber", orderNumber);
                    intent.putExtra("ordersType", ordersShopType);
                    intent.putExtra("ordersRefund", mList.get(mPosition).getCartRefund());

                    intent.putExtra("type", "more");
                    intent.putExtra("erweima", mEewmCode);
                    startActivity(intent);
                }

            }

            @Override
            public void doClickBtn1(int position) {
                // The evaluation lookup is asynchronous, so the row is stored and then used in
                // onSuccessGetGoodsEvaluateDetail to decide which evaluation screen to open.
                mPositionPingJia = position;
                // This call reuses the code and timestamp from the last getData, which onResume
                // has already run.
                orderDetailPredenter.getGoodsEvaluateDetail(AppConstants.COMPANY_ID, code, timestamp,
                        String.valueOf(mList.get(position).getCartId()), "app");
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Receives every presenter reply on this screen. As a field initialiser it exists before
     * onCreate, which attachView in initData relies on.
     */
    OrderDetailView orderDetailView = new OrderDetailView() {

        // Fills the whole screen from one order reply. A status above 0 is a success; otherwise
        // only the server message is toasted. The HUD is dismissed in both cases.
        @Override
        public void onSuccessGetOrderDetail(OrderDetail orderDetail) {
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            Log.e(TAG, "onSuccessGetOrderDetail: " + orderDetail.toString());
            if (orderDetail.getStatus() > 0) {

                ordersId = orderDetail.getOrdersId();
                ordersShopType = orderDetail.getOrdersShopType();

                // A null or empty goods list still refreshes the adapter, so it redraws from the
                // list that onResume just cleared.
                List<OrderDetail.OrderGoodsListBean> orderGoodsList = orderDetail.getOrderGoodsList();
                if (orderGoodsList != null && orderGoodsList.size() > 0) {
                    mList.addAll(orderGoodsList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // The server status is stored before the adapter setters and the switch below read
                // it.
                orderstatus = orderDetail.getOrderStatus();
                mAdapter.setmOrderId(ordersId);
                ordersNumber = orderDetail.getOrdersNumber();
                mAdapter.setmOrderNumber(ordersNumber);
                mAdapter.setmOrderStatus(orderstatus);
                // Status 1 has cancel and pay buttons, 2 has no buttons, 3 has logistics and
                // confirm-receipt buttons, and 4 hides the button bar. Any other value leaves the
                // buttons as they were.
                switch (orderstatus) {
                    case 1:
                        tvOrderstate.setText("待付款");
                        btn1.setText("取消订单");
                        btn2.setText("去支付");
                        llOrderdetailBtn.setVisibility(View.VISIBLE);
                        // Listeners are set again on each reply, which replaces the ones from the
                        // previous reply, so a click always acts on the latest status.
                        btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selfDialog = new SelfDialog(OrderDetailActivity.this);
                                selfDialog.setTitle("是否取消订单？");
                                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        selfDialog.dismiss();
                                        // The cancel request reuses the signature from the last
                                        // fetch; the result comes back in onSuccessCancelOrder.
                                        orderDetailPredenter.cancelOrder(AppConstants.COMPANY_ID, code, timestamp, orderNumber);
                                    }
                                });
                                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        selfDialog.dismiss();
                                    }
                                });
                                // The dismiss listener puts full opacity back however the dialog
                                // closes: either button, back, or onDestroy.
                                selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        backgroundAlpha(1.0f);
                                    }
                                });
                                // Dims the window behind the dialog; the dismiss listener above
                                // undoes this.
                                backgroundAlpha(0.6f);
                                selfDialog.show();
                            }
                        });
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(OrderDetailActivity.this, OnLinePayActivity.class);
                                intent.putExtra("orderNumber", orderDetail.getOrdersNumber());//订单号
                                intent.putExtra("totalprice", orderDetail.getOrderAllTotalprice());// totalprice 总价格
                                String ordersZffs = orderDetail.getOrdersZffs();//支付渠道
                                // -1 marks a channel name that matches none of the four cases; the
                                // second switch then leaves payid untouched.
                                int toalpayid = -1;
                                //0：微信支付;1:余额支付;2:银行转账;3:支付宝支付
                                switch (ordersZffs != null ? ordersZffs : "") {
                                    case "微信支付":
                                        toalpayid = 0;
                                        break;
                                    case "余额支付":
                                        toalpayid = 1;
                                        break;
                                    case "银行转账":
                                        toalpayid = 2;
                                        break;
                                    case "支付宝":
                                        toalpayid = 3;
                                        break;
                                }
                                // Converts the list index to the payment screen's channel id; for
                                // example, a channel name of 支付宝 gives index 3 and then payid 4.
                                switch (toalpayid) {
                                    //0：微信支付--微信支付ID:5;1:余额支付--余额支付ID:0;2:银行转账--银行转账ID:2;3:支付宝支付--支付宝ID:4
                                    case 0:
                                        payid = 5;
                                        break;
                                    case 1:
                                        payid = 0;
                                        break;
                                    case 2:
                                        payid = 2;
                                        break;
                                    case 3:
                                        payid = 4;
                                        break;
                                }

                                intent.putExtra("payid", payid);//payid 支付渠道

                                startActivity(intent);
                            }
                        });
                        tvOrderdetailWuliugongsi.setVisibility(View.GONE);
                        tvOrderdetailWkuaididanhao.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvOrderstate.setText("待发货");
                        btn1.setVisibility(View.GONE);
                        btn2.setVisibility(View.GONE);
                        llOrderdetailBtn.setVisibility(View.GONE);
                        tvOrderdetailWuliugongsi.setVisibility(View.GONE);
                        tvOrderdetailWkuaididanhao.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvOrderstate.setText("待收货");
                        llOrderdetailBtn.setVisibility(View.VISIBLE);
                        btn1.setText("查看物流");
                        btn2.setText("确认收货");
                        btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(OrderDetailActivity.this, LogisticsInfoActivity.class);
                                intent.putExtra("ordernumber", orderNumber);
                                // Delivery info looks like "company|X,number|Y"; strings1[1] gives
                                // the company X. If there is no comma, no pipe or no info at all,
                                // an exception is thrown and the intent starts without the company
                                // extra.
                                try {
                                    String orderdeliveryinfo = orderDetail.getOrderDeliveryInfo();
                                    String[] strings = orderdeliveryinfo.split(",");
                                    // Pattern.quote is needed because split takes a regex and a
                                    // bare "|" is an empty alternation, which would split between
                                    // every character.
                                    String[] strings1 = strings[0].split(Pattern.quote("|"));
                                    String[] strings2 = strings[1].split(Pattern.quote("|"));
                                    intent.putExtra("kuaidigongsi", strings1[1]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                            }
                        });
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selfDialog = new SelfDialog(OrderDetailActivity.this);
                                selfDialog.setTitle("确认收货？");
                                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        selfDialog.dismiss();
                                        // The confirm-receipt result comes back in
                                        // onSuccessAffirmOrder, which posts an event and closes
                                        // the screen.
                                        orderDetailPredenter.affirmOrder(AppConstants.COMPANY_ID, code, timestamp, orderNumber);
                                    }
                                });
                                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        selfDialog.dismiss();
                                    }
                                });
                                selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        backgroundAlpha(1.0f);
                                    }
                                });
                                backgroundAlpha(0.6f);
                                selfDialog.show();
                            }
                        });

                        tvOrderdetailWuliugongsi.setVisibility(View.VISIBLE);
                        tvOrderdetailWkuaididanhao.setVisibility(View.VISIBLE);
                        // For info "A|X,B|Y" the labels read X and Y. Any malformed or null info
                        // throws, the empty catch swallows it, and both labels keep their earlier
                        // text while staying visible.
                        try {
                            String orderdeliveryinfo = orderDetail.getOrderDeliveryInfo();
                            String[] strings = orderdeliveryinfo.split(",");
                            String[] strings1 = strings[0].split(Pattern.quote("|"));//快递公司
                            String[] strings2 = strings[1].split(Pattern.quote("|"));//快递单号
                            tvOrderdetailWuliugongsi.setText("快递公司：" + strings1[1]);
                            tvOrderdetailWkuaididanhao.setText("快递单号：" + strings2[1]);
                        } catch (Exception e) {
                        }
                        break;
                    case 4:
                        tvOrderstate.setText("已签收");
                        btn1.setText("评价");
                        btn2.setVisibility(View.GONE);
                        btn2.setText("申请售后");
                        llOrderdetailBtn.setVisibility(View.GONE);
                        try {
                            String orderdeliveryinfo = orderDetail.getOrderDeliveryInfo();
                            String[] strings = orderdeliveryinfo.split(",");
                            String[] strings1 = strings[0].split(Pattern.quote("|"));//快递公司
                            String[] strings2 = strings[1].split(Pattern.quote("|"));//快递单号
                            // In status 4 the two labels become visible only after a successful
                            // parse, because an exception skips these lines.
                            tvOrderdetailWuliugongsi.setVisibility(View.VISIBLE);
                            tvOrderdetailWkuaididanhao.setVisibility(View.VISIBLE);
                            tvOrderdetailWuliugongsi.setText("快递公司：" + strings1[1]);
                            tvOrderdetailWkuaididanhao.setText("快递单号：" + strings2[1]);
                        } catch (Exception e) {
                        }

                        break;
                }
                // The spaces are a gap between the receiver's name and phone on one line.
                tvName.setText("收货人：" + orderDetail.getReceiptName() + "           " + orderDetail.getReceiptPhone());
                String receiptAddress = orderDetail.getReceiptAddress();
                // A piped address is read as "p|..,c|..,d|..,street"; for "A|1,B|2,C|3,Main" the
                // text is "地址:A,B,C,Main". Fewer than four comma parts throw, and the catch leaves
                // the old text.
                if (receiptAddress != null && receiptAddress.contains("|")) {
                    try {
                        String[] split = receiptAddress.split(",");
                        String[] split1 = split[0].split("\\|");
                        String[] split2 = split[1].split("\\|");
                        String[] split3 = split[2].split("\\|");
                        tvAddress.setText("地址:" + split1[0] + "," + split2[0] + "," + split3[0] + "," + split[3]);
                    } catch (Exception e) {

                    }

                } else {
                    // An address with no pipe is shown as is, and a null address clears the label.
                    tvAddress.setText(orderDetail.getReceiptAddress() != null ? "地址:" + orderDetail.getReceiptAddress() : "");
                }
                tvOrderdetailOrdernumber.setText("订单编号：" + MyUtils.getNotNullData(orderDetail.getOrdersNumber()));
                tvOrderdetailOrdertime.setText("下单时间：" + MyUtils.getNotNullData(orderDetail.getOrderDate()));
                tvOrderdetailPayway.setText("支付方式：" + MyUtils.getNotNullData(orderDetail.getOrdersZffs()));
                tvOrderdetailDeliverway.setText("送货方式：" + MyUtils.getNotNullData(orderDetail.getOrderDeliveryType()));
                tvOrderdetailTotalprice.setText("¥" + orderDetail.getOrderTotalprice());
                tvOrderdetailYunfei.setText("+¥" + orderDetail.getOrderFreight());
                tvOrderdetailRealpay.setText(orderDetail.getOrderAllTotalprice() + "");
                String ordersCouponMoney = orderDetail.getOrdersCouponMoney();
                tvOrderdetailYouhuijianmian.setText("-￥" + ordersCouponMoney);
                String orderStatusName = orderDetail.getOrderStatusName();
                // This replaces the state text set in the switch above with the server's own
                // status name, so the switch's labels are only seen if this line fails.
                tvOrderstate.setText(MyUtils.getNotNullData(orderStatusName));
                String receiptName = orderDetail.getReceiptName();
                String receiptPhone = orderDetail.getReceiptPhone();
                tvOrderdetailLianxiren.setText(MyUtils.getNotNullData(receiptName));
                tvOrderdetailLianxitell.setText("手机号码：" + MyUtils.getNotNullData(receiptPhone));
                // ordersShopType is read again from the same reply, so it matches the value stored
                // at the start of this handler.
                ordersShopType = orderDetail.getOrdersShopType();
                if (ordersShopType == 1) {
                    llGoumairenxinxi.setVisibility(View.GONE);
                    llHexiaoren.setVisibility(View.GONE);
                    llOrderdetailAddress.setVisibility(View.VISIBLE);
                    tvOrderdetailDeliverway.setVisibility(View.VISIBLE);
                    llYunfei.setVisibility(View.VISIBLE);
                    tvOrderdetailWuliugongsi.setVisibility(View.VISIBLE);
                    viewOrderdetailAddressline.setVisibility(View.VISIBLE);
                } else if (ordersShopType == 2 || ordersShopType == 3) {
                    ordersShoppingSnDate = orderDetail.getOrdersShoppingSnDate();//使用期限
                    Object ordersShoppingSn = orderDetail.getOrdersShoppingSn();
                    String toString = ordersShoppingSn.toString();
                    Gson gson = new Gson();
                    List<OrderDetail.OrdersShoppingSnBean> mListHexiaoren = gson.fromJson(toString, new TypeToken<List<OrderDetail.OrdersShoppingSnBean>>() {
                    }.getType());

                    // Only the first entry's dateOfUse is shown; type 2 labels it as a deadline
                    // and type 3 as a usage date.
                    if (mListHexiaoren != null && mListHexiaoren.size() > 0) {
                        String dateOfUse = mListHexiaoren.get(0).getDateOfUse();
                        if (ordersShopType == 2) {
                            tvDate.setText("截止时间：" + MyUtils.getNotNullData(dateOfUse));
                        } else if (ordersShopType == 3) {
                            tvDate.setText("使用日期：" + MyUtils.getNotNullData(dateOfUse));
                        } else {
                            tvDate.setText("");
                        }
                    }


                    // ordersHxFs 0 selects one shared consumption code with a QR image; any other
                    // value shows one verification row per entry.
                    int ordersHxFs = orderDetail.getOrdersHxFs();
                    mAdapter.setOrdersHxFs(ordersHxFs);
                    if (ordersHxFs == 0) {
                        llGoumairenxinxi.setVisibility(View.VISIBLE);
                        llHexiaoren.setVisibility(View.GONE);
                        viewLine.setVisibility(View.VISIBLE);
                        tvDate.setVisibility(View.VISIBLE);
                        llOrderdetailAddress.setVisibility(View.GONE);
                        tvOrderdetailDeliverway.setVisibility(View.GONE);
                        llYunfei.setVisibility(View.GONE);
                        tvOrderdetailWuliugongsi.setVisibility(View.GONE);
                        viewOrderdetailAddressline.setVisibility(View.GONE);

                        // This reads orderstatus from the server response, so an order that was
                        // paid after the screen opened shows the code after the next refetch.
                        if (orderstatus == 1) {
                            llXiaofeima.setVisibility(View.GONE);
                            llErweima.setVisibility(View.GONE);
                        } else {
                            llXiaofeima.setVisibility(View.VISIBLE);
                            llErweima.setVisibility(View.VISIBLE);
                        }
                        // Only the first entry decides the code and QR state: status 1 shows the
                        // used image, status 3 the expired image, and any other status builds a
                        // live QR code in the background.
                        if (mListHexiaoren != null && mListHexiaoren.size() > 0) {
                            mEewmCode = mListHexiaoren.get(0).getEwmCode();
                            int status = mListHexiaoren.get(0).getStatus();
                            tvOrderdetailXiaofeima.setText(MyUtils.getNotNullData(mEewmCode));
                            mAdapter.setTkStatus(status);
                            // An after-sales status other than 0 on the first goods item overrides
                            // the entry status and shows the invalid-code image.
                            if (mList.get(0).getAfterSalesStatus() == 0) {

                                if (status == 1) {
                                    //已消费
                                    ivOrderdetailErweima.setImageResource(R.drawable.yihexiao);
                                    tvZhu.setText("(注:核销成功)");
                                } else if (status == 3) {
                                    ivOrderdetailErweima.setImageResource(R.drawable.shixiaoerweima);
                                    tvZhu.setText("(注:二维码已经过期)");
                                } else {
                                    erweimaTask = new ErweimaTask();
                                    // The prefix becomes part of the QR payload; ErweimaTask
                                    // encodes it off the main thread and sets the image when it
                                    // finishes.
                                    erweimaTask.execute("CommodityCode:" + mEewmCode);
                                    tvZhu.setText("(注:到店消费时出示)");
                                }
                            } else {
                                ivOrderdetailErweima.setImageResource(R.drawable.shixiaoerweima);
                                tvZhu.setText("(注:正在申请退款，二维码已经失效)");
                            }
                        }
                    } else {
                        llGoumairenxinxi.setVisibility(View.VISIBLE);
                        llXiaofeima.setVisibility(View.GONE);
                        llErweima.setVisibility(View.GONE);
                        tvDate.setVisibility(View.GONE);
                        llOrderdetailAddress.setVisibility(View.GONE);
                        tvOrderdetailDeliverway.setVisibility(View.GONE);
                        llYunfei.setVisibility(View.GONE);
                        tvOrderdetailWuliugongsi.setVisibility(View.GONE);
                        viewOrderdetailAddressline.setVisibility(View.GONE);
                        // For an unpaid order (server status 1) the user list stays hidden and
                        // only the divider line shows.
                        if (orderstatus == 1) {
                            llHexiaoren.setVisibility(View.GONE);
                            viewLine.setVisibility(View.VISIBLE);
                        } else {
                            llHexiaoren.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.GONE);
                        }
                        // The rows are appended to the list that onResume cleared, so each fetch
                        // shows exactly this reply's entries.
                        if (mListHexiaoren != null && mListHexiaoren.size() > 0) {
                            mListUser.addAll(mListHexiaoren);
                            mAdapterUser.notifyDataSetChanged();
                        }
                    }
                }

            } else {
                Toast.makeText(OrderDetailActivity.this, "" + orderDetail.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessCancelOrder(CommonResult commonResult) {
            if (commonResult.getStatus() > 0) {
                EventBus.getDefault().post("取消订单成功");
                Toast.makeText(OrderDetailActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(OrderDetailActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessAffirmOrder(CommonResult commonResult) {
            if (commonResult.getStatus() > 0) {
                Toast.makeText(OrderDetailActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("确认收货成功");
                finish();
            } else {
                Toast.makeText(OrderDetailActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessGetShouHouDetail(ShouHouDetail detail) {
            Log.e(TAG, "onSuccessGetShouHouDetail: " + detail.toString());
        }

        @Override
        public void onSuccessGetGoodsEvaluateDetail(GoodsEvaluateDetail goodsEvaluateDetail) {
            Log.e(TAG, "onSuccessGetGoodsEvaluateDetail: " + goodsEvaluateDetail);
            // A cid above 0 means an evaluation exists: its detail screen opens. Otherwise the
            // form to write one opens with the goods row's data.
            if (goodsEvaluateDetail.getCid() > 0) {
                ifPingJia = true;
            } else {
                ifPingJia = false;
            }
            if (ifPingJia) {
                //跳转评价详情界面
                Intent intent = new Intent(OrderDetailActivity.this, GooodsEvaluateDetailActivity.class);
                intent.putExtra("cartid", mList.get(mPositionPingJia).getCartId());

                startActivity(intent);
            } else {
                //跳转去评价界面
                Intent intent = new Intent(OrderDetailActivity.this, GoodsGoEvaluateActivity.class);
                intent.putExtra("cartid", mList.get(mPositionPingJia).getCartId());
                intent.putExtra("commodityId", mList.get(mPositionPingJia).getCommodityId());
                intent.putExtra("cartimg", mList.get(mPositionPingJia).getCartImg());
                intent.putExtra("number", mList.get(mPositionPingJia).getCommodityNumber());
                intent.putExtra("price", mList.get(mPositionPingJia).getCommodityXPrice());
                intent.putExtra("property", mList.get(mPositionPingJia).getCommodityProperty());
                intent.putExtra("name", mList.get(mPositionPingJia).getCommodityName());

                startActivity(intent);
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    /**
     * 设置屏幕背景透明效果
     */
    public void backgroundAlpha(float alpha) {
        // Window alpha changes the whole activity window, which dims everything behind a dialog;
        // 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // A dialog still showing is dismissed and released, so it does not outlive its window.
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
        // The HUD is released here; showLoading builds a new one if it is asked for later.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    @Override
    public void onQvHexiaoClick(int position) {
        //mListUser里面是核销人的条目信息
        int status = mListUser.get(position).getStatus();
        //参数说明：cartId--商品在购物车的唯一ID
        //commodityId--商品ID
        //cartImg--商品图片
        //number--购买数量
        //price--购买单价
        //property--购买的规格

        if (status == 0) {
            //去核销
            Intent intent = new Intent(OrderDetailActivity.this, HeXiaoDetailActivity.class);
            // The chosen user's entry goes along with the goods data. The goods data is always
            // taken from the first goods row, mList index 0.
            intent.putExtra("hexiaouser", mListUser.get(position));
            intent.putExtra("ordernum", orderNumber);
            intent.putExtra("title", mList.get(0).getCommodityName());
            intent.putExtra("ordersshoptype", ordersShopType);
            intent.putExtra("cartid", mList.get(0).getCartId());
            intent.putExtra("commodityId", mList.get(0).getCommodityId());
            intent.putExtra("cartimg", mList.get(0).getCartImg());
            intent.putExtra("number", mList.get(0).getCommodityNumber());
            intent.putExtra("price", mList.get(0).getCommodityXPrice());
            intent.putExtra("property", mList.get(0).getCommodityProperty());

            intent.putExtra("orderid", ordersId);
            intent.putExtra("ordersType", ordersShopType);
            intent.putExtra("ordersRefund", mList.get(0).getCartRefund());

            startActivity(intent);
        } else if (status == 1) {
            //已消费
            ToastUtil.showCenter1(OrderDetailActivity.this, "已核销");
        } else if (status == 2) {
            //不可用日期
            ToastUtil.showCenter1(OrderDetailActivity.this, "不可用日期");
        } else if (status == 3) {
            //已过期
            ToastUtil.showCenter1(OrderDetailActivity.this, "已过期");
        }
    }

    /**
     * Builds the QR bitmap on a background thread and sets it on the UI thread.
     */
    private class ErweimaTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            //生成二维码
            return QRCodeEncoder.syncEncodeQRCode(params[0], BGAQRCodeUtil.dp2px(OrderDetailActivity.this, 100), Color.parseColor("#333333"));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap means encoding failed; the image view then keeps whatever it showed
            // before, and a toast tells the user.
            if (bitmap != null) {
                ivOrderdetailErweima.setImageBitmap(bitmap);
            } else {
                Toast.makeText(OrderDetailActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
