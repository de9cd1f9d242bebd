/*
 * Binds MyCouponListActivity's toolbar, coupon list, refresh layout and empty-state views into its
 * fields, and sends back-arrow clicks to the activity's onViewClicked. unbind reverses this once:
 * it clears the target, each bound field and the back arrow's listener.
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

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  private View viewIvBack;

  /**
   * Searches from the decor view, which holds the layout only after setContentView has run.
   */
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing iv_back aborts binding with an exception that names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining view is bound by id and checked against its class. A mismatch throws instead
    // of leaving a field of the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rvMycouponlist = Utils.findRequiredViewAsType(source, R.id.rv_mycouponlist, "field 'rvMycouponlist'", RecyclerView.class);
    target.srflMycouponlist = Utils.findRequiredViewAsType(source, R.id.srfl_mycouponlist, "field 'srflMycouponlist'", SmartRefreshLayout.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponListActivity target = this.target;
    // Guards against a double unbind. target is nulled first, so any repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvMycouponlist = null;
    target.srflMycouponlist = null;
    target.includeEmptyview = null;
    target.tvTishi = null;

    // Detaching the listener drops the listener's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
