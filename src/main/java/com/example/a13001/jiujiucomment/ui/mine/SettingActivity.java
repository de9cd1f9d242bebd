/*
 * Dispatches clicks on the back arrow and three settings rows by view id. Two rows open other
 * activities, and the logout row sends a logout request for the company through the settings
 * presenter. The reply arrives in the callback object. On success it clears the locally stored
 * member data, reports it, sets a result and closes; on failure it shows the server message or a
 * fallback. The presenter is started and given the callback in onCreate, and stopped in onDestroy.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.BindPhoneActivity;
import com.example.a13001.jiujiucomment.activitys.SafePwdActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.SettingView;
import com.example.a13001.jiujiucomment.presenter.SettingPredenter;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.utils.UserManage;

/**
 * 设置页面：换绑手机、设置安全密码、退出登录。
 * 退出成功后以结果码22返回，我的页面据此刷新。
 */
public class SettingActivity extends OneBaseActivity {
    private static final String TAG = "SettingActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Built at field initialisation, but only usable after onCreate starts it and attaches
     * settingView.
     */
    SettingPredenter settingPredenter = new SettingPredenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        toolbarTitle.setText("设置");
        toolbarRight.setVisibility(View.GONE);
        settingPredenter.onCreate();
        settingPredenter.attachView(settingView);
    }

    SettingView settingView = new SettingView() {
        @Override
        public void onSuccessDoLoginOut(CommonResult result) {
            Log.e(TAG, "onSuccessDoLoginOut: " + result);
            // A null result, or a status of zero or less, counts as failure. For example, status 1
            // logs out, while status 0 shows the server's message.
            if (result != null && result.getStatus() > 0) {
                //清除本地保存的会员信息
                UserManage.getInstance().clearUserInfo(SettingActivity.this);
                ToastUtil.showCenter1(SettingActivity.this, "已退出登录");
                // The result must be set before finish so the caller receives it when this screen
                // closes.
                setResult(22, new Intent());
                finish();
            } else {
                ToastUtil.showCenter1(SettingActivity.this, result != null ? result.getReturnMsg() : "退出失败");
            }
        }

        // Any reported error shows the same fallback text and leaves the stored user data
        // untouched.
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            ToastUtil.showCenter1(SettingActivity.this, "退出失败");
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_setting_bindphone, R.id.tv_setting_safepwd, R.id.tv_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_setting_bindphone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.tv_setting_safepwd:
                startActivity(new Intent(this, SafePwdActivity.class));
                break;
            // The click only sends the request. Local data is cleared later, in the callback, and
            // only after the server reports success.
            case R.id.tv_setting_logout:
                settingPredenter.doLoginOut(AppConstants.COMPANY_ID);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        settingPredenter.onStop();
    }
}
