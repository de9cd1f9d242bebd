/*
 * Runs the checkout confirmation screen for one cart. It loads the settlement data through the
 * presenter and lets the user pick the address, payment, delivery, invoice and coupon on child
 * screens. It keeps the shown totals in step with those picks, then submits the order and hands
 * off to WeChat, Alipay or an online-pay screen. The intent's shoptype picks one of two flows:
 * type 1 uses an address, a carrier and a shipping fee, while type 2 hides these and asks for a
 * contact name and phone. Presenter results arrive through the anonymous AffirmOrderView, and
 * child screens report back through onActivityResult by request code. The fields they share
 * (goodsTotal, qmoney, totalPrice, orderType, paymentname, addressid, snph) are what the commit
 * request is built from.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.AffirmOrderLvAdapter;
import com.example.a13001.jiujiucomment.alipay.PayResult;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.RefreshYunFei;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.event.AddShopCarEvent;
import com.example.a13001.jiujiucomment.mvpview.AffirmOrderView;
import com.example.a13001.jiujiucomment.presenter.AffirmOrderPredenter;
import com.example.a13001.jiujiucomment.ui.mine.AdressManagerActivity;
import com.example.a13001.jiujiucomment.ui.mine.OrderListActivity;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.Eyes;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AffirmOrderActivity extends OneBaseActivity {
    private static final String TAG = "AffirmOrderActivity";
    private static WeakReference<AffirmOrderActivity> sActivityRef;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_right) TextView toolbarRight;
    @BindView(R.id.tv_username) TextView tvUsername;
    @BindView(R.id.tv_useraddress) TextView tvUseraddress;
    @BindView(R.id.tv_affirmorder_default) TextView tvAffirmorderDefault;
    @BindView(R.id.ll_haveaddress) LinearLayout llHaveaddress;
    @BindView(R.id.ll_noaddress) LinearLayout llNoaddress;
    @BindView(R.id.lv_affirmorder) ListView lvAffirmorder;
    @BindView(R.id.tv_affirmorder_payway) TextView tvAffirmorderPayway;
    @BindView(R.id.tv_affirmorder_delivergoodsway) TextView tvAffirmorderDelivergoodsway;
    @BindView(R.id.tv_affirmorder_invoiceway) TextView tvAffirmorderInvoiceway;
    @BindView(R.id.tv_affirmorder_money) TextView tvAffirmorderMoney;
    @BindView(R.id.tv_doorder_total) TextView tvDoorderTotal;
    @BindView(R.id.tv_doorder_yunfei) TextView tvDoorderYunfei;
    @BindView(R.id.tv_doorder_heji) TextView tvDoorderHeji;
    @BindView(R.id.tv_doorder_youhui) TextView tvDoorderYouhui;
    @BindView(R.id.btn_affirmorder_commit) Button btnAffirmorderCommit;
    @BindView(R.id.ll_affirmorder_address) LinearLayout llAffirmorderAddress;
    @BindView(R.id.ll_affirmorder_payway) LinearLayout llAffirmorderPayway;
    @BindView(R.id.ll_affirmorder_delivergoodsway) LinearLayout llAffirmorderDelivergoodsway;
    @BindView(R.id.ll_affirmorder_invoiceway) LinearLayout llAffirmorderInvoiceway;
    @BindView(R.id.ll_affirmorder_coupon) LinearLayout llAffirmorderCoupon;
    @BindView(R.id.ll_affirmorder_yunfei) LinearLayout llAffirmorderYunfei;
    @BindView(R.id.ll_affirmoeder_include) LinearLayout llAffirmoederInclude;
    @BindView(R.id.ll_affirmorder_lianxiren)
    LinearLayout llAffirmorderLianxiren;
    @BindView(R.id.et_doorder_lianxiren)
    EditText etDoorderLianxiren;
    @BindView(R.id.ll_affirmorder_lianxitell)
    LinearLayout llAffirmorderLianxitell;
    @BindView(R.id.et_doorder_lianxitell)
    EditText etDoorderLianxitell;
    @BindView(R.id.et_doorder_say)
    EditText etDoorderSay;
    @BindView(R.id.tv_affirmorder_invoicetitle)
    TextView tvAffirmorderInvoicetitle;

    /**
     * Backing list of the order-item adapter. Both checkout callbacks append to it with addAll,
     * and onSuccessRefreshYunFei clears it before asking for the checkout again, so items are not
     * listed twice after an address change.
     */
    private List<CloaseAccount.ShopListBean> mList;
    private AffirmOrderLvAdapter mAdapter;
    /**
     * Cart ids from the "cartId" extra, sent unchanged with every checkout, coupon count,
     * shipping-fee and commit request of this screen.
     */
    private String mCartId;

    /**
     * Built with this activity at field initialisation; initData calls onCreate and attachView on
     * it before getData sends the first request, so callbacks have a view to reach.
     */
    AffirmOrderPredenter affirmOrderPredenter = new AffirmOrderPredenter(this);
    /**
     * Request signature, the md5 of safetyCode followed by timestamp, computed once in initData
     * and reused with the same timestamp for every later request, including the payment requests
     * after commit.
     */
    private String code;
    private String timestamp;
    private String safetyCode;
    private ZProgressHUD zProgressHUD;
    private int pageindex = 1;
    /**
     * Zero means no delivery address is known yet, and the type 1 commit refuses to go on while it
     * is zero. It is set from the first entry of the address list or from the address picker.
     */
    private int addressid = 0;
    /**
     * Payment type name sent on commit; each checkout response resets it to the first entry of its
     * payment list, and the payment picker replaces it.
     */
    private String paymentname="";
    /**
     * Carrier name (kdname) sent on commit as the order type. onSuccessDoCloaseAccount also uses
     * it to keep the same carrier selected when the checkout is reloaded.
     */
    private String orderType="";
    /**
     * Stays -1 until commit, where it is derived from the invoice label text: 1 for the no-invoice
     * text, 2 for the personal text, 3 for any other text.
     */
    private int invoiceStatus=-1;
    private String invoicename="";
    private String remark="";
    /**
     * Latest checkout response, null until the first checkout callback arrives; the payment and
     * delivery pickers read their option lists from it.
     */
    CloaseAccount mCloaseAccount;
    /**
     * Set to 1 by the coupon count callback when coupons are available and none is applied yet;
     * the coupon row opens its picker only while this is above zero.
     */
    private int couponStatus;
    private String mStoreid;
    /**
     * Read from the "shoptype" extra with default 0. Only 1 and 2 are handled in initData, getData
     * and the commit, so any other value loads nothing and the commit button does nothing.
     */
    private int mShoptype;
    /**
     * WeChat API handle created in regToWx during onCreate; onSuccessWechatPay sends its PayReq
     * through it, so it must exist before any order is committed.
     */
    private IWXAPI api;
    /**
     * The same id is passed to createWXAPI and to registerApp.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_order);
        ButterKnife.bind(this);
        // Registers this activity under the key "pay" so that other screens can close it through
        // DestroyActivityUtil.
        DestroyActivityUtil.addDestoryActivityToMap(this, "pay");
        Eyes.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.logo));
        //将该app注册到微信
        regToWx();
        // initData must run before getData: it attaches the view, reads cartId and shoptype, and
        // computes code and timestamp, which getData sends with its requests.
        initData();
        getData();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this,APP_ID,true);
        api.registerApp(APP_ID);
    }

    /**
     * 优惠券数量
     *
     * @param price
     */
    private void getMyCouponCount( String price) {
        Log.e(TAG, "getMyCouponCount: "+mCartId+"==money=="+price );
        // Asks how many coupons apply to this cart at the given amount; the answer arrives in
        // onSuccessGetMyCouponCount, which sets couponStatus and the coupon row text. Both
        // checkout callbacks pass the goods total, without shipping.
        affirmOrderPredenter.getMyCouponCount(AppConstants.COMPANY_ID,code, timestamp, "", "", mCartId, price, "", "1", "");
    }

    /**
     * Binds the presenter to the view, reads the intent extras, sets up the item list, builds the
     * request signature and switches the visible sections by shop type.
     */
    private void initData() {
        affirmOrderPredenter.onCreate();
        affirmOrderPredenter.attachView(affirmOrderView);
        if(getIntent()!=null){
            mCartId = getIntent().getStringExtra("cartId");
            mStoreid = getIntent().getStringExtra("storeid");
            mShoptype = getIntent().getIntExtra("shoptype", 0);
        }
        toolbarTitle.setText("确认订单");
        toolbarRight.setVisibility(View.GONE);
        mList = new ArrayList<>();
        mAdapter = new AffirmOrderLvAdapter(this, mList);
        lvAffirmorder.setAdapter(mAdapter);
        // The timestamp is taken once here, and code is built from it and the safetyCode meta
        // value, so all requests of this screen share one signature pair.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timestamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timestamp);
        Log.e(TAG, "initData: " + code + "==" + MyUtils.getTimeStamp()+"=="+mCartId);

        // Type 1 shows the address, carrier and shipping rows and hides the included contact
        // block; type 2 does the reverse. Any other type leaves the layout as inflated.
        if (mShoptype==1){
            llAffirmoederInclude.setVisibility(View.GONE);
            llAffirmorderAddress.setVisibility(View.VISIBLE);
            llAffirmorderDelivergoodsway.setVisibility(View.VISIBLE);
            llAffirmorderYunfei.setVisibility(View.VISIBLE);
        }else if (mShoptype==2){
            llAffirmoederInclude.setVisibility(View.VISIBLE);
            llAffirmorderAddress.setVisibility(View.GONE);
            llAffirmorderDelivergoodsway.setVisibility(View.GONE);
            llAffirmorderYunfei.setVisibility(View.GONE);
        }
        // Tapping the contact name field only makes its cursor visible.
        etDoorderLianxiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDoorderLianxiren.setCursorVisible(true);
            }
        });
    }

    /**
     * Shows the progress HUD, reusing it if one exists; the checkout callbacks dismiss it and
     * onError marks it failed.
     */
    private void getData() {
        if (zProgressHUD!=null){
            zProgressHUD.show();
        }else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
        if (mShoptype==1){
            // For type 1 the checkout and the address list are requested together, so the address
            // may arrive before or after the checkout; neither callback waits for the other.
            affirmOrderPredenter.doCloaseAccount(AppConstants.COMPANY_ID, code, timestamp, mCartId, "app");
            affirmOrderPredenter.getAdressList(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(30), 1, 1, "");
        }else if (mShoptype==2){
            // Type 2 asks only for the virtual checkout; no address is loaded.
            affirmOrderPredenter.doCloaseAccountXuni(AppConstants.COMPANY_ID, code, timestamp, mCartId, "app");
        }
    }

    /**
     * Each row opens a picker with its own request code (1 payment, 2 delivery, 3 invoice, 4
     * address, 5 coupon), which onActivityResult matches together with the result codes 11, 22,
     * 33, 44 and 55.
     */
    @OnClick({R.id.iv_back, R.id.ll_affirmorder_address, R.id.ll_affirmorder_payway, R.id.ll_affirmorder_delivergoodsway, R.id.ll_affirmorder_invoiceway, R.id.btn_affirmorder_commit, R.id.ll_affirmorder_coupon})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_affirmorder_address:
                Intent intent1 = new Intent(this, AdressManagerActivity.class);
                intent1.putExtra("type", 1);
                 // The picked address comes back as the Parcelable extra "address" with result
                 // code 44.
                 startActivityForResult(intent1,4);
                 break;
            case R.id.ll_affirmorder_payway:
                // mCloaseAccount is set only after the checkout response arrives, so tapping this
                // before then does nothing.
                if (mCloaseAccount != null && mCloaseAccount.getPaymentTypeList() != null) {
                    Intent intent = new Intent(this, PaymentWayActivity.class);
                    intent.putExtra("payway", (Serializable) mCloaseAccount.getPaymentTypeList());
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.ll_affirmorder_delivergoodsway:
                // The carrier list comes from the checkout response, so the picker cannot open
                // before the first checkout callback.
                if (mCloaseAccount == null) {
                    break;
                }
                Intent intent = new Intent(this, DeliverGoodsWayActivity.class);
                intent.putExtra("deliverway", (Serializable) (mCloaseAccount.getExpress()));
                startActivityForResult(intent,2);
                break;
            case R.id.ll_affirmorder_invoiceway:
                Intent intent2=new Intent(this,InvoiceWayActivity.class);
                startActivityForResult(intent2,3);
                break;
            case R.id.ll_affirmorder_coupon:
                // The picker gets the goods total without shipping, plus the cart ids. It opens
                // only after a coupon count response has set couponStatus to 1.
                if (couponStatus>0){
                    Intent intent3=new Intent(this,CanUseCouponActivity.class);
                    intent3.putExtra("money",mCloaseAccount.getTotalZongPrice());
                    intent3.putExtra("cartid",mCartId);
                    startActivityForResult(intent3,5);
                }
                break;
            case R.id.btn_affirmorder_commit:

                // Type 1 commit: an address is required. The invoice status and title and the
                // remark are read from the screen, and the request is sent with the carrier name,
                // the payment name and the coupon code snph.
                if (mShoptype==1){
                    if (addressid==0){
                        Toast.makeText(this, "请先选择收货地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The invoice choice is read back from the label that the invoice picker
                    // result wrote, so the label text is what decides the status; for statuses 2
                    // and 3 the title label is sent as invoicename.
                    String paytype = tvAffirmorderInvoiceway.getText().toString().trim();

                    if ("不开发票".equals(paytype)){
                        invoiceStatus=1;
                    }else if ("个人".equals(paytype)){
                        invoiceStatus=2;
                        invoicename=tvAffirmorderInvoicetitle.getText().toString().trim();
                    }else {
                        invoiceStatus=3;
                        invoicename=tvAffirmorderInvoicetitle.getText().toString().trim();
                    }
                    remark=etDoorderSay.getText().toString().trim();
                    Log.e(TAG, "onViewClicked: "+AppConstants.COMPANY_ID
                            +"code=="+code+"timestamp=="+timestamp
                            +"mCartId=="+mCartId+ "addressid=="+addressid
                            +"paymentid=="+paymentname+"orderType=="+orderType
                            +"invoiceStatus=="+invoiceStatus+"invoicename=="+invoicename
                            +"remark=="+remark+"from==app"+"=snph="+snph);
                    // A new HUD replaces the stored reference; the commit callback dismisses it
                    // and onError marks it failed.
                    zProgressHUD=new ZProgressHUD(this);
                    zProgressHUD.show();
                    affirmOrderPredenter.doCommitOrder(AppConstants.COMPANY_ID,code,timestamp,mCartId,addressid,paymentname,orderType,invoiceStatus,invoicename,snph,remark,"app");
                }else if (mShoptype==2){
                    // Type 2 commit: the invoice status and remark are read first, then a centered
                    // toast stops the commit if the contact name or phone is empty. No address or
                    // carrier is sent for this type.
                    String lianxiren = etDoorderLianxiren.getText().toString().trim();
                    String lianxiphone = etDoorderLianxitell.getText().toString().trim();
                    String paytype = tvAffirmorderInvoiceway.getText().toString().trim();
                    if ("不开发票".equals(paytype)){
                        invoiceStatus=1;
                    }else if ("个人".equals(paytype)){
                        invoiceStatus=2;
                        invoicename=tvAffirmorderInvoicetitle.getText().toString().trim();
                    }else {
                        invoiceStatus=3;
                        invoicename=tvAffirmorderInvoicetitle.getText().toString().trim();
                    }
                    remark=etDoorderSay.getText().toString().trim();

                    if (TextUtils.isEmpty(lianxiren)){
                        ToastUtil.showCenter(this, "请填写联系人！");
                        return;
                    }
                    if (TextUtils.isEmpty(lianxiphone)){
                        ToastUtil.showCenter(this, "请填写联系电话！");
                        return;
                    }
                    Log.e(TAG, "onViewClicked: "+AppConstants.COMPANY_ID
                            +"code=="+code+"timestamp=="+timestamp
                            +"mCartId=="+mCartId+ "addressid=="+addressid
                            +"paymentid=="+paymentname+"orderType=="+orderType
                            +"invoiceStatus=="+invoiceStatus+"invoicename=="+invoicename
                            +"remark=="+remark+"from==app"+"=snph="+snph);
                    zProgressHUD=new ZProgressHUD(this);
                    zProgressHUD.show();
                    // The virtual order is sent with the payment name, invoice data, contact name
                    // and phone, remark and coupon code.
                    affirmOrderPredenter.doCommitOrderXuni(AppConstants.COMPANY_ID,code,timestamp,mCartId,paymentname,invoiceStatus,invoicename,lianxiren,lianxiphone,remark,snph,"app");
                }
                break;
        }
    }
    /**
     * Set from the payment picker together with paymentname.
     */
    private String paytype;
    /**
     * Coupon code returned by the coupon picker, empty while no coupon is applied; sent with both
     * kinds of commit.
     */
    private String snph = "";//优惠券码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            switch (requestCode) {
                case 1:
                    if (resultCode == 11) {
                        // The payment picker returns the chosen entry as the Serializable
                        // "paywayobj"; only the label and paymentname change, and the totals stay
                        // as they are.
                        CloaseAccount.PaymentTypeListBean paywayobj = (CloaseAccount.PaymentTypeListBean) data.getSerializableExtra("paywayobj");
                        tvAffirmorderPayway.setText(paywayobj.getPaymentName()!=null?paywayobj.getPaymentName():"");
                        paymentname = paywayobj.getPaymentName();
                        paytype=paywayobj.getPaymentName();
                    }
                    break;
                case 2:
                    if (resultCode == 22) {
                        // The carrier picker result updates the label, orderType, the shipping row
                        // and the grand total.
                        CloaseAccount.ExpressBean deliverwayobj = (CloaseAccount.ExpressBean) data.getSerializableExtra("deliverwayobj");
                        tvAffirmorderDelivergoodsway.setText(deliverwayobj.getKdname()!=null?deliverwayobj.getKdname():"");
                        orderType=deliverwayobj.getKdname()!=null?deliverwayobj.getKdname():"";
                        // The ".00" pattern needs no integer digit, so a fee of 0 prints ".00",
                        // which is caught just below and shown as "+¥0.00". A fee of 8 prints
                        // "8.00", but a fee of 0.5 prints ".50".
                        DecimalFormat decimalFormat=new DecimalFormat(".00");
                        String yunfei = decimalFormat.format(deliverwayobj.getKdYfPrice());
                        if(".00".equals(yunfei)){
                            tvDoorderYunfei.setText("+¥0.00");
                        }else {
                            tvDoorderYunfei.setText("+¥"+yunfei);
                        }

                        // Recomputes the grand total from the goods total kept in goodsTotal, plus the
                        // chosen carrier's shipping fee, minus any coupon already applied. For
                        // example, goodsTotal 100.00 with fee 8.00 and coupon 5.00 gives "103.00". The
                        // ".00" pattern prints no leading zero, so a zero total comes out as ".00"
                        // and is shown as "¥0.00" instead.
                        String price = decimalFormat.format(goodsTotal+deliverwayobj.getKdYfPrice()-qmoney);
                        if(".00".equals(price)){
                            tvDoorderHeji.setText("¥0.00");
                            totalPrice="0.00";
                        }else {
                            totalPrice=price;
                            tvDoorderHeji.setText("¥"+price);
                        }
                    }
                    break;
                case 3:
                    if (resultCode == 33) {
                        // The invoice type always goes into the invoice label. The title label is
                        // shown and filled only when a title came back, and is hidden otherwise.
                        String invoicetype = data.getStringExtra("invoicetype");
                        String invoicetitle = data.getStringExtra("invoicetitle");

                        if (TextUtils.isEmpty(invoicetitle)){
                            tvAffirmorderInvoiceway.setText(invoicetype);
                            tvAffirmorderInvoicetitle.setVisibility(View.GONE);
                        }else {
                            tvAffirmorderInvoiceway.setText(invoicetype);
                            tvAffirmorderInvoicetitle.setVisibility(View.VISIBLE);
                            tvAffirmorderInvoicetitle.setText(invoicetitle);
                        }
                    }
                    break;
                case 4:
                    if (resultCode == 44){
                        // The picked address replaces the shown one, along with its default badge,
                        // and addressid is stored so that the type 1 commit can proceed.
                        llHaveaddress.setVisibility(View.VISIBLE);
                        llNoaddress.setVisibility(View.GONE);
                        Address.DeliveryAddressListBean addressbean = data.getParcelableExtra("address");
                        Log.e(TAG, "onActivityResult: "+addressbean.toString());
                        tvUsername.setText(addressbean.getAddressName()+"    "+addressbean.getAddressPhone());
                        tvUseraddress.setText("地址:"+addressbean.getAddressProvince()+addressbean.getAddressCity()+addressbean.getAddressArea()+addressbean.getAddressXX());
                        if (addressbean.isAddressDefault()){
                            tvAffirmorderDefault.setVisibility(View.VISIBLE);
                        }else {
                            tvAffirmorderDefault.setVisibility(View.GONE);
                        }

                            addressid=addressbean.getAddresslId();
                          // Asks for shipping fees at the new address; onSuccessRefreshYunFei then
                          // reloads the whole checkout, which recomputes the totals.
                          affirmOrderPredenter.refreshYunFei(AppConstants.COMPANY_ID,code,timestamp,mCartId,String.valueOf(addressid));

                    }
                    break;
                case 5:
                    if(resultCode==55){
                        snph = data.getStringExtra("snph");
                        // The previous coupon amount is kept so it can be added back before the
                        // new one is taken off, which stops two coupons from stacking in
                        // totalPrice.
                        double prevQmoney = qmoney;
                        qmoney = Double.valueOf(data.getStringExtra("qmoney"));
                        // The amount is joined as a raw double, so a coupon of 5 shows as "-¥5.0"
                        // here and in the discount row.
                        tvAffirmorderMoney.setText("-¥"+qmoney);

                        tvDoorderYouhui.setText("-¥"+qmoney);
                        // Replaces any earlier coupon in totalPrice, which already includes
                        // shipping, with the new one, and stores the result so the online payment
                        // screen gets the shown figure. For example, "103.00" with a coupon of 5.0
                        // shows "¥98.00" and totalPrice becomes "98.00".
                        double pp=Double.parseDouble(totalPrice)+prevQmoney;
                        // The "0.00" pattern keeps the leading zero, so 0.5 prints "0.50" here,
                        // unlike the ".00" pattern used for carrier changes.
                        DecimalFormat decimalFormat=new DecimalFormat("0.00");
                        //优惠券
                        String price = decimalFormat.format(pp-qmoney);
                        totalPrice=price;
                        Log.e(TAG, "onActivityResult: "+pp+"----"+(pp-qmoney)+"---"+totalPrice+"-qmoney--"+qmoney );
                        tvDoorderHeji.setText("¥"+price);


                    }
                    break;
            }
        }

    }

    /**
     * Grand total as text, null until the first checkout callback. The checkout callbacks and the
     * delivery and coupon results write it, and it goes to the online-pay screen as "totalprice".
     */
    private String totalPrice;
    /**
     * Amount of the applied coupon, 0 while none is applied. It is subtracted in each
     * recomputation of the physical grand total and decides the coupon row text.
     */
    private double qmoney=0;
    /**
     * Receives every presenter result of this screen; its methods update the UI and the shared
     * fields and chain follow-up requests such as the coupon count and the payment calls.
     */
    AffirmOrderView affirmOrderView = new AffirmOrderView() {
        @Override
        public void onSuccessDoCloaseAccount(CloaseAccount closeAccount) {
            Log.e(TAG, "onSuccessDoCloaseAccount: "+closeAccount.toString() );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
            // Stored even when the status is not positive, so the payment and delivery pickers can
            // still open with its lists.
            mCloaseAccount=closeAccount;

            if (closeAccount.getStatus()>0){

                // An exception anywhere in this block, such as an empty payment or carrier list at
                // get(0), is printed and skips the remaining rows, which keep their earlier
                // values.
                try{
                    double  totalZongPrice = closeAccount.getTotalZongPrice();
                    // The coupon count is requested with the goods total, before shipping or
                    // coupon.
                    getMyCouponCount(String.valueOf(totalZongPrice));
                    mList.addAll(closeAccount.getShopList());
                    mAdapter.notifyDataSetChanged();

                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String dp = decimalFormat.format(closeAccount.getTotalZongPrice());
                    if (".00".equals(dp)){
                        tvDoorderTotal.setText("¥0.00");
                    }else {
                        tvDoorderTotal.setText("¥"+dp);
                    }

                    // Every reload resets the payment choice to the first entry of the list, even
                    // after the user has picked another one.
                    String paymentName = closeAccount.getPaymentTypeList().get(0).getPaymentName();
                    if(!TextUtils.isEmpty(paymentName)){
                        tvAffirmorderPayway.setText(paymentName);
                        paymentname=closeAccount.getPaymentTypeList().get(0).getPaymentName();
                    }
                    // The carrier already chosen is kept if the list still has it; otherwise the
                    // first carrier becomes the default. Its name is sent as orderType when the
                    // order is committed.
                    CloaseAccount.ExpressBean expressBean = closeAccount.getExpress().get(0);
                    for (CloaseAccount.ExpressBean e : closeAccount.getExpress()) {
                        if (!TextUtils.isEmpty(orderType) && orderType.equals(e.getKdname())) {
                            expressBean = e;
                        }
                    }
                    String kdname = expressBean.getKdname();
                    if(!TextUtils.isEmpty(kdname)){
                        tvAffirmorderDelivergoodsway.setText(kdname);
                        orderType=kdname;
                    }
                    String yunfei = decimalFormat.format(expressBean.getKdYfPrice());
                    if(".00".equals(yunfei)){
                        tvDoorderYunfei.setText("+¥0.00");
                    }else {
                        tvDoorderYunfei.setText("+¥"+yunfei);
                    }
                    // goodsTotal holds the goods total without shipping, so a later carrier change can add
                    // its own fee to it.
                    goodsTotal=closeAccount.getTotalZongPrice();
                    // The grand total is the goods total plus the chosen carrier's fee, minus any
                    // coupon already applied.
                    String price = decimalFormat.format(closeAccount.getTotalZongPrice() + expressBean.getKdYfPrice() - qmoney);
                    if(".00".equals(price)){
                        tvDoorderHeji.setText("¥0.00");
                        totalPrice="0.00";
                    }else {
                        totalPrice=price;
                        tvDoorderHeji.setText("¥"+price);
                    }

                    // The invoice row is shown only when the response's invoice status equals 1,
                    // and is hidden otherwise.
                    if(closeAccount.getInvoiceStatus()==1){
                        llAffirmorderInvoiceway.setVisibility(View.VISIBLE);
                    }else {
                        llAffirmorderInvoiceway.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }else {

                // A non-positive status shows the server message; the HUD was already dismissed
                // above.
                Toast.makeText(AffirmOrderActivity.this, ""+closeAccount.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onSuccessGetAddress(Address address) {
            Log.e(TAG, "onSuccessGetAddress: "+address.toString() );
            if (address.getStatus()>0){
                llHaveaddress.setVisibility(View.VISIBLE);
                llNoaddress.setVisibility(View.GONE);
                tvUsername.setText(address.getDelivery_AddressList().get(0).getAddressName()+"    "+address.getDelivery_AddressList().get(0).getAddressPhone());
                tvUseraddress.setText("地址:"+address.getDelivery_AddressList().get(0).getAddressProvince()+address.getDelivery_AddressList().get(0).getAddressCity()+address.getDelivery_AddressList().get(0).getAddressArea()+address.getDelivery_AddressList().get(0).getAddressXX());
                // Setting addressid here allows the type 1 commit, but no shipping-fee refresh is
                // requested for this address.
                addressid = address.getDelivery_AddressList().get(0).getAddresslId();

            }else {

                llHaveaddress.setVisibility(View.GONE);
                llNoaddress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccessDoCommitOrder(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommitOrder: "+commonResult.toString() );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
            if (commonResult.getStatus()>0){
                EventBus.getDefault().post(new AddShopCarEvent("提交订单成功"));
                if(zProgressHUD!=null){
                    zProgressHUD.dismiss();
                }
                // Payment id 0 opens the online-pay screen with the order number, totalPrice and
                // the id. Id 5 asks for WeChat pay parameters, sending the device IP, and id 4
                // asks for an Alipay order string. Any other id does nothing after the event.
                switch (commonResult.getPaymentId()){
                    case 0:
                        Intent mintent = new Intent(AffirmOrderActivity.this, OnLinePayActivity.class);
                        mintent.putExtra("orderNumber",commonResult.getOrderNumber());
                        mintent.putExtra("totalprice",totalPrice);
                        mintent.putExtra("payid",commonResult.getPaymentId());
                        startActivity(mintent);

                        break;
                    case 5:
                        Log.e(TAG, "onViewClicked: =code=="+code+"=timestamp=="+timestamp+"=orderNumber=="+commonResult.getOrderNumber()+"=ip=="+ MyUtils.getIPAddress(AffirmOrderActivity.this));
                        affirmOrderPredenter.wechatPay(AppConstants.COMPANY_ID,code,timestamp,commonResult.getOrderNumber(),MyUtils.getIPAddress(AffirmOrderActivity.this));
                        break;
                    case 4:
                        affirmOrderPredenter.doAlipay(AppConstants.COMPANY_ID,code,timestamp,commonResult.getOrderNumber());
                        break;
                }
        }else {

                Toast.makeText(AffirmOrderActivity.this, ""+commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onSuccessGetMyCouponCount(MyCouponCount count) {
            Log.e(TAG, "onSuccessGetMyCouponCount: "+count.toString() );
            if (count.getStatus()>0){
                int count1 = count.getCount();
                // While a coupon is applied, couponStatus keeps its earlier value, so the picker
                // can still be opened to swap coupons.
                if( qmoney> 0){
                    tvAffirmorderMoney.setText("-¥"+qmoney);
                }else if (count1>0){
                    couponStatus=1;
                    tvAffirmorderMoney.setText("选择优惠券");
                }else {
                    couponStatus=0;
                    tvAffirmorderMoney.setText("无可用优惠券");
                }
            }else {
                // A failed count sets couponStatus to 0, so the coupon row stops opening the
                // picker.
                couponStatus=0;
                if( qmoney> 0){
                    tvAffirmorderMoney.setText("-¥"+qmoney);
                }else {
                    tvAffirmorderMoney.setText("无可用优惠券");
                }
            }

        }

        @Override
        public void onSuccessWechatPay(WechatPay wechatPay) {
                Log.e(TAG, "onSuccessWechatPay: "+wechatPay.toString() );
            if (wechatPay.getStatus()>0){
                PayReq req = new PayReq();
                req.appId = wechatPay.getAppid();
                // The partner id from the response is turned into a String for the PayReq field.
                req.partnerId = String.valueOf(wechatPay.getPartnerid());
                req.prepayId = wechatPay.getPrepayid();
                req.nonceStr = wechatPay.getNonceStr();
                req.timeStamp = wechatPay. getTimeStamp();
                req.packageValue = "Sign=WXPay";
                req.sign = wechatPay.getPaySign();
                api.sendReq(req);
            }
        }

        @Override
        public void onSuccessAliPay(Alipay alipay) {
                Log.e(TAG, "onSuccessAliPay: "+alipay.toString() );
            if (alipay.getStatus()>0){
                final String orderInfo = alipay.getPaySign();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(AffirmOrderActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map goes to mHandler, which was created on the main thread,
                        // so the toasts and screen changes run there and not on the pay thread.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

        @Override
        public void onSuccessRefreshYunFei(RefreshYunFei refreshYunFei) {
            Log.e(TAG, "onSuccessRefreshYunFei: "+refreshYunFei.toString() );
            if (refreshYunFei.getStatus()>0){
                if (mList!=null){
                    mList.clear();
                }
                affirmOrderPredenter.doCloaseAccount(AppConstants.COMPANY_ID, code, timestamp, mCartId, "app");
                String trim = tvAffirmorderDelivergoodsway.getText().toString().trim();
                List<RefreshYunFei.ExpressBean> express = refreshYunFei.getExpress();
                // The shipping row changes only when a carrier name in the new fee list equals the
                // trimmed carrier label; with no match the old fee stays shown until the reloaded
                // checkout sets it.
                for (int i = 0; i < express.size(); i++) {
                    if (trim.equals(express.get(i).getKdname())){
                        DecimalFormat decimalFormat=new DecimalFormat(".00");
                        String yunfei = decimalFormat.format(express.get(i).getKdYfPrice());
                        if(".00".equals(yunfei)){
                            tvDoorderYunfei.setText("+¥0.00");
                        }else {
                            tvDoorderYunfei.setText("+¥"+yunfei);
                        }
                    }
                }

            }

        }

        @Override
        public void onSuccessDoCloaseAccountXuni(CloaseAccount closeAccount) {
            Log.e(TAG, "onSuccessDoCloaseAccountXuni: "+closeAccount.toString() );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
            mCloaseAccount=closeAccount;
            if (closeAccount.getStatus()>0){

                Log.e(TAG, "onSuccessDoCloaseAccount: "+code+"==="+timestamp+"==mCartId=="+mCartId+"====money===="+String.valueOf(mCloaseAccount.getTotalZongPrice()) );
                double  totalZongPrice = closeAccount.getTotalZongPrice();
                getMyCouponCount(String.valueOf(totalZongPrice));
                mList.addAll(closeAccount.getShopList());
                mAdapter.notifyDataSetChanged();

                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String dp = decimalFormat.format(closeAccount.getTotalZongPrice());
                if (".00".equals(dp)){
                    tvDoorderTotal.setText("¥0.00");
                }else {
                    tvDoorderTotal.setText("¥"+dp);
                }

                String paymentName = closeAccount.getPaymentTypeList().get(0).getPaymentName();
                if(!TextUtils.isEmpty(paymentName)){
                    tvAffirmorderPayway.setText(paymentName);
                    paymentname=closeAccount.getPaymentTypeList().get(0).getPaymentName();
                }

                goodsTotal=closeAccount.getTotalZongPrice();
                // For virtual orders the grand total is just the goods total; qmoney is not
                // subtracted here, only later when a coupon is picked.
                String price = decimalFormat.format(closeAccount.getTotalZongPrice());
                if(".00".equals(price)){
                    tvDoorderHeji.setText("¥0.00");
                    totalPrice="0.00";
                }else {
                    totalPrice=price;
                    tvDoorderHeji.setText("¥"+price);
                }

                if(closeAccount.getInvoiceStatus()==1){
                    llAffirmorderInvoiceway.setVisibility(View.VISIBLE);
                }else {
                    llAffirmorderInvoiceway.setVisibility(View.GONE);
                }

                   /**联系人信息**/
                String username = closeAccount.getUserName();
                String tell = closeAccount.getMobilePhone();
                if (!TextUtils.isEmpty(username)) {
                    etDoorderLianxiren.setText(username);
                }else {
                    etDoorderLianxiren.setText("");
                }
                if (!TextUtils.isEmpty(tell)) {
                    etDoorderLianxitell.setText(tell);
                }else{
                    etDoorderLianxitell.setText("");
                }



            }else {

                ToastUtil.showCenter(AffirmOrderActivity.this, ""+closeAccount.getReturnMsg());
            }
        }

        @Override
        public void onSuccessDoCommitOrderXuni(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommitOrderXuni: "+commonResult.toString() );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
            if (commonResult.getStatus()>0){
                EventBus.getDefault().post(new AddShopCarEvent("提交订单成功"));
                if(zProgressHUD!=null){
                    zProgressHUD.dismiss();
                }
                switch (commonResult.getPaymentId()){
                    case 0:
                        Intent mintent = new Intent(AffirmOrderActivity.this, OnLinePayActivity.class);
                        mintent.putExtra("orderNumber",commonResult.getOrderNumber());
                        mintent.putExtra("totalprice",totalPrice);
                        mintent.putExtra("payid",commonResult.getPaymentId());
                        startActivity(mintent);

                        break;
                    case 5:
                        Log.e(TAG, "onViewClicked: =code=="+code+"=timestamp=="+timestamp+"=orderNumber=="+commonResult.getOrderNumber()+"=ip=="+ MyUtils.getIPAddress(AffirmOrderActivity.this));
                        affirmOrderPredenter.wechatPay(AppConstants.COMPANY_ID,code,timestamp,commonResult.getOrderNumber(),MyUtils.getIPAddress(AffirmOrderActivity.this));
                        break;
                    case 4:
                        affirmOrderPredenter.doAlipay(AppConstants.COMPANY_ID,code,timestamp,commonResult.getOrderNumber());
                        break;
                }
            }else {

                Toast.makeText(AffirmOrderActivity.this, ""+commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onError(String onError) {
            if (zProgressHUD!=null){
                zProgressHUD.dismissWithFailure();
            }
        }
    };
    /**
     * Tag put on the Alipay result message; mHandler does not check msg.what.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Handles the Alipay result map. Status "9000" and status "6001" both open the order list
     * (type "2" and "1"), close the screens registered as pay1 to pay3, and finish this one. Any
     * other status shows only a failure toast and leaves this screen open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
           String bs= payResult.getMemo();
            Log.e(TAG, "handleMessage: "+resultStatus+resultInfo+bs);
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(AffirmOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(AffirmOrderActivity.this, OrderListActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                DestroyActivityUtil.destoryActivity("pay1");
                DestroyActivityUtil.destoryActivity("pay2");
                DestroyActivityUtil.destoryActivity("pay3");
                finish();
            }else if(TextUtils.equals(resultStatus, "6001")){
                Toast.makeText(AffirmOrderActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(AffirmOrderActivity.this, OrderListActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                DestroyActivityUtil.destoryActivity("pay1");
                DestroyActivityUtil.destoryActivity("pay2");
                DestroyActivityUtil.destoryActivity("pay3");
                finish();
            } else {
                Toast.makeText(AffirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Goods total from the last checkout response, without shipping or coupon; a carrier change
     * adds its own fee to it.
     */
    private double goodsTotal;

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: "+qmoney );
        if( qmoney> 0){
            tvAffirmorderMoney.setText("-¥"+qmoney);
        }else {
            tvAffirmorderMoney.setText("选择优惠券");
        }
        tvDoorderYouhui.setText("-¥"+qmoney);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any HUD still showing and drops the reference, so the finished activity does
        // not keep a dialog attached.
        super.onDestroy();
        if(zProgressHUD!=null){
            zProgressHUD.dismiss();
            zProgressHUD=null;
        }
    }
}
