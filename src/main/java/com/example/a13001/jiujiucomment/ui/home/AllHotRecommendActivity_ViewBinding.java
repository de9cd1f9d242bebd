/*
 * Connects the annotated fields of AllHotRecommendActivity to views in its layout and sends clicks
 * on the back icon and the search box to onViewClicked. The one-argument constructor searches the
 * activity's decor view, and the two-argument one looks each id up under the given root, throwing
 * if a view is missing or has the wrong type. unbind clears every field and both click listeners,
 * and it may be called only once.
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

public class AllHotRecommendActivity_ViewBinding implements Unbinder {
  private AllHotRecommendActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View ivBackView;

  private View tvSearchView;

  public AllHotRecommendActivity_ViewBinding(AllHotRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllHotRecommendActivity_ViewBinding(final AllHotRecommendActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up without a type first, because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing one on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Throws if the id is absent or the view is not of the given class; the string only names the
    // field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvHotrecommend = Utils.findRequiredViewAsType(source, R.id.rv_hotrecommend, "field 'rvHotrecommend'", RecyclerView.class);
    target.srflHotrecommend = Utils.findRequiredViewAsType(source, R.id.srfl_hotrecommend, "field 'srflHotrecommend'", SmartRefreshLayout.class);
    target.rvAllotrecLm = Utils.findRequiredViewAsType(source, R.id.rv_allotrec_lm, "field 'rvAllotrecLm'", RecyclerView.class);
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
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllHotRecommendActivity target = this.target;
    // A second call throws instead of clearing again, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvHotrecommend = null;
    target.srflHotrecommend = null;
    target.rvAllotrecLm = null;
    target.tvSearch = null;
    target.tvTishi = null;
    target.includeEmptyview = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
