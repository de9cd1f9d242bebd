/*
 * Wires SettingActivity's layout. The back arrow, toolbar title and right text go into fields,
 * while the phone, password and logout rows are bound by listener only. All four click targets
 * call the activity's single onViewClicked. unbind clears the three fields and all four listeners.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener.
   */
  private View ivBackView;

  private View tvSettingBindphoneView;

  private View tvSettingSafepwdView;

  private View tvSettingLogoutView;

  /**
   * Uses the decor view as the root, so setContentView must already have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws. The message says whether a field, a method, or both wanted the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // This is a method-only binding: no activity field receives this row, so it is neither cast
    // nor cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_setting_bindphone, "method 'onViewClicked'");
    tvSettingBindphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_safepwd, "method 'onViewClicked'");
    tvSettingSafepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'onViewClicked'");
    tvSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is set to null just below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Each of the four listeners is removed so none of the rows keeps a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingBindphoneView.setOnClickListener(null);
    tvSettingBindphoneView = null;
    tvSettingSafepwdView.setOnClickListener(null);
    tvSettingSafepwdView = null;
    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;
  }
}
