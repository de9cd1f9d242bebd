/*
 * Connects ShopCouponListActivity's annotated fields to the views in its layout and wires the back
 * button to onViewClicked; unbind undoes both.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class ShopCouponListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it so a second unbind fails at once.
   */
  private ShopCouponListActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View viewIvBack;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public ShopCouponListActivity_ViewBinding(ShopCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCouponListActivity_ViewBinding(final ShopCouponListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.lvShopcouponlist = Utils.findRequiredViewAsType(source, R.id.lv_shopcouponlist, "field 'lvShopcouponlist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ShopCouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShopcouponlist = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;

    // Removing the listener drops its reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
