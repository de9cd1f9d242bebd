/*
 * Posts a comment using two chained requests through the shared presenter. A click first asks for
 * the login status, and only the login callback sends the comment. The text is saved in mContent
 * at click time because the second request is built later, inside the callback. The send view is
 * unclickable while the chain runs. It becomes clickable again on the error path, the
 * not-logged-in path and the comment-result path.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.mvpview.TongYongView;
import com.example.a13001.jiujiucomment.presenter.TongyongPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

/**
 * 评论输入框：extra "id" 为文章id。发表前先查询登录状态，未登录时打开登录页面，
 * 已登录则以会员名发表评论，成功后关闭。
 */
public class InputDialogActivity extends OneBaseActivity {
    private static final String TAG = "InputDialogActivity";
    @BindView(R.id.et_inputdialog_content)
    EditText etInputdialogContent;
    @BindView(R.id.tv_inputdialog_send)
    TextView tvInputdialogSend;

    TongyongPredenter tongyongPredenter = new TongyongPredenter(this);
    /**
     * Defaults to 0 when the extra is missing.
     */
    private int mId;
    /**
     * Set on each send click and read by the login callback. It holds trimmed, non-empty text.
     */
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_dialog);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
        }
        tongyongPredenter.onCreate();
        tongyongPredenter.attachView(tongYongView);
    }

    TongYongView tongYongView = new TongYongView() {
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            // Re-enabling here lets the user retry after either request fails.
            tvInputdialogSend.setClickable(true);
        }

        @Override
        public void onSuccessDoCommentAdd(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCommentAdd: " + commonResult);
            tvInputdialogSend.setClickable(true);
            // A status above 0 counts as success. A null result, or a status of 0 or less, keeps
            // the dialog open and shows the server message, or "发表失败" when there is no result.
            if (commonResult != null && commonResult.getStatus() > 0) {
                ToastUtil.showCenter(InputDialogActivity.this, "发表成功");
                finish();
            } else {
                ToastUtil.showCenter(InputDialogActivity.this, commonResult != null ? commonResult.getReturnMsg() : "发表失败");
            }
        }

        @Override
        public void onSuccessGetShareContent(ShareContent shareContent) {

        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {
            Log.e(TAG, "onSuccessLoginStatus: " + loginStatus);
            // A null status is handled the same way as not being logged in.
            if (loginStatus != null && loginStatus.getStatus() > 0) {
                String timestamp = MyUtils.getTimeStamp();
                // A fresh timestamp and signature are made for the comment request instead of
                // reusing the ones sent with the login query.
                String code = MyUtils.md5(MyUtils.getMetaValue(InputDialogActivity.this, "safetyCode") + timestamp);
                tongyongPredenter.doCommentAdd(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(mId),
                        loginStatus.getMemberName(), mContent, "");
            } else {
                // The dialog stays open under the login screen with its typed text, so sending
                // again after login repeats the whole chain.
                tvInputdialogSend.setClickable(true);
                ToastUtil.showCenter(InputDialogActivity.this, "您未登录，请先登录");
                Intent intent = new Intent(InputDialogActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            }
        }
    };

    @OnClick({R.id.tv_inputdialog_cancel, R.id.tv_inputdialog_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_inputdialog_cancel:
                finish();
                break;
            case R.id.tv_inputdialog_send:
                mContent = etInputdialogContent.getText().toString().trim();
                if (TextUtils.isEmpty(mContent)) {
                    ToastUtil.showCenter(this, "请输入评论内容");
                    return;
                }
                // Disabled before the first request so that repeated taps cannot start a second
                // chain while one is running.
                tvInputdialogSend.setClickable(false);
                String timestamp = MyUtils.getTimeStamp();
                String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timestamp);
                // This request with "app" only checks login; the comment itself is sent from
                // onSuccessLoginStatus.
                tongyongPredenter.getLoginStatus(AppConstants.COMPANY_ID, code, timestamp, "app");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tongyongPredenter.onStop();
    }
}
