/*
 * Binds InputDialogActivity's input field and send view from the layout and routes clicks on the
 * cancel and send views to onViewClicked. The send view is held in two places: by the activity,
 * which toggles its clickability, and here, for listener removal. The cancel view is held only
 * here.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class InputDialogActivity_ViewBinding implements Unbinder {
  private InputDialogActivity target;

  private View tvInputdialogCancelView;

  private View tvInputdialogSendView;

  public InputDialogActivity_ViewBinding(InputDialogActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InputDialogActivity_ViewBinding(final InputDialogActivity target, View source) {
    this.target = target;

    View view;
    target.etInputdialogContent = Utils.findRequiredViewAsType(source, R.id.et_inputdialog_content, "field 'etInputdialogContent'", EditText.class);
    // The cancel view gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_inputdialog_cancel, "method 'onViewClicked'");
    tvInputdialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A single lookup supplies both the tvInputdialogSend field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_inputdialog_send, "field 'tvInputdialogSend' and method 'onViewClicked'");
    target.tvInputdialogSend = Utils.castView(view, R.id.tv_inputdialog_send, "field 'tvInputdialogSend'", TextView.class);
    tvInputdialogSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputDialogActivity target = this.target;
    // A second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputdialogContent = null;
    target.tvInputdialogSend = null;

    // Detaching the listeners drops their references to the activity.
    tvInputdialogCancelView.setOnClickListener(null);
    tvInputdialogCancelView = null;
    tvInputdialogSendView.setOnClickListener(null);
    tvInputdialogSendView = null;
  }
}
