/*
 * Looks up the login screen's inputs, buttons, social icons and panorama view into LoginActivity's
 * fields with ButterKnife, and unbind sets them back to null. This binding attaches no click
 * listeners, so it routes no clicks to the activity.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the decor view as the lookup root, so setContentView must have run first.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.tvLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    // tvLoginSure is bound as an ImageView despite its name, so the field's declared type must
    // accept an ImageView.
    target.tvLoginSure = Utils.findRequiredViewAsType(source, R.id.tv_login_sure, "field 'tvLoginSure'", ImageView.class);
    target.tvLoginXieyi = Utils.findRequiredViewAsType(source, R.id.tv_login_xieyi, "field 'tvLoginXieyi'", TextView.class);
    target.mGLPanoramaLogin = Utils.findRequiredViewAsType(source, R.id.mGLPanorama_login, "field 'mGLPanoramaLogin'", VrPanoramaView.class);
    target.ivLoginWechat = Utils.findRequiredViewAsType(source, R.id.iv_login_wechat, "field 'ivLoginWechat'", ImageView.class);
    target.ivLoginWeibo = Utils.findRequiredViewAsType(source, R.id.iv_login_weibo, "field 'ivLoginWeibo'", ImageView.class);
    target.ivLoginQq = Utils.findRequiredViewAsType(source, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a second unbind throws rather than clearing an already cleared
    // activity.
    this.target = null;

    target.etLoginPhone = null;
    target.tvLoginCode = null;
    target.etLoginCode = null;
    target.tvLoginSure = null;
    target.tvLoginXieyi = null;
    target.mGLPanoramaLogin = null;
    target.ivLoginWechat = null;
    target.ivLoginWeibo = null;
    target.ivLoginQq = null;
  }
}
