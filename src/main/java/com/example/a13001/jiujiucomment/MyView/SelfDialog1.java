/*
 * A single-button alert built from the dialog_self1 layout. The button runs its listener if one is
 * set and otherwise dismisses the dialog, so a caller with a listener must close it. The views are
 * looked up in the constructor, so setTitle and the setter can be called before show().
 */
package com.example.a13001.jiujiucomment.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;

/**
 * 只有一个"确定"按钮的提示对话框。按钮只回调监听，没设监听时直接关闭。
 */
public class SelfDialog1 extends Dialog {

    private final TextView tvTitle;
    private final TextView tvYes;
    private onYesOnclickListener yesOnclickListener;

    public SelfDialog1(Context context) {
        super(context, R.style.SelfDialogStyle);
        setContentView(R.layout.dialog_self1);
        tvTitle = findViewById(R.id.tv_selfdialog_title);
        tvYes = findViewById(R.id.tv_selfdialog_yes);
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
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置确定按钮的文字和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null label keeps the layout's button text, and a null listener brings back
        // dismiss-on-click.
        if (str != null) {
            tvYes.setText(str);
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
