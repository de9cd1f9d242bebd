/*
 * Runs a login screen that signs a user in either by phone number (picture code plus SMS code) or
 * through a third-party platform account, with a panorama image behind the form. Each server
 * request goes through loginPredenter and carries a signature code, which is the MD5 of the
 * manifest safetyCode joined to a timestamp. Results come back through the loginView callbacks,
 * which dismiss the progress HUD and act on the returned status. The phone flow has a fixed order:
 * the popup shows or fetches mPicCode; a matching entry sends the SMS request and starts the 60
 * second TimeCount; the confirm button then sends the phone, picture code and SMS code. On success
 * the user is saved, and the type extra decides whether the activity returns result code 11 or
 * opens MainActivity.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.mvpview.LoginView;
import com.example.a13001.jiujiucomment.presenter.LoginPredenter;
import com.example.a13001.jiujiucomment.utils.AllCapTransformationMethod;
import com.example.a13001.jiujiucomment.utils.CodeUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_sure)
    ImageView tvLoginSure;
    @BindView(R.id.tv_login_xieyi)
    TextView tvLoginXieyi;
    @BindView(R.id.mGLPanorama_login)
    VrPanoramaView mGLPanoramaLogin;
    /**
     * A 60 second countdown that is started only after the SMS code request reports a positive
     * status, and that locks the code button while it runs.
     */
    private TimeCount timeCount;
    /**
     * Signature sent with each request, computed as the MD5 of safetyCode plus timeStamp. The
     * phone path reuses the value set in init(), while the third-party callbacks overwrite it with
     * a fresh one.
     */
    private String code;
    /**
     * Must always be sent together with code, because code is derived from this exact timestamp
     * string.
     */
    private String timeStamp;
    private String safetyCode;
    private ZProgressHUD zProgressHUD;
    /**
     * Picture code text returned by the server. It is drawn locally by CodeUtils, compared
     * case-insensitively with what the user types, and sent as chkData2 in both the SMS request
     * and the login request.
     */
    private String mPicCode;
    /**
     * Phone number captured when the user asks for a code. The SMS request uses this stored value,
     * not whatever the phone field holds later.
     */
    private String mPhone;
    /**
     * Image view of the most recently opened popup; onSuccessGetPicCode draws into it only once a
     * popup has set it.
     */
    private ImageView mIvCode;
    private PopupWindow popWnd;
    /**
     * Value of the type extra; it decides where a successful login leads and stays null when the
     * extra is absent.
     */
    private String mType;
    private Platform mPlatform;
    private static final String TAG = "LoginActivity";
    @BindView(R.id.iv_login_wechat)
    ImageView ivLoginWechat;
    @BindView(R.id.iv_login_weibo)
    ImageView ivLoginWeibo;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;

    /**
     * ButterKnife must bind before init, setVr and initListener run, since all three touch the
     * bound views. init also attaches loginView before any listener can fire a request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
        setVr();
        initListener();
    }

    /**
     * Turns on touch tracking and hides the panorama's fullscreen, info and stereo buttons. If a
     * saved "loginvr" URL exists, ImageTask downloads it off the main thread; otherwise the
     * bundled drawable is decoded and shown at once. The options built here are used only for the
     * bundled bitmap, because ImageTask creates its own.
     */
    private void setVr() {
        mGLPanoramaLogin.setTouchTrackingEnabled(true);
        mGLPanoramaLogin.setFullscreenButtonEnabled(false);
        mGLPanoramaLogin.setInfoButtonEnabled(false);
        mGLPanoramaLogin.setStereoModeButtonEnabled(false);
        VrPanoramaView.Options options = new VrPanoramaView.Options();
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        String url = (String) SPUtils.get("loginvr", "");

        if (!TextUtils.isEmpty(url)) {
            new ImageTask().execute(url);
        } else {
            Bitmap bimage = BitmapFactory.decodeResource(getResources(), R.drawable.vrimg);
            mGLPanoramaLogin.loadImageFromBitmap(bimage, options);
        }

    }


    /**
     * TimeCount(60000, 1000) ticks once per second for 60 seconds. The presenter's onCreate runs
     * before attachView. The code and timestamp computed here are reused by the picture code, SMS
     * and phone login requests for the whole life of the screen.
     */
    private void init() {
        if (getIntent() != null) {
            mType = getIntent().getStringExtra("type");
        }
        timeCount = new TimeCount(60000, 1000);
        loginPredenter.onCreate();
        loginPredenter.attachView(loginView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
    }


    /**
     * Puts the failure text under the same "login" key and the same result code 11 that a
     * successful login uses, so a caller has to read the extra to tell the two apart.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("login", "登录失败");
        setResult(11, intent);
    }

    /**
     * Builds the single tag "member", which is sent to JPush (with sequence 0) after any
     * successful login.
     */
    private static Set<String> setUserTags() {
        Set<String> tagSet = new HashSet<String>();
        tagSet.add("member");
        return tagSet;
    }


    private void initListener() {
        tvLoginSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phoneNumber = etLoginPhone.getText().toString().trim();
                // This local shadows the signature field, so the doLogin call below reaches the
                // signature through LoginActivity.this.code while passing this SMS code inside the
                // map.
                final String code = etLoginCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast("输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("输入验证码");
                    return;
                }
                // Login payload: chkData1 is the phone, chkData2 the picture code held from the
                // popup, chkData3 the typed SMS code, and type is fixed to "1".
                Map<String, String> map = new HashMap<>();
                map.put("chkData1", phoneNumber);
                map.put("chkData2", mPicCode);
                map.put("chkData3", code);
                map.put("type", "1");
                // Reuses an existing HUD if there is one; only this path creates it with the
                // constructor, while every other path uses getInstance.
                if (zProgressHUD != null) {
                    zProgressHUD.show();
                } else {
                    zProgressHUD = new ZProgressHUD(LoginActivity.this);
                    zProgressHUD.show();
                }
                loginPredenter.doLogin(AppConstants.COMPANY_ID, LoginActivity.this.code, timeStamp, map);
            }
        });
        // Only checks that a phone number was entered before opening the picture code popup. The
        // SMS request itself is sent from the popup once the picture code matches, and TimeCount
        // makes this button unclickable during the countdown.
        tvLoginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取验证码
                mPhone = etLoginPhone.getText().toString().trim();

                if (TextUtils.isEmpty(mPhone)) {
                    showToast("输入手机号");
                    return;
                }
                showPopUpWindow();
            }
        });

        // Unlike the Weibo and QQ buttons, this one stores the platform in mPlatform and shows the
        // HUD before starting authorization.
        ivLoginWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                if (zProgressHUD != null) {
                    zProgressHUD.show();
                } else {
                    zProgressHUD = ZProgressHUD.getInstance(LoginActivity.this);
                    zProgressHUD.show();
                }
                thirdLogin(mPlatform);

            }
        });
        ivLoginWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                thirdLogin(weibo);
            }
        });
        ivLoginQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                thirdLogin(qq);
            }
        });

    }

    /**
     * An already valid authorization is removed first, so the user goes through authorization
     * again every time. The listener has to be attached before showUser, whose result arrives in
     * onComplete; only the ACTION_USER_INFOR action is handled there.
     */
    private void thirdLogin(Platform platform) {
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            private String sex;

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();//获取数据库中的信息
                    String token = platDB.getToken(); // 获取授权token
                    String gender = platDB.getUserGender(); // 获取用户性别
                    String icon = platDB.getUserIcon(); // 获取用户头像
                    String profit = platDB.getUserId(); // 获取用户id
                    String nickname = platDB.getUserName(); // 获取用户昵称
                    String openid = platDB.getUserId();//获取用户id
                    String userGender = platDB.getUserGender();//获取用户性别
                    String unionid = platDB.get("unionid");

                    Iterator iterator = hashMap.entrySet().iterator();


                    // A gender of "m" maps to "1"; any other value, including null or empty, maps
                    // to "2".
                    if ("m".equals(userGender)) {
                        //男
                        sex = "1";
                    } else {
                        //女
                        sex = "2";
                    }
                    Log.e(TAG, "onComplete:shujv " + platDB.exportData().toString());
                    Log.e(TAG, "onComplete:weibo " + platform.getName());

                    Log.e(TAG, "onComplete: " + icon + "profit=" + profit + "nickname=" + nickname + "openid=" + openid + "gender=" + userGender + "sex=" + sex + "==unionid==" + unionid);

                    // The signature is refreshed here, and each platform branch below refreshes it
                    // again right before its own request.
                    timeStamp = MyUtils.getTimeStamp();
                    code = MyUtils.md5(safetyCode + timeStamp);

                    // Profile fields are saved to preferences before the server login, so they
                    // stay saved even if the server later rejects the login.
                    MyUtils.putSpuString("openid", openid);
                    MyUtils.putSpuString("nickname", nickname);
                    MyUtils.putSpuString("sex", sex);
                    MyUtils.putSpuString("headimgurl", icon);

                    // Dispatches on the platform name; a name matching none of the cases sends no
                    // server login at all.
                    switch (platform.getName()) {
                        case "QQ":
                            //qq 根据token获取到unionid
                            Log.e(TAG, "onComplete: ");
                            // For QQ the unionid read from PlatformDb is not used. Instead, the
                            // access token is sent to QQ's openid endpoint with unionid=1, and the
                            // unionid is read from that reply.
                            OkHttpUtils.get()
                                    .url("https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1")
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e(TAG, "onResponse: " + response);
                                            // Takes the text after the last colon, then the part
                                            // between its first two quotes. For example, a reply
                                            // ending in "unionid":"ABC"}); leaves "ABC"}); after
                                            // the colon split, and the quote split gives ["",
                                            // "ABC", "});"], so index 1 is ABC.
                                            String[] s = response.split(":");
                                            String s1 = s[s.length - 1];
                                            Log.e(TAG, "onResponse: response1==" + s1);
                                            String unionid1 = s1.split("\"")[1];
                                            Log.e(TAG, "onResponse: unionid1==" + unionid1);
                                            // Recomputed after the HTTP round trip, so the
                                            // timestamp sent to the server is current.
                                            timeStamp = MyUtils.getTimeStamp();
                                            code = MyUtils.md5(safetyCode + timeStamp);
                                            // Arguments in order: company id, signature,
                                            // timestamp, login kind, openid, unionid, nickname,
                                            // sex code, avatar URL, client name and device IMEI.
                                            // The Wechat and Weibo branches use the same order
                                            // with their own kind string.
                                            loginPredenter.doThirdLogin(AppConstants.COMPANY_ID, code, timeStamp, "qqlogin", openid, unionid1, nickname, sex, icon, "Android", MyUtils.getImei());
                                        }
                                    });

                            break;
                        case "Wechat":
                            timeStamp = MyUtils.getTimeStamp();
                            code = MyUtils.md5(safetyCode + timeStamp);

                            loginPredenter.doThirdLogin(AppConstants.COMPANY_ID, code, timeStamp, "wxlogin", openid, unionid, nickname, sex, icon, "Android", MyUtils.getImei());
                            break;
                        case "SinaWeibo":
                            timeStamp = MyUtils.getTimeStamp();
                            code = MyUtils.md5(safetyCode + timeStamp);

                            loginPredenter.doThirdLogin(AppConstants.COMPANY_ID, code, timeStamp, "sinalogin", openid, unionid, nickname, sex, icon, "Android", MyUtils.getImei());
                            break;
                    }


                }

            }

            // Authorization errors and cancellations are only logged; no toast is shown and the
            // HUD state is not changed here.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("aaa", "(LoginActivity.java:159)" + "onError" + throwable.toString() + "======" + platform + "=====" + i);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("aaa", "(LoginActivity.java:165)" + "onCancel");

            }
        });
        //获取用户信息
        platform.showUser(null);
    }

    /**
     * Inflates a custom toast layout and centers it with a downward offset of one ninth of the
     * display height; for example, a 1920 px tall display gives an offset of 213 px.
     */
    public void showToast(String msg) {
        Toast toast = new Toast(LoginActivity.this);
        toast.setGravity(Gravity.CENTER, 0, LoginActivity.this.getWindowManager().getDefaultDisplay().getHeight() / 9);//居中显示
        LayoutInflater inflate = (LayoutInflater) LoginActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.toast, null);
        TextView tv = v.findViewById(R.id.tv_toast);
        tv.setText(msg);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Created at field initialization with the activity. init() later calls onCreate and
     * attachView, after which requests can reach loginView.
     */
    LoginPredenter loginPredenter = new LoginPredenter(this);
    /**
     * Callback target for every presenter request. Each handler that shows a result first
     * dismisses the HUD, if one exists.
     */
    LoginView loginView = new LoginView() {

        // The countdown starts only when the status is positive; any other status leaves the
        // button usable and shows nothing.
        @Override
        public void onSuccessGetLoginCode(CommonResult commonResult) {
            Log.e(TAG, "onSuccessGetLoginCode: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (commonResult.getStatus() > 0) {
                timeCount.start();

            }


        }

        // Stores the new code and redraws it whenever the status is positive, which is also how a
        // tap on the image refreshes it. The image is skipped if no popup has been opened.
        @Override
        public void onSuccessGetPicCode(CommonResult commonResult) {
            Log.e(TAG, "onSuccessGetPicCode: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (commonResult.getStatus() > 0) {
                mPicCode = commonResult.getCode();
                Bitmap bitmap1 = CodeUtils.getInstance().createBitmap(mPicCode);
                if (mIvCode != null) {
                    mIvCode.setImageBitmap(bitmap1);
                }
            }
        }

        @Override
        public void onSuccessGetAppTongji(CommonResult commonResult) {

        }

        // On a positive status the login type "phone" is recorded both in the application field
        // and in preferences before the user is saved. Any other status shows the server's
        // message.
        @Override
        public void onSuccessDoLogin(User user) {
            Log.e(TAG, "onSuccessDoLogin: " + user.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (user.getStatus() > 0) {
                //设置极光推送标签
                JPushInterface.setTags(LoginActivity.this, 0, setUserTags());
                //设置登录方式
                YouJiuJiangApplication.loginType = "phone";
                MyUtils.putSpuString("logintype", "phone");
                UserManage.getInstance().saveUserInfo(LoginActivity.this, user);
                // "login" hands control back to the caller with result code 11 and the success
                // text; "splash" and any other value open MainActivity. In every case the activity
                // finishes.
                switch (mType) {
                    case "login":
                        Intent intent = new Intent();
                        intent.putExtra("login", "登录成功");
                        setResult(11, intent);
                        LoginActivity.this.finish();
                        break;
                    case "splash":
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        LoginActivity.this.finish();
                        break;
                    default:
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        LoginActivity.this.finish();
                        break;

                }
            } else {
                showToast(user.getReturnMsg());
            }
        }

        @Override
        public void onSuccessDoAutoLogin(User user) {

        }

        // Mirrors the phone handler, except that it does not record a login type and shows
        // failures with a plain Toast instead of the custom one.
        @Override
        public void onSuccessDoThirdLogin(User user) {
            Log.e(TAG, "onSuccessDoThirdLogin: " + user.toString());

            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (user.getStatus() > 0) {
                //设置极光推送标签
                JPushInterface.setTags(LoginActivity.this, 0, setUserTags());
                UserManage.getInstance().saveUserInfo(LoginActivity.this, user);
                switch (mType) {
                    case "login":
                        Intent intent = new Intent();
                        intent.putExtra("login", "登录成功");
                        setResult(11, intent);
                        LoginActivity.this.finish();
                        break;
                    case "splash":
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        LoginActivity.this.finish();
                        break;
                    default:
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        LoginActivity.this.finish();
                        break;

                }
            } else {
                Toast.makeText(LoginActivity.this, "" + user.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        // Shared by all requests; it only switches the HUD to its failure state and shows no
        // message.
        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    /**
     * Counts down on the main thread. For example, a tick with 45300 ms left shows 45 after the
     * prefix text. Every tick keeps the button unclickable, and onFinish restores both the label
     * and clicking.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvLoginCode.setClickable(false);
            tvLoginCode.setText("重新发送" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            tvLoginCode.setText("获取验证码");
            tvLoginCode.setClickable(true);
        }
    }


    /**
     * Builds a fresh popup on each call and repoints mIvCode at the new image view. A picture code
     * already held is redrawn locally with no request; otherwise one is fetched. Tapping the image
     * always fetches a new code.
     */
    private void showPopUpWindow() {

        final View inflate = LayoutInflater.from(this).inflate(R.layout.item_pop_piccode, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(inflate);
        popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = popWnd.getContentView();


        final EditText mEtPicCode = (EditText) contentView.findViewById(R.id.tv_popxuni_content);
        // Input is displayed in capitals, and the check below ignores case, so typed case never
        // matters.
        mEtPicCode.setTransformationMethod(new AllCapTransformationMethod());


        contentView.findViewById(R.id.tv_popxuni_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed and compared ignoring case. If mPicCode is still null,
                // equalsIgnoreCase returns false and the error toast is shown instead.
                if (mEtPicCode.getText().toString().trim().equalsIgnoreCase(mPicCode)) {
                    if (popWnd != null) {
                        popWnd.dismiss();
                    }
                    if (zProgressHUD != null) {
                        zProgressHUD.show();
                    } else {
                        zProgressHUD = ZProgressHUD.getInstance(LoginActivity.this);
                        zProgressHUD.setMessage("正在加载");
                        zProgressHUD.show();
                    }
                    // The SMS request carries the stored phone as chkData1, the picture code as
                    // chkData2 and type "1". There is no chkData3, because the SMS code does not
                    // exist yet.
                    Map<String, String> mapcom = new HashMap<>();
                    mapcom.put("chkData1", mPhone);
                    mapcom.put("chkData2", mPicCode);
                    mapcom.put("type", "1");
                    Log.e(TAG, "onClick: " + AppConstants.COMPANY_ID + "==" + code + "==" + timeStamp + "==" + mapcom);
                    loginPredenter.getLoginCode(AppConstants.COMPANY_ID, code, timeStamp, mapcom);
                } else {
                    ToastUtil.showCenter1(LoginActivity.this, "输入错误，请重新输入！");
                }

            }
        });


        mIvCode = (ImageView) contentView.findViewById(R.id.iv_code);
        if (!TextUtils.isEmpty(mPicCode)) {
            Bitmap bitmap1 = CodeUtils.getInstance().createBitmap(mPicCode);
            mIvCode.setImageBitmap(bitmap1);
        } else {
            if (zProgressHUD != null) {
                zProgressHUD.show();
            } else {
                zProgressHUD = ZProgressHUD.getInstance(LoginActivity.this);
                zProgressHUD.setMessage("正在加载");
                zProgressHUD.show();
            }
            loginPredenter.getPicCode(AppConstants.COMPANY_ID, code, timeStamp);//获取图片验证码
        }
        mIvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zProgressHUD != null) {
                    zProgressHUD.show();
                } else {
                    zProgressHUD = ZProgressHUD.getInstance(LoginActivity.this);
                    zProgressHUD.setMessage("正在加载");
                    zProgressHUD.show();
                }
                loginPredenter.getPicCode(AppConstants.COMPANY_ID, code, timeStamp);//获取图片验证码
            }
        });


        //设置弹出窗体可点击
        popWnd.setTouchable(true);
        // Focusable lets the popup's EditText receive keyboard input.
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        //设置透明背景
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Dims the whole window to 0.6 while the popup is shown; poponDismissListener restores it
        // to 1 however the popup is closed.
        backgroundAlpha(0.6f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popWnd.setOnDismissListener(new poponDismissListener());
        //设置触摸外面时消失
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup closes it, which also triggers the dismiss listener
                // that restores the window alpha.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Uses the code button only as an anchor for the window; the popup itself is centered on
        // the screen.
        popWnd.showAtLocation((View) findViewById(R.id.tv_login_code), Gravity.CENTER, 0, 0);


    }

    /**
     * Changes the alpha of the activity's whole window; 1 is fully opaque and 0.6 is the dimmed
     * state used under the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Dismisses the popup and the HUD and clears both references, so neither window stays attached
     * to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }

    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }

    //设置pop窗口关闭监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Runs on every dismissal, whether by the outside-touch interceptor, the match path, or
         * onDestroy.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    //获取网络图片并加载为全景图
    private class ImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Downloads the panorama with a plain GET and a 10 second connect timeout. Any exception
         * is printed and null is returned, in which case onPostExecute loads nothing and the
         * bundled image is not used either.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(10000);
                InputStream inputStream = connection.getInputStream();
                Bitmap bim = BitmapFactory.decodeStream(inputStream);
                return bim;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread, where the view may be updated. The event listener only logs
         * load errors; its click and success handlers defer to the superclass.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result != null) {
                VrPanoramaView.Options options = new VrPanoramaView.Options();
                options.inputType = VrPanoramaView.Options.TYPE_MONO;

                VrPanoramaEventListener listener = new VrPanoramaEventListener() {
                    @Override
                    public void onClick() {
                        super.onClick();
                    }

                    @Override
                    public void onLoadError(String errorMessage) {
                        super.onLoadError(errorMessage);
                        Log.e(TAG, "onLoadError: ");
                    }

                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();
                    }
                };
                mGLPanoramaLogin.setEventListener(listener);
                mGLPanoramaLogin.loadImageFromBitmap(result, options);
            }

        }
    }


}
