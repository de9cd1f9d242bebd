/*
 * Shows the member profile page. On view creation, on each resume and on each hide/show change, it
 * builds a timestamp and an MD5 signature of the manifest safety code plus that timestamp, then
 * asks MyPredenter for user info. The anonymous MyView callback fills the header, sign-in icon and
 * counters, and sets mLoginStatus. onClick reads mLoginStatus to open either the target screen or
 * LoginActivity, and onActivityResult fetches again after login or settings return. The progress
 * HUD is shown before fetches and dismissed by the callback, by a five-second timer or in
 * onDestroy.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.AfterSaleListActivity;
import com.example.a13001.jiujiucomment.activitys.IntegralOrderListActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.MyIntegralActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.mvpview.MyView;
import com.example.a13001.jiujiucomment.presenter.MyPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.DetailActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * One listener instance serves every view registered in initListener; onClick tells them apart by
 * view id.
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MineFragment";
    @BindView(R.id.iv_mine_headimg)
    QMUIRadiusImageView2 ivMineHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.iv_mine_sign)
    ImageView ivMineSign;
    @BindView(R.id.tv_mine_unpay)
    TextView tvMineUnpay;
    @BindView(R.id.tv_mine_havepay)
    TextView tvMineHavepay;
    @BindView(R.id.tv_mine_tuikuang)
    TextView tvMineTuikuang;
    @BindView(R.id.tv_mine_allorder)
    TextView tvMineAllorder;
    @BindView(R.id.ll_mine_mycollect)
    LinearLayout llMineMycollect;
    @BindView(R.id.ll_mine_browshistory)
    LinearLayout llMineBrowshistory;
    @BindView(R.id.ll_mine_coupon)
    LinearLayout llMineCoupon;
    @BindView(R.id.ll_mine_jifen)
    LinearLayout llMineJifen;
    @BindView(R.id.tv_mine_shouhuodizhi)
    TextView tvMineShouhuodizhi;
    @BindView(R.id.tv_mine_kiulanshu)
    TextView tvMineKiulanshu;
    @BindView(R.id.tv_mine_jifenshu)
    TextView tvMineJifenshu;
    @BindView(R.id.tv_mine_redbagshu)
    TextView tvMineRedbagshu;
    @BindView(R.id.tv_mine_feedback)
    TextView tvMineFeedback;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.tv_mine_integershop)
    TextView tvMineIntegershop;
    @BindView(R.id.tv_mine_share)
    TextView tvMineShare;
    @BindView(R.id.tv_mine_redbag)
    TextView tvMineRedbag;
    @BindView(R.id.tv_mine_msg)
    TextView tvMineMsg;
    @BindView(R.id.tv_mine_lianxikefu)
    TextView tvMineLianxikefu;
    @BindView(R.id.iv_mine_tishijifen)
    ImageView ivMineTishijifen;
    @BindView(R.id.iv_mine_tishiredbag)
    ImageView ivMineTishiredbag;
    @BindView(R.id.iv_mine_tishiliulan)
    ImageView ivMineTishiliulan;
    @BindView(R.id.tv_shoucanshu)
    TextView tvShoucanshu;
    @BindView(R.id.iv_mine_tishishoucan)
    ImageView ivMineTishishoucan;
    @BindView(R.id.tv_mine_wodedianping)
    TextView tvMineWodedianping;
    /**
     * Created lazily through ZProgressHUD.getInstance and set to null in onDestroy, which is why
     * every use checks for null first.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * timeStamp and code are recomputed together in getData; sign-in and the request-111 result
     * reuse the last pair instead of building a new one.
     */
    private String timeStamp;
    private String code;
    private String safetyCode;
    private String integration;
    private Unbinder unbinder;
    private NotificationsViewModel notificationsViewModel;
    /**
     * Filled from the bonus info of the last successful user-info response, also saved to shared
     * preferences under "bonusid", and passed on to MemberCenterActivity.
     */
    private int mBonusId ;

    /**
     * Becomes 1 on a positive user-info status and 0 on error code 1002; other failures leave it
     * as it was. Every login-guarded click tests it with > 0.
     */
    private int mLoginStatus;//先定义为未登陆状态
    /**
     * memberImage and nickName cache the last successful response so the red-bag click can forward
     * them without fetching again.
     */
    private String memberImage;
    private String nickName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The order matters: ButterKnife must bind before initData writes tvCopyright, and
        // initData must attach myView and read safetyCode before getData sends the first request.
        notificationsViewModel = ViewModelProviders.of(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, root);
        initData();
        // Shows the existing HUD, or creates one for the host activity the first time, so the
        // spinner covers the first fetch.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = ZProgressHUD.getInstance(getActivity());
            zProgressHUD.show();
        }
        getData();
        initListener();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs after onCreateView, so the page sends two user-info requests
        // in a row.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChanged: ");
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = ZProgressHUD.getInstance(getActivity());
            zProgressHUD.show();
        }
        getData();
    }

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static MineFragment newInstance() {

        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // The presenter is started and given myView as its callback target. All responses come
        // back through the methods of myView.
        myPredenter.onCreate();
        myPredenter.attachView(myView);
        safetyCode = MyUtils.getMetaValue(getActivity(), "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        // The signature is the MD5 of the safety code with the timestamp appended directly, with
        // no separator, e.g. code "abc" and timestamp "1700" hash the input "abc1700".
        code = MyUtils.md5(safetyCode + timeStamp);

        // A missing or empty "appCopyRight" preference falls back to the built-in text.
        String copyRight = (String) SPUtils.get(getActivity(), "appCopyRight", "");
        if (TextUtils.isEmpty(copyRight)){
            tvCopyright.setText("Copyright@2020示例软件版权所有");
        }else {
            tvCopyright.setText(copyRight);
        }


        // Hide the loading indicator after a timeout in case no response arrives
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }

            }
        }, 5000);

    }

    /**
     * tvLevel is not registered here; it gets its own login listener only in the guest branch of
     * onSuccessUserInfo.
     */
    private void initListener() {
        llMineMycollect.setOnClickListener(this);
        ivMineHeadimg.setOnClickListener(this);
        llMineBrowshistory.setOnClickListener(this);
        tvMineAllorder.setOnClickListener(this);
        tvMineUnpay.setOnClickListener(this);
        tvMineHavepay.setOnClickListener(this);
        tvMineTuikuang.setOnClickListener(this);
        tvMineShouhuodizhi.setOnClickListener(this);
        tvMineFeedback.setOnClickListener(this);
        tvMineWodedianping.setOnClickListener(this);
        ivMineSetting.setOnClickListener(this);
        tvMineMsg.setOnClickListener(this);
        ivMineSign.setOnClickListener(this);
        llMineCoupon.setOnClickListener(this);
        llMineJifen.setOnClickListener(this);
        tvMineIntegershop.setOnClickListener(this);
        tvMineShare.setOnClickListener(this);
        tvMineRedbag.setOnClickListener(this);
        tvMineLianxikefu.setOnClickListener(this);
    }

    /**
     * Each call makes a fresh timestamp and signature, so every user-info request carries a
     * matching pair.
     */
    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        myPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
    }

    /**
     * Built once per fragment instance during construction. initData later starts it and attaches
     * the view.
     */
    MyPredenter myPredenter = new MyPredenter(getActivity());

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound view fields belong to the
        // destroyed view from here on.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Most cases follow one pattern: open the screen when logged in, else start LoginActivity
        // for a result with a request code unique to that button. onActivityResult only tells
        // codes 1 and 111 apart; any login that returns result 11 with the success extra triggers
        // a fetch.
        switch (v.getId()) {
            case R.id.iv_mine_setting://设置
                // Request code 1 pairs with the resultCode 22 branch of onActivityResult, which
                // shows loading and fetches again after settings.
                if (mLoginStatus > 0) {
                    startActivityForResult(new Intent(getActivity(), SettingActivity.class), 1);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 4);
                }


                break;
            case R.id.iv_mine_headimg://头像
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), ModifyInfoActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 3);
                }


                break;
            case R.id.iv_mine_sign://签到

                // Sign-in is not guarded by login status and reuses the code and timeStamp from
                // the last getData call.
                myPredenter.doSignIn(AppConstants.COMPANY_ID, code, timeStamp);

                break;
            case R.id.tv_mine_allorder://全部
                if (mLoginStatus > 0) {
                    Intent it1 = new Intent(getActivity(), OrderListActivity.class);
                    // The type is passed as a String here, unlike the address and common-use
                    // screens below, which receive ints.
                    it1.putExtra("type", "0");
                    startActivity(it1);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 6);
                }

                break;
            case R.id.tv_mine_unpay://未付款
                if (mLoginStatus > 0) {
                    Intent it2 = new Intent(getActivity(), OrderListActivity.class);
                    it2.putExtra("type", "1");
                    startActivity(it2);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 7);
                }


                break;
            case R.id.tv_mine_havepay://已付款
                if (mLoginStatus > 0) {
                    Intent it3 = new Intent(getActivity(), OrderListActivity.class);
                    it3.putExtra("type", "2");
                    startActivity(it3);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 8);
                }

                break;
            case R.id.tv_mine_tuikuang://退款
                if (mLoginStatus > 0) {
                    Intent it4 = new Intent(getActivity(), AfterSaleListActivity.class);
                    // Refunds open AfterSaleListActivity rather than OrderListActivity, with type
                    // "4" as a String.
                    it4.putExtra("type", "4");
                    startActivity(it4);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 9);
                }
                break;
            case R.id.tv_mine_shouhuodizhi://收获地址

                if (mLoginStatus > 0) {
                    Intent it5 = new Intent(getActivity(), AdressManagerActivity.class);
                    // This extra is an int, so the receiver has to read it as an int, not as a
                    // String.
                    it5.putExtra("type", 0);
                    startActivity(it5);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 2);
                }


                break;
            case R.id.tv_mine_feedback://常用
                if (mLoginStatus > 0) {
                    Intent it6 = new Intent(getActivity(), CommonUseTravelActivity.class);
                    // Also an int extra, 2, sent to CommonUseTravelActivity.
                    it6.putExtra("type", 2);
                    startActivity(it6);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 18);
                }


                break;
            case R.id.ll_mine_mycollect://我的关注
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), MyAttentionActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 5);
                }


                break;
            case R.id.ll_mine_browshistory://浏览历史
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), BrowsHistoryActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 10);
                }

                break;
            case R.id.ll_mine_coupon://优惠券
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), MyCouponListActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 12);
                }


                break;
            case R.id.ll_mine_jifen://积分
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 13);
                }

                break;
            case R.id.tv_mine_msg://消息
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 11);
                }

                break;
            case R.id.tv_mine_integershop://积分商城
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), IntegralOrderListActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 14);
                }

                break;
            case R.id.tv_mine_share://分享

                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), MyArticleActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 15);
                }

                break;
            case R.id.tv_mine_redbag://我的红包
                if (mLoginStatus > 0) {
                    // Forwards the values cached by the last successful fetch. Before any such
                    // fetch these are 0 and null.
                    Intent redbag = new Intent(getActivity(), MemberCenterActivity.class);
                    redbag.putExtra("bonusid",mBonusId);
                    redbag.putExtra("headimage",memberImage);
                    redbag.putExtra("nickName",nickName);
                    startActivity(redbag);
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 16);
                }

                break;
            case R.id.tv_mine_lianxikefu://联系客服

                // Not guarded by login status; it opens DetailActivity with fixed id, cid, title
                // and type extras.
                Intent intent3 = new Intent(getActivity(), DetailActivity.class);
                intent3.putExtra("id", "10048");
                intent3.putExtra("cid", "114");
                intent3.putExtra("title", "联系客服");
                intent3.putExtra("type", "myf");
                startActivity(intent3);
                break;
            case R.id.tv_mine_wodedianping:
                if (mLoginStatus > 0) {
                    startActivity(new Intent(getActivity(), WoDeDianpinActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            LoginActivity.class)
                            .putExtra("type", "login"), 17);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives presenter responses for user info, sign-in and errors, and writes results into the
     * bound views and the login-state fields.
     */
    MyView myView = new MyView() {


        @Override
        public void onError(String error) {
            // An error only closes the HUD with a failure display; the views, mLoginStatus and the
            // cached fields keep their previous values.
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }


        }


        @Override
        public void onSuccessUserInfo(UserInfo userInfo) {
            // Any exception while filling the views is printed, and the remaining updates in this
            // call are skipped.
            try {
                Log.e(TAG, "onSuccessUserInfo: " + userInfo.toString());
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();


                }


                int status = userInfo.getStatus();
                if (status > 0) {
                    mLoginStatus = 1;
                    memberImage = userInfo.getMemberImg();
                    // MyUtils.getAllUrl turns the image value into a loadable URL. Using the
                    // current drawable as placeholder and dontAnimate keeps the old avatar visible
                    // until the new one loads.
                    Glide.with(getActivity()).load(MyUtils.getAllUrl(memberImage)).dontAnimate().placeholder(ivMineHeadimg.getDrawable()).into(ivMineHeadimg);


                    nickName = userInfo.getNickName();
                    // A null nickname shows the guest label, but the nickName field still stores
                    // null for the red-bag intent.
                    tvName.setText(userInfo.getNickName() != null ? userInfo.getNickName() : "游客");

                    String level = userInfo.getLevel();

                    tvLevel.setText(TextUtils.isEmpty(level) ? "" : level);

                    // Any value other than "1", including null, shows the not-signed icon.
                    String signIn = userInfo.getSignIn();
                    if ("0".equals(signIn)) {//0是未签到，1是签到
                        ivMineSign.setImageResource(R.mipmap.img_mine_nosign);
                    } else if ("1".equals(signIn)) {//0是未签到，1是签到
                        ivMineSign.setImageResource(R.mipmap.img_mine_havesign);
                    } else {
                        ivMineSign.setImageResource(R.mipmap.img_mine_nosign);
                    }
                    integration = userInfo.getIntegration();
                    // Concatenating with an empty string turns a null integration into the text
                    // "null".
                    tvMineJifenshu.setText(integration + "");//积分数
                    int storeHistoryCount = userInfo.getStoreHistoryCount();
                    tvMineKiulanshu.setText(storeHistoryCount + "");//阅览数

                    int storeFollowCount = userInfo.getStoreFollowCount();
                    tvShoucanshu.setText(storeFollowCount + "");//收藏数


                    int myCouponCount = userInfo.getMyCouponCount();
                    tvMineRedbagshu.setText(myCouponCount + "");//优惠券


                    // If getBonusInfo returns null, the catch block takes over and neither the
                    // bonus id nor the preference is updated.
                    mBonusId = userInfo.getBonusInfo().getMyBonusId();
                    MyUtils.putSpuString("bonusid",String.valueOf(mBonusId));
                } else {

                    if (zProgressHUD != null) {
                        zProgressHUD.dismiss();
                    }

                    // Error code 1002 resets the page to guest state and makes the level text a
                    // login button with request code 111.
                    if ("1002".equals(userInfo.getErrcode())) {
                        mLoginStatus = 0;
                        tvName.setText("游客");
                        tvLevel.setText("授权登录");
                        ivMineHeadimg.setImageResource(R.mipmap.img_mine_defaultheadimg);
                        tvLevel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(new Intent(getActivity(),
                                        LoginActivity.class)
                                        .putExtra("type", "login"), 111);
                            }
                        });

                        ivMineSign.setImageResource(R.mipmap.img_mine_nosign);
                        tvShoucanshu.setText("0");
                        tvMineKiulanshu.setText("0");
                        tvMineJifenshu.setText("0");
                        tvMineRedbagshu.setText("0");

                    } else {
                        // Other failures show the server message and zero the counters, but leave
                        // the name, avatar and mLoginStatus unchanged.
                        ToastUtil.showCenter1(getActivity(), userInfo.getReturnMsg().toString());
                        tvShoucanshu.setText("0");
                        tvMineKiulanshu.setText("0");
                        tvMineJifenshu.setText("0");
                        tvMineRedbagshu.setText("0");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSuccessDoSignIn(SignIn signIn) {
            Log.e(TAG, "onSuccessDoSignIn: " + signIn.toString());

            // On success the icon changes at once; the null check covers a callback arriving after
            // the view was unbound. Both branches then fetch user info again, with the stored code
            // and timeStamp, so the counters resync.
            if (signIn.getStatus() > 0) {
                if (ivMineSign != null) {
                    ivMineSign.setImageResource(R.mipmap.img_mine_havesign);
                }
                ToastUtil.showCenter(getActivity(), "签到成功");
                myPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
            } else {

                ToastUtil.showCenter(getActivity(), "" + signIn.getReturnMsg());
                myPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
            }


        }


    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 11 with the extra "login" equal to the success text means LoginActivity
        // finished a login, whatever the request code was.
        if (resultCode == 11) {
            if ("登录成功".equals(data.getStringExtra("login"))) {
                getData();
            }
        }

        // Result 22 is handled only for request code 1, the settings screen; MyUtils.showLoading
        // shows the HUD before the fetch.
        if (resultCode == 22) {
            if (requestCode == 1) {
                MyUtils.showLoading(zProgressHUD, getActivity());
                getData();
            }
        }

        // Request 111 fetches regardless of the result code. A successful login from the level
        // text that also returns 11 therefore sends two requests.
        if (requestCode==111){
            myPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and then clearing the reference makes the null checks in later callbacks or
        // timers skip the HUD.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

}
