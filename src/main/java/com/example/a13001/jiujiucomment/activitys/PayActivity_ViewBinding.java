/*
 * Looks up PayActivity's views in a root view, stores them in the activity's fields and wires four
 * click listeners, then undoes all of it in unbind. Clicks on back, confirm and the coupon list go
 * to onViewClicked(View). A click on the root view itself goes to the no-argument onViewClicked.
 * Each view that has a listener is also kept here so unbind can detach that listener.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View ivTitleBackView;

  private View btnPaySureView;

  private View llPayCouponlistView;

  private View viewSource;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: Butter Knife throws on a missing id or a wrong type, and the quoted text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // a previous click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_sure, "field 'btnPaySure' and method 'onViewClicked'");
    target.btnPaySure = Utils.castView(view, R.id.btn_pay_sure, "field 'btnPaySure'", Button.class);
    btnPaySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.tvPayCity = Utils.findRequiredViewAsType(source, R.id.tv_pay_city, "field 'tvPayCity'", TextView.class);
    target.tvPayAddress = Utils.findRequiredViewAsType(source, R.id.tv_pay_address, "field 'tvPayAddress'", TextView.class);
    target.tvPayCouponnum = Utils.findRequiredViewAsType(source, R.id.tv_pay_couponnum, "field 'tvPayCouponnum'", TextView.class);
    target.tvPayCoupontype = Utils.findRequiredViewAsType(source, R.id.tv_pay_coupontype, "field 'tvPayCoupontype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_couponlist, "field 'llPayCouponlist' and method 'onViewClicked'");
    target.llPayCouponlist = Utils.castView(view, R.id.ll_pay_couponlist, "field 'llPayCouponlist'", LinearLayout.class);
    llPayCouponlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    // The root itself becomes the click source for the method bound with @OnClick and no ids.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // target is nulled next, so a second unbind fails here rather than clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.btnPaySure = null;
    target.tvPayTitle = null;
    target.tvPayDate = null;
    target.tvPayCity = null;
    target.tvPayAddress = null;
    target.tvPayCouponnum = null;
    target.tvPayCoupontype = null;
    target.llPayCouponlist = null;
    target.llStatusbar = null;

    // Detaching the listeners removes their hold on the activity they captured.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    btnPaySureView.setOnClickListener(null);
    btnPaySureView = null;
    llPayCouponlistView.setOnClickListener(null);
    llPayCouponlistView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
