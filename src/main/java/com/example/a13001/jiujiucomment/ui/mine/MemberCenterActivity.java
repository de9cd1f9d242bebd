/*
 * Shows the member's distribution and promotion centre. It fills the avatar from an intent extra
 * or stored user data, then asks the presenter for the member's bonus record each time the screen
 * resumes. When that record arrives it shows earnings, team size and the invite code. The
 * anonymous destributionView receives the presenter's results; initData attaches it before
 * onResume sends the first request. The response callback stores income strings, payment account
 * and name, and mBonusId, and onViewClicked reads them to build intents. mBonusId > 0 decides
 * whether a promotion feature opens or a dialog points to qualification registration.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.UserSettingView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.DepositDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ErWeiMaActivity;
import com.example.a13001.jiujiucomment.activitys.MyTeamActivity;
import com.example.a13001.jiujiucomment.activitys.NewDepositActivity;
import com.example.a13001.jiujiucomment.activitys.RegisterQuaActivity;
import com.example.a13001.jiujiucomment.activitys.TuiGuangHuoDongActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.DestributionView;
import com.example.a13001.jiujiucomment.presenter.DestributionPredenter;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.example.a13001.jiujiucomment.webview.DetailActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * 分销推广中心
 */

public class MemberCenterActivity extends BaseActivity {

    private static final String TAG = "MemberCenterActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_headimage)
    QMUIRadiusImageView2 ivHeadimage;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_bindphone)
    TextView ivBindphone;
    @BindView(R.id.tv_shouru_candeposit)
    TextView tvShouruCandeposit;
    @BindView(R.id.tv_shouru_all)
    TextView tvShouruAll;
    @BindView(R.id.usv_member_erweima)
    UserSettingView usvMemberErweima;
    @BindView(R.id.tv_lijitixian)
    TextView tvLijitixian;
    @BindView(R.id.tv_chakanmingxi)
    TextView tvChakanmingxi;
    @BindView(R.id.tv_yaoqingma)
    TextView tvYaoqingma;
    @BindView(R.id.usv_member_myteam)
    UserSettingView usvMemberMyteam;
    @BindView(R.id.usv_member_canyu)
    UserSettingView usvMemberCanyu;
    @BindView(R.id.usv_member_jinxing)
    UserSettingView usvMemberJinxing;
    /**
     * Kept as a field so the button listeners and onDestroy can dismiss it; each showTiSHiDialog
     * call replaces it with a new dialog.
     */
    private SelfDialog selfDialog;
    @BindView(R.id.nsv_member_center)
    NestedScrollView nsvMemberCenter;
    /**
     * Both come from intent extras in initData and may be null; they are only fallbacks, one for
     * the avatar and one for the displayed name.
     */
    private String mNickName, mHeadImage;
    /**
     * Stays 0 until a successful response sets it, so a gated tap before the first response
     * arrives shows the registration prompt instead of opening the feature.
     */
    private int mBonusId;
    /**
     * Created on the first onResume and reused on later ones; the success callback dismisses it,
     * and onError dismisses it with a failure state.
     */
    ZProgressHUD zProgressHUD;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.ll_huiyuan)
    LinearLayout llHuiyuan;
    /**
     * Server strings stored as received and passed on unchanged as intent extras; they are null
     * until the first successful response.
     */
    private String availableincome, mytotalincome, myrebate, teamtotalincome1, teamtotalincome2;

    /**
     * Computed once in initData, so every resume sends the same code and timeStamp pair.
     */
    private String code;
    private String timeStamp;
    private String paymentname, paymentaccount, paymenttype;

    /**
     * Constructed with the activity at field initialisation, but requests only reach a view after
     * initData calls attachView.
     */
    DestributionPredenter destributionPredenter = new DestributionPredenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        DestroyActivityUtil.addDestoryActivityToMap(this, "membercenter");
        initData();
    }

    private void initData() {


        // Extras from the launching screen take priority over the stored user profile.
        if (getIntent() != null) {
            mHeadImage = getIntent().getStringExtra("headimage");
            mNickName = getIntent().getStringExtra("nickName");
        }
        // Placeholder and error use the same colour, so a slow load and a failed load look the
        // same.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.ee)
                .error(R.color.ee).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Avatar order: the extra URL if non-empty, else the stored member face when user info
        // exists, else the view is left untouched.
        boolean b = UserManage.getInstance().hasUserInfo(this);
        if (!TextUtils.isEmpty(mHeadImage)) {
            GlideUtils.setNetImage33(this,
                    MyUtils.getAllUrl(mHeadImage),
                    ivHeadimage, options);
        } else if (b) {
            GlideUtils.setNetImage33(this,
                    MyUtils.getAllUrl(UserManage.getInstance().getMemberFace(this)),
                    ivHeadimage, options);
        }

        // The request signature is an md5 over the safetyCode manifest metadata concatenated with
        // a timestamp, and a timestamp is sent alongside it.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();

        // The presenter's onCreate runs before attachView; callbacks then go to destributionView.
        destributionPredenter.onCreate();
        destributionPredenter.attachView(destributionView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The HUD is reused across resumes rather than stacking a new one each time.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
        //获取分销信息
        destributionPredenter.getCodeInfo(AppConstants.COMPANY_ID, code, timeStamp);
    }


    /**
     * One handler serves all listed ids. Most promotion entries are gated on mBonusId; the back,
     * explanation, registration, withdraw-now and view-details entries are not.
     */
    @OnClick({R.id.iv_bindphone, R.id.tv_shuoming, R.id.tv_lijitixian, R.id.usv_member_erweima, R.id.iv_back,
            R.id.tv_chakanmingxi, R.id.usv_member_canyu, R.id.ll_myf_mycredit, R.id.usv_member_jinxing, R.id.usv_member_myteam,
            R.id.ll_myf_zmoney})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_bindphone://注册推广资格
                startActivity(new Intent(MemberCenterActivity.this, RegisterQuaActivity.class));
                break;
            case R.id.tv_shuoming:
                // Opens the explanation page in DetailActivity, using fixed id and cid extras and
                // the "membercenter" type.
                intent = new Intent(MemberCenterActivity.this, DetailActivity.class);
                intent.putExtra("id", "10081");
                intent.putExtra("cid", "114");
                intent.putExtra("title", "分销推广说明");
                intent.putExtra("type", "membercenter");
                startActivity(intent);
                break;
            case R.id.tv_lijitixian://立即提现
                // Not gated on mBonusId, so the extras can be null if tapped before the response
                // arrives.
                intent = new Intent(MemberCenterActivity.this, NewDepositActivity.class);
                intent.putExtra("availableincome", availableincome);
                intent.putExtra("paymentaccount", paymentaccount);
                intent.putExtra("paymentname", paymentname);
                startActivity(intent);
                break;
            case R.id.usv_member_erweima://二维码
                if (mBonusId > 0) {
                    intent = new Intent(MemberCenterActivity.this, ErWeiMaActivity.class);
                    intent.putExtra("bonusid", mBonusId);
                    startActivity(intent);
                } else {
                    showTiSHiDialog("请先申请分销推广资格！");
                }
                break;
            case R.id.tv_chakanmingxi://查看明细
                // Passes the rebate, both team totals, the available income and the payment
                // details, all taken from the last successful response.
                intent = new Intent(MemberCenterActivity.this, DepositDetailActivity.class);
                intent.putExtra("myrebate", myrebate);
                intent.putExtra("teamtotalincome1", teamtotalincome1);
                intent.putExtra("teamtotalincome2", teamtotalincome2);
                intent.putExtra("availableincome", availableincome);
                intent.putExtra("paymentaccount", paymentaccount);
                intent.putExtra("paymentname", paymentname);
                startActivity(intent);
                break;
            case R.id.usv_member_canyu://参与活动
                if (mBonusId > 0) {
                    intent = new Intent(MemberCenterActivity.this, TuiGuangHuoDongActivity.class);
                    intent.putExtra("type", "canyu");
                    startActivity(intent);
                } else {
                    showTiSHiDialog("请先申请分销推广资格！");
                }

                break;
            case R.id.usv_member_jinxing://正在进行
                if (mBonusId > 0) {
                    intent = new Intent(MemberCenterActivity.this, TuiGuangHuoDongActivity.class);
                    intent.putExtra("type", "jinxing");
                    startActivity(intent);
                } else {
                    showTiSHiDialog("请先申请分销推广资格！");
                }

                break;
            case R.id.usv_member_myteam://我的团队
                if (mBonusId > 0) {
                    Intent intent1 = new Intent(MemberCenterActivity.this, MyTeamActivity.class);
                    startActivity(intent1);
                } else {
                    showTiSHiDialog("请先申请分销推广资格！");
                }
                break;
            // Same extras as the view-details entry, but only when the member has a bonus id.
            case R.id.ll_myf_zmoney://总收益
                if (mBonusId > 0) {
                    intent = new Intent(MemberCenterActivity.this, DepositDetailActivity.class);
                    intent.putExtra("myrebate", myrebate);
                    intent.putExtra("teamtotalincome1", teamtotalincome1);
                    intent.putExtra("teamtotalincome2", teamtotalincome2);
                    intent.putExtra("availableincome", availableincome);
                    intent.putExtra("paymentaccount", paymentaccount);
                    intent.putExtra("paymentname", paymentname);
                    startActivity(intent);
                } else {
                    showTiSHiDialog("请先申请分销推广资格！");
                }
                break;
            // Same destination and extras as the withdraw-now entry, but gated on mBonusId.
            case R.id.ll_myf_mycredit://可提现
                if (mBonusId > 0) {
                    intent = new Intent(MemberCenterActivity.this, NewDepositActivity.class);
                    intent.putExtra("availableincome", availableincome);
                    intent.putExtra("paymentaccount", paymentaccount);
                    intent.putExtra("paymentname", paymentname);
                    startActivity(intent);
                } else {
                    showTiSHiDialog("请先申请分销推广资格！");
                }
                break;
        }
    }

    /**
     * Builds a new prompt on each call. Yes dismisses it and opens RegisterQuaActivity, No only
     * dismisses, and the dismiss listener restores the window alpha in both cases.
     */
    private void showTiSHiDialog(String s) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTitle(s);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                Intent intent1 = new Intent(MemberCenterActivity.this, RegisterQuaActivity.class);
                startActivity(intent1);
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
        // The window is dimmed before the dialog shows; the dismiss listener set above undoes it
        // whichever way the dialog closes.
        backgroundAlpha(0.6f);
        selfDialog.show();
    }


    @Override
    protected void onDestroy() {
        // Dismisses any popup, HUD or dialog still showing so none stays attached to a destroyed
        // window, then clears the references.
        super.onDestroy();
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }

    private PopupWindow popWnd;

    /**
     * Shows the item_pop_xieyi layout centred on the window of the iv_bindphone view. The close
     * button, an outside touch and ACTION_OUTSIDE all dismiss it, and poponDismissListener
     * restores the alpha that was dimmed here.
     */
    private void showPopUpWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_pop_xieyi, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(contentView);

        popWnd.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        contentView.findViewById(R.id.tv_popxieyi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });

        popWnd.setTouchable(true);// 使菜单可触摸
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);// 使菜单外可触摸，这里可以通过点击外部关闭窗口
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));// 设置背景
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        // 对菜单项使用触摸事件监听，关闭窗口操作
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE is consumed after dismissing; every other event returns false so
                // the popup handles it normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        popWnd.showAtLocation((View) findViewById(R.id.iv_bindphone), Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.6 dims everything behind a dialog or
        // popup, and 1 restores full opacity.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        this.getWindow().setAttributes(lp);
    }

    /**
     * Shared by the popup so that any way of dismissing it brings the window back to full opacity.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * Only onSuccessGetCodeInfo and onError act; the other callbacks of the view interface are
     * left empty here.
     */
    DestributionView destributionView = new DestributionView() {

        @Override
        public void onSuccessGetPicCode(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetCodeInfo(CodeInfo codeInfo) {
            // The HUD is dismissed before the status check, so it closes even when the response is
            // rejected.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            Log.e(TAG, "onSuccessGetCodeInfo: " + codeInfo.toString());

            // A status of 0 or below leaves the stored fields and views as they were. A positive
            // status reads the content and member bonus without null checks.
            if (codeInfo.getStatus() > 0) {
                String name = codeInfo.getContent().getMemberBonus().getName();
                availableincome = codeInfo.getContent().getMemberBonus().getAvailableincome();
                codeInfo.getContent().getMemberBonus().getTotalincome();
                mytotalincome = codeInfo.getContent().getMemberBonus().getMytotalincome();
                myrebate = codeInfo.getContent().getMemberBonus().getMyrebate();
                teamtotalincome1 = codeInfo.getContent().getMemberBonus().getTeamtotalincome1();
                teamtotalincome2 = codeInfo.getContent().getMemberBonus().getTeamtotalincome2();
                mBonusId = codeInfo.getContent().getMemberBonus().getId();

                // With id 25, the member layout and "邀请码：25" show and ll_people hides. With id 0,
                // ll_people shows and the member layout and invite code hide; ll_huiyuan shows in
                // both cases.
                if (mBonusId > 0) {
                    llHuiyuan.setVisibility(View.VISIBLE);
                    llPeople.setVisibility(View.GONE);
                    llMember.setVisibility(View.VISIBLE);
                    tvYaoqingma.setVisibility(View.VISIBLE);
                    tvYaoqingma.setText("邀请码：" + mBonusId);
                } else {
                    llHuiyuan.setVisibility(View.VISIBLE);
                    llPeople.setVisibility(View.VISIBLE);
                    llMember.setVisibility(View.GONE);
                    tvYaoqingma.setVisibility(View.GONE);
                }
                // Persisted as text, so a member without qualification stores "0".
                MyUtils.putSpuString("bonusid", String.valueOf(mBonusId));

                // Name order: the server's bonus name, then the nickname extra, then the stored
                // member name, then the literal "用户名".
                if (!TextUtils.isEmpty(name)) {
                    tvUsername.setText("" + name);
                } else if (!TextUtils.isEmpty(mNickName)) {
                    tvUsername.setText("" + mNickName);
                } else if (UserManage.getInstance().hasUserInfo(MemberCenterActivity.this)) {
                    String memberName = UserManage.getInstance().getMemberName(MemberCenterActivity.this);
                    tvUsername.setText("" + memberName);
                } else {
                    tvUsername.setText("用户名");
                }

                // An empty or null income string displays as "0" rather than blank.
                if (!TextUtils.isEmpty(availableincome)) {
                    tvShouruCandeposit.setText("" + availableincome);
                } else {
                    tvShouruCandeposit.setText("0");
                }
                if (!TextUtils.isEmpty(mytotalincome)) {
                    tvShouruAll.setText("" + mytotalincome);
                } else {
                    tvShouruAll.setText("0");
                }
                // The team count is shown as the right-hand text of the my-team row.
                int teamscount = codeInfo.getContent().getMemberBonus().getTeamscount();
                usvMemberMyteam.setTxtRight("" + teamscount);
                // Stored for the withdraw and details intents built in onViewClicked.
                paymentaccount = codeInfo.getContent().getMemberBonus().getPaymentaccount();
                paymentname = codeInfo.getContent().getMemberBonus().getPaymentname();
                paymenttype = codeInfo.getContent().getMemberBonus().getPaymenttype();
            }
        }

        @Override
        public void onSuccessGetCodeGoodsList(CodeGoodsList codeGoodsList) {

        }

        @Override
        public void onSuccessAddSalesQua(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetCanyuGoodsList(CodeGoodsList codeGoodsList) {

        }

        @Override
        public void onSuccessGetBonusPhoneCode(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetShareKey(CommonResult commonResult) {

        }

        @Override
        public void onError(String s) {
            // On failure only the HUD changes, so earlier values and views stay on screen.
            Log.e(TAG, "onError: " + s);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };
}
