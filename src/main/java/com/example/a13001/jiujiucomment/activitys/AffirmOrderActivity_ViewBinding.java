/*
 * Binds the order-confirmation screen's layout views to fields of AffirmOrderActivity and sends
 * taps on seven of those views to its onViewClicked method, using ButterKnife's Utils and
 * DebouncingOnClickListener. Binding is done once in the constructor, and unbind later reverses
 * it. The holder keeps its own references to each clickable view so that unbind can detach the
 * listeners after the activity's fields are cleared. The activity and this holder share state in
 * one direction only: this class writes the activity's fields, and the activity reads them.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep the returned object and call unbind
 * once when the views should be released.
 */
public class AffirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; the null value is how unbind detects a
   * second call.
   */
  private AffirmOrderActivity target;

  /**
   * Holds the clickable views so their listeners can be removed in unbind, including the back
   * button, which has no field on the activity.
   */
  private View llAffirmorderAddressView;

  private View llAffirmorderPaywayView;

  private View llAffirmorderDelivergoodswayView;

  private View llAffirmorderInvoicewayView;

  private View btnAffirmorderCommitView;

  private View llAffirmorderCouponView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content once setContentView has run; calling this earlier fails on the first
   * lookup.
   */
  public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same bindings can be resolved against any view tree that
   * contains these ids.
   */
  public AffirmOrderActivity_ViewBinding(final AffirmOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is missing or the view has the wrong type, so layout mismatches fail here instead of
    // later as a NullPointerException.
    target.lvAffirmorder = Utils.findRequiredViewAsType(source, R.id.lv_affirmorder, "field 'lvAffirmorder'", ListView.class);
    View view;
    // The view is looked up once as a plain View and then cast, because the same instance is
    // needed both as the activity's typed field and as the holder's listener target.
    view = Utils.findRequiredView(source, R.id.ll_affirmorder_address, "field 'llAffirmorderAddress' and method 'onViewClicked'");
    target.llAffirmorderAddress = Utils.castView(view, R.id.ll_affirmorder_address, "field 'llAffirmorderAddress'", LinearLayout.class);
    llAffirmorderAddressView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same handler, so onViewClicked must tell them apart
        // by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvDoorderTotal = Utils.findRequiredViewAsType(source, R.id.tv_doorder_total, "field 'tvDoorderTotal'", TextView.class);
    target.tvAffirmorderPayway = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_payway, "field 'tvAffirmorderPayway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_affirmorder_payway, "field 'llAffirmorderPayway' and method 'onViewClicked'");
    target.llAffirmorderPayway = Utils.castView(view, R.id.ll_affirmorder_payway, "field 'llAffirmorderPayway'", LinearLayout.class);
    llAffirmorderPaywayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAffirmorderDelivergoodsway = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_delivergoodsway, "field 'tvAffirmorderDelivergoodsway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_affirmorder_delivergoodsway, "field 'llAffirmorderDelivergoodsway' and method 'onViewClicked'");
    target.llAffirmorderDelivergoodsway = Utils.castView(view, R.id.ll_affirmorder_delivergoodsway, "field 'llAffirmorderDelivergoodsway'", LinearLayout.class);
    llAffirmorderDelivergoodswayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAffirmorderInvoiceway = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_invoiceway, "field 'tvAffirmorderInvoiceway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_affirmorder_invoiceway, "field 'llAffirmorderInvoiceway' and method 'onViewClicked'");
    target.llAffirmorderInvoiceway = Utils.castView(view, R.id.ll_affirmorder_invoiceway, "field 'llAffirmorderInvoiceway'", LinearLayout.class);
    llAffirmorderInvoicewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDoorderSay = Utils.findRequiredViewAsType(source, R.id.et_doorder_say, "field 'etDoorderSay'", EditText.class);
    target.tvDoorderYouhui = Utils.findRequiredViewAsType(source, R.id.tv_doorder_youhui, "field 'tvDoorderYouhui'", TextView.class);
    target.tvDoorderYunfei = Utils.findRequiredViewAsType(source, R.id.tv_doorder_yunfei, "field 'tvDoorderYunfei'", TextView.class);
    target.tvDoorderHeji = Utils.findRequiredViewAsType(source, R.id.tv_doorder_heji, "field 'tvDoorderHeji'", TextView.class);
    // The submit button shares onViewClicked with the other rows; the debounce also keeps a double
    // tap from submitting twice in one burst.
    view = Utils.findRequiredView(source, R.id.btn_affirmorder_commit, "field 'btnAffirmorderCommit' and method 'onViewClicked'");
    target.btnAffirmorderCommit = Utils.castView(view, R.id.btn_affirmorder_commit, "field 'btnAffirmorderCommit'", Button.class);
    btnAffirmorderCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two address containers are bound separately and not made clickable here; taps on the
    // address area reach the activity through ll_affirmorder_address above.
    target.llNoaddress = Utils.findRequiredViewAsType(source, R.id.ll_noaddress, "field 'llNoaddress'", LinearLayout.class);
    target.llHaveaddress = Utils.findRequiredViewAsType(source, R.id.ll_haveaddress, "field 'llHaveaddress'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAffirmorderDefault = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_default, "field 'tvAffirmorderDefault'", TextView.class);
    target.tvUseraddress = Utils.findRequiredViewAsType(source, R.id.tv_useraddress, "field 'tvUseraddress'", TextView.class);
    target.tvAffirmorderInvoicetitle = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_invoicetitle, "field 'tvAffirmorderInvoicetitle'", TextView.class);
    target.tvAffirmorderMoney = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_money, "field 'tvAffirmorderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_affirmorder_coupon, "field 'llAffirmorderCoupon' and method 'onViewClicked'");
    target.llAffirmorderCoupon = Utils.castView(view, R.id.ll_affirmorder_coupon, "field 'llAffirmorderCoupon'", LinearLayout.class);
    llAffirmorderCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDoorderLianxiren = Utils.findRequiredViewAsType(source, R.id.et_doorder_lianxiren, "field 'etDoorderLianxiren'", EditText.class);
    target.llAffirmorderLianxiren = Utils.findRequiredViewAsType(source, R.id.ll_affirmorder_lianxiren, "field 'llAffirmorderLianxiren'", LinearLayout.class);
    target.etDoorderLianxitell = Utils.findRequiredViewAsType(source, R.id.et_doorder_lianxitell, "field 'etDoorderLianxitell'", EditText.class);
    target.llAffirmorderLianxitell = Utils.findRequiredViewAsType(source, R.id.ll_affirmorder_lianxitell, "field 'llAffirmorderLianxitell'", LinearLayout.class);
    target.llAffirmoederInclude = Utils.findRequiredViewAsType(source, R.id.ll_affirmoeder_include, "field 'llAffirmoederInclude'", LinearLayout.class);
    target.llAffirmorderYunfei = Utils.findRequiredViewAsType(source, R.id.ll_affirmorder_yunfei, "field 'llAffirmorderYunfei'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Only the click handler is bound for the back icon, so the activity gets no field for it;
    // ivBackView is the only reference kept to this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local variable first so the field can be cleared before the activity's
    // views are cleared.
    AffirmOrderActivity target = this.target;
    // A second unbind call throws instead of doing nothing, so owners must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that even if a later step throws, a repeat call still reports
    // that the bindings were cleared.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released; code in the activity that
    // touches these fields after unbind will get a NullPointerException.
    target.lvAffirmorder = null;
    target.llAffirmorderAddress = null;
    target.tvDoorderTotal = null;
    target.tvAffirmorderPayway = null;
    target.llAffirmorderPayway = null;
    target.tvAffirmorderDelivergoodsway = null;
    target.llAffirmorderDelivergoodsway = null;
    target.tvAffirmorderInvoiceway = null;
    target.llAffirmorderInvoiceway = null;
    target.etDoorderSay = null;
    target.tvDoorderYouhui = null;
    target.tvDoorderYunfei = null;
    target.tvDoorderHeji = null;
    target.btnAffirmorderCommit = null;
    target.llNoaddress = null;
    target.llHaveaddress = null;
    target.tvUsername = null;
    target.tvAffirmorderDefault = null;
    target.tvUseraddress = null;
    target.tvAffirmorderInvoicetitle = null;
    target.tvAffirmorderMoney = null;
    target.llAffirmorderCoupon = null;
    target.etDoorderLianxiren = null;
    target.llAffirmorderLianxiren = null;
    target.etDoorderLianxitell = null;
    target.llAffirmorderLianxitell = null;
    target.llAffirmoederInclude = null;
    target.llAffirmorderYunfei = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Each listener is removed because the anonymous listeners hold the activity through the
    // captured target; leaving them attached would keep the activity reachable from the views.
    llAffirmorderAddressView.setOnClickListener(null);
    llAffirmorderAddressView = null;
    llAffirmorderPaywayView.setOnClickListener(null);
    llAffirmorderPaywayView = null;
    llAffirmorderDelivergoodswayView.setOnClickListener(null);
    llAffirmorderDelivergoodswayView = null;
    llAffirmorderInvoicewayView.setOnClickListener(null);
    llAffirmorderInvoicewayView = null;
    btnAffirmorderCommitView.setOnClickListener(null);
    btnAffirmorderCommitView = null;
    llAffirmorderCouponView.setOnClickListener(null);
    llAffirmorderCouponView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
