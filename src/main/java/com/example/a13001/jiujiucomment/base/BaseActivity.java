/*
 * Base for screens that lock to portrait, register with the Application's activity list, draw
 * under a transparent status bar, and pan the window when the soft keyboard opens. Its onCreate
 * sets the base layout, so a subclass that calls setContentView after super.onCreate replaces it.
 * It also offers toast and keyboard helpers. getResources is overridden so that text size follows
 * default font scaling instead of the system setting.
 */
package com.example.a13001.jiujiucomment.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks every subclass to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //把Activity添加到Application管理
        YouJiuJiangApplication.getInstance().addActivity(this);
        // API 21 and up get a transparent status bar with the app drawing its background. API 19
        // and 20 only get the translucent flag, and below 19 the status bar is left alone.
        if (Build.VERSION.SDK_INT >= 19) {
            //如果androd版本在5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏透明
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //设置flag---> FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS 用来设置可以
                // 给状态栏设置颜色（setStatusBarColor）因为 android5.0才有的，因此需要同时进行判断
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                /*
                 * 最后一步，给状态栏设置颜色，不兼容4.4
                 */
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            //在5.0以下的则设置状态栏的透明
            else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        //保持布局稳定
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // setSoftInputMode replaces the previous mode, so after the next line the window uses
        // ADJUST_PAN.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Removes the window background, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_base);
    }

    private void initParam(Bundle bundle) {


    }

    /**
     * Unchecked cast: the caller's declared type decides T, and a mismatch throws
     * ClassCastException at the caller's assignment, not here.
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
        // Concatenating with an empty string shows a null argument as the text null.
        Toast.makeText(this, "" + str, Toast.LENGTH_SHORT).show();
    }

    /***
     * 隐藏输入框
     */
    public void hideSoftInput() {
        InputMethodManager sysetm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            sysetm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showInputMethod() {
        // Only the focused view can receive the keyboard; with no focus the call is skipped.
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
        // Applies a default configuration on every call, which resets font scale to 1.0 so text
        // does not grow with the system font size.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
