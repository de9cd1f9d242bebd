/*
 * Shows an order's number and total and sets up one payment screen whose labels, visible rows and
 * confirm button depend on the integer "payid" extra. onCreate registers the WeChat API, binds the
 * views, then initData attaches the presenter callbacks and derives a request code from the
 * manifest safetyCode and a timestamp. For Alipay (4) and WeChat (5) the confirm button asks the
 * presenter for a signed order. Its callback either hands a PayReq to the WeChat app or runs the
 * Alipay SDK on a worker thread and posts the result to mHandler, which reports success or failure
 * on the main thread.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.alipay.PayResult;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.mvpview.OnLinePayView;
import com.example.a13001.jiujiucomment.presenter.OnLinePayPredenter;
import com.example.a13001.jiujiucomment.ui.mine.MyOrderActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OnLinePayActivity extends BaseActivity {

    private static final String TAG = "OnLinePayActivity";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_onlinepay_orderid)
    TextView tvOnlinepayOrderid;
    @BindView(R.id.tv_onlinepay_totalprice)
    TextView tvOnlinepayTotalprice;
    @BindView(R.id.tv_onlinepay_payway)
    TextView tvOnlinepayPayway;
    @BindView(R.id.tv_onlinepay_yue)
    TextView tvOnlinepayYue;
    @BindView(R.id.et_onlinepay_pwd)
    EditText etOnlinepayPwd;
    @BindView(R.id.btn_onlinepay_sure)
    Button btnOnlinepaySure;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.ll_onlinepay_yue)
    LinearLayout llOnlinepayYue;
    @BindView(R.id.tv_onlinepay_line1)
    TextView tvOnlinepayLine1;
    @BindView(R.id.tv_onlinepay_content)
    TextView tvOnlinepayContent;
    @BindView(R.id.ll_onlinepay_pwd)
    LinearLayout llOnlinepayPwd;
    @BindView(R.id.tv_onlinepay_line2)
    TextView tvOnlinepayLine2;
    @BindView(R.id.tv_onlinepay_youryue)
    TextView tvOnlinepayYouryue;
    @BindView(R.id.ll_onlinepay_bank)
    LinearLayout llOnlinepayBank;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.tv_onlinepay_line3)
    TextView tvOnlinepayLine3;
    private String totalprice;
    private String orderNumber;
    /**
     * Built with this activity but unusable until initData calls onCreate and attachView on it, so
     * no click listener can reach it earlier.
     */
    private OnLinePayPredenter onLinePayPredenter = new OnLinePayPredenter(this);
    ;
    /**
     * safetyCode, timestamp and code are computed once in initData, so every payment request from
     * this screen reuses the same timestamp and code no matter how long the user waits before
     * tapping.
     */
    private String safetyCode;
    private String timestamp;
    private String code;
    /**
     * Selects the branch of the switch in initData; stays -1 when the extra is missing, which
     * matches no case.
     */
    private int payid;
    /**
     * Set as msg.what on the Alipay result message; handleMessage reads only msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in regToWx from onCreate, before any button can be tapped, and used only in
     * onSuccessWechatPay.
     */
    private IWXAPI api;

    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and may show Toasts and start activities while payV2 blocks the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            Log.e(TAG, "handleMessage: "+resultStatus+resultInfo+payResult.getMemo());
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(OnLinePayActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                // On success, opens the order list on its paid tab and closes this screen, so going
                // back does not return to a paid order.
                startActivity(new Intent(OnLinePayActivity.this, MyOrderActivity.class).putExtra("tag", "yzf"));
                finish();
            } else {
                Toast.makeText(OnLinePayActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Receives the presenter's replies after attachView in initData; the payment callbacks turn
     * the server's signed order into an SDK call.
     */
    OnLinePayView onLinePayView = new OnLinePayView() {
        @Override
        public void onSuccessWechatPay(WechatPay wechatPay) {
            Log.e(TAG, "onSuccessWechatPay: " + wechatPay.toString());
            // Only a positive status builds a request; any other reply is just logged and the user
            // sees nothing.
            if (wechatPay.getStatus() > 0) {
                PayReq request = new PayReq();
                request.appId = wechatPay.getAppid();
                // PayReq holds every field as a String, so the partner id is converted; the
                // remaining values are copied as the server sent them.
                request.partnerId = String.valueOf(wechatPay.getPartnerid());
                request.prepayId = wechatPay.getPrepayid();
                request.nonceStr = wechatPay.getNonceStr();
                request.timeStamp = wechatPay.getTimeStamp();
                request.packageValue = "Sign=WXPay";
                request.sign = wechatPay.getPaySign();
                // The WeChat outcome does not come back through mHandler; only the Alipay path
                // reaches it.
                api.sendReq(request);
            }
        }

        @Override
        public void onSuccessAliPay(Alipay alipay) {
            Log.e(TAG, "onSuccessAliPay: " + alipay.toString());
            if (alipay.getStatus() > 0) {
                // Copied into a final local so the anonymous Runnable can capture it.
                final String Sign = alipay.getPaySign();
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OnLinePayActivity.this);
                        // payV2 blocks until the user finishes in the Alipay UI, which is why it
                        // runs on its own thread; true asks the SDK to show its loading view.
                        Map<String, String> result = alipay.payV2(Sign, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Hands the result Map back to the main thread, since this thread must not
                        // touch views.
                        mHandler.sendMessage(msg);
                    }
                };
                // A new thread is started for each successful Alipay reply.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

        @Override
        public void onSuccessGetCouPonDetail(CouponDeail couponDeail) {

        }

        @Override
        public void onError(String des) {
            // Errors are only logged; no message is shown to the user.
            Log.e(TAG, "onError: " + des.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_pay);
        regToWx();

        // Binding must follow setContentView so the views exist; the status-bar padding and
        // initData both use bound fields.
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        initData();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    private void initData() {
        onLinePayPredenter.onCreate();
        onLinePayPredenter.attachView(onLinePayView);
        tvTitleCenter.setText("在线支付");

        safetyCode = MyUtils.getMetaValue(OnLinePayActivity.this, "safetyCode");
        timestamp = MyUtils.getTimeStamp();
        // The code is the MD5 of the two strings joined, e.g. safetyCode "s" and timestamp "t"
        // give md5("st"); it is sent together with that same timestamp.
        code = MyUtils.md5(safetyCode + timestamp);
        if (getIntent() != null) {
            //上一个界面传递过来的数据orderNumber;
            orderNumber = getIntent().getStringExtra("orderNumber");
            totalprice = getIntent().getStringExtra("totalprice");
            // Falls back to -1, and a missing totalprice makes the price text read "¥null".
            payid = getIntent().getIntExtra("payid", -1);
        }

        tvOnlinepayOrderid.setText(orderNumber);
        tvOnlinepayTotalprice.setText("¥" + totalprice);


        // 0 shows the balance row and password row, 2 shows the balance row as payment
        // instructions plus the bank row, 4 and 5 hide every extra row and wire the button to the
        // presenter, and 1, 3, 6, 8 and 9 only set the payment-way label and attach no button
        // listener.
        switch (payid) {
            case 0://余额支付
                tvOnlinepayPayway.setText("余额支付");
                tvOnlinepayLine1.setVisibility(View.VISIBLE);
                tvOnlinepayLine2.setVisibility(View.VISIBLE);
                llOnlinepayYue.setVisibility(View.VISIBLE);
                llOnlinepayPwd.setVisibility(View.VISIBLE);
                llOnlinepayBank.setVisibility(View.GONE);
                tvOnlinepayYouryue.setText("您的余额:");
                btnOnlinepaySure.setText("立即支付");
                btnOnlinepaySure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //余额支付

                    }
                });
                break;
            case 1://货到付款
                tvOnlinepayPayway.setText("货到付款");
                break;
            case 2://银行转账
                tvOnlinepayPayway.setText("银行转账");
                tvOnlinepayLine1.setVisibility(View.VISIBLE);
                tvOnlinepayLine2.setVisibility(View.VISIBLE);
                llOnlinepayYue.setVisibility(View.VISIBLE);
                llOnlinepayPwd.setVisibility(View.GONE);
                tvOnlinepayYouryue.setText("支付说明:");
                llOnlinepayBank.setVisibility(View.VISIBLE);
                // The button opens MainActivity with type "onLinepay" and does not finish this
                // screen.
                btnOnlinepaySure.setText("会员中心");
                btnOnlinepaySure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转商城主界面
                        startActivity(new Intent(OnLinePayActivity.this, MainActivity.class).putExtra("type", "onLinepay"));
                    }
                });


                break;
            case 3://邮局汇款
                tvOnlinepayPayway.setText("邮局汇款");
                break;
            case 4://支付宝
                tvOnlinepayPayway.setText("支付宝");
                tvOnlinepayLine1.setVisibility(View.GONE);
                tvOnlinepayLine2.setVisibility(View.GONE);
                llOnlinepayYue.setVisibility(View.GONE);
                llOnlinepayPwd.setVisibility(View.GONE);
                llOnlinepayBank.setVisibility(View.GONE);
                btnOnlinepaySure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the code and timestamp fixed in initData; the signed order arrives
                        // in onSuccessAliPay.
                        onLinePayPredenter.doAlipay(AppConstants.COMPANY_ID, code, timestamp, orderNumber);


                    }
                });
                break;
            case 5://微信支付
                tvOnlinepayPayway.setText("微信支付");
                tvOnlinepayLine1.setVisibility(View.GONE);
                tvOnlinepayLine2.setVisibility(View.GONE);
                llOnlinepayYue.setVisibility(View.GONE);
                llOnlinepayPwd.setVisibility(View.GONE);
                llOnlinepayBank.setVisibility(View.GONE);
                btnOnlinepaySure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Log.e(TAG, "onViewClicked: =timestamp==" + timestamp +
                                "=orderNumber==" + orderNumber +
                                "=ip==" + MyUtils.getIPAddress(OnLinePayActivity.this));
                        // The device IP is looked up again here, separately from the log line, and
                        // the reply arrives in onSuccessWechatPay.
                        onLinePayPredenter.wechatPay(AppConstants.COMPANY_ID, code, timestamp, orderNumber,
                                MyUtils.getIPAddress(OnLinePayActivity.this));

                    }
                });
                break;
            case 6://财付通
                tvOnlinepayPayway.setText("财付通");
                break;

            case 8://中国银联
                tvOnlinepayPayway.setText("中国银联");
                break;
            case 9://银联电子支付
                tvOnlinepayPayway.setText("银联电子支付");
                break;

        }


    }

    /**
     * Only delegates, so back simply closes this screen with no payment state saved.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the title back arrow is bound to this method, so the switch has one case.
     */
    @OnClick(R.id.iv_title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
        }
    }
}
