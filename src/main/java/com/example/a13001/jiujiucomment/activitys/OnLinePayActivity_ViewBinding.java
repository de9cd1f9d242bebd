/*
 * Connects OnLinePayActivity's annotated fields to views found under a layout tree and routes
 * clicks on the back arrow to the activity's onViewClicked. The constructor looks up each id under
 * the given root and fails with the quoted field name if a view is missing or has another type.
 * unbind later clears every field and the click listener, so the activity stops holding views. It
 * may be called only once per binding.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class OnLinePayActivity_ViewBinding implements Unbinder {
  private OnLinePayActivity target;

  /**
   * Holds the back-arrow view so unbind can remove the listener it was given.
   */
  private View view7f090206;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has run.
   */
  public OnLinePayActivity_ViewBinding(OnLinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLinePayActivity_ViewBinding(final OnLinePayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvOnlinepayOrderid = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_orderid, "field 'tvOnlinepayOrderid'", TextView.class);
    target.tvOnlinepayTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_totalprice, "field 'tvOnlinepayTotalprice'", TextView.class);
    target.tvOnlinepayPayway = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_payway, "field 'tvOnlinepayPayway'", TextView.class);
    target.tvOnlinepayYue = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_yue, "field 'tvOnlinepayYue'", TextView.class);
    target.etOnlinepayPwd = Utils.findRequiredViewAsType(source, R.id.et_onlinepay_pwd, "field 'etOnlinepayPwd'", EditText.class);
    target.btnOnlinepaySure = Utils.findRequiredViewAsType(source, R.id.btn_onlinepay_sure, "field 'btnOnlinepaySure'", Button.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.llOnlinepayYue = Utils.findRequiredViewAsType(source, R.id.ll_onlinepay_yue, "field 'llOnlinepayYue'", LinearLayout.class);
    target.tvOnlinepayLine1 = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_line1, "field 'tvOnlinepayLine1'", TextView.class);
    target.tvOnlinepayContent = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_content, "field 'tvOnlinepayContent'", TextView.class);
    target.llOnlinepayPwd = Utils.findRequiredViewAsType(source, R.id.ll_onlinepay_pwd, "field 'llOnlinepayPwd'", LinearLayout.class);
    target.tvOnlinepayLine2 = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_line2, "field 'tvOnlinepayLine2'", TextView.class);
    target.tvOnlinepayYouryue = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_youryue, "field 'tvOnlinepayYouryue'", TextView.class);
    target.llOnlinepayBank = Utils.findRequiredViewAsType(source, R.id.ll_onlinepay_bank, "field 'llOnlinepayBank'", LinearLayout.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    // Looked up untyped first because the same view is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view7f090206 = view;
    // The debouncing listener collapses rapid repeat taps, so one quick double tap leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvOnlinepayLine3 = Utils.findRequiredViewAsType(source, R.id.tv_onlinepay_line3, "field 'tvOnlinepayLine3'", TextView.class);
  }

  @Override
  public void unbind() {
    OnLinePayActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity even if a later
    // step fails.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvOnlinepayOrderid = null;
    target.tvOnlinepayTotalprice = null;
    target.tvOnlinepayPayway = null;
    target.tvOnlinepayYue = null;
    target.etOnlinepayPwd = null;
    target.btnOnlinepaySure = null;
    target.rlRoot = null;
    target.llOnlinepayYue = null;
    target.tvOnlinepayLine1 = null;
    target.tvOnlinepayContent = null;
    target.llOnlinepayPwd = null;
    target.tvOnlinepayLine2 = null;
    target.tvOnlinepayYouryue = null;
    target.llOnlinepayBank = null;
    target.llStatusbar = null;
    target.ivTitleBack = null;
    target.tvTitleRight = null;
    target.tvOnlinepayLine3 = null;

    // Removing the listener drops the anonymous class's reference to the activity from the view.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}
