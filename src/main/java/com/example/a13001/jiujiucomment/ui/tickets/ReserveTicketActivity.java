/*
 * Runs the booking screen for a ticket cart. It loads the user's saved travellers and the cart
 * settlement, shows the price, booking date and traveller rows, and then places and pays for the
 * order. Requests go through affirmTicketOrderPredenter and come back on affirmTicketOrderView,
 * each signed with an md5 of safetyCode plus a timestamp. Submitting is a chain: the commit button
 * syncs the ticket count to the cart, that success runs doCommitOrder, the order response starts
 * Alipay or WeChat Pay, and the Alipay result comes back through mHandler. The +/- buttons, the
 * traveller picker and the coupon screen share mList, mListpeoID, mRowPeoID, allPrice and qmoney,
 * which the commit step later reads.
 */
package com.example.a13001.jiujiucomment.ui.tickets;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.MyView.shadowlayout.ShadowLayout;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.CanUseCouponActivity;
import com.example.a13001.jiujiucomment.activitys.WindowTicketDetailActivity;
import com.example.a13001.jiujiucomment.adapters.YoukeXinXiLvAdapter;
import com.example.a13001.jiujiucomment.alipay.PayResult;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DateBean;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.TravelUser;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.beans.Youke;
import com.example.a13001.jiujiucomment.mvpview.AffirmTicketOrderView;
import com.example.a13001.jiujiucomment.presenter.AffirmTicketOrderPredenter;
import com.example.a13001.jiujiucomment.ui.mine.CommonUseTravelActivity;
import com.example.a13001.jiujiucomment.ui.mine.OrderListActivity;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReserveTicketActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.mlv_youke)
    MyListView mlvYouke;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_canusecoupon)
    TextView tvCanusecoupon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_oldprice)
    TextView tvOldprice;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.shadow_bottom)
    LinearLayout shadowBottom;
    @BindView(R.id.shadow_one)
    ShadowLayout shadowOne;
    @BindView(R.id.ll_youkexinxi)
    LinearLayout llYoukexinxi;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;

    /**
     * Created in initData and shown by showLoading before the cart update. It is dismissed when
     * that update answers, or with a failure mark in onError.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * Read from the manifest meta-data in initData. It is the prefix of every md5 sign this screen
     * sends, so it must be set before any request method runs.
     */
    private String safetyCode;
    /**
     * mCartid comes from the "cartid" extra and names the cart for settlement, quantity update,
     * coupon lookup and commit. mLable is shown in tvLable.
     */
    private String mCartid, mLable;
    /**
     * Set from the settlement response. It decides whether +/- adds and removes traveller rows and
     * how doCommitOrder checks the number of picked traveller ids.
     */
    private int ordersHxFs;//1=每张票需一位游客，其他=只需一位游客
    /**
     * Holds the day part of the booking date, first from today and later from the calendar picker.
     * onActivityResult's 321 branch shadows it with a local.
     */
    private int day = 0;
    private String mDetail;
    private double commodityXPrice;

    private int year;
    private int month;
    private int couponStatus;
    private String mPassengerName;
    private String mPassengerPhone;

    /**
     * Built with this activity. initData calls onCreate and then attachView, so results reach
     * affirmTicketOrderView.
     */
    AffirmTicketOrderPredenter affirmTicketOrderPredenter = new AffirmTicketOrderPredenter(this);
    private int mCommodityId;
    /**
     * Both come from the settlement and are passed on to the calendar picker. When shopBuyType is
     * 0 the default date is today; any other value gives tomorrow.
     */
    private int shopBuyType;
    private int shopBuyDays;
    /**
     * totalPrice is the per-ticket payable price from the settlement. allPrice is totalPrice times
     * the ticket count, and it is what the coupon count and the coupon screen receive.
     */
    private double totalPrice, allPrice;
    /**
     * Sent as the payment name with the order. The ll_alipay and ll_wechat rows switch it; which
     * pay flow runs is decided by the paymentId in the order response.
     */
    private String paymentName = "微信支付";
    /**
     * Parsed with Integer.parseInt when the order is submitted, so it must stay a numeric string.
     */
    private String invoicestatus = "1";
    private String invoicename = "";
    /**
     * Coupon identifier from the coupon screen's "snph" extra. It stays empty and is sent as-is
     * when no coupon was picked.
     */
    private String snph = "";

    /**
     * Put into Message.what for the Alipay result. handleMessage does not look at it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static final String TAG = "ReserveTicketActivity";
    /**
     * Crossed-out pre-discount price per ticket, multiplied by the count in the +/- handlers.
     */
    private double totalPriceOld;
    private double allPriceOld;

    private List<Youke> mList;
    private YoukeXinXiLvAdapter mAdapter;
    /**
     * Passenger ids in submit order, joined with "|" into peoples. Index 0 is the default
     * traveller from getUserList, and row 0 replaces it with set(0, ...).
     */
    private List<Integer> mListpeoID = new ArrayList<>();
    /**
     * Maps a traveller row position to the id picked for it. Replacing or removing a row uses it
     * to drop the right id from mListpeoID.
     */
    private Map<Integer, Integer> mRowPeoID = new HashMap<>();
    private String peoples;
    private PopupWindow popWnd;
    /**
     * Row clicked before opening the traveller picker. It is read back when request 222 returns.
     */
    private int mYoukePosition;
    /**
     * Default contact name. doCommitOrder overwrites it with row 0's name just before submitting.
     */
    private String morenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_ticket);
        // Registered under "pay4" so the payment result handler can close this screen together
        // with the "pay5" and "pay6" entries.
        DestroyActivityUtil.addDestoryActivityToMap(this, "pay4");
        // Binding must come before initData, because initData writes to the bound views.
        ButterKnife.bind(this);
        regToWx();
        // initData must run first. It sets safetyCode and mCartid and attaches the view that the
        // next two requests depend on. Whichever of those two answers first, row 0 ends up holding
        // the default passenger's name: either the settlement builds the row from morenName, or
        // the traveller list renames an existing row 0.
        initData();
        getUserList();
        doCloasAccount();
        initListener();
    }

    /**
     * Asks for page 1 of the user's common travellers. The first entry becomes the default
     * traveller in onSuccessGetTravelList.
     */
    private void getUserList() {
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + timeStamp;
        String signcode = MyUtils.md5(code);
        affirmTicketOrderPredenter.getCommonTravel(AppConstants.COMPANY_ID, signcode, timeStamp, 1, "");
    }

    private void regToWx() {
        // Registration must happen before onSuccessWechatPay calls api.sendReq.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Fetches the settlement for mCartid with source "app". The answer fills the title, prices,
     * default date and the first traveller row.
     */
    private void doCloasAccount() {
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + timeStamp;
        String signcode = MyUtils.md5(code);
        Log.e(TAG, "doCloasAccount:mCartid== " + mCartid);
        affirmTicketOrderPredenter.doCloaseAccountXuni(AppConstants.COMPANY_ID, signcode, timeStamp, mCartid, "app");
    }

    /**
     * Second step of the commit chain, reached only from a successful cart-quantity update. It
     * joins the picked ids with "|", for example ids 12, 40 and 7 become "12|40|7". It then checks
     * the phone and the traveller count before sending the order.
     */
    private void doCommitOrder() {
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + timeStamp;
        String signcode = MyUtils.md5(code);
        String bookingdate = tvDate.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Reads mList before any check, so it relies on the settlement having added at least one
        // row.
        morenName = mList.get(0).getName();
        int mNum = Integer.valueOf(tvNum.getText().toString().trim());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mListpeoID.size(); i++) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("|");
            }
            stringBuilder.append(mListpeoID.get(i));
        }
        peoples = stringBuilder.toString();
        Log.e(TAG, "doCommitOrder: peoples=" + peoples + "=mCartid=" + mCartid + "=paymentName=" + paymentName + "=bookingdate=" + bookingdate + "=paymentName=" + paymentName + "=morenName=" + morenName + "=phone=" + phone + "=code=" + signcode + "=timestamp=" + timeStamp);

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCenter1(this, "请输入联系手机！");
            return;
        }
        Log.e(TAG, "doCommitOrder: ordersHxFs==" + ordersHxFs + "==mListpeoID.size()==" + mListpeoID.size());
        // With per-ticket travellers, 3 tickets and 2 picked ids fail here. In the other mode any
        // non-empty id list passes.
        if (ordersHxFs == 1) {//每张票都需要一位游客
            if (mListpeoID.size() != mNum) {
                ToastUtil.showCenter1(this, "请填写游客信息！");
                return;
            }
        } else {//至少需要一位游客
            if (mListpeoID.size() == 0) {
                ToastUtil.showCenter1(this, "请填写游客信息！");
                return;
            }
        }

        // Returns nothing. The result arrives in onSuccessDoCommitOrderTicket, which starts
        // payment.
        affirmTicketOrderPredenter.doCommitOrderTicket(AppConstants.COMPANY_ID, signcode, timeStamp, mCartid, paymentName, Integer.parseInt(invoicestatus), invoicename, bookingdate, morenName, phone, peoples, snph, "app");
    }

    private void initListener() {
        // A row click remembers its position and opens the saved-traveller picker in type 1. The
        // pick comes back under request 222.
        mlvYouke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mYoukePosition = position;
                Intent intent = new Intent(ReserveTicketActivity.this, CommonUseTravelActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 222);
            }
        });
    }

    /**
     * Extras are read only when an intent exists. Otherwise mCartid, mLable and mDetail stay null
     * and the label shows getNotNullData's result for null.
     */
    private void initData() {
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        if (getIntent() != null) {
            mCartid = getIntent().getStringExtra("cartid");
            mLable = getIntent().getStringExtra("lable");
            mDetail = getIntent().getStringExtra("detail");
        }
        tvLable.setText(MyUtils.getNotNullData(mLable));
        // Sets a strike-through on the paint once, so every later price in tvOldprice is drawn
        // crossed out.
        tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        affirmTicketOrderPredenter.onCreate();
        affirmTicketOrderPredenter.attachView(affirmTicketOrderView);
        mList = new ArrayList<>();
        // The adapter holds mList itself, so later add, remove and setName calls show up after
        // notifyDataSetChanged.
        mAdapter = new YoukeXinXiLvAdapter(this, mList);
        mlvYouke.setAdapter(mAdapter);
        zProgressHUD = new ZProgressHUD(this);
    }

    /**
     * price is the pre-coupon total as text. The answer sets couponStatus and the coupon label in
     * onSuccessGetMyCouponCount.
     */
    private void getMyCouponCount(String price) {
        Log.e(TAG, "getMyCouponCount: " + mCartid);
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + timeStamp;
        String signcode = MyUtils.md5(code);
        affirmTicketOrderPredenter.getMyCouponCount(AppConstants.COMPANY_ID, signcode, timeStamp, "", "", mCartid, price, "", "1", "");
    }

    /**
     * Sets the day to 1 and rolls it back by one. roll wraps inside the month without changing the
     * month, so it lands on the month's last day, for example 30 for a 30-day month.
     */
    public static int getCurrentMonthDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Pads a number to two digits, so 3 becomes "03" and 11 stays "11". It is also used for days.
     */
    private String getMonthjialin(int month) {
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }

    /**
     * Sends the order number and this device's IP address. The prepay data comes back in
     * onSuccessWechatPay.
     */
    public void doWechatPay(String orderNumber) {
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + timeStamp;
        String signcode = MyUtils.md5(code);
        Log.e(TAG, "onViewClicked: =code==" + signcode + "=timestamp==" + timeStamp + "=orderNumber==" + orderNumber + "=ip==" + MyUtils.getIPAddress(this));
        affirmTicketOrderPredenter.wechatPay(AppConstants.COMPANY_ID, signcode, timeStamp, orderNumber, MyUtils.getIPAddress(this));
    }

    /**
     * Asks the server for a signed Alipay order string. It is used in onSuccessAliPay.
     */
    public void doAlipay(String orderNumber) {
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + timeStamp;
        String signcode = MyUtils.md5(code);
        affirmTicketOrderPredenter.doAlipay(AppConstants.COMPANY_ID, signcode, timeStamp, orderNumber);
    }

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs there.
     * That lets the Alipay worker thread hand its result back for toasts and activity starts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            Log.e(TAG, "handleMessage: " + resultStatus + resultInfo + payResult.getMemo());
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {//9000	订单支付成功
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(ReserveTicketActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // Success opens the order list with type "2" and cancel with type "1". Both close
                // the screens registered as pay4, pay5 and pay6, including this one, and then
                // finish.
                startActivity(new Intent(ReserveTicketActivity.this, OrderListActivity.class).putExtra("type", "2"));
                DestroyActivityUtil.destoryActivity("pay4");
                DestroyActivityUtil.destoryActivity("pay5");
                DestroyActivityUtil.destoryActivity("pay6");

                finish();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                Toast.makeText(ReserveTicketActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(ReserveTicketActivity.this, OrderListActivity.class).putExtra("type", "1"));
                DestroyActivityUtil.destoryActivity("pay4");
                DestroyActivityUtil.destoryActivity("pay5");
                DestroyActivityUtil.destoryActivity("pay6");

                finish();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(ReserveTicketActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }

        ;
    };
    /**
     * Coupon amount from the coupon screen, 0.0 until one is picked. The +/- handlers keep
     * subtracting it when they recompute the shown price.
     */
    private Double qmoney = 0.0;

    /**
     * Receives every presenter result. Each success handler acts only when the response status is
     * above 0.
     */
    AffirmTicketOrderView affirmTicketOrderView = new AffirmTicketOrderView() {

        @Override
        public void onSuccessDoCloaseAccountXuni(CloaseAccount closeAccount) {
            Log.e(TAG, "onSuccessDoCloaseAccountXuni: " + closeAccount);
            if (closeAccount.getStatus() > 0) {
                // Only the first cart item is read, for the price, the name used as the page title
                // and the commodity id.
                commodityXPrice = closeAccount.getShopList().get(0).getCommodityXPrice();
                String commodityname = closeAccount.getShopList().get(0).getCommodityName();
                tvTitle.setText(TextUtils.isEmpty(commodityname) ? "" : commodityname);
                shopBuyDays = closeAccount.getShopBuyDays();
                shopBuyType = closeAccount.getShopBuyType();
                ordersHxFs = closeAccount.getOrdersHxFs();

                // Per-ticket mode starts with a "游客1" row that +/- grows and shrinks. The other
                // mode keeps one fixed row. morenName is filled in if the traveller list already
                // answered.
                if (ordersHxFs == 1) {
                    mList.add(new Youke("游客1", MyUtils.getNotNullData(morenName)));
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.add(new Youke("游客姓名", MyUtils.getNotNullData(morenName)));
                    mAdapter.notifyDataSetChanged();
                }

                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR); //获取当前年份
                month = c.get(Calendar.MONTH) + 1;//获取当前月份
                day = c.get(Calendar.DAY_OF_MONTH);//获取当日期

                // Next-day and next-month candidates. The next month is used only when today is
                // the month's last day, and month 12 becomes January of the next year.
                int tmp_day = day + 1;
                int tmp_month = month + 1;
                int tmp_year = year;
                if (tmp_month > 12) {//跨年
                    tmp_month = 1;
                    tmp_year = year + 1;
                }

                Log.e(TAG, "onSuccessDoCloaseAccountXuni: " + year + "==" + month + "==" + day);

                // For example, with shopBuyType 1 and day 9, the date ends in "-10". On the
                // month's last day it becomes the 1st of the next month.
                if (shopBuyType == 0) {//默认今天
                    tvDate.setText(year + "-" + getMonthjialin(month) + "-" + getMonthjialin(day));
                } else {//默认明天；如果当天号数==当月最大号则为下月1号
                    if (day == getCurrentMonthDay()) {
                        tvDate.setText(tmp_year + "-" + getMonthjialin(tmp_month) + "-" + getMonthjialin(1));
                    } else {
                        tvDate.setText(year + "-" + getMonthjialin(month) + "-" + getMonthjialin(tmp_day));
                    }
                }

                closeAccount.getShopType();
                mCommodityId = closeAccount.getShopList().get(0).getCommodityId();

                // Per-ticket prices. They are shown as they are here, and the +/- handlers
                // multiply them by the count.
                totalPrice = closeAccount.getTotalZongPrice();
                totalPriceOld = closeAccount.getTotalPrice();
                allPrice = totalPrice;
                allPriceOld = totalPriceOld;
                tvPrice.setText("¥" + MyUtils.getTwoNumber(totalPrice));
                tvOldprice.setText("¥" + totalPriceOld);
            }
        }

        @Override
        public void onSuccessDoCommitOrderTicket(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommitOrderTicket: " + commonResult.toString());
            if (commonResult.getStatus() > 0) {
                String orderNumber = commonResult.getOrderNumber();
                int mPaymentId = commonResult.getPaymentId();
                Log.e(TAG, "onSuccessDoCommitOrderTicket: " + paymentName);

                if (mPaymentId == 4) {
                    doAlipay(orderNumber);
                }
                if (mPaymentId == 5) {
                    doWechatPay(orderNumber);
                }
            }
        }

        @Override
        public void onSuccessUpdateShopCarNum(CommonResult commonResult) {
            Log.e(TAG, "onSuccessUpdateShopCarNum: " + commonResult.toString());

            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = commonResult.getStatus();
            String returnMsg = commonResult.getReturnMsg();
            if (!TextUtils.isEmpty(returnMsg)) {
                ToastUtil.showCenter1(ReserveTicketActivity.this, returnMsg);
            }
            if (status > 0) {
                doCommitOrder();
            }
        }

        @Override
        public void onSuccessGetTravelList(TravelUser travelUser) {
            Log.e(TAG, "onSuccessGetTravelList: " + travelUser.toString());
            if (travelUser.getStatus() > 0) {

                // Takes the first saved passenger as the default. Its id goes into mListpeoID
                // first, which is the slot row 0 later overwrites.
                mPassengerName = travelUser.getList().get(0).getPassengerName();
                mPassengerPhone = travelUser.getList().get(0).getPassengerPhone();
                int passengerid = travelUser.getList().get(0).getPassengerId();
                mListpeoID.add(passengerid);
                morenName = mPassengerName;

                // Rows may not exist yet if the settlement has not answered. In that case the
                // settlement builds row 0 from morenName.
                if (mList != null && mList.size() > 0) {
                    mList.get(0).setName(mPassengerName);
                    mAdapter.notifyDataSetChanged();
                }
                etPhone.setText(mPassengerPhone);
            }
        }

        @Override
        public void onSuccessGetMyCouponCount(MyCouponCount myCouponCount) {
            Log.e(TAG, "onSuccessGetMyCouponList: " + myCouponCount.toString());
            // A non-positive status counts the same as zero coupons.
            if (myCouponCount.getStatus() > 0) {
                int count = myCouponCount.getCount();
                if (count > 0) {
                    couponStatus = 1;
                    tvCanusecoupon.setText("选择优惠券");
                } else {
                    couponStatus = 0;
                    tvCanusecoupon.setText("无可用优惠券");
                }
            } else {
                couponStatus = 0;
                tvCanusecoupon.setText("无可用优惠券");
            }
        }

        @Override
        public void onSuccessWechatPay(WechatPay wechatPay) {
            Log.e(TAG, "onSuccessWechatPay: " + wechatPay.toString());
            if (wechatPay.getStatus() > 0) {
                // Fills WeChat's PayReq from the server's prepay fields. sendReq hands it to the
                // WeChat app, and this screen does not handle the result.
                PayReq req = new PayReq();
                req.appId = wechatPay.getAppid();//公众账号ID
                req.partnerId = String.valueOf(wechatPay.getPartnerid());//商户号
                req.prepayId = wechatPay.getPrepayid();//预支付交易会话ID
                req.nonceStr = wechatPay.getNonceStr();//随机字符串

                req.timeStamp = wechatPay.getTimeStamp();//时间戳
                req.packageValue = "Sign=WXPay";//扩展字段，固定值Sign=WXPay

                req.sign = wechatPay.getPaySign();//签名
                api.sendReq(req);

            }
        }

        @Override
        public void onSuccessAliPay(Alipay alipay) {
            Log.e(TAG, "onSuccessAliPay: " + alipay.toString());
            if (alipay.getStatus() > 0) {
                final String paySign = alipay.getPaySign();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ReserveTicketActivity.this);
                        // payV2 blocks until the Alipay flow ends, which is why it runs on a new
                        // thread. Its result map is posted to mHandler.
                        Map<String, String> result = alipay.payV2(paySign, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

        @Override
        public void onError(String tmp) {
            Log.e(TAG, "onError: " + tmp);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    /**
     * Recreates the HUD if onDestroy has already cleared it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.ll_wechat, R.id.ll_alipay, R.id.tv_mingxi, R.id.tv_jian, R.id.tv_jia, R.id.iv_ydmp_moredate, R.id.fl_bg, R.id.tv_canusecoupon, R.id.ll_ticinfo1, 2131296535})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Does not submit the order directly. It first pushes the shown count to the cart,
                // and onSuccessUpdateShopCarNum continues with doCommitOrder.
                int mNum = Integer.valueOf(tvNum.getText().toString().trim());
                showLoading();//更新数量
                updateShopCarNum(mNum);
                break;
            case R.id.iv_ydmp_moredate:
                // Request 111 returns with RESULT_OK and a DateBean, which is handled in
                // onActivityResult.
                Intent intent = new Intent(this, CalendarSinglePickActivity.class);
                intent.putExtra("shopBuyDays", shopBuyDays);
                intent.putExtra("shopBuyType", shopBuyType);
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_jian:
                // Does not go below 1. In per-ticket mode the decremented count is the last row's
                // index: count 3 gives numJian 2, so row 2 and the id mapped to it are removed.
                int numJian = Integer.valueOf(tvNum.getText().toString().trim());
                if (numJian > 1) {
                    numJian -= 1;
                    if (ordersHxFs == 1) {
                        mList.remove(numJian);
                        Integer removedId = mRowPeoID.remove(numJian);
                        if (removedId != null) {
                            // An Integer argument makes List.remove drop the matching id object,
                            // not the element at that index.
                            mListpeoID.remove(removedId);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                tvNum.setText(numJian + "");

                if (ordersHxFs == 1) {
                    tvRenshu.setText("需添加" + numJian + "位取票人用于接收出票信息");
                } else {
                    tvRenshu.setText("需添加1位取票人用于接收出票信息");
                }
                Log.e(TAG, "onViewClicked: " + String.valueOf(mCommodityId) + "==" + numJian);
                // For example, a price of 50, 3 tickets and qmoney 10 give allPrice 150 and a
                // shown price of 140. The coupon count is then asked for 150.
                allPrice = totalPrice * numJian;
                allPriceOld = totalPriceOld * numJian;
                double aYuanPrice = allPrice - qmoney;
                tvPrice.setText("¥" + MyUtils.getTwoNumber(aYuanPrice));
                tvOldprice.setText("¥" + allPriceOld);
                getMyCouponCount(MyUtils.getTwoNumber(allPrice));
                break;
            case R.id.tv_jia:
                int numJia = Integer.valueOf(tvNum.getText().toString().trim());
                // Stops at 5 tickets. In per-ticket mode each step adds a row named "游客N" with an
                // empty name, and that row has no id until one is picked.
                if (numJia < 5) {
                    numJia += 1;
                    if (ordersHxFs == 1) {
                        mList.add(new Youke("游客" + numJia, ""));
                        mAdapter.notifyDataSetChanged();
                    }
                }
                tvNum.setText(numJia + "");
                if (ordersHxFs == 1) {
                    tvRenshu.setText("需添加" + numJia + "位取票人用于接收出票信息");
                } else {
                    tvRenshu.setText("需添加1位取票人用于接收出票信息");
                }
                Log.e(TAG, "onViewClicked: " + String.valueOf(mCommodityId) + "==" + numJia);
                allPrice = totalPrice * numJia;
                allPriceOld = totalPriceOld * numJia;
                double bYuanPrice = allPrice - qmoney;
                tvPrice.setText("¥" + MyUtils.getTwoNumber(bYuanPrice));
                tvOldprice.setText("¥" + allPriceOld);
                getMyCouponCount(MyUtils.getTwoNumber(allPrice));
                break;
            case R.id.tv_canusecoupon:
                // Passes the pre-coupon total and the cart. Request 5 with result 55 brings back
                // snph and qmoney.
                Intent intent2 = new Intent(this, CanUseCouponActivity.class);
                intent2.putExtra("money", allPrice);
                intent2.putExtra("cartid", mCartid);
                startActivityForResult(intent2, 5);
                break;
            case R.id.ll_alipay:
                // Only the name sent with the order and the two check marks change.
                paymentName = "支付宝";
                cbWechat.setChecked(false);
                cbAlipay.setChecked(true);
                break;
            case R.id.ll_wechat:
                paymentName = "微信支付";
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.tv_mingxi:
                showPopUpWindow();
                break;
            case R.id.fl_bg:
                // The dimming overlay sits behind the popup, so tapping it dismisses the popup.
                // The dismiss listener then hides the overlay.
                if (popWnd != null) {
                    popWnd.dismiss();
                }
                break;
            case R.id.ll_ticinfo1:
                Intent intent1 = new Intent(ReserveTicketActivity.this, WindowTicketDetailActivity.class);
                intent1.putExtra("detail", mDetail);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Unlike the other requests, this sign also includes the cart id: md5 of safetyCode, mCartid
     * and the timestamp.
     */
    private void updateShopCarNum(int my_num) {
        String timeStamp = MyUtils.getTimeStamp();
        String code = safetyCode + mCartid + timeStamp;
        String signcode = MyUtils.md5(code);
        Log.e(TAG, "updateShopCarNum: mCartid==" + mCartid + "===num==" + my_num);
        affirmTicketOrderPredenter.updateShopCarNum(AppConstants.COMPANY_ID, signcode, timeStamp, mCartid, my_num);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without returned data nothing happens. The date branches check only resultCode, and the
        // coupon and traveller branches also check requestCode.
        if (intent != null) {
            if (resultCode == RESULT_OK) {
                // Calendar picker result. The date is rebuilt with two-digit month and day.
                DateBean resultDate = (DateBean) intent.getSerializableExtra("resultDate");
                Log.e("aaa", "onActivityResult: " + resultDate.toString());
                year = resultDate.getYear();
                month = resultDate.getMonth();
                day = resultDate.getDay();
                tvDate.setText(year + "-" + getMonthjialin(month) + "-" + getMonthjialin(day));
            }
            if (resultCode == 321) {
                String date = intent.getStringExtra("title");
                Log.e(TAG, "onActivityResult: " + date);

                if (!TextUtils.isEmpty(date)) {
                    // Turns "Y年M月" text into "Y-M-" so a padded day can be appended. An extra of
                    // 77 appends today's day of the month instead of the extra.
                    String formatMonth = date.replace("年", "-").replace("月", "-");
                    int day = intent.getIntExtra("date", 0);

                    Calendar c = Calendar.getInstance();
                    int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当日期
                    int mYear = c.get(Calendar.YEAR);//获取当前年份
                    int mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份

                    if (day == 77) {
                        tvDate.setText(formatMonth + getMonthjialin(mDay));
                    } else {
                        if (TextUtils.isEmpty(formatMonth)) {
                            tvDate.setText(mYear + "-" + getMonthjialin(mMonth) + "-" + getMonthjialin(mDay));
                        } else {
                            tvDate.setText(formatMonth + getMonthjialin(day));
                        }
                    }
                }
            }

            if (requestCode == 5 && resultCode == 55) {
                snph = intent.getStringExtra("snph");
                // Parsed from a string extra. The coupon label shows the amount, and the price
                // shows allPrice minus it in "0.00" form, so 150 minus 10 gives "140.00".
                qmoney = Double.valueOf(intent.getStringExtra("qmoney"));
                tvCanusecoupon.setText("-¥" + qmoney);
                double total = allPrice; //总钱数
                double a = allPrice - qmoney;
                Log.e(TAG, "onActivityResult: " + total + "----" + a + "---" + totalPrice + "---" + qmoney);
                DecimalFormat df = new DecimalFormat("0.00");
                String aYuan = df.format(a);
                tvPrice.setText("¥" + aYuan);
            }

            if (requestCode == 222 && resultCode == 44) {
                TravelUser.ListBean youker = intent.getParcelableExtra("address");
                Log.e(TAG, "onActivityResult: " + youker.toString());
                int passengerdefault = youker.getPassengerDefault();
                String passengername = youker.getPassengerName();
                int passengerid = youker.getPassengerId();

                if (mListpeoID != null && mListpeoID.size() > 0) {
                    // Rejects any id already picked, including the one the clicked row holds now.
                    for (int i = 0; i < mListpeoID.size(); i++) {
                        if (passengerid == mListpeoID.get(i)) {
                            ToastUtil.showCenter1(this, "该游客已存在，请重选！");
                            return;
                        }
                    }
                }

                // Records the new id for this row and returns the id the row held before, or null
                // if it had none.
                Integer oldId = mRowPeoID.put(mYoukePosition, passengerid);
                if (mListpeoID != null && mListpeoID.size() > 0) {
                    // Row 0 replaces the default traveller's id. Any other row drops the id it
                    // held before, if any, and appends the new id.
                    if (mYoukePosition == 0) {
                        mListpeoID.set(0, passengerid);
                    } else {
                        if (oldId != null) {
                            mListpeoID.remove(oldId);
                        }
                        mListpeoID.add(passengerid);
                    }
                } else {
                    // Empty when the default traveller never loaded, so the new id just starts the
                    // list.
                    mListpeoID.add(passengerid);
                }
                mList.get(mYoukePosition).setName(passengername);
                mAdapter.notifyDataSetChanged();

                // Phone and contact name follow the pick when the passenger is a default one, or
                // when row 0 was changed.
                if (passengerdefault == 1) {
                    String passengerPhone = youker.getPassengerPhone();
                    String passengerName = youker.getPassengerName();

                    etPhone.setText(passengerPhone);
                    morenName = passengerName;
                } else {
                    if (mYoukePosition == 0) {
                        String passengerPhone = youker.getPassengerPhone();
                        String passengerName = youker.getPassengerName();
                        etPhone.setText(passengerPhone);
                        morenName = passengerName;
                    }
                }
            }
        }
    }


    /**
     * 显示价格明细弹出框
     */
    private void showPopUpWindow() {
        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(this);
        // The breakdown shows the per-ticket price and the current count.
        View views = inflater.inflate(R.layout.pop_mingxi, null);

        popWnd = new PopupWindow(this);

        // 设置弹出窗体的宽
        popWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popWnd.setContentView(views);

        final View contentView = popWnd.getContentView();

        TextView tvAll1 = (TextView) contentView.findViewById(R.id.tv_money);
        TextView tvAll2 = (TextView) contentView.findViewById(R.id.tv_num);
        String tvNum1 = tvNum.getText().toString().trim();

        tvAll1.setText("￥" + totalPrice);
        tvAll2.setText("x" + tvNum1);

        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        flBg.setVisibility(View.VISIBLE);// 设置背景变暗
        popWnd.setOnDismissListener(new poponDismissListener());
        // 设置好参数之后再show

        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the popup close it and are consumed.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Measuring with unspecified sizes gives the popup's size before it is shown. It is placed
        // half its width left of shadowBottom's left edge and one full height above its top.
        views.measure(0, 0);
        int width = views.getMeasuredWidth();
        int height = views.getMeasuredHeight();
        //获取shadowBottom在屏幕中的位置X, Y
        int[] locations = new int[2];
        //获取在整个屏幕内的绝对坐标
        shadowBottom.getLocationOnScreen(locations);
        popWnd.showAtLocation(llBottom, Gravity.NO_GRAVITY, locations[0] - width / 2, locations[1] - height);
    }

    /**
     * Sets the alpha of this whole window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Runs on every dismissal path, whether from a back press, an outside touch or an overlay tap,
     * so the overlay never stays visible.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            flBg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup so it does not stay attached to the finishing window. Nulling the
        // HUD makes any later showLoading build a fresh one.
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

}
