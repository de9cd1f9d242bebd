/*
 * Helpers for the status bar height, the status bar icon colour and the screen orientation. Each
 * works only from the Context or Activity passed in.
 */
package com.example.a13001.jiujiucomment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕和状态栏相关（与 blankj 的 ScreenUtils 不同的方法）。
 */
public class ScreenUtils {

    /**
     * 状态栏高度（像素），取不到时按 25dp 计
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform dimension is absent, which selects the
        // fallback below.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // The fallback converts 25dp to pixels with rounding. For example, density 3.0 gives 75.5,
        // which becomes 75.
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 透明状态栏下，把占位 view 的高度设为状态栏高度
     */
    public static void setStatusBarHeight(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params gets new ones that span the parent's width. Otherwise only
        // the height changes and the other params are kept.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        } else {
            params.height = getStatusBarHeight(activity);
        }
        view.setLayoutParams(params);
    }

    /**
     * 状态栏文字图标变为深色（dark = true）或浅色，需要 API 23
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so other system UI flags survive. Only the
        // light-status-bar bit is set or cleared.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // The light-status-bar flag draws the status bar icons dark, for use on a light
            // background.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 当前是否竖屏
     */
    public static boolean isScreenOriatationPortrait(Context context) {
        // Landscape, square and undefined orientations all return false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
