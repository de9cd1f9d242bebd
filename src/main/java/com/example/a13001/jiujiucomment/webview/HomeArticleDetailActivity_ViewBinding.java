/*
 * Binds HomeArticleDetailActivity's views with ButterKnife. Each field is looked up by id under
 * source and cast to its type. The back, share, gentie, pl and allpl views also get click
 * listeners that all call target.onViewClicked. Those five views are kept in fields so unbind can
 * detach their listeners. unbind then nulls every bound field, and a second unbind throws
 * IllegalStateException.
 */
package com.example.a13001.jiujiucomment.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class HomeArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * target is the activity being bound. unbind uses its null state to detect a repeated call.
   */
  private HomeArticleDetailActivity target;

  private View ivBackView;

  private View llShareView;

  private View tvGentieView;

  private View tvPlView;

  private View llAllplView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public HomeArticleDetailActivity_ViewBinding(HomeArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeArticleDetailActivity_ViewBinding(final HomeArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and method in that error. Every id used here must therefore exist in the
    // activity's layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the activity's
    // field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one shared handler can tell the five views
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.webviewDetail = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'webviewDetail'", WebView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.llSc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // llShare, tvGentie, tvPl and llAllpl repeat the find, cast, keep and listen sequence used for
    // ivBack.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gentie, "field 'tvGentie' and method 'onViewClicked'");
    target.tvGentie = Utils.castView(view, R.id.tv_gentie, "field 'tvGentie'", TextView.class);
    tvGentieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPl = Utils.findRequiredViewAsType(source, R.id.iv_pl, "field 'ivPl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pl, "field 'tvPl' and method 'onViewClicked'");
    target.tvPl = Utils.castView(view, R.id.tv_pl, "field 'tvPl'", TextView.class);
    tvPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_allpl, "field 'llAllpl' and method 'onViewClicked'");
    target.llAllpl = Utils.castView(view, R.id.ll_allpl, "field 'llAllpl'", LinearLayout.class);
    llAllplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeArticleDetailActivity target = this.target;
    // target is cleared first, so a second call fails here instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivMore = null;
    target.toolbarRightTwo = null;
    target.toolbar = null;
    target.appbar = null;
    target.webviewDetail = null;
    target.tvMsg = null;
    target.ivSc = null;
    target.tvSc = null;
    target.llSc = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llShare = null;
    target.tvGentie = null;
    target.ivPl = null;
    target.tvPl = null;
    target.llAllpl = null;

    // The listeners hold a reference to target, so they are detached from the saved views before
    // those fields are cleared too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvGentieView.setOnClickListener(null);
    tvGentieView = null;
    tvPlView.setOnClickListener(null);
    tvPlView = null;
    llAllplView.setOnClickListener(null);
    llAllplView = null;
  }
}
