/*
 * Shows the details of one coupon that arrives as a JSON string in the "coupon" intent extra.
 * onCreate binds the views and sets up the toolbar, then initData parses the JSON with Gson into a
 * MyCouponList.ListBean and fills in the store, description, hours, label, validity period,
 * numbered rule lines and coupon code. Last, initData starts ErweimaTask, which encodes the coupon
 * code as a QR bitmap on a worker thread. Back on the main thread, the task either shows the
 * bitmap or a toast if encoding failed. The views have to be bound before initData runs, because
 * it writes to them directly.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.MyCouponList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

/**
 * 优惠券点击之后详情
 */

public class CouponDetailActivity extends OneBaseActivity {



    @BindView(R.id.tv_coupondetail_title)
    TextView tvCoupondetailTitle;
    @BindView(R.id.tv_coupondetail_date)
    TextView tvCoupondetailDate;
    @BindView(R.id.iv_coupondetail_erweima)
    ImageView ivCoupondetailErweima;
    @BindView(R.id.tv_coupondetail_quanma)
    TextView tvCoupondetailQuanma;
    @BindView(R.id.tv_coupondetail_title1)
    TextView tvCoupondetailTitle1;
    @BindView(R.id.tv_coupondetail_content)
    TextView tvCoupondetailContent;
    @BindView(R.id.tv_popljlq_guize3)
    TextView tvPopljlqGuize3;
    @BindView(R.id.tv_popljlq_paichi)
    TextView tvPopljlqPaichi;
    @BindView(R.id.tv_coupondetail_yingyeshijian)
    TextView tvYingyeshijian;
    @BindView(R.id.tv_popljlq_label)
    TextView tvLable;
    @BindView(R.id.tv_popljlq_content)
    TextView tvContent;
    @BindView(R.id.tv_huodongjieshao)
    TextView tvHuodongjieshao;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private MyCouponList.ListBean mycoupon;
    private String coupon;
    private String guize;
    private String couponSyxz;
    private String couponSyfw;
    private ErweimaTask erweimaTask;
    private static final String TAG = "CouponDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        // Binding has to happen before initData, because every @BindView field stays null until
        // this call.
        ButterKnife.bind(this);
        toolbarTitle.setText("优惠详情");
        toolbarRight.setVisibility(View.GONE);
        initData();

    }

    private void initData() {
        if (getIntent()!=null) {
            coupon = getIntent().getStringExtra("coupon");
            // Gson fills the fields whose names match JSON keys. Any field missing from the JSON
            // keeps its Java default: null for strings and 0 for ints.
            mycoupon = new Gson().fromJson(coupon, MyCouponList.ListBean.class);
        }

        // A null store name or title is turned into an empty string before it is set.
        tvCoupondetailTitle.setText(mycoupon.getStoreName()!=null?mycoupon.getStoreName():"");//商家名称
        tvCoupondetailTitle1.setText(mycoupon.getAtitle()!=null?mycoupon.getAtitle():"");


        //说明
        String qzjContent = mycoupon.getQzjContent();
        // The description and its heading are shown or hidden together, so an empty description
        // does not leave a heading with nothing under it.
        if (!TextUtils.isEmpty(qzjContent)) {
            tvContent.setVisibility(View.VISIBLE);
            tvHuodongjieshao.setVisibility(View.VISIBLE);
            tvContent.setText(qzjContent);
        }else {
            tvContent.setVisibility(View.GONE);
            tvHuodongjieshao.setVisibility(View.GONE);

        }

        //营业时间：
        String storeHours = mycoupon.getStoreHours();
        // The "营业时间：" prefix is always shown; the hours are added after it only when they are
        // non-empty. The label below works the same way.
        if (!TextUtils.isEmpty(storeHours)){
            tvYingyeshijian.setText("营业时间："+storeHours);
        }else{
            tvYingyeshijian.setText("营业时间：");
        }

        //标签
        String storeLabel = mycoupon.getStoreLabel();
        if (!TextUtils.isEmpty(storeLabel)){
            tvLable.setText("标签："+storeLabel);
        }else{
            tvLable.setText("标签：");
        }



        //优惠券规则
        int couponSygz = mycoupon.getCouponSygz();
        if (couponSygz==1){
            guize = "可叠加使用";
        }else if (couponSygz==2){
            guize = "不可叠加使用";
        }else if (couponSygz==3){
            guize = "可叠加通用代金券使用";
        }

        couponSyxz = mycoupon.getCouponSyxz();
        couponSyfw = mycoupon.getCouponSyfw();
        //有效期
        tvCoupondetailDate.setText("有效期：" + mycoupon.getSnAddTime() + " 至 " + mycoupon.getSnEndTime());
        //1、
        if (!TextUtils.isEmpty(guize)) {
            // Each rule line has a fixed prefix for its slot. So if guize is empty but couponSyxz
            // is set, the screen shows a line starting "2、" with no "1、" above it.
            tvCoupondetailContent.setVisibility(View.VISIBLE);
            tvCoupondetailContent.setText("1、" + guize);
        }else {
            tvCoupondetailContent.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(couponSyxz)) {
            tvPopljlqPaichi.setVisibility(View.VISIBLE);
            tvPopljlqPaichi.setText("2、" + couponSyxz);
        }else{
            tvPopljlqPaichi.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(couponSyfw)) {
            tvPopljlqGuize3.setVisibility(View.VISIBLE);
            tvPopljlqGuize3.setText("3、" + couponSyfw);
        }else{
            tvPopljlqGuize3.setVisibility(View.GONE);
        }


        //券码
        tvCoupondetailQuanma.setText("券码：" + mycoupon.getSnPh());

        // Logs the coupon's Adescript value at error level, although the value is only
        // informational.
        Log.e(TAG, "initData: "+mycoupon.getAdescript() );


        //二维码
         erweimaTask = new ErweimaTask();
         // The same getSnPh value is shown as text above and passed here to be encoded as a QR
         // code. execute runs doInBackground off the main thread.
         erweimaTask.execute(mycoupon.getSnPh());

    }

    /**
     * The binding class attaches this handler to the back icon through a debouncing click
     * listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }


    /**
     * Takes the coupon code as its only parameter (params[0]) and produces the QR image as a
     * Bitmap.
     */
    private class ErweimaTask extends AsyncTask<String, Void, Bitmap>{

        @Override
        protected void onPostExecute(Bitmap s) {
            // A null bitmap means encoding failed, so a toast is shown and the image view keeps
            // whatever it had.
            if (s!=null) {
                ivCoupondetailErweima.setImageBitmap(s);
            }else{
                Toast.makeText(CouponDetailActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // The side length is 170 dp converted to pixels for the screen density, for example
            // 340 px at density 2.0. The code is drawn in dark gray (#333333).
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(params[0], BGAQRCodeUtil.dp2px(CouponDetailActivity.this, 170), Color.parseColor("#333333"));
            return bitmap;
        }
    }
}
