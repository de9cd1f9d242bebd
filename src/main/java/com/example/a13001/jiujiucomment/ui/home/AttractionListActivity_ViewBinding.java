/*
 * Connects AttractionListActivity's view fields to the views in its layout by id, and routes six
 * clickable views to the activity's single onViewClicked, which tells them apart by the view it
 * receives. Every lookup goes through ButterKnife's Utils, which throws IllegalStateException
 * naming the field when an id is missing or the view has another type. Layout mistakes therefore
 * fail at bind time. unbind reverses all of this: it nulls the activity's fields and removes the
 * six listeners. It may run once per binding.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the scenic list's toolbar, banner, filter bar and list by id, and sends its clicks
 * to onViewClicked.
 */
public class AttractionListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AttractionListActivity target;

  /**
   * Each of these keeps one clickable view, so unbind can remove its listener after the activity's
   * fields are nulled.
   */
  private View llPaixutopView;

  private View ivAttractionMbView;

  private View ivBackView;

  private View tvSearchView;

  private View tvChangeCityView;

  private View llSearchView;

  public AttractionListActivity_ViewBinding(AttractionListActivity target) {
    // The decor view is the window's root, so lookups search the whole content. setContentView
    // must have run first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AttractionListActivity_ViewBinding(final AttractionListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts. A wrong class at tv_paixutop throws here,
    // with "field 'tvPaixutop'" in the message.
    target.tvPaixutop = Utils.findRequiredViewAsType(source, R.id.tv_paixutop, "field 'tvPaixutop'", TextView.class);
    target.ivPaixutop = Utils.findRequiredViewAsType(source, R.id.iv_paixutop, "field 'ivPaixutop'", ImageView.class);
    // Clickable views are fetched once as a plain View. The same reference is then cast into the
    // field, kept for unbind, and given the listener. The description names both the field and the
    // method, for the error text.
    view = Utils.findRequiredView(source, R.id.ll_paixutop, "field 'llPaixutop' and method 'onViewClicked'");
    target.llPaixutop = Utils.castView(view, R.id.ll_paixutop, "field 'llPaixutop'", LinearLayout.class);
    llPaixutopView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has been posted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShaixuantop = Utils.findRequiredViewAsType(source, R.id.tv_shaixuantop, "field 'tvShaixuantop'", TextView.class);
    target.ivShaixuantop = Utils.findRequiredViewAsType(source, R.id.iv_shaixuantop, "field 'ivShaixuantop'", ImageView.class);
    // Bound as a field only; this binding routes no clicks from ll_shaixuantop.
    target.llShaixuantop = Utils.findRequiredViewAsType(source, R.id.ll_shaixuantop, "field 'llShaixuantop'", LinearLayout.class);
    target.rvAttraction = Utils.findRequiredViewAsType(source, R.id.rv_attraction, "field 'rvAttraction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_attraction_mb, "field 'ivAttractionMb' and method 'onViewClicked'");
    target.ivAttractionMb = Utils.castView(view, R.id.iv_attraction_mb, "field 'ivAttractionMb'", ImageView.class);
    ivAttractionMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar controls below follow the same pattern: find, cast, keep the view, attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.llTiaojianTop = Utils.findRequiredViewAsType(source, R.id.ll_tiaojian_top, "field 'llTiaojianTop'", LinearLayout.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    // The empty-state container is bound as a plain LinearLayout, with no click listener.
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.srflAttraction = Utils.findRequiredViewAsType(source, R.id.srfl_attraction, "field 'srflAttraction'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_city, "field 'tvChangeCity' and method 'onViewClicked'");
    target.tvChangeCity = Utils.castView(view, R.id.tv_change_city, "field 'tvChangeCity'", TextView.class);
    tvChangeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttractionListActivity target = this.target;
    // A second unbind fails here instead of running a second time over fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call to unbind stops at the guard above.
    this.target = null;

    // After these lines every bound field on the activity is null, so any code that runs after
    // unbind must not touch them.
    target.tvPaixutop = null;
    target.ivPaixutop = null;
    target.llPaixutop = null;
    target.tvShaixuantop = null;
    target.ivShaixuantop = null;
    target.llShaixuantop = null;
    target.rvAttraction = null;
    target.ivAttractionMb = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.llSearch = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.llTiaojianTop = null;
    target.cbBanner = null;
    target.includeEmptyview = null;
    target.tvSearch = null;
    target.tvTishi = null;
    target.srflAttraction = null;
    target.tvChangeCity = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners breaks that link from the views back to the activity.
    llPaixutopView.setOnClickListener(null);
    llPaixutopView = null;
    ivAttractionMbView.setOnClickListener(null);
    ivAttractionMbView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvChangeCityView.setOnClickListener(null);
    tvChangeCityView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
