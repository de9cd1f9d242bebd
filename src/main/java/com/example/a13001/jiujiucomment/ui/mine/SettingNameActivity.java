/*
 * Lets the user change the nickname through the user-info presenter. onCreate turns the toolbar's
 * right text into the save action, starts the presenter with its callback and pre-fills the field
 * from the intent. A save click validates the name and sends a modify request naming the nickName
 * field. The callback shows the server's message and closes the screen on success, while errors
 * are only logged.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.mvpview.UserInfoView;
import com.example.a13001.jiujiucomment.presenter.UserInfoPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称页面，由个人资料页面打开（extra "nikename" 为当前昵称）。
 * 保存成功后关闭，个人资料页面在 onResume 中重新获取资料。
 */
public class SettingNameActivity extends OneBaseActivity {
    private static final String TAG = "SettingNameActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_settingname_name)
    EditText etSettingnameName;

    /**
     * Created with the activity at field initialisation; it is started and given userInfoView in
     * onCreate.
     */
    private UserInfoPredenter userInfoPredenter = new UserInfoPredenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_name);
        ButterKnife.bind(this);
        toolbarTitle.setText("修改昵称");
        toolbarRight.setText("保存");
        userInfoPredenter.onCreate();
        userInfoPredenter.attachView(userInfoView);
        // Tolerates a missing intent or extra, in which case the field starts empty.
        String nikename = getIntent() != null ? getIntent().getStringExtra("nikename") : null;
        if (!TextUtils.isEmpty(nikename)) {
            etSettingnameName.setText(nikename);
            // Puts the cursor after the last character, for example at index 3 for a three-letter
            // name, so typing continues the name.
            etSettingnameName.setSelection(nikename.length());
        }
    }

    /**
     * Only the modify callback and onError do anything, since this screen issues no other request.
     */
    UserInfoView userInfoView = new UserInfoView() {
        @Override
        public void onSuccessUserInfo(UserInfo result) {

        }

        @Override
        public void onSuccessModifyUserInfo(CommonResult result) {
            Log.e(TAG, "onSuccessModifyUserInfo: " + result);
            // Success needs a non-null result with a status above zero. Anything else shows the
            // message, or a fallback for null, and keeps the screen open.
            if (result != null && result.getStatus() > 0) {
                ToastUtil.showCenter1(SettingNameActivity.this, "" + result.getReturnMsg());
                finish();
            } else {
                ToastUtil.showCenter1(SettingNameActivity.this, result != null ? "" + result.getReturnMsg() : "修改失败");
            }
        }

        @Override
        public void onSuccessModifyHeadImg(CommonResult result) {

        }

        // Errors are logged only: no toast appears and the screen stays open.
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
        }
    };

    @OnClick({R.id.iv_back, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // Trimmed so that a name made only of spaces is rejected as empty.
                String name = etSettingnameName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showCenter1(this, "请输入昵称");
                    return;
                }
                // The signature is the MD5 of the safety code read from meta-data plus this
                // timestamp, and both are sent with the request.
                String timeStamp = MyUtils.getTimeStamp();
                String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timeStamp);
                Map<String, String> params = new HashMap<>();
                // input names the field to modify, and the new value goes under that same key.
                params.put("input", "nickName");
                params.put("nickName", name);
                userInfoPredenter.modifyUserInfo(AppConstants.COMPANY_ID, code, timeStamp, params);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter started in onCreate.
        userInfoPredenter.onStop();
    }
}
