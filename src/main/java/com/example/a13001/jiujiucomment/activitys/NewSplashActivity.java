/*
 * Shows a portrait splash screen with a transparent status bar, then after a 1000 ms delay picks
 * the next screen from two stored preferences: a first-launch marker leads to GuideActivity, and
 * otherwise a stored photo id chooses between MainActivity and AdActivity. When saved user info
 * exists, the home and ad branches first run an auto-login through LoginPredenter. In that case
 * the screen is left from the loginView callbacks, which read the flag field set by the handler to
 * know which screen was meant. The presenter must be created and given loginView in onCreate
 * before any message fires, because those callbacks are the only exit for the login branches.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.mvpview.LoginView;
import com.example.a13001.jiujiucomment.presenter.LoginPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.lzy.imagepicker.view.SystemBarTintManager;

/**
 * 启动页
 */

public class NewSplashActivity extends AppCompatActivity {
    /**
     * Destination remembered across the asynchronous auto-login: 1 means MainActivity and 2 means
     * AdActivity. The handler sets it before calling doAutoLogin, and the login callbacks read it.
     * GO_GUID leaves it alone because that branch never logs in.
     */
    private int flag=1;
    private static final int GO_HOME = 0;
    /**
     * 引导
     */
    private static final int GO_GUID = 2;
    /**
     * 广告
     */
    private static final int GO_AD = 3;
    private static final String TAG = "NewSplashActivity";
    LoginPredenter loginPredenter = new LoginPredenter(this);
    /**
     * Every branch fires 1000 ms after onCreate, and each path ends in finish(); the handler is
     * tied to the main looper, so any message still queued is removed in onDestroy and does not
     * start the next screen.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    // Set before doAutoLogin so that a later login callback opens MainActivity
                    // rather than the ad screen.
                    flag=1;
                    if (UserManage.getInstance().hasUserInfo(NewSplashActivity.this)) {
                        // This branch does not finish here; the splash stays up until
                        // onSuccessDoAutoLogin or onError runs.
                        doAutoLogin();
                    } else {
                        Intent intent = new Intent(NewSplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case GO_GUID:
                    Intent intent1 = new Intent(NewSplashActivity.this, GuideActivity.class);
                    startActivity(intent1);
                    finish();
                    break;
                case GO_AD:
                    // Value 2 routes the later login callback to AdActivity instead of
                    // MainActivity.
                    flag=2;
                    if (UserManage.getInstance().hasUserInfo(NewSplashActivity.this)) {
                        doAutoLogin();
                    } else {
                        Intent intent2 = new Intent(NewSplashActivity.this, AdActivity.class);
                        // With CLEAR_TOP, if an AdActivity already exists in this task, the
                        // activities above it are closed and that instance is brought forward
                        // instead of a new copy being stacked.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent2);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_new_splash);
        /*此部分代码适用于透明状态栏*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent-status bit is set here on 4.4 and up, but the 5.0+ block below
            // clears it again, so only 4.4 devices keep a translucent bar. Devices on 5.0 and up
            // end with a transparent bar color and the layout extended beneath it.
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.drawable.shape_statusbar);//通知栏所需颜色

        //5.0及以上状态栏透明并让布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear the translucent status flag
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Lay out content behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Add FLAG_DRAWS_SYSTEM_BARBACKGROUNDS flag to the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Call SetStatusBarColor() on the window.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Presenter setup must come before the delayed message is queued, because doAutoLogin
        // calls loginPredenter and its results arrive through loginView. loginView is already
        // non-null here, since field initializers run when the activity is constructed, before
        // onCreate.
        loginPredenter.onCreate();
        loginPredenter.attachView(loginView);
        // A missing key yields the default "true", so a fresh install goes to the guide. The value
        // is compared as text, so only the exact string "true" counts as a first launch.
        String firstOpen = (String)SPUtils.get("first_open", "true");
        if ("true".equals(firstOpen)) {
            //加载欢迎页
            handler.sendEmptyMessageDelayed(GO_GUID, 1000);
        } else {
            // A missing key gives 0. For example, 0 queues GO_HOME, while any other value, such as
            // 5, queues GO_AD.
            int photoId = (int) SPUtils.get("photoId", 0);
            if (photoId == 0) {
                //加载主界面
                handler.sendEmptyMessageDelayed(GO_HOME, 1000);
            } else {
                //加载广告页
                handler.sendEmptyMessageDelayed(GO_AD, 1000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending message and posted Runnable of this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 设置透明状态栏
     *
     * @param on 是否设置透明状态，true  为透明状态，false为正常状态
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the translucent-status bit changes. With on=true it is OR-ed into the existing
        // flags; with on=false the flags are AND-ed with its complement. In both cases every other
        // window flag is left untouched.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited attributes take effect only once they are written back to the window.
        win.setAttributes(winParams);
    }

    /**
     * 自动登陆
     */
    private void doAutoLogin() {
        // Builds the auto-login request from the saved member id and token. The result returns
        // asynchronously through loginView, not as a return value.
        int memberId = UserManage.getInstance().getMemberId(NewSplashActivity.this);
        String token = UserManage.getInstance().getToken(NewSplashActivity.this);
        String safetyCode = MyUtils.getMetaValue(NewSplashActivity.this, "safetyCode");
        String timestamp = MyUtils.getTimeStamp();
        //校验码是根据 safetyCode + token（上次的token）+timestamp算出的md5值
        String string = safetyCode + token + timestamp;
        // Example: safetyCode "abc", token "tok" and timestamp "123" are joined as "abctok123",
        // and that string is hashed. The same timestamp is sent alongside the hash.
        String code = MyUtils.md5(string);
        Log.e(TAG, "handleMessage: " + memberId + "==timestamp=" + timestamp);
        // The member id is sent as text, e.g. 42 becomes "42".
        loginPredenter.doAutoLogin(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(memberId));
    }

    /*自动登陆的提交方实现方法*/
    LoginView loginView = new LoginView() {
        // Only onSuccessDoAutoLogin and onError act here; the other callbacks stay empty because
        // this screen only calls doAutoLogin.
        @Override
        public void onSuccessDoLogin(User user) {

        }

        @Override
        public void onSuccessGetPicCode(CommonResult data) {

        }

        @Override
        public void onSuccessGetAppTongji(CommonResult data) {

        }

        @Override
        public void onSuccessGetLoginCode(CommonResult data) {

        }

        @Override
        public void onSuccessDoThirdLogin(User data) {

        }

        @Override
        public void onSuccessDoAutoLogin(User data) {
            Log.e(TAG, "onSuccessDoAutoLogin: " + data);
            // A status above zero counts as a valid login and re-saves the returned user. Zero or
            // below clears the stored user. Either way, the screen chosen by flag is still opened.
            if (data.getStatus() > 0) {
                UserManage.getInstance().saveUserInfo(NewSplashActivity.this, data);
                // flag 1 comes from GO_HOME; any other value (2, from GO_AD) goes to the ad
                // screen.
                if(flag==1){
                    Intent intent = new Intent(NewSplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(NewSplashActivity.this, AdActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            } else {
                UserManage.getInstance().clearUserInfo(NewSplashActivity.this);
                if(flag==1){
                    Intent intent = new Intent(NewSplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(NewSplashActivity.this, AdActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            // A failed request is handled like a rejected login: saved user info is cleared and
            // navigation continues as if logged out.
            UserManage.getInstance().clearUserInfo(NewSplashActivity.this);
            if(flag==1){
                Intent intent = new Intent(NewSplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(NewSplashActivity.this, AdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    };
}
