/*
 * Modal loading dialog with a spinner and a message. getInstance keeps one static dialog per
 * Context and replaces it when the Context changes or its Activity is finishing or destroyed.
 * show() and dismiss() both clear pending callbacks on a main-looper Handler, so a delayed close
 * queued by dismissWithFailure cannot fire after a new show() or run twice.
 */
package com.example.a13001.jiujiucomment.MyView.ZprogressHud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;

/**
 * 加载中提示框：转圈加文字，不能点外面取消。dismissWithFailure 先显示失败文字，稍后自动关闭。
 */
public class ZProgressHUD extends Dialog {

    /**
     * Milliseconds the failure text stays visible before the dialog closes.
     */
    private static final long FAILURE_DISMISS_DELAY = 1000;
    private static ZProgressHUD instance;

    private final Context mContext;
    private final ProgressBar pbLoading;
    private final TextView tvMessage;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Text restored by each show(); the failure path changes only the TextView, not this field.
     */
    private String mMessage = "加载中";

    public ZProgressHUD(Context context) {
        super(context, R.style.ZProgressHUDStyle);
        mContext = context;
        setContentView(R.layout.dialog_zprogresshud);
        setCanceledOnTouchOutside(false);
        pbLoading = findViewById(R.id.pb_zprogresshud);
        tvMessage = findViewById(R.id.tv_zprogresshud_message);
        tvMessage.setText(mMessage);
    }

    /**
     * 同一个界面共用一个；换了界面（或上一个界面已结束）就新建
     */
    public static ZProgressHUD getInstance(Context context) {
        // Contexts are compared by reference, so two different Activity objects always get
        // separate dialogs, even of the same class.
        if (instance == null || instance.mContext != context || isGone(instance.mContext)) {
            instance = new ZProgressHUD(context);
        }
        return instance;
    }

    private static boolean isGone(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Contexts that are not an Activity are never treated as gone.
        return false;
    }

    public void setMessage(String message) {
        mMessage = message;
        tvMessage.setText(message);
        // A null or empty message hides the text view rather than leaving a blank line.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        // Showing for a finishing or destroyed Activity is skipped rather than attempted.
        if (isGone(mContext)) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        pbLoading.setVisibility(View.VISIBLE);
        // Restores the spinner and the stored message in case an earlier dismissWithFailure left
        // the failure text showing.
        setMessage(mMessage);
        super.show();
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacksAndMessages(null);
        // Callbacks are cleared before this check, so dismiss() also cancels a pending failure
        // close when the dialog is already hidden.
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // 窗口已随界面销毁
        }
    }

    /**
     * 显示"加载失败"后关闭
     */
    public void dismissWithFailure() {
        dismissWithFailure("加载失败");
    }

    /**
     * 显示给定的失败文字后关闭
     */
    public void dismissWithFailure(String message) {
        // Has no effect when the dialog is not showing, so no timer is queued for a hidden dialog.
        if (!isShowing()) {
            return;
        }
        pbLoading.setVisibility(View.GONE);
        tvMessage.setText(message);
        tvMessage.setVisibility(View.VISIBLE);
        // Only the latest failure close stays queued; a second call restarts the one-second wait.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, FAILURE_DISMISS_DELAY);
    }
}
