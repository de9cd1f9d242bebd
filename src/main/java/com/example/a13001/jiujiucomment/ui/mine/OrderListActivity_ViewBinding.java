/*
 * Looks up OrderListActivity's toolbar, order list, refresh layout, hint text and empty-state
 * container by id, checks each against its expected class and assigns it. The back arrow also gets
 * a click listener. The binder keeps the activity and that arrow so it can undo the work exactly
 * once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of OrderListActivity to its fields and routes the back button to onViewClicked;
 * unbind() clears both.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * The only view given a listener, so it is the only one unbind has to detach.
   */
  private View ivBackView;

  /**
   * Finds views under the window's decor view. Before setContentView the required lookups would
   * throw.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back stops binding with an exception whose text names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup throws on a missing id or a wrong class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rvOrderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rvOrderlist'", RecyclerView.class);
    target.srflOrderlist = Utils.findRequiredViewAsType(source, R.id.srfl_orderlist, "field 'srflOrderlist'", SmartRefreshLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Nulling target first turns any later call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvOrderlist = null;
    target.srflOrderlist = null;
    target.tvTishi = null;
    target.includeEmptyview = null;

    // Clears the listener, which captured the activity, so the view no longer refers to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
