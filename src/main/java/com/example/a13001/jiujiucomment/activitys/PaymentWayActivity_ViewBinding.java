/*
 * Binds by id under a root view that defaults to the window's decor view, so the content view must
 * be set first. unbind reverses the binding once and throws on a second call.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Wires the payment-type list, title and back button of the payment way screen; the back button
 * has no field and is kept only to remove its listener.
 */
public class PaymentWayActivity_ViewBinding implements Unbinder {
  private PaymentWayActivity target;

  private View ivBackView;

  public PaymentWayActivity_ViewBinding(PaymentWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWayActivity_ViewBinding(final PaymentWayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.lvPaymentway = Utils.findRequiredViewAsType(source, R.id.lv_paymentway, "field 'lvPaymentway'", ListView.class);
    // A missing iv_back makes findRequiredView throw, even though no field holds the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This target's onViewClicked takes no argument, so the clicked view is dropped and the
        // handler cannot tell views apart; only iv_back is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.lvPaymentway = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
