/*
 * Wires the name-setting screen's views into the activity's fields, and routes taps on the back
 * icon and the toolbar's right text to the activity's onViewClicked. unbind tears this down again.
 * The constructor looks up each view by id and fails if one is missing. unbind clears the fields
 * and the listeners, and may run only once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class SettingNameActivity_ViewBinding implements Unbinder {
  private SettingNameActivity target;

  private View ivBackView;

  private View toolbarRightView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SettingNameActivity_ViewBinding(SettingNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNameActivity_ViewBinding(final SettingNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views pass the tapped view to the one shared handler. The debouncing listener
    // ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show or hold text are bound without listeners. A missing view throws, and
    // the message names the quoted field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSettingnameName = Utils.findRequiredViewAsType(source, R.id.et_settingname_name, "field 'etSettingnameName'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingNameActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSettingnameName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
