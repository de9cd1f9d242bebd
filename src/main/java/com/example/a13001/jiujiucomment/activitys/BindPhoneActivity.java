/*
 * Screen for changing the bound phone number, where the user enters a phone number, a security
 * password and a received verification code. Sending a code and submitting each go through
 * BindPhonePredenter, after checking that the fields they need are not empty. Results arrive in
 * the anonymous BindPhoneView callback. A successful send starts a 60-second TimeCount that blocks
 * the send button and shows the seconds left, and a successful submit closes the screen. Both
 * requests carry the code and mTimestamp values that initData computes once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.BindPhoneView;
import com.example.a13001.jiujiucomment.presenter.BindPhonePredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class BindPhoneActivity extends OneBaseActivity {
    private static final String TAG = "BindPhoneActivity";
    @BindView(R.id.iv_back)
    ImageView ivTitleBack;
    @BindView(R.id.et_bindphone_phone)
    EditText etBindphonePhone;
    @BindView(R.id.et_bindphone_code)
    EditText etBindphoneCode;
    @BindView(R.id.tv_bindphone_sendcode)
    TextView tvBindphoneSendcode;
    @BindView(R.id.et_bindphone_pwd)
    EditText etBindphonePwd;
    @BindView(R.id.tv_bindphone_commit)
    TextView tvBindphoneCommit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Built when the activity is constructed. onCreate and attachView in initData must run before
     * either request.
     */
    BindPhonePredenter bindPhonePredenter = new BindPhonePredenter(this);
    /**
     * Created once in initData and started after each successful code send.
     */
    private TimeCount timeCount;
    /**
     * Computed once in initData from the manifest meta-data "safetyCode" joined with a timestamp
     * and passed through MyUtils.md5. It is reused for every request from this screen.
     */
    private String code;
    /**
     * Timestamp taken once in initData and sent next to code on both requests.
     */
    private String mTimestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        toolbarTitle.setText("换绑手机");
        toolbarRight.setVisibility(View.GONE);
        bindPhonePredenter.onCreate();
        bindPhonePredenter.attachView(bindPhoneView);
        // 60000 ms in total with 1000 ms ticks, so the button shows a falling count of seconds for
        // about a minute.
        timeCount = new TimeCount(60000, 1000);
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        mTimestamp = MyUtils.getTimeStamp();
    }

    BindPhoneView bindPhoneView = new BindPhoneView() {
        @Override
        public void onSuccessGetCode(CommonResult commonResult) {
            Log.e(TAG, "onSuccessGetCode: " + commonResult.toString());
            // Only a positive status starts the countdown. Both branches show the server message,
            // and the "" + turns a null message into the text null.
            if (commonResult.getStatus() > 0) {
                Toast.makeText(BindPhoneActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                timeCount.start();
            } else {
                Toast.makeText(BindPhoneActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessBindPhone(CommonResult commonResult) {
            Log.e(TAG, "onSuccessBindPhone: " + commonResult.toString());
            // On success the screen closes. On failure it stays open so the user can correct the
            // input.
            if (commonResult.getStatus() > 0) {
                Toast.makeText(BindPhoneActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(BindPhoneActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(String s) {
            // Failures are only logged and nothing is shown to the user.
            Log.e(TAG, "onError: " + s.toString());
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_bindphone_commit, R.id.tv_bindphone_sendcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_bindphone_commit:
                // All three inputs are trimmed, so text made only of spaces counts as empty.
                String mPhone = etBindphonePhone.getText().toString().trim();
                String mCode = etBindphoneCode.getText().toString().trim();
                String mPwd = etBindphonePwd.getText().toString().trim();
                // Checks run in the order phone, code, password. The first empty one shows a toast
                // and returns without sending a request.
                if (TextUtils.isEmpty(mPhone)) {
                    Toast.makeText(BindPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mCode)) {
                    Toast.makeText(BindPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPwd)) {
                    Toast.makeText(BindPhoneActivity.this, "请输入安全密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindPhonePredenter.bindPhone(AppConstants.COMPANY_ID, code, mTimestamp, mPhone, mCode, mPwd);
                break;
            case R.id.tv_bindphone_sendcode:
                // Sending a code needs the phone and password but not the code field.
                String phone = etBindphonePhone.getText().toString().trim();
                String pwd = etBindphonePwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(BindPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(BindPhoneActivity.this, "请输入安全密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindPhonePredenter.bindPhoneSendCode(AppConstants.COMPANY_ID, code, mTimestamp, phone, pwd);
                break;
        }
    }

    /**
     * Inner class, not static, so it can reach the activity's send button on each tick.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long arg0) {
            // The button is made unclickable on every tick, and onFinish makes it clickable again.
            tvBindphoneSendcode.setClickable(false);
            // Integer division turns the remaining milliseconds into whole seconds, so 42750 ms
            // shows 42.
            tvBindphoneSendcode.setText(arg0 / 1000 + "");
        }

        @Override
        public void onFinish() {
            // Puts back the original button label when the countdown ends.
            tvBindphoneSendcode.setText("获取验证码");
            tvBindphoneSendcode.setClickable(true);
        }

    }
}
