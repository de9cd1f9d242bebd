/*
 * Collects a consignee's name, phone, region, street detail, optional postcode and a default flag,
 * and sends them through the address presenter as one edit request. When an address is passed in,
 * onCreate fills the form and keeps the record id, then attaches the callback object. A click on
 * the save view validates the input and submits it; the callback reports the outcome and closes
 * the screen on success. The progress indicator is created on the first save, shown for each
 * request, and dismissed by the callback or when the activity is destroyed.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.AdressManagerView;
import com.example.a13001.jiujiucomment.presenter.AdressManagerPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

/**
 * 新增或编辑（extra "address"）收货地址；保存成功后关闭，地址列表在 onResume 时重新加载
 */
public class NewAddressActivity extends OneBaseActivity {

    private static final String TAG = "NewAddressActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_newaddress_name)
    EditText etNewaddressName;
    @BindView(R.id.et_newaddress_phone)
    EditText etNewaddressPhone;
    @BindView(R.id.et_newaddress_province)
    EditText etNewaddressProvince;
    @BindView(R.id.et_newaddress_city)
    EditText etNewaddressCity;
    @BindView(R.id.et_newaddress_area)
    EditText etNewaddressArea;
    @BindView(R.id.et_newaddress_detail)
    EditText etNewaddressDetail;
    @BindView(R.id.et_newaddress_zipcode)
    EditText etNewaddressZipcode;
    @BindView(R.id.cb_newaddress_default)
    CheckBox cbNewaddressDefault;
    @BindView(R.id.tv_newaddress_save)
    TextView tvNewaddressSave;

    /**
     * Created with the activity at field initialisation. It only starts working after onCreate
     * calls its onCreate and attachView.
     */
    private AdressManagerPredenter adressManagerPredenter = new AdressManagerPredenter(this);
    /**
     * Read once from the app's meta-data in onCreate and reused to sign every save.
     */
    private String safetyCode;
    /**
     * Null until the first save, reused afterwards, and cleared in onDestroy.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * 编辑的地址id，0为新增
     */
    private int mAddressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);
        ButterKnife.bind(this);
        // Default title for a blank form, replaced below when an address is supplied.
        toolbarTitle.setText("新增收货地址");
        Address.DeliveryAddressListBean address = getIntent().getParcelableExtra("address");
        if (address != null) {
            toolbarTitle.setText("编辑收货地址");
            // Keeping the existing id makes the later save update that record instead of adding a
            // new one.
            mAddressId = address.getAddresslId();
            etNewaddressName.setText(address.getAddressName());
            etNewaddressPhone.setText(address.getAddressPhone());
            etNewaddressProvince.setText(address.getAddressProvince());
            etNewaddressCity.setText(address.getAddressCity());
            etNewaddressArea.setText(address.getAddressArea());
            etNewaddressDetail.setText(address.getAddressXX());
            etNewaddressZipcode.setText(address.getAddressZipcode());
            cbNewaddressDefault.setChecked(address.isAddressDefault());
        }
        toolbarRight.setVisibility(View.GONE);
        adressManagerPredenter.onCreate();
        // The callback is attached here, before any click can happen, so the save response always
        // has somewhere to go.
        adressManagerPredenter.attachView(adressManagerView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
    }

    @OnClick({R.id.iv_back, R.id.tv_newaddress_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_newaddress_save:
                saveAddress();
                break;
        }
    }

    /**
     * Every field is read trimmed, so input made only of spaces counts as empty.
     */
    private void saveAddress() {
        String name = etNewaddressName.getText().toString().trim();
        String phone = etNewaddressPhone.getText().toString().trim();
        String province = etNewaddressProvince.getText().toString().trim();
        String city = etNewaddressCity.getText().toString().trim();
        String area = etNewaddressArea.getText().toString().trim();
        String detail = etNewaddressDetail.getText().toString().trim();
        String zipcode = etNewaddressZipcode.getText().toString().trim();
        // Checks run in form order and stop at the first gap, so only one message shows at a time.
        // The postcode is never checked and may be sent empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showCenter1(this, "请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCenter1(this, "请输入手机号");
            return;
        }
        // The region needs all three parts. An empty city alone triggers the same message as an
        // empty province.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            ToastUtil.showCenter1(this, "请输入所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.showCenter1(this, "请输入详细地址");
            return;
        }
        // The request is signed with the MD5 of the safety code followed by this timestamp, and
        // the same timestamp is sent with it. The default checkbox is sent as 1 when ticked and 0
        // otherwise.
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        // Shows the indicator, building it on the first save. It stays up until the callback
        // dismisses it.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
        // 地址id为0表示新增
        adressManagerPredenter.editAddress(AppConstants.COMPANY_ID, code, timeStamp, mAddressId, name, phone,
                province, city, area, detail, zipcode, cbNewaddressDefault.isChecked() ? 1 : 0);
    }

    /**
     * This screen only calls editAddress, so the list, delete and set-default callbacks are left
     * empty.
     */
    AdressManagerView adressManagerView = new AdressManagerView() {
        @Override
        public void onSuccess(Address address) {

        }

        @Override
        public void onSuccessDeleteAddress(CommonResult result) {

        }

        @Override
        public void onSuccessSetDefaultAddress(CommonResult result) {

        }

        // The server message is shown either way. A status above zero, such as 1, closes the
        // screen; 0 or less keeps the form open so the user can correct it.
        @Override
        public void onSuccessDoEditAddress(CommonResult result) {
            Log.e(TAG, "onSuccessDoEditAddress: " + result.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            ToastUtil.showCenter1(NewAddressActivity.this, "" + result.getReturnMsg());
            if (result.getStatus() > 0) {
                finish();
            }
        }

        // A failed request shows the indicator's failure state and leaves the form open for
        // another try.
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter started in onCreate, then dismisses any indicator still showing so
        // it is not left on the closed window.
        adressManagerPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
