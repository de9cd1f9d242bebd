/*
 * A confirmation dialog with a title and two buttons, built from the dialog_self layout with the
 * SelfDialogStyle theme. Each button calls its listener if one is set and otherwise dismisses the
 * dialog, so a caller that sets a listener must close the dialog itself. The click handlers read
 * the listener fields when they run, so labels and listeners can be set at any time before a
 * click.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;

/**
 * 确认对话框：标题加"取消"/"确定"两个按钮。按钮只回调监听，关闭由调用方决定；没设监听的按钮直接关闭。
 */
public class SelfDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvYes;
    private final TextView tvNo;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public SelfDialog(Context context) {
        // Views are looked up right after setContentView, so the setters work even before show().
        super(context, R.style.SelfDialogStyle);
        setContentView(R.layout.dialog_self);
        tvTitle = findViewById(R.id.tv_selfdialog_title);
        tvYes = findViewById(R.id.tv_selfdialog_yes);
        tvNo = findViewById(R.id.tv_selfdialog_no);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                } else {
                    dismiss();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Takes a String, so calls with a String land here and set the layout's title text. Dialog's
     * own setTitle(CharSequence) still exists and sets the window title instead.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置确定按钮的文字和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null label keeps the layout's default text but still sets the listener. A null
        // listener brings back close-on-click.
        if (str != null) {
            tvYes.setText(str);
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * 设置取消按钮的文字和监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // Same rule as the confirm button: a null label keeps the layout text, and a null listener
        // means a click just dismisses the dialog.
        if (str != null) {
            tvNo.setText(str);
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
