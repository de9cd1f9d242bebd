/*
 * Connects the food recommendation screen to its layout. The constructor finds each required view
 * by id under the source view, casts it to the field's type and stores it on the activity. It also
 * gives the back and search views click listeners that call onViewClicked. unbind undoes this by
 * nulling the activity's fields and removing those two listeners, and it may be called only once.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllFoodRecommendActivity_ViewBinding implements Unbinder {
  private AllFoodRecommendActivity target;

  private View ivBackView;

  private View tvSearchView;

  public AllFoodRecommendActivity_ViewBinding(AllFoodRecommendActivity target) {
    // Without an explicit source, views are searched in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AllFoodRecommendActivity_ViewBinding(final AllFoodRecommendActivity target, View source) {
    this.target = target;

    View view;
    // Back and search are looked up as plain views first because the same view also receives a
    // listener and is kept for unbind. The description string names both the field and the method
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeated clicks until the main thread has handled the first,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvAllfoodrecommend = Utils.findRequiredViewAsType(source, R.id.rv_allfoodrecommend, "field 'rvAllfoodrecommend'", RecyclerView.class);
    target.srflAllfoodrecommend = Utils.findRequiredViewAsType(source, R.id.srfl_allfoodrecommend, "field 'srflAllfoodrecommend'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTravelStrategyLm = Utils.findRequiredViewAsType(source, R.id.rv_travel_strategy_lm, "field 'rvTravelStrategyLm'", RecyclerView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllFoodRecommendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvAllfoodrecommend = null;
    target.srflAllfoodrecommend = null;
    target.tvSearch = null;
    target.rvTravelStrategyLm = null;
    target.tvTishi = null;
    target.includeEmptyview = null;

    // Removing the listeners drops their hold on the activity, which they reach through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
