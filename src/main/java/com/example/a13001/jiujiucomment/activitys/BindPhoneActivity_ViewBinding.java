/*
 * Connects BindPhoneActivity to its layout. The constructor looks up each view by id inside a
 * source view and stores it in the activity's fields. Clicks on the back icon, the send-code text
 * and the commit text all go to the activity's single onViewClicked(View). Those three clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once,
 * after construction; it nulls the activity's view fields and this object's own references.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private BindPhoneActivity target;

  private View view7f09017b;

  private View view7f09050a;

  private View view7f090509;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_back, "field 'ivTitleBack'", ImageView.class);
    view7f09017b = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBindphonePhone = Utils.findRequiredViewAsType(source, R.id.et_bindphone_phone, "field 'etBindphonePhone'", EditText.class);
    target.etBindphonePwd = Utils.findRequiredViewAsType(source, R.id.et_bindphone_pwd, "field 'etBindphonePwd'", EditText.class);
    target.etBindphoneCode = Utils.findRequiredViewAsType(source, R.id.et_bindphone_code, "field 'etBindphoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bindphone_sendcode, "field 'tvBindphoneSendcode' and method 'onViewClicked'");
    target.tvBindphoneSendcode = Utils.castView(view, R.id.tv_bindphone_sendcode, "field 'tvBindphoneSendcode'", TextView.class);
    view7f09050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindphone_commit, "field 'tvBindphoneCommit' and method 'onViewClicked'");
    target.tvBindphoneCommit = Utils.castView(view, R.id.tv_bindphone_commit, "field 'tvBindphoneCommit'", TextView.class);
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.etBindphonePhone = null;
    target.etBindphonePwd = null;
    target.etBindphoneCode = null;
    target.tvBindphoneSendcode = null;
    target.tvBindphoneCommit = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it through a click handler.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09050a.setOnClickListener(null);
    view7f09050a = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
  }
}
