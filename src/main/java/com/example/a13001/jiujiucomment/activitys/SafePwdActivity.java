/*
 * Lets the user set a safety password. On creation it builds a request code by hashing the app's
 * safetyCode meta value with a timestamp, then asks the presenter for the user's info; the
 * BuyPassSet flag in the reply decides which input rows are shown. Submitting sends the old
 * password, the new one and its repeat through the same presenter, with the same code and
 * timestamp. The presenter answers through the anonymous SafeCodeView: the screen closes on a
 * positive status and shows the server message otherwise. initData creates the presenter and
 * attaches the view before sending any request.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.SpinerPopWindow;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.SpinerAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.mvpview.SafeCodeView;
import com.example.a13001.jiujiucomment.presenter.SafeCodePredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

import java.util.ArrayList;

public class SafePwdActivity extends OneBaseActivity {
    private static final String TAG = "SafePwdActivity";

    @BindView(R.id.iv_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_safepwd_yztype)
    TextView tvSafepwdYztype;
    @BindView(R.id.tv_safepwd_yzcode)
    EditText tvSafepwdYzcode;
    @BindView(R.id.tv_safepwd_getcode)
    TextView tvSafepwdGetcode;
    @BindView(R.id.et_safepwd_newpwd)
    EditText etSafepwdNewpwd;
    @BindView(R.id.tv_safepwd_newpwdagin)
    EditText tvSafepwdNewpwdagin;
    @BindView(R.id.tv_safepwd_commit)
    TextView tvSafepwdCommit;
    @BindView(R.id.et_safepwd_oldpwd)
    EditText etSafepwdOldpwd;
    @BindView(R.id.ll_safecode_yzcode)
    LinearLayout llSafecodeYzcode;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Request signature: MD5 of the safetyCode meta value followed by a timestamp string, reused
     * for every presenter call this screen makes.
     */
    private String code;
    /**
     * Timestamp sent with code in each request.
     */
    private String mTimestamp;
    /**
     * BuyPassSet from the last user-info reply: 0 hides the type label, old-password field and
     * code row; 1 shows the label and old-password field. Any other value leaves the inflated
     * layout unchanged.
     */
    private int ifsafe;
    /**
     * Option texts for the verification-type dropdown, rebuilt each time showSpinWindowAddress
     * runs.
     */
    private ArrayList<String> listFour;
    /**
     * Countdown for the get-code label, created in initData with a 60 s total and 1 s steps.
     */
    private TimeCount time;

    SafeCodePredenter safeCodePredenter = new SafeCodePredenter(SafePwdActivity.this);
    /**
     * Receives the presenter's replies once attachView has linked it in initData.
     */
    SafeCodeView safeCodeView = new SafeCodeView() {
        @Override
        public void onSuccessGetUserInfo(UserInfo userinfo) {
            Log.e(TAG, "onSuccessGetUserInfo: " + userinfo.toString());
            // Only a positive status changes the layout; zero or negative replies are logged and
            // ignored.
            if (userinfo.getStatus() > 0) {
                ifsafe = userinfo.getBuyPassSet();
                if (ifsafe == 0) {
                    tvSafepwdYztype.setVisibility(View.GONE);
                    etSafepwdOldpwd.setVisibility(View.GONE);
                    llSafecodeYzcode.setVisibility(View.GONE);
                } else if (ifsafe == 1) {
                    tvSafepwdYztype.setVisibility(View.VISIBLE);
                    etSafepwdOldpwd.setVisibility(View.VISIBLE);
                    llSafecodeYzcode.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onSuccessDoResetSafepwd(CommonResult commonresult) {
            Log.e(TAG, "onSuccessDoResetSafepwd: " + commonresult.toString());
            // A positive status means the reset was accepted, so the screen closes. Otherwise
            // returnMsg is shown centred and the form stays open for another try.
            if (commonresult.getStatus() > 0) {
                Toast.makeText(SafePwdActivity.this, "成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                ToastUtil.showCenter(SafePwdActivity.this, commonresult.getReturnMsg());
            }
        }

        @Override
        public void onError(String result) {
            // Failures are only logged, so the user gets no message.
            Log.e(TAG, "onError: " + result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_pwd);
        // Binding must come before initData, because initData writes to the bound toolbar views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        toolbarTitle.setText("设置安全密码");
        toolbarRight.setVisibility(View.GONE);
        // 60000 ms total with a 1000 ms interval gives about sixty onTick calls before onFinish.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        code = MyUtils.md5(MyUtils.getMetaValue(SafePwdActivity.this, "safetyCode") + MyUtils.getTimeStamp());
        mTimestamp = MyUtils.getTimeStamp();
        // The presenter is created and gets its view before getUserInfo, so the reply has a
        // listener to reach.
        safeCodePredenter.onCreate();
        safeCodePredenter.attachView(safeCodeView);
        safeCodePredenter.getUserInfo(AppConstants.COMPANY_ID, code, mTimestamp);
    }

    /**
     * Drives the get-code label. Each tick blocks clicks and shows the whole seconds left;
     * finishing restores the label text and makes it clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvSafepwdGetcode.setText("获取验证码");
            tvSafepwdGetcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvSafepwdGetcode.setClickable(false);
            // Integer division truncates, e.g. 59500 ms left shows "59".
            tvSafepwdGetcode.setText(millisUntilFinished / 1000 + "");
        }
    }

    /**
     * Shows the two-entry verification-type dropdown under the type label, starting with entry 0
     * as the label text. Choosing entry 0 shows the old-password field and entry 1 hides it; both
     * keep the code row hidden.
     */
    private void showSpinWindowAddress() {
        listFour = new ArrayList<>();
        listFour.add("使用原密码验证");
        listFour.add("使用已绑手机验证");
        SpinerAdapter mAdapterConstellation = new SpinerAdapter(this, listFour);
        // Index 0 marks the first option as selected, matching the label text set next.
        mAdapterConstellation.refreshData(listFour, 0);
        tvSafepwdYztype.setText(listFour.get(0));
        final SpinerPopWindow mSpinerPopWindow = new SpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapterConstellation);
        mSpinerPopWindow.setItemListener(new SpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
                if (pos >= 0 && pos <= listFour.size()) {
                    String value = listFour.get(pos);
                    tvSafepwdYztype.setText(value);
                    if (pos == 0) {
                        llSafecodeYzcode.setVisibility(View.GONE);
                        etSafepwdOldpwd.setVisibility(View.VISIBLE);
                    } else if (pos == 1) {
                        llSafecodeYzcode.setVisibility(View.GONE);
                        etSafepwdOldpwd.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The popup copies the label's width as measured at that moment, so the label must already
        // be laid out or the width reads 0.
        mSpinerPopWindow.setWidth(tvSafepwdYztype.getWidth());
        mSpinerPopWindow.showAsDropDown(tvSafepwdYztype);
    }
    /**
     * One handler serves three views; the switch on view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_safepwd_getcode, R.id.tv_safepwd_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_safepwd_getcode:
                break;
            case R.id.tv_safepwd_commit:
                // Inputs are trimmed and sent as they are. This handler does not compare them
                // itself; the outcome comes back in onSuccessDoResetSafepwd.
                String oldpwd = etSafepwdOldpwd.getText().toString().trim();
                String newpwd = etSafepwdNewpwd.getText().toString().trim();
                String newpwdagin = tvSafepwdNewpwdagin.getText().toString().trim();
                safeCodePredenter.doResetSafePwd(AppConstants.COMPANY_ID, code, mTimestamp,oldpwd,newpwd,newpwdagin);
                break;
        }
    }
}
