/*
 * Connects CanUseCouponActivity's annotated fields to the views in its layout and sends back-icon
 * clicks to onViewClicked. The constructor fills every field. unbind nulls the fields and detaches
 * the click listener, and it may be called only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CanUseCouponActivity_ViewBinding implements Unbinder {
  private CanUseCouponActivity target;

  /**
   * Holds the back-icon view so unbind can remove its listener later.
   */
  private View view7f09017b;

  public CanUseCouponActivity_ViewBinding(CanUseCouponActivity target) {
    // Searches from the window's decor view, so all bound ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CanUseCouponActivity_ViewBinding(final CanUseCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.rvCanusecoupon = Utils.findRequiredViewAsType(source, R.id.rv_canusecoupon, "field 'rvCanusecoupon'", RecyclerView.class);
    target.srflCanusecoupon = Utils.findRequiredViewAsType(source, R.id.srfl_canusecoupon, "field 'srflCanusecoupon'", SmartRefreshLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09017b = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CanUseCouponActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCanusecoupon = null;
    target.srflCanusecoupon = null;
    target.tvTishi = null;
    target.includeEmptyview = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
