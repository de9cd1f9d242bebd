/*
 * Base for portrait screens that register with the Application and draw dark status bar icons; by
 * default it adds no translucent flags. Calling setSteepStatusBar(true) before super.onCreate
 * makes both the status bar and the navigation bar translucent. setAllowFullScreen must likewise
 * be called before super.onCreate. The window background is removed and the soft keyboard pans the
 * content, and it has the same toast, keyboard and getResources helpers as the other base classes.
 */
package com.example.a13001.jiujiucomment.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;

public class OneBaseActivity extends AppCompatActivity {

    private boolean mAllowFullScreen = false;
    /**
     * False here, unlike BaseActivity1, so steepStatusBar runs only if a subclass sets this before
     * super.onCreate.
     */
    private boolean isSetStatusBar = false;//默认不设置沉浸式状态栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //把Activity添加到Application管理
        YouJiuJiangApplication.getInstance().addActivity(this);

        if (mAllowFullScreen) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Must come before setContentView, which is why the full-screen block runs early in
            // onCreate.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //状态栏字体、图标为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (isSetStatusBar) {
            steepStatusBar();
        }

        // The next call replaces this mode, leaving ADJUST_PAN in effect.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_base);
    }

    /*
     *沉浸式状态栏：透明状态栏和导航栏
     */
    private void steepStatusBar() {
        // Below API 19 neither translucent flag is added.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Also makes the navigation bar translucent, so content can extend behind it as well.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public void setSteepStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.mAllowFullScreen = allowFullScreen;
    }


    /**
     * Unchecked cast; a mismatched target type throws ClassCastException at the caller's
     * assignment.
     */
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * 吐细节框
     *
     * @param str 输出信息
     */
    public void toast(String str) {
        // A null argument appears as the text null.
        Toast.makeText(this, "" + str, Toast.LENGTH_SHORT).show();
    }

    /***
     * 隐藏输入框
     */
    public void hideSoftInput() {
        InputMethodManager sysetm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no token to hide the keyboard from, so the call is
        // skipped.
        if (getCurrentFocus() != null) {
            sysetm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showInputMethod() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(getCurrentFocus(), 0);
        }
    }

    private boolean fastClick() {
        long lastClick = 0;
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    @Override
    public Resources getResources() {
        // Resetting to defaults keeps font scale at 1.0 on every call, so layouts ignore the
        // system font size.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
