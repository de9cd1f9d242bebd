/*
 * Static helper for detaching a view from its current parent.
 */
package com.example.a13001.jiujiucomment.render;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 播放器相关的视图工具
 */
public final class Utils {

    private Utils() {
    }

    /**
     * 把 view 从它的父布局中移除（同一个 VideoView 加到新的页面前必须先移除）
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left as is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
