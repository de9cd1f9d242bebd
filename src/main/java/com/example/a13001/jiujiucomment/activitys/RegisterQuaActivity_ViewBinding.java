/*
 * Binds RegisterQuaActivity's annotated view fields and click handler for ButterKnife, and undoes
 * that in unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument one resolves each id as a required view of the expected type. It routes clicks on
 * back, send-code and commit through DebouncingOnClickListener to onViewClicked. unbind nulls
 * every bound field and detaches those listeners.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class RegisterQuaActivity_ViewBinding implements Unbinder {
  private RegisterQuaActivity target;

  /**
   * These three fields hold the clickable views so unbind can detach their listeners after the
   * target fields are cleared.
   */
  private View view7f09017b;

  private View view7f09050a;

  private View view7f090509;

  public RegisterQuaActivity_ViewBinding(RegisterQuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterQuaActivity_ViewBinding(final RegisterQuaActivity target, View source) {
    this.target = target;

    View view;
    target.etBindphonePhone = Utils.findRequiredViewAsType(source, R.id.et_bindphone_phone, "field 'etBindphonePhone'", EditText.class);
    target.etBindphonePwd = Utils.findRequiredViewAsType(source, R.id.et_bindphone_pwd, "field 'etBindphonePwd'", EditText.class);
    target.etBindphoneCode = Utils.findRequiredViewAsType(source, R.id.et_bindphone_code, "field 'etBindphoneCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the view is cast separately into
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_bindphone_sendcode, "field 'tvBindphoneSendcode' and method 'onViewClicked'");
    target.tvBindphoneSendcode = Utils.castView(view, R.id.tv_bindphone_sendcode, "field 'tvBindphoneSendcode'", TextView.class);
    view7f09050a = view;
    // The debouncing listener filters rapid repeat taps before delegating to the activity's switch
    // on view id.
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
    target.etBindphoneRealname = Utils.findRequiredViewAsType(source, R.id.et_bindphone_realname, "field 'etBindphoneRealname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegisterQuaActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindphonePhone = null;
    target.etBindphonePwd = null;
    target.etBindphoneCode = null;
    target.tvBindphoneSendcode = null;
    target.tvBindphoneCommit = null;
    target.etBindphoneRealname = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.flBg = null;

    // Removing listeners drops the anonymous classes that capture target, so the views no longer
    // reach the activity.
    view7f09050a.setOnClickListener(null);
    view7f09050a = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
