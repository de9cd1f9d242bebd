/*
 * Shows one order entry's code, holder and usage details and a QR image of that code. initData
 * reads the order data and a parcelable holder bean from the Intent, fills the texts and starts
 * ErweimaTask, which encodes the code on a worker thread and puts the bitmap into ivErweima. Shop
 * type 2 hides the holder block and shows only code and deadline; every other type shows name,
 * phone and certificate number as well. The refund button passes the stored Intent values on to
 * ApplyAfterSaleActivity, and onDestroy cancels a pending QR task.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

public class HeXiaoDetailActivity extends OneBaseActivity {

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
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_cardcode)
    TextView tvCardcode;
    @BindView(R.id.tv_hexiaoma)
    TextView tvHexiaoma;
    @BindView(R.id.tv_dateofuse)
    TextView tvDateofuse;
    private String ordernum;
    private String title;
    private OrderDetail.OrdersShoppingSnBean ordersShoppingSnBean;
    private int ordersshoptype;
    private String mCartimg;
    private int mCartid;
    private int mCommodityId;
    private int mNumber;
    private double mPrice;
    private String mProperty;
    private int orderid;
    private int mOrdersRefund;
    private int mOrdersType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_he_xiao_detail);
        // Stores this activity in DestroyActivityUtil's map under the key "hexiao".
        DestroyActivityUtil.addDestoryActivityToMap(this, "hexiao");
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        toolbarTitle.setText("核销详情");
        toolbarRight.setVisibility(View.GONE);
        // Missing int and price extras read as 0 and missing string extras as null.
        if (getIntent() != null) {
            ordernum = getIntent().getStringExtra("ordernum");
            title = getIntent().getStringExtra("title");
            mCartimg = getIntent().getStringExtra("cartimg");
            // The bean is used without a check below, so callers must always supply the
            // "hexiaouser" extra.
            ordersShoppingSnBean = getIntent().getParcelableExtra("hexiaouser");
            ordersshoptype = getIntent().getIntExtra("ordersshoptype", 0);
            mCartid = getIntent().getIntExtra("cartid", 0);
            mCommodityId = getIntent().getIntExtra("commodityId", 0);
            mNumber = getIntent().getIntExtra("number", 0);
            mPrice = getIntent().getDoubleExtra("price", 0);
            mProperty = getIntent().getStringExtra("property");
            orderid = getIntent().getIntExtra("orderid", 0);
            mOrdersRefund = getIntent().getIntExtra("ordersRefund", 0);
            mOrdersType = getIntent().getIntExtra("ordersType", 0);
            tvTitle.setText("" + title);
            tvOrdernum.setText("" + ordernum);
            Log.e("fff", "initData: " + ordersShoppingSnBean.toString());
            // The QR image is only built when the code is non-empty; its content is the prefix
            // "CommodityCode:" followed by the code.
            if (!TextUtils.isEmpty(ordersShoppingSnBean.getEwmCode())) {
                erweimaTask = new ErweimaTask();
                erweimaTask.execute("CommodityCode:" + ordersShoppingSnBean.getEwmCode());
            }
            Log.e("fff", "initData: " + ordersshoptype + "===" + ordersShoppingSnBean.toString());
            // Shop type 2 is the only value that hides the holder block; 0 from a missing extra
            // takes the other branch.
            if (ordersshoptype == 2) {
                llUserinfo.setVisibility(View.GONE);
                String ewmCode = ordersShoppingSnBean.getEwmCode();
                tvHexiaoma.setText(MyUtils.getNotNullData(ewmCode));
                tvDateofuse.setText("截止时间：" + ordersShoppingSnBean.getDateOfUse());
            } else {
                llUserinfo.setVisibility(View.VISIBLE);
                String name = ordersShoppingSnBean.getName();
                String mobilePhone = ordersShoppingSnBean.getMobilePhone();
                String certNo = ordersShoppingSnBean.getCertNo();
                String ewmCode = ordersShoppingSnBean.getEwmCode();
                String dateOfUse = ordersShoppingSnBean.getDateOfUse();
                tvName.setText(MyUtils.getNotNullData(name));
                tvPhone.setText(MyUtils.getNotNullData(mobilePhone));
                tvCardcode.setText(MyUtils.getNotNullData(certNo));
                tvHexiaoma.setText(MyUtils.getNotNullData(ewmCode));
                tvDateofuse.setText("使用时间：" + MyUtils.getNotNullData(dateOfUse));
            }

        }
    }


    /**
     * The back arrow closes the screen; the refund text opens the after-sale form.
     */
    @OnClick({R.id.iv_back, R.id.tv_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tuikuan:
                // Forwards the values read in initData; the title goes out as "name", the order
                // number as "ordernumber", and "type" is always the literal "one".
                Intent intent = new Intent(HeXiaoDetailActivity.this, ApplyAfterSaleActivity.class);
                intent.putExtra("cartid", mCartid);
                intent.putExtra("commodityId", mCommodityId);
                intent.putExtra("cartimg", mCartimg);
                intent.putExtra("number", mNumber);
                intent.putExtra("price", mPrice);
                intent.putExtra("property", mProperty);
                intent.putExtra("name", title);
                intent.putExtra("orderid", orderid);
                intent.putExtra("ordernumber", ordernum);
                intent.putExtra("ordersType", mOrdersType);
                intent.putExtra("ordersRefund", mOrdersRefund);
                intent.putExtra("type", "one");
                intent.putExtra("erweima", ordersShoppingSnBean.getEwmCode());
                startActivity(intent);
                break;

        }
    }

    /**
     * Kept so onDestroy can cancel the task; it stays null when no code was present.
     */
    private ErweimaTask erweimaTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling means onPostExecute is not run for a task that finishes after the activity is
        // gone, so the destroyed views are not touched.
        if (erweimaTask != null) {
            erweimaTask.cancel(true);
        }
    }

    /**
     * Encodes a string into a QR bitmap off the main thread and shows it on the main thread when
     * done.
     */
    private class ErweimaTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap means encoding produced nothing, which is reported with a short toast
            // instead.
            if (bitmap != null) {
                ivErweima.setImageBitmap(bitmap);
            } else {
                Toast.makeText(HeXiaoDetailActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // The image is 100dp wide, converted to pixels for this device, with modules drawn in
            // the colour #333333.
            return QRCodeEncoder.syncEncodeQRCode(params[0], BGAQRCodeUtil.dp2px(HeXiaoDetailActivity.this, 100),
                    Color.parseColor("#333333"));
        }
    }

}
