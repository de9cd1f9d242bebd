/*
 * Colours an activity's status bar on API 21 and above. On older versions the call returns without
 * changing anything.
 */
package com.example.a13001.jiujiucomment.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色。
 */
public class Eyes {

    /**
     * 把状态栏设为指定颜色（API 21 起）
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent-status flag must be cleared and the draw-system-bar-backgrounds flag
        // set, or the window does not apply setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }
}
