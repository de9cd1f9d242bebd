/*
 * Base for screens that register with the Application, can go full screen, use dark status bar
 * icons on API 23 and up, and keep a translucent status bar. Both switches are plain fields read
 * only inside onCreate. A subclass must therefore call setAllowFullScreen or setSteepStatusBar
 * before super.onCreate for them to take effect. Unlike BaseActivity it does not lock orientation,
 * but it has the same toast, keyboard and getResources helpers.
 */
package com.example.a13001.jiujiucomment.base;

import android.content.Context;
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
import com.example.a13001.jiujiucomment.utils.ScreenUtils;

public class BaseActivity1 extends AppCompatActivity {

    /**
     * Both flags are consulted once in onCreate; changing them later has no effect on the current
     * window.
     */
    private boolean mAllowFullScreen = false;
    private boolean isSetStatusBar = true;//默认需要设置沉浸式状态栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        YouJiuJiangApplication.getInstance().addActivity(this);

        // A restored state bundle takes precedence over the launching Intent's extras; with
        // neither, initParam is not called.
        if (savedInstanceState != null) {
            initParam(savedInstanceState);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            initParam(getIntent().getExtras());
        }

        if (mAllowFullScreen) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // requestWindowFeature has to run before any content is set, which is why this block
            // comes before setContentView at the end of onCreate.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        //设置android6.0以上状态栏字体颜色、图标为黑色
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ScreenUtils.setLightStatusBar(this, true);
        }

        if (isSetStatusBar) {
            steepStatusBar();
        }
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_base);
    }

    /*
     *沉浸式状态栏 默认所有界面都采用这种方式，少数界面例外
     */
    private void steepStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setSteepStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.mAllowFullScreen = allowFullScreen;
    }


    private void initParam(Bundle bundle) {


    }

    /**
     * Unchecked cast; a wrong target type fails with ClassCastException where the result is
     * assigned.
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
        // A null argument is shown as the text null.
        Toast.makeText(this, "" + str, Toast.LENGTH_SHORT).show();
    }

    /***
     * 隐藏输入框
     */
    public void hideSoftInput() {
        InputMethodManager sysetm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so nothing happens.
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
        // The default configuration keeps font scale at 1.0 regardless of the system font size
        // setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
