/*
 * Lets the user withdraw earnings to an Alipay account. initData reads the available amount and
 * any bound account and name from the intent extras, fills the screen and attaches the anonymous
 * DepositDetailView to the presenter. It then computes one signed code and timestamp that every
 * request from this screen reuses. Tapping commit checks the fields and the minimum amount, then
 * either deposits directly or first binds the edited account and deposits from the bind callback.
 * One lazily created progress HUD is shown before the request and closed by whichever callback
 * ends the flow.
 */
package com.example.a13001.jiujiucomment.activitys;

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

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyProfit;
import com.example.a13001.jiujiucomment.mvpview.DepositDetailView;
import com.example.a13001.jiujiucomment.presenter.DepositDetailPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

/**
 * 立即提现：显示可提现金额，填写（或沿用已绑定的）支付宝账号和姓名后申请提现
 */
public class NewDepositActivity extends OneBaseActivity {

    private static final String TAG = "NewDepositActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_newdeposit_money)
    TextView tvNewdepositMoney;
    @BindView(R.id.et_newdeposit_account)
    EditText etNewdepositAccount;
    @BindView(R.id.et_newdeposit_name)
    EditText etNewdepositName;
    @BindView(R.id.tv_newdeposit_commit)
    TextView tvNewdepositCommit;

    /**
     * Field initialisers run in textual order, so the presenter exists before depositDetailView
     * below; the two are joined only in initData.
     */
    private DepositDetailPredenter depositDetailPredenter = new DepositDetailPredenter(this);
    private ZProgressHUD zProgressHUD;
    /**
     * The signature and its timestamp are set once in initData and sent unchanged with both the
     * bind and the deposit request.
     */
    private String code;
    private String timeStamp;
    private String availableincome; //可提现的收益
    private String paymentaccount; //支付宝账号
    private String paymentname; //支付宝姓名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_deposit);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            availableincome = getIntent().getStringExtra("availableincome");
            paymentaccount = getIntent().getStringExtra("paymentaccount");
            paymentname = getIntent().getStringExtra("paymentname");
        }
        toolbarTitle.setText("立即提现");
        toolbarRight.setVisibility(View.GONE);
        // The amount is shown exactly as passed, so any currency sign has to be in the extra
        // already; only a null or empty extra falls back to ¥0.00.
        tvNewdepositMoney.setText(TextUtils.isEmpty(availableincome) ? "¥0.00" : availableincome);
        etNewdepositAccount.setText(MyUtils.getNotNullData(paymentaccount));
        etNewdepositName.setText(MyUtils.getNotNullData(paymentname));

        // The presenter is started and the view attached here, before any request, since requests
        // start only from the commit click.
        depositDetailPredenter.onCreate();
        depositDetailPredenter.attachView(depositDetailView);
        timeStamp = MyUtils.getTimeStamp();
        // md5 of the safetyCode meta-data value with the timestamp appended; code and timeStamp
        // always travel together in the requests.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timeStamp);
    }

    @OnClick({R.id.iv_back, R.id.tv_newdeposit_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_newdeposit_commit:
                String account = etNewdepositAccount.getText().toString().trim();
                String name = etNewdepositName.getText().toString().trim();
                // The blank checks use trimmed text, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showCenter1(this, "请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showCenter1(this, "请输入真实姓名");
                    return;
                }
                // 金额以"¥"开头时去掉货币符号再比较
                String sum = TextUtils.isEmpty(availableincome) ? "0" : availableincome.replace("¥", "").trim();
                // Worked example: "¥150.00" becomes "150.00" and parses to 150.0, which passes. A
                // null extra gives "0", and any unparsable text falls back to 0, so both are
                // stopped by the 100 minimum.
                double money;
                try {
                    money = Double.valueOf(sum);
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if (money < 100) {
                    ToastUtil.showCenter1(this, "每次提现不得少于100元");
                    return;
                }
                // The HUD stays up across the bind-then-deposit chain and is closed only by
                // onSuccessDoDeposit, a failed bind or onError.
                showLoading();
                // Both strings are trimmed and non-empty here, so a null bound account or name
                // makes equals false and sends the user through binding first.
                if (account.equals(paymentaccount) && name.equals(paymentname)) {
                    depositDetailPredenter.doDeposit(AppConstants.COMPANY_ID, code, timeStamp, "支付宝");
                } else {
                    //先绑定支付宝账号，成功后再提现
                    depositDetailPredenter.doSetAccount(AppConstants.COMPANY_ID, code, timeStamp, "支付宝", account, name);
                }
                break;
        }
    }

    /**
     * Reuses one HUD across taps and creates it on first use.
     */
    private void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    /**
     * Callbacks from DepositDetailPredenter. Only the bind, deposit and error callbacks act; the
     * rest stay empty because this screen issues no other request.
     */
    DepositDetailView depositDetailView = new DepositDetailView() {
        @Override
        public void onSuccessGetMyProfit(MyProfit myProfit) {

        }

        @Override
        public void onSuccessDoSetAccount(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoSetAccount: " + commonResult.toString());
            // On a successful bind the cached account and name are updated to what was bound, so a
            // retry after a failed deposit skips binding. The HUD stays shown for the deposit.
            if (commonResult.getStatus() > 0) {
                paymentaccount = etNewdepositAccount.getText().toString().trim();
                paymentname = etNewdepositName.getText().toString().trim();
                depositDetailPredenter.doDeposit(AppConstants.COMPANY_ID, code, timeStamp, "支付宝");
            } else {
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }
                ToastUtil.showCenter1(NewDepositActivity.this, "" + commonResult.getReturnMsg());
            }
        }

        @Override
        public void onSuccessGetTeamProfit(MyProfit myProfit) {

        }

        @Override
        public void onSuccessDoDeposit(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoDeposit: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The server message is shown whatever the status; the screen closes only when status
            // is positive, otherwise the form stays for another try.
            ToastUtil.showCenter1(NewDepositActivity.this, "" + commonResult.getReturnMsg());
            if (commonResult.getStatus() > 0) {
                finish();
            }
        }

        @Override
        public void onSuccessGetCodeInfo(CodeInfo codeInfo) {

        }

        @Override
        public void onError(String s) {
            // Errors are only logged and shown as the HUD failure state; no message is toasted.
            Log.e(TAG, "onError: " + s);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter started in initData. The HUD is dismissed and nulled, so a callback
        // that arrives afterwards finds it null and skips it.
        depositDetailPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
