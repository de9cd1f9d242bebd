/*
 * Connects WoDeDianpinActivity's view fields to its layout by id and nothing more: no click
 * listeners are attached, so unbind has only fields to clear. The bound views are the toolbar
 * parts, an evaluation RecyclerView, a divider, the empty-state view and a refresh layout. The
 * fields are assigned in the activity's package, so they must stay at least package-visible.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of WoDeDianpinActivity by id and clears them again in unbind; every view is
 * required, so a missing id or a wrong type fails during construction.
 */
public class WoDeDianpinActivity_ViewBinding implements Unbinder {
  private WoDeDianpinActivity target;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public WoDeDianpinActivity_ViewBinding(WoDeDianpinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WoDeDianpinActivity_ViewBinding(WoDeDianpinActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view cannot be cast to the field's
    // type, so a layout mismatch surfaces here rather than later as a null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    // The divider is fetched without a type check, so any View under that id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.srflMyevalute = Utils.findRequiredViewAsType(source, R.id.srfl_myevalute, "field 'srflMyevalute'", SmartRefreshLayout.class);
  }

  /**
   * Clearing the target first makes a second call throw instead of running again.
   */
  @Override
  public void unbind() {
    WoDeDianpinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields mirror the constructor one for one; a newly bound view needs a matching
    // line here.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvEvaluate = null;
    target.toolbarRightTwo = null;
    target.viewLine = null;
    target.tvTishi = null;
    target.includeEmptyview = null;
    target.srflMyevalute = null;
  }
}
