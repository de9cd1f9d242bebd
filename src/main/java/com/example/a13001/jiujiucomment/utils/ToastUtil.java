/*
 * Shows short toasts at the centre, top or bottom of the screen through one private show method.
 * The last toast is kept in a static field so it can be cancelled when the next one arrives.
 */
package com.example.a13001.jiujiucomment.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 不同位置的短提示。每次显示前取消上一条，连续提示不会排队。
 */
public class ToastUtil {

    private static Toast mToast;

    /**
     * A null context shows nothing, and a null message shows an empty toast.
     */
    private static void show(Context context, String msg, int gravity, int yOffset) {
        if (context == null) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        // The toast is built from the application context, not the caller's context.
        mToast = Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT);
        mToast.setGravity(gravity, 0, yOffset);
        mToast.show();
    }

    /**
     * 居中显示
     */
    public static void showCenter(Context context, String msg) {
        // showCenter and showCenter1 pass identical arguments, so they behave the same.
        show(context, msg, Gravity.CENTER, 0);
    }

    /**
     * 居中显示（多数界面用这个）
     */
    public static void showCenter1(Context context, String msg) {
        show(context, msg, Gravity.CENTER, 0);
    }

    /**
     * 顶部显示
     */
    public static void showTop(Context context, String msg) {
        // Top and bottom toasts sit 150 px in from their edge, centred horizontally.
        show(context, msg, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 150);
    }

    /**
     * 底部显示
     */
    public static void showBottom(Context context, String msg) {
        show(context, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 150);
    }
}
