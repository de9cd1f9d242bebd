/*
 * Looks up the ticket screen's views inside a root view and stores each one in a field of the
 * activity, then routes taps on the back icon to the activity's onViewClicked. The constructors
 * must run after the activity's layout is set, because every lookup is required. unbind undoes
 * both steps: it nulls each field and detaches the click listener. unbind may run only once; a
 * second call throws.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the ticket home's toolbar, lists and empty view by id, and sends back clicks to
 * onViewClicked.
 */
public class TicketsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private TicketsActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the click listener after it has
   * already cleared the activity's fields.
   */
  private View ivBackView;

  public TicketsActivity_ViewBinding(TicketsActivity target) {
    // Searches from the window's decor view, so any view in the content layout can be found. If
    // this runs before setContentView, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public TicketsActivity_ViewBinding(final TicketsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // absent. A layout without iv_back therefore fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Each of these lookups is required and cast to the given class. A missing id, or a view of a
    // different class, throws with the quoted field name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.srflTickets = Utils.findRequiredViewAsType(source, R.id.srfl_tickets, "field 'srflTickets'", SmartRefreshLayout.class);
    target.nsvTickets = Utils.findRequiredViewAsType(source, R.id.nsv_tickets, "field 'nsvTickets'", NestedScrollView.class);
    target.llRenqibiwan = Utils.findRequiredViewAsType(source, R.id.ll_renqibiwan, "field 'llRenqibiwan'", LinearLayout.class);
    target.rvRenqibiwan = Utils.findRequiredViewAsType(source, R.id.rv_renqibiwan, "field 'rvRenqibiwan'", RecyclerView.class);
    target.rvTickets = Utils.findRequiredViewAsType(source, R.id.rv_tickets, "field 'rvTickets'", RecyclerView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.srflTickets = null;
    target.nsvTickets = null;
    target.llRenqibiwan = null;
    target.rvRenqibiwan = null;
    target.rvTickets = null;
    target.includeEmptyview = null;
    target.tvTishi = null;

    // The anonymous listener holds the activity, so removing it stops the back view from keeping
    // the activity reachable through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
