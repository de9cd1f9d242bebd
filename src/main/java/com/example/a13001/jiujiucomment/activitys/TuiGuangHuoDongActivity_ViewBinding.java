/*
 * Binds TuiGuangHuoDongActivity's annotated fields by looking up each view id in a root view and
 * assigning the result into the activity's package-private fields. It also routes back-arrow
 * clicks to onViewClicked, and unbind nulls every field and detaches that listener.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuiGuangHuoDongActivity_ViewBinding implements Unbinder {
  private TuiGuangHuoDongActivity target;

  private View ivBackView;

  @UiThread
  public TuiGuangHuoDongActivity_ViewBinding(TuiGuangHuoDongActivity target) {
    // With no root given, the activity window's decor view is searched, so every bound id must
    // exist in the content set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangHuoDongActivity_ViewBinding(final TuiGuangHuoDongActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails immediately with an exception whose message
    // includes the quoted field description.
    target.rvTuiguang = Utils.findRequiredViewAsType(source, R.id.rv_tuiguang, "field 'rvTuiguang'", RecyclerView.class);
    target.srflMycouponlist = Utils.findRequiredViewAsType(source, R.id.srfl_mycouponlist, "field 'srflMycouponlist'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back-arrow view is kept here so unbind can remove its click listener after the activity
    // field has been nulled.
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
  @CallSuper
  public void unbind() {
    TuiGuangHuoDongActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTuiguang = null;
    target.srflMycouponlist = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;

    // Removing the listener drops the view's reference to the activity, along with the nulled
    // fields above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
