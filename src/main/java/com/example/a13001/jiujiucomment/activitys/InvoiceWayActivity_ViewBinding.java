/*
 * Wires InvoiceWayActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id into the activity's fields and attaches debounced click listeners that forward the
 * back and confirm buttons to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once, because a second call throws.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the invoice way screen: title, the invoice-mode radio group and the title input; the back
 * button and the confirm button go to onViewClicked.
 */
public class InvoiceWayActivity_ViewBinding implements Unbinder {
  private InvoiceWayActivity target;

  /**
   * Kept only so unbind can detach the listeners, since the two buttons are not fields of the
   * activity.
   */
  private View ivBackView;
  private View btnInvoicewaySureView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public InvoiceWayActivity_ViewBinding(InvoiceWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with the quoted field or method name if the id is missing or has
   * the wrong type, so the layout and the fields must match.
   */
  public InvoiceWayActivity_ViewBinding(final InvoiceWayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rgInvoiceway = Utils.findRequiredViewAsType(source, R.id.rg_invoiceway, "field 'rgInvoiceway'", RadioGroup.class);
    target.rbInvoicewayNone = Utils.findRequiredViewAsType(source, R.id.rb_invoiceway_none, "field 'rbInvoicewayNone'", RadioButton.class);
    target.llInvoicewayTitle = Utils.findRequiredViewAsType(source, R.id.ll_invoiceway_title, "field 'llInvoicewayTitle'", LinearLayout.class);
    target.etInvoicewayTitle = Utils.findRequiredViewAsType(source, R.id.et_invoiceway_title, "field 'etInvoicewayTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoiceway_sure, "method 'onViewClicked'");
    btnInvoicewaySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the IllegalStateException above instead of touching
    // the activity again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rgInvoiceway = null;
    target.rbInvoicewayNone = null;
    target.llInvoicewayTitle = null;
    target.etInvoicewayTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnInvoicewaySureView.setOnClickListener(null);
    btnInvoicewaySureView = null;
  }
}
