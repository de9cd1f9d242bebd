/*
 * Shows the details of a coupon the user has claimed. onCreate binds views, builds the request
 * signature and attaches a callback object to the presenter, then asks the presenter for the
 * coupon whose id came in the Intent. Results arrive in onLinePayView, which fills the store, date
 * and coupon text only when the reply's status is positive. The buttons either close the screen or
 * move on to the user's coupon list.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.mvpview.OnLinePayView;
import com.example.a13001.jiujiucomment.presenter.OnLinePayPredenter;
import com.example.a13001.jiujiucomment.ui.mine.MyCouponListActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;

public class PayActivity extends BaseActivity {

    private static final String TAG = "PayActivity";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.btn_pay_sure)
    Button btnPaySure;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_pay_city)
    TextView tvPayCity;
    @BindView(R.id.tv_pay_address)
    TextView tvPayAddress;
    @BindView(R.id.tv_pay_couponnum)
    TextView tvPayCouponnum;
    @BindView(R.id.tv_pay_coupontype)
    TextView tvPayCoupontype;
    @BindView(R.id.ll_pay_couponlist)
    LinearLayout llPayCouponlist;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;

    /**
     * Created with the activity itself at construction, before onCreate runs. initData later
     * starts it and attaches the view callback.
     */
    private OnLinePayPredenter onLinePayPredenter = new OnLinePayPredenter(this);
    private int mAid;
    private String safetyCode;
    private String timeStamp;
    /**
     * md5 of safetyCode followed by timeStamp, sent together with timeStamp on the coupon request.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // initData must run first: it sets mAid, timeStamp and code and attaches the callback, and
        // getData's request depends on all of these.
        initData();
        getData();
    }

    private void getData() {
        onLinePayPredenter.getCouponDetail(AppConstants.COMPANY_ID, code, timeStamp, mAid, "app");
    }

    private void initData() {
        if (getIntent() != null) {
            // Defaults to 0 when the Intent has no aid extra.
            mAid = getIntent().getIntExtra("aid", 0);
        }
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        // The timestamp is taken only once here, so the code and timeStamp sent later always match
        // each other.
        code = MyUtils.md5(safetyCode + timeStamp);

        tvTitleCenter.setText("已领取");
        onLinePayPredenter.onCreate();
        // onLinePayView is an instance field initialized at construction, so it is already
        // non-null here even though it is declared further down.
        onLinePayPredenter.attachView(onLinePayView);
    }


    @OnClick({R.id.iv_title_back, R.id.btn_pay_sure, R.id.ll_pay_couponlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.btn_pay_sure:
                finish();
                break;
            // Opens the coupon list and closes this screen, so going back from the list does not
            // return here.
            case R.id.ll_pay_couponlist:
                startActivity(new Intent(this, MyCouponListActivity.class));
                finish();
                break;
        }
    }

    @OnClick
    public void onViewClicked() {
    }

    OnLinePayView onLinePayView = new OnLinePayView() {
        @Override
        public void onSuccessGetCouPonDetail(CouponDeail deail) {
            Log.e(TAG, "onSuccessGetCouPonDetail: "+deail.toString() );
            // A status of 0 or less leaves every text view as the layout defined it, and only the
            // log line above records the reply.
            if (deail.getStatus()>0){
                String gsName = deail.getStoreInfo().getGsName();
                // A missing store name shows as empty text rather than the word null.
                tvPayTitle.setText(gsName==null?"":gsName);
                String astartTime = deail.getAstartTime();
                String aoverTime = deail.getAoverTime();
                tvPayDate.setText(astartTime+" 至 "+aoverTime);
                String gsAddress = deail.getStoreInfo().getGsAddress();
                tvPayAddress.setText(gsAddress==null?"":gsAddress);
                tvPayCity.setText("天津市");
                tvPayCouponnum.setText("1张");
                String couponName = deail.getCouponName();
                String qzjContent = deail.getQzjContent();
                // Shows the coupon name in corner brackets followed by its content; for example,
                // name A and content B give 【A】B.
                tvPayCoupontype.setText("【"+couponName+"】"+qzjContent);
            }
        }

        @Override
        public void onSuccessWechatPay(WechatPay wechatPay) {

        }

        @Override
        public void onSuccessAliPay(Alipay alipay) {

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: "+error );
        }
    };
}
