/*
 * Shows one points-exchange order, identified by the "ordernumber" intent extra, and lets the user
 * confirm it. onCreate builds a signature from the "safetyCode" meta value and a timestamp, hooks
 * the listener into the presenter, and requests the order detail. The presenter reports back
 * through the listener. On success it fills the text and image views and shows or hides the rows
 * by commodity mode and order status. It also starts a background task that turns the order's
 * shopping serial into a QR bitmap. The confirm button sends a second request with the same
 * signature, and a successful reply closes the screen.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.IntegerOrderDetail;
import com.example.a13001.jiujiucomment.beans.IntegralOrderDetailView;
import com.example.a13001.jiujiucomment.presenter.IntegralOrderDetailPredenter;
import com.example.a13001.jiujiucomment.utils.Eyes;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class IntegralOrderDetailActivity extends OneBaseActivity {

    private static final String TAG = "IntegralOrderDetailActi";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_integralorderdetail_goodsimg)
    ImageView ivIntegralorderdetailGoodsimg;
    @BindView(R.id.tv_integralorderdetail_goodsname)
    TextView tvIntegralorderdetailGoodsname;
    @BindView(R.id.tv_integralorderdetail_goodsnum)
    TextView tvIntegralorderdetailGoodsnum;
    @BindView(R.id.tv_integralorderdetail_jifen)
    TextView tvIntegralorderdetailJifen;
    @BindView(R.id.tv_integralorderdetail_commit)
    TextView tvIntegralorderdetailCommit;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_integralorderdetail_orderid)
    TextView tvIntegralorderdetailOrderid;
    @BindView(R.id.tv_integralorderdetail_state)
    TextView tvIntegralorderdetailState;
    @BindView(R.id.tv_integralorderdetail_expresscompany)
    TextView tvIntegralorderdetailExpresscompany;
    @BindView(R.id.tv_integralorderdetail_trackingnumber)
    TextView tvIntegralorderdetailTrackingnumber;
    @BindView(R.id.tv_integralorderdetail_address)
    TextView tvIntegralorderdetailAddress;
    @BindView(R.id.tv_integralorderdetail_postcode)
    TextView tvIntegralorderdetailPostcode;
    @BindView(R.id.tv_integralorderdetail_name)
    TextView tvIntegralorderdetailName;
    @BindView(R.id.tv_integralorderdetail_phone)
    TextView tvIntegralorderdetailPhone;
    @BindView(R.id.tv_integralorderdetail_orderdate)
    TextView tvIntegralorderdetailOrderdate;
    @BindView(R.id.iv_orderdetail_erweima)
    ImageView ivOrderdetailErweima;
    @BindView(R.id.tv_line_dizhi)
    TextView tvLineDizhi;
    @BindView(R.id.ll_ino_address)
    LinearLayout llInoAddress;
    @BindView(R.id.tv_line_youbian)
    TextView tvLineYoubian;

    @BindView(R.id.ll_ino_youbian)
    LinearLayout llInoYoubian;

    @BindView(R.id.tv_line_xiaofeima)
    TextView tvLineXiaofeima;
    @BindView(R.id.tv_orderdetail_xiaofeima)
    TextView tvOrderdetailXiaofeima;
    @BindView(R.id.ll_xiaofeima)
    LinearLayout llXiaofeima;
    @BindView(R.id.ll_erweima)
    LinearLayout llErweima;
    @BindView(R.id.tv_line_kuaidigongsi)
    TextView tvLineKuaidigongsi;
    @BindView(R.id.ll_ino_kuaidigongsi)
    LinearLayout llInoKuaidigongsi;
    @BindView(R.id.tv_line_kuaididanhao)
    TextView tvLineKuaididanhao;

    @BindView(R.id.ll_ino_kuaididanhao)
    LinearLayout llInoKuaididanhao;
    @BindView(R.id.tv_ino_tshouhuodizhi)
    TextView tvInoTshouhuodizhi;
    @BindView(R.id.ll_ino_name)
    LinearLayout llInoName;
    @BindView(R.id.ll_ino_phone)
    LinearLayout llInoPhone;
    @BindView(R.id.tv_ino_tdingdanxiangqing)
    TextView tvInoTdingdanxiangqing;
    @BindView(R.id.ll_ino_date)
    LinearLayout llInoDate;
    /**
     * Read once from the launching intent. If the extra is missing it stays null and is still
     * passed to both presenter requests.
     */
    private String ordernumber;
    /**
     * Built with the activity at field initialisation. onCreate then calls its onCreate and
     * attachView before any request is made.
     */
    IntegralOrderDetailPredenter integralOrderDetailPredenter = new IntegralOrderDetailPredenter(this);
    /**
     * safetyCode, timestamp and code are set once in onCreate and reused by both the detail
     * request and the confirm request, so both carry the timestamp from when the screen opened.
     */
    private String safetyCode;
    private String timestamp;
    private String code;
    /**
     * Receives the presenter's results. Each success callback first checks the reply's status
     * field and only acts when it is positive.
     */
    IntegralOrderDetailView integralOrderDetailView = new IntegralOrderDetailView() {
        @Override
        public void onSuccessGetIntegralOrderDetail(IntegerOrderDetail integerOrderDetail) {
            Log.e(TAG, "onSuccessGetIntegralOrderDetail: " + integerOrderDetail.toString());
            // A non-positive status changes nothing, so every view keeps its layout default.
            if (integerOrderDetail.getStatus() > 0) {
                //判断是否可以确认收货
                int orderStatus = integerOrderDetail.getOrderStatus();
                // The confirm button is shown only for order status 3 and hidden for every other
                // value.
                if (orderStatus == 3) {
                    tvIntegralorderdetailCommit.setVisibility(View.VISIBLE);
                } else {
                    tvIntegralorderdetailCommit.setVisibility(View.GONE);
                }

                // Each null field falls back to an empty string or a bare label, so a missing
                // value never puts the text "null" in a view.
                tvIntegralorderdetailOrderid.setText(integerOrderDetail.getOrdersNumber() != null ? "订单号：" + integerOrderDetail.getOrdersNumber() : "订单号：");
                tvIntegralorderdetailState.setText(integerOrderDetail.getOrderStatusName() != null ? integerOrderDetail.getOrderStatusName() : "");
                // The ee colour fills the view both while the image loads and when loading fails.
                // Centre-crop fills the view, and the decoded result is cached on disk.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.ee)
                        .error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Image, name and points all come from the first goods entry only. The list must
                // hold at least one entry, or get(0) throws.
                GlideUtils.setNetImage33(IntegralOrderDetailActivity.this, MyUtils.getAllUrl(integerOrderDetail.getOrderGoodsList().get(0).getCartImg()), ivIntegralorderdetailGoodsimg, requestOptions);
                tvIntegralorderdetailGoodsname.setText(integerOrderDetail.getOrderGoodsList().get(0).getCommodityName() != null ? integerOrderDetail.getOrderGoodsList().get(0).getCommodityName() : "");
                // The quantity is the order-wide goods count, while the points line shows the
                // first entry's price field. An order with count 2 therefore still shows a single
                // entry's value.
                tvIntegralorderdetailGoodsnum.setText("数量：x" + integerOrderDetail.getOrderGoodsCount());
                tvIntegralorderdetailJifen.setText("应付积分：" + integerOrderDetail.getOrderGoodsList().get(0).getCommodityZPrice());
                tvIntegralorderdetailAddress.setText(integerOrderDetail.getReceiptAddress() != null ? integerOrderDetail.getReceiptAddress() : "");
                tvIntegralorderdetailPostcode.setText(integerOrderDetail.getReciptZipCode() != null ? integerOrderDetail.getReciptZipCode() : "");
                tvIntegralorderdetailName.setText(integerOrderDetail.getReceiptName() != null ? integerOrderDetail.getReceiptName() : "");
                tvIntegralorderdetailPhone.setText(integerOrderDetail.getReceiptPhone() != null ? integerOrderDetail.getReceiptPhone() : "");
                tvIntegralorderdetailOrderdate.setText(integerOrderDetail.getOrderDate() != null ? integerOrderDetail.getOrderDate() : "");
                String orderDeliveryInfo = integerOrderDetail.getOrderDeliveryInfo();
                if (!TextUtils.isEmpty(orderDeliveryInfo)) {
                    String[] split = orderDeliveryInfo.split(",");
                    // Each comma-separated part is assumed to begin with a five-character label;
                    // substring(5) keeps what follows it. If there is no comma, the tracking number
                    // is left empty; a part shorter than five characters throws.
                    String gongsi = split[0].substring(5);
                    String danhao = split.length > 1 ? split[1].substring(5) : "";
                    Log.e(TAG, "onSuccessGetIntegralOrderDetail: " + split[0] + "==" + (split.length > 1 ? split[1] : ""));
                    Log.e(TAG, "onSuccessGetIntegralOrderDetail: " + gongsi + "==" + gongsi + "==" + danhao);
                    // These views are only updated when delivery info is present; otherwise they
                    // keep whatever text the layout gave them.
                    tvIntegralorderdetailExpresscompany.setText(gongsi);
                    tvIntegralorderdetailTrackingnumber.setText(danhao);
                }
                // Visibility is set only for modes 1 and 2. Any other mode leaves every row as the
                // layout declared it.
                int commodityMode = integerOrderDetail.getOrderGoodsList().get(0).getCommodityMode();
                // Mode 1 shows the address, postcode and courier rows with their divider lines,
                // and hides the code and QR rows.
                if (commodityMode == 1) {
                    llInoAddress.setVisibility(View.VISIBLE);
                    tvLineDizhi.setVisibility(View.VISIBLE);
                    llInoYoubian.setVisibility(View.VISIBLE);
                    tvLineYoubian.setVisibility(View.VISIBLE);
                    llInoKuaidigongsi.setVisibility(View.VISIBLE);
                    tvLineKuaidigongsi.setVisibility(View.VISIBLE);
                    llInoKuaididanhao.setVisibility(View.VISIBLE);
                    tvLineKuaididanhao.setVisibility(View.VISIBLE);

                    llXiaofeima.setVisibility(View.GONE);
                    tvLineXiaofeima.setVisibility(View.GONE);
                    llErweima.setVisibility(View.GONE);
                }
                // Mode 2 hides the address, postcode and courier rows. The code and QR rows depend
                // on the order status below.
                if (commodityMode == 2) {
                    llInoAddress.setVisibility(View.GONE);
                    tvLineDizhi.setVisibility(View.GONE);
                    llInoYoubian.setVisibility(View.GONE);
                    tvLineYoubian.setVisibility(View.GONE);
                    // In mode 2 the code and QR rows appear only for status 3 or 4.
                    if (orderStatus == 3 || orderStatus == 4) {
                        llXiaofeima.setVisibility(View.VISIBLE);
                        tvLineXiaofeima.setVisibility(View.VISIBLE);
                        llErweima.setVisibility(View.VISIBLE);
                    } else {
                        llXiaofeima.setVisibility(View.GONE);
                        tvLineXiaofeima.setVisibility(View.GONE);
                        llErweima.setVisibility(View.GONE);
                    }
                    llInoKuaidigongsi.setVisibility(View.GONE);
                    tvLineKuaidigongsi.setVisibility(View.GONE);
                    llInoKuaididanhao.setVisibility(View.GONE);
                    tvLineKuaididanhao.setVisibility(View.GONE);
                }
                // The serial text and the QR task run whatever the mode, even when their rows are
                // hidden. For a serial "A1" the encoded text is "CommodityCode:A1".
                String ordersShoppingSn = integerOrderDetail.getOrdersShoppingSn();
                if (!TextUtils.isEmpty(ordersShoppingSn)) {
                    tvOrderdetailXiaofeima.setText(ordersShoppingSn);
                    // A fresh task is created for each successful detail load, because an
                    // AsyncTask instance can only be executed once.
                    erweimaTask = new ErweimaTask();
                    erweimaTask.execute("CommodityCode:" + ordersShoppingSn);
                } else {
                    tvOrderdetailXiaofeima.setText("");
                }

            }
        }

        @Override
        public void onSuccessAffirmOrder(CommonResult commonResult) {
            Log.e(TAG, "onSuccessAffirmOrder: " + commonResult.toString());
            // A positive status closes the screen. Otherwise the server's message is toasted, and
            // a null message shows as the text "null" because of the string concatenation.
            if (commonResult.getStatus() > 0) {
                finish();
            } else {
                Toast.makeText(IntegralOrderDetailActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(String s) {
            // Errors from either request are only logged; the user sees no message and the views
            // are left unchanged.
            Log.e(TAG, "onError: " + s.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_integral_order_detail);
        ButterKnife.bind(this);
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.logo));
        Intent intent = getIntent();
        ordernumber = intent.getStringExtra("ordernumber");

        toolbarTitle.setText("积分兑换订单详情");
        toolbarRight.setVisibility(View.GONE);

        // The presenter is started and given the listener before the request below, so the reply
        // has somewhere to go.
        integralOrderDetailPredenter.onCreate();
        integralOrderDetailPredenter.attachView(integralOrderDetailView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timestamp = MyUtils.getTimeStamp();
        // The signature is the MD5 of the safety code followed by the timestamp. Both the
        // signature and the timestamp go with each request.
        code = MyUtils.md5(safetyCode + timestamp);
        Log.e(TAG, "onCreate: ordernumber==" + ordernumber);
        integralOrderDetailPredenter.getIntegralOrderDetail(AppConstants.COMPANY_ID, code, timestamp, ordernumber, "app");
    }

    /**
     * Handles both the back arrow and the confirm button, switching on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_integralorderdetail_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_integralorderdetail_commit:
                // Reuses the order number, signature and timestamp computed in onCreate rather
                // than making new ones.
                integralOrderDetailPredenter.affirmOrder(AppConstants.COMPANY_ID, code, timestamp, ordernumber);
                break;
        }
    }

    /**
     * Holds the most recently started QR task. Each successful detail load replaces it.
     */
    private ErweimaTask erweimaTask;

    /**
     * Builds the QR bitmap off the main thread, then sets it on the image view in onPostExecute,
     * which runs on the main thread.
     */
    private class ErweimaTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... informations) {
            // The bitmap's size is 100 dp converted to pixels for this screen, drawn in #333333.
            // Only the first argument passed to execute is encoded.
            return QRCodeEncoder.syncEncodeQRCode(informations[0], BGAQRCodeUtil.dp2px(IntegralOrderDetailActivity.this, 100), Color.parseColor("#333333"));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null result is treated as a failed encode and shown as a toast instead of an
            // image.
            if (bitmap != null) {
                ivOrderdetailErweima.setImageBitmap(bitmap);
            } else {
                Toast.makeText(IntegralOrderDetailActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
