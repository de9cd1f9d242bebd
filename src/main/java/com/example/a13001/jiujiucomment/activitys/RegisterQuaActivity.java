/*
 * Runs a qualification-registration screen. The user enters a phone number and passes a
 * verification popup, which requests an SMS code; phone, code and an optional password are then
 * submitted through DestributionPredenter. initData attaches the anonymous DestributionView and
 * builds the mCode/mTimestamp pair that every presenter request reuses. getData then prefetches
 * the picture code. A successful phone-code response starts the 60-second TimeCount. A successful
 * submission posts an EventBus string, calls DestroyActivityUtil with the key membercenter, and
 * finishes this screen.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.captcha.Captcha;
import com.example.a13001.jiujiucomment.mvpview.DestributionView;
import com.example.a13001.jiujiucomment.presenter.DestributionPredenter;
import com.example.a13001.jiujiucomment.utils.AllCapTransformationMethod;
import com.example.a13001.jiujiucomment.utils.CodeUtils;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 资格申请注册
 */
public class RegisterQuaActivity extends OneBaseActivity {

    private static final String TAG = "RegisterQuaActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_bindphone_phone)
    EditText etBindphonePhone;
    @BindView(R.id.et_bindphone_pwd)
    EditText etBindphonePwd;
    @BindView(R.id.et_bindphone_code)
    EditText etBindphoneCode;
    @BindView(R.id.tv_bindphone_sendcode)
    TextView tvBindphoneSendcode;
    @BindView(R.id.tv_bindphone_commit)
    TextView tvBindphoneCommit;
    @BindView(R.id.et_bindphone_realname)
    EditText etBindphoneRealname;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;


    /**
     * Locks the send-code button for 60000 ms, ticking each 1000 ms; it is started only from a
     * successful phone-code response.
     */
    private TimeCount timeCount;

    /**
     * Holds the current verification popup so its callbacks and onDestroy can dismiss it; each
     * send-code tap replaces it with a new instance.
     */
    private PopupWindow popWnd;

    /**
     * Built at field initialisation; initData must call onCreate and attachView before any request
     * is made.
     */
    DestributionPredenter destributionPredenter = new DestributionPredenter(this);


    // 图片验证码
    private ImageView mIvCode;


    /**
     * Picture-code text from the last successful getPicCode response. It is drawn locally with
     * CodeUtils, compared case-insensitively with typed input, and sent with the phone-code
     * request.
     */
    private String mPicCode;

    //手机号
    private String mPhone;

    /**
     * Request signature from MyUtils.md5 over the safetyCode meta-data value joined with a
     * timestamp. It is computed once and sent with mTimestamp on every presenter call.
     */
    private String mCode;
    private String mTimestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_qua);
        // Binding must follow setContentView so the ids resolve; initData reads the bound toolbar
        // views right after.
        ButterKnife.bind(this);
        // initData runs first because getData needs mCode, mTimestamp and the attached view.
        initData();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("资格申请");
        toolbarRight.setVisibility(View.GONE);
        destributionPredenter.onCreate();
        // destributionView is a field initialiser, so it is already set here even though it is
        // declared further down.
        destributionPredenter.attachView(destributionView);
        //计时时间60秒  间隔1秒  也就是每跳动一次的时间
        timeCount = new TimeCount(60000L, 1000L);

        mCode = MyUtils.md5(MyUtils.getMetaValue(this,  "safetyCode")+MyUtils.getTimeStamp());
        mTimestamp = MyUtils.getTimeStamp();

    }

    private void getData() {
        // Prefetches the picture code so the popup can draw it at once. While no popup exists,
        // mIvCode is null and the callback only stores the text.
        destributionPredenter.getPicCode(AppConstants.COMPANY_ID, mCode, mTimestamp);

    }


    @OnClick({R.id.iv_back, R.id.tv_bindphone_sendcode, R.id.tv_bindphone_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_bindphone_sendcode:
                // Kept in a field because the captcha and picture-code listeners read it later,
                // when they request the phone code.
                mPhone = etBindphonePhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtil.showCenter1(this, "请输入手机号！");
                    return;
                } else {
                    showPopUpWindow();
                }

                break;
            case R.id.tv_bindphone_commit:
                String phnoe = etBindphonePhone.getText().toString().trim();
                String code = etBindphoneCode.getText().toString().trim();
                String pwd = etBindphonePwd.getText().toString().trim();
                if (TextUtils.isEmpty(phnoe)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    pwd = "";
                }

                // The outcome arrives in onSuccessAddSalesQua; the three middle arguments are
                // passed as empty strings.
                destributionPredenter.addSalesQua(AppConstants.COMPANY_ID, mCode, mTimestamp, phnoe, code,
                        "", "", "", pwd);

                break;
            default:
                break;
        }
    }

    /**
     * Each tick disables the button and shows whole seconds left by integer division: 59400 ms
     * shows 59. onFinish restores the label and clickability.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvBindphoneSendcode.setClickable(false);
            tvBindphoneSendcode.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            tvBindphoneSendcode.setText("获取验证码");
            tvBindphoneSendcode.setClickable(true);
        }
    }

    /**
     * Only three callbacks act. For each, a status above zero counts as success and the server's
     * returnMsg is toasted either way.
     */
    DestributionView destributionView = new DestributionView() {
        @Override
        public void onSuccessGetShareKey(CommonResult result) {

        }

        @Override
        public void onSuccessAddSalesQua(CommonResult result) {
            Log.e(TAG, "onSuccessAddSalesQua: " + result.toString());
            // Posts the event and closes the membercenter screen before finishing, so listeners
            // hear of the registration while this activity is still alive.
            if (result.getStatus() > 0) {
                EventBus.getDefault().post("资格注册成功");
                DestroyActivityUtil.destoryActivity("membercenter");
                ToastUtil.showCenter1(RegisterQuaActivity.this, result.getReturnMsg());
                finish();
            } else {
                ToastUtil.showCenter1(RegisterQuaActivity.this, result.getReturnMsg());
            }
        }

        @Override
        public void onSuccessGetCodeInfo(CodeInfo result) {

        }

        @Override
        public void onSuccessGetCodeGoodsList(CodeGoodsList codeGoodsList) {

        }

        @Override
        public void onSuccessGetBonusPhoneCode(CommonResult result) {
            Log.e(TAG, "onSuccessGetBonusPhoneCode: " + result.toString());
            if (result.getStatus() > 0) {
                // The countdown starts only once the server has accepted the request, so a
                // rejected send leaves the button usable.
                timeCount.start();
                ToastUtil.showCenter1(RegisterQuaActivity.this, result.getReturnMsg());
            } else {
                ToastUtil.showCenter1(RegisterQuaActivity.this, result.getReturnMsg());
            }

        }

        @Override
        public void onSuccessGetPicCode(CommonResult result) {
            Log.e(TAG, "onSuccessGetPicCode: " + result.toString());
            if (result.getStatus() > 0) {
                // The bitmap is applied only if a popup has already looked up mIvCode. Otherwise
                // showPopUpWindow draws it from mPicCode when the popup opens.
                mPicCode = result.getCode();
                Bitmap bitmap = CodeUtils.getInstance().createBitmap(mPicCode);
                if (mIvCode != null) {
                    mIvCode.setImageBitmap(bitmap);
                }

            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
        }

        @Override
        public void onSuccessGetCanyuGoodsList(CodeGoodsList codeGoodsList) {

        }
    };

    /**
     * Builds a popup with two ways to pass: a slider captcha and a typed picture code. Either
     * success dismisses the popup and requests the phone code using the stored mPhone and
     * mPicCode.
     */
    private void showPopUpWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_pop_piccode1, null);


        popWnd = new PopupWindow(RegisterQuaActivity.this);

        popWnd.setContentView(view);
        popWnd.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);


        final View popView = popWnd.getContentView();

        final Captcha captcha = popView.findViewById(R.id.captCha);
        int minNumber = 0;
        int maxNumber = 5;
        // Math.random() lies in [0,1). Times 5 and truncated, it gives 0 to 4, always a valid
        // index into the five-entry array: 0.93 gives 4.65, then 4.
        int m = (int) (Math.random() * (maxNumber - minNumber) + minNumber);
        // Five candidate background images for the slider captcha.
        String[] url = {"https://f12.baidu.com/it/u=752933719,2910359121&fm=72", "http://img0.imgtn.bdimg.com/it/u=2417629052,3396238070&fm=15&gp=0.jpg",
                "https://f10.baidu.com/it/u=245346525,1735114061&fm=72", "http://img1.imgtn.bdimg.com/it/u=3158277107,3214683054&fm=15&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3565616238,1122049129&fm=11&gp=0.jpg"};

        Log.e(TAG, "showPopUpWindow: i==" + m);
        captcha.setBitmap(url[m]);
        // Only onAccess closes the popup and sends the request; failure callbacks just toast, and
        // their returned strings go back to the Captcha view.
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                Toast.makeText(RegisterQuaActivity.this, "验证成功", Toast.LENGTH_SHORT).show();

                popWnd.dismiss();
                destributionPredenter.getBonusPhoneCode(AppConstants.COMPANY_ID, mCode, mTimestamp, mPhone, mPicCode);
                return "验证通过";
            }

            @Override
            public String onFailed(int failCount) {
                Toast.makeText(RegisterQuaActivity.this, "验证失败,失败次数" + failCount, Toast.LENGTH_SHORT).show();
                return "验证失败";
            }

            @Override
            public String onMaxFailed() {
                Toast.makeText(RegisterQuaActivity.this, "验证超过次数，你的帐号被封锁", Toast.LENGTH_SHORT).show();
                return "可以走了";
            }
        });

        // Input is displayed in upper case, but equalsIgnoreCase makes case irrelevant. If no code
        // has arrived yet, mPicCode is null, the comparison is false and the error toast shows.
        final EditText mEtPicCode = popView.findViewById(R.id.tv_popxuni_content);
        mEtPicCode.setTransformationMethod(new AllCapTransformationMethod());
        popView.findViewById(R.id.tv_popxuni_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String c = mEtPicCode.getText().toString().trim();
                if (c.equalsIgnoreCase(mPicCode)) {
                    ToastUtil.showCenter1(RegisterQuaActivity.this, "输入正确");
                    popWnd.dismiss();

                    destributionPredenter.getBonusPhoneCode(AppConstants.COMPANY_ID,
                            mCode, mTimestamp, mPhone,mPicCode
                    );
                } else {
                    ToastUtil.showCenter1(RegisterQuaActivity.this, "输入错误，请重新输入！");

                }
            }
        });


        // Assigned before the fetch below so that the asynchronous callback finds a view to draw
        // into.
        mIvCode = popView.findViewById(R.id.iv_code);


        if (TextUtils.isEmpty(mPicCode)) {
            destributionPredenter.getPicCode(AppConstants.COMPANY_ID, mCode, mTimestamp);
        } else {
            Bitmap bitmap = CodeUtils.getInstance().createBitmap(mPicCode);
            mIvCode.setImageBitmap(bitmap);
        }

        // Tapping the image fetches a fresh code, reusing the same mCode and mTimestamp.
        mIvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destributionPredenter.getPicCode(AppConstants.COMPANY_ID, mCode, mTimestamp);
            }
        });


        popWnd.setTouchable(true);
        popWnd.setFocusable(true);// 设置弹窗焦点
        popWnd.setOutsideTouchable(true);// 设置点击空白处能够退出
        // An empty BitmapDrawable gives the popup a background that draws nothing.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // flBg acts as an overlay while the popup is open; poponDismissListener hides it on every
        // dismissal path.
        flBg.setVisibility(View.VISIBLE);
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup dismisses it and is consumed; every other event passes
                // through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });


        // Only the window token of the send-code view is used; the popup is centred on screen.
        popWnd.showAtLocation((View) findViewById(R.id.tv_bindphone_sendcode), Gravity.CENTER, 0, 0);

    }

    /**
     * Sets the whole activity window's alpha, 0 transparent to 1 opaque, by writing back modified
     * layout attributes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            flBg.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an open popup before the activity's window goes away, and drops the reference.
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }

    }
}
