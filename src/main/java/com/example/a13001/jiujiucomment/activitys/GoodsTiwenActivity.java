/*
 * Screen for posting a question about one goods item: the id comes in the "goodsId" extra, the
 * typed text is checked, and a signed request goes through the question-and-answer presenter while
 * a progress HUD spins. The presenter answers through the anonymous view callback. That callback
 * closes the HUD and then does one of three things: it broadcasts a success string on the default
 * EventBus and finishes, it opens the login screen, or it shows the server message. The HUD field
 * is shared by the click handler, the callbacks and onDestroy, so each of them null-checks it.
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

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.QuestionAndAnswerView;
import com.example.a13001.jiujiucomment.presenter.QuestionAndAnswerPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 向商品提问（"goodsId" 商品id）；提问成功后通过 EventBus 发送"提问成功"，商品详情页据此刷新问大家。
 */
public class GoodsTiwenActivity extends OneBaseActivity {

    private static final String TAG = "GoodsTiwenActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_tiwen_content)
    EditText etTiwenContent;

    /**
     * Created with the activity. It is started and given the view callback in onCreate, and
     * stopped in onDestroy.
     */
    private QuestionAndAnswerPredenter questionAndAnswerPredenter = new QuestionAndAnswerPredenter(this);
    private int mGoodsId;
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_tiwen);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra leaves the id at 0, which is still sent as "0" on submit.
            mGoodsId = getIntent().getIntExtra("goodsId", 0);
        }
        toolbarTitle.setText("我要提问");
        toolbarRight.setVisibility(View.GONE);
        questionAndAnswerPredenter.onCreate();
        // attachView runs after the presenter's onCreate. The callback field is already set
        // because field initializers run when the activity object is built, before onCreate.
        questionAndAnswerPredenter.attachView(questionAndAnswerView);
    }

    /**
     * Result callbacks for the presenter. Only errors and comment submission are handled here; the
     * list callback is left empty.
     */
    QuestionAndAnswerView questionAndAnswerView = new QuestionAndAnswerView() {
        @Override
        public void onError(String toString) {
            Log.e(TAG, "onError: " + toString);
            if (zProgressHUD != null) {
                // Failure uses the HUD's failure dismissal, unlike the plain dismiss on a submit
                // result.
                zProgressHUD.dismissWithFailure();
            }
        }

        @Override
        public void onSuccessGetCommentList(AnswerList answerList) {
        }

        @Override
        public void onSuccessCommitComment(CommonResult result) {
            Log.e(TAG, "onSuccessCommitComment: " + result);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The HUD is closed before this check, so a null result only stops the spinner and
            // leaves the screen open with no message.
            if (result == null) {
                return;
            }
            if (result.getStatus() > 0) {
                EventBus.getDefault().post("提问成功");
                finish();
            } else if (result.getErrcode() == 1002) {//未登录
                startActivity(new Intent(GoodsTiwenActivity.this, LoginActivity.class).putExtra("type", "login"));
            } else {
                ToastUtil.showCenter(GoodsTiwenActivity.this, "" + result.getReturnMsg());
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_tiwen_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_tiwen_commit:
                String content = etTiwenContent.getText().toString().trim();
                // Whitespace-only input trims to an empty string and is rejected before any HUD or
                // request is created.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showCenter(this, "请输入您的问题！");
                    return;
                }
                String timestamp = MyUtils.getTimeStamp();
                // The signature is the MD5 of the "safetyCode" value from getMetaValue followed by
                // the fresh timestamp, so each submit sends a matching timestamp and code pair.
                String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timestamp);
                // A new HUD is made for every submit and stored in the shared field that the
                // callbacks and onDestroy dismiss.
                zProgressHUD = new ZProgressHUD(this);
                zProgressHUD.show();
                // commentname 留空
                questionAndAnswerPredenter.doCommentAdd(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(mGoodsId), "", content, "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the HUD from outliving the window if the activity is destroyed
        // while a request is pending.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        questionAndAnswerPredenter.onStop();
    }
}
