/*
 * Screen that settles one cart entry for points, picks a delivery address and submits the points
 * order. initData reads the cart id, attaches the anonymous AffirmOrderView to the presenter,
 * computes one code and timestamp pair used by every request, then starts the settlement and
 * default-address requests behind a loading dialog. Replies arrive through the AffirmOrderView
 * callbacks, which fill in the goods and point total, show the first returned address, or open the
 * order list after a successful submit. A different address comes back through onActivityResult,
 * and addressid carries the chosen address from display to submit.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.RefreshYunFei;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.mvpview.AffirmOrderView;
import com.example.a13001.jiujiucomment.presenter.AffirmOrderPredenter;
import com.example.a13001.jiujiucomment.ui.mine.AdressManagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

/**
 * 积分兑换确认订单：积分结算（extra "cartId"）、选择收货地址、提交兑换订单
 */
public class AffirmIntegralOrderActivity extends OneBaseActivity {

    private static final String TAG = "AffirmIntegralOrderActi";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ll_haveaddress)
    LinearLayout llHaveaddress;
    @BindView(R.id.ll_noaddress)
    LinearLayout llNoaddress;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_useraddress)
    TextView tvUseraddress;
    @BindView(R.id.tv_affirmorder_default)
    TextView tvAffirmorderDefault;
    @BindView(R.id.iv_affirmintegral_goodsimg)
    ImageView ivAffirmintegralGoodsimg;
    @BindView(R.id.tv_affirmintegral_goodsname)
    TextView tvAffirmintegralGoodsname;
    @BindView(R.id.tv_affirmintegral_property)
    TextView tvAffirmintegralProperty;
    @BindView(R.id.tv_affirmintegral_num)
    TextView tvAffirmintegralNum;
    @BindView(R.id.tv_affirmintegral_total)
    TextView tvAffirmintegralTotal;
    @BindView(R.id.et_affirmintegral_remark)
    EditText etAffirmintegralRemark;
    @BindView(R.id.tv_affirmintegral_commit)
    TextView tvAffirmintegralCommit;

    /**
     * Built at field initialization with this screen as its argument; its view is attached only in
     * initData.
     */
    private AffirmOrderPredenter affirmOrderPredenter = new AffirmOrderPredenter(this);
    private String mCartId;
    /**
     * Both code and timestamp are computed once in initData and reused for settlement, address
     * list and submit, so a later submit sends the same pair.
     */
    private String code;
    private String timestamp;
    /**
     * Zero means no address has been shown yet; submit refuses to proceed until showAddress sets
     * it.
     */
    private int addressid;
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_integral_order);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            // A missing extra leaves mCartId null, and that null is still passed to both the
            // settlement and the submit requests.
            mCartId = getIntent().getStringExtra("cartId");
        }
        toolbarTitle.setText("确认兑换");
        toolbarRight.setVisibility(View.GONE);
        affirmOrderPredenter.onCreate();
        // affirmOrderView is an instance field initialized before onCreate runs, so it is non-null
        // here.
        affirmOrderPredenter.attachView(affirmOrderView);
        timestamp = MyUtils.getTimeStamp();
        // MD5 of the "safetyCode" meta-data value followed by the timestamp; the same timestamp
        // travels with the code in each request below.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timestamp);
        // A dialog owned by this Activity rather than the shared getInstance one; onDestroy
        // dismisses and drops it.
        zProgressHUD = new ZProgressHUD(this);
        // Only the settlement callback and onError close this dialog; the address reply leaves it
        // as is.
        zProgressHUD.show();
        //积分结算
        affirmOrderPredenter.doCloaseAccountIntegral(AppConstants.COMPANY_ID, code, timestamp, mCartId, "app");
        //默认收货地址
        affirmOrderPredenter.getAdressList(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(30), 1, 1, "");
    }

    @OnClick({R.id.iv_back, R.id.ll_affirmintegral_address, R.id.tv_affirmintegral_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_affirmintegral_address:
                Intent intent = new Intent(this, AdressManagerActivity.class);
                intent.putExtra("type", 1);
                // Request code 4 is the one onActivityResult matches.
                startActivityForResult(intent, 4);
                break;
            case R.id.tv_affirmintegral_commit:
                // Blocks submitting before any address was loaded or picked.
                if (addressid == 0) {
                    ToastUtil.showCenter1(this, "请选择收货地址");
                    return;
                }
                String remark = etAffirmintegralRemark.getText().toString().trim();
                // Reshows the same dialog; onSuccessDoCommitOrder or onError closes it.
                zProgressHUD.show();
                affirmOrderPredenter.doCommitIntegralOrder(AppConstants.COMPANY_ID, code, timestamp, mCartId, addressid, remark, "app");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, or a null Intent, leaves the current address in place,
        // e.g. a cancelled result.
        if (requestCode == 4 && resultCode == 44 && data != null) {
            Address.DeliveryAddressListBean addressbean = data.getParcelableExtra("address");
            // A 44 result without an "address" extra changes nothing.
            if (addressbean != null) {
                showAddress(addressbean);
            }
        }
    }

    private void showAddress(Address.DeliveryAddressListBean bean) {
        llHaveaddress.setVisibility(View.VISIBLE);
        llNoaddress.setVisibility(View.GONE);
        tvUsername.setText(MyUtils.getNotNullData(bean.getAddressName()) + "    " + MyUtils.getNotNullData(bean.getAddressPhone()));
        tvUseraddress.setText("地址:" + MyUtils.getNotNullData(bean.getAddressProvince()) + MyUtils.getNotNullData(bean.getAddressCity())
                + MyUtils.getNotNullData(bean.getAddressArea()) + MyUtils.getNotNullData(bean.getAddressXX()));
        tvAffirmorderDefault.setVisibility(bean.isAddressDefault() ? View.VISIBLE : View.GONE);
        // Remembered for the submit request, replacing any address set earlier.
        addressid = bean.getAddresslId();
    }

    AffirmOrderView affirmOrderView = new AffirmOrderView() {
        @Override
        public void onSuccessDoCloaseAccount(CloaseAccount closeAccount) {
            Log.e(TAG, "onSuccessDoCloaseAccount: " + closeAccount.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // A status above zero means success; otherwise the returned message is shown as a
            // toast and the goods area is left unchanged.
            if (closeAccount.getStatus() > 0) {
                if (closeAccount.getShopList() != null && closeAccount.getShopList().size() > 0) {
                    // Only the first entry is displayed; any further entries are ignored.
                    CloaseAccount.ShopListBean goods = closeAccount.getShopList().get(0);
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.ee)
                            .error(R.color.ee).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                    GlideUtils.setNetImage33(AffirmIntegralOrderActivity.this, MyUtils.getAllUrl(goods.getCartImg()), ivAffirmintegralGoodsimg, options);
                    tvAffirmintegralGoodsname.setText(MyUtils.getNotNullData(goods.getCommodityName()));
                    tvAffirmintegralProperty.setText(MyUtils.getNotNullData(goods.getCommodityProperty()));
                    tvAffirmintegralNum.setText("x" + goods.getCommodityNumber());
                }
                // The total is rounded to whole points, e.g. 199.6 and 199.5 both become 200; it
                // is set even when the list is empty.
                tvAffirmintegralTotal.setText("所需积分：" + Math.round(closeAccount.getTotalPrice()));
            } else {
                ToastUtil.showCenter1(AffirmIntegralOrderActivity.this, "" + closeAccount.getReturnMsg());
            }
        }

        @Override
        public void onSuccessGetAddress(Address address) {
            Log.e(TAG, "onSuccessGetAddress: " + address.toString());
            // Shows the first returned address; a failed status or an empty list switches to the
            // no-address view and leaves addressid unchanged.
            if (address.getStatus() > 0 && address.getDelivery_AddressList() != null && address.getDelivery_AddressList().size() > 0) {
                showAddress(address.getDelivery_AddressList().get(0));
            } else {
                llHaveaddress.setVisibility(View.GONE);
                llNoaddress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccessDoCommitOrder(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommitOrder: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The returned message is shown for both success and failure.
            ToastUtil.showCenter1(AffirmIntegralOrderActivity.this, "" + commonResult.getReturnMsg());
            if (commonResult.getStatus() > 0) {
                //兑换成功，查看积分兑换订单
                startActivity(new Intent(AffirmIntegralOrderActivity.this, IntegralOrderListActivity.class));
                finish();
            }
        }

        // This and the following empty callbacks are not used by this screen.
        @Override
        public void onSuccessGetMyCouponCount(MyCouponCount count) {

        }

        @Override
        public void onSuccessWechatPay(WechatPay wechatPay) {

        }

        @Override
        public void onSuccessAliPay(Alipay alipay) {

        }

        @Override
        public void onSuccessRefreshYunFei(RefreshYunFei refreshYunFei) {

        }

        @Override
        public void onSuccessDoCloaseAccountXuni(CloaseAccount closeAccount) {

        }

        @Override
        public void onSuccessDoCommitOrderXuni(CommonResult commonResult) {

        }

        @Override
        public void onError(String onError) {
            Log.e(TAG, "onError: " + onError);
            if (zProgressHUD != null) {
                // Either request's error lands here; the failure text shows for one second before
                // the dialog closes, and nothing is shown if it is already hidden.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        affirmOrderPredenter.onStop();
        if (zProgressHUD != null) {
            // dismiss() also cancels a pending failure close, so the delayed close never runs
            // against the destroyed window.
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
