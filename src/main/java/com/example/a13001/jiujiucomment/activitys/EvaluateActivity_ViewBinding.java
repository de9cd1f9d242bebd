/*
 * Connects EvaluateActivity to its layout: each annotated field is looked up by ID under a root
 * view, cast and stored. The back arrow and the four tab layouts get debounced click listeners
 * that forward to onViewClicked. Those five clickable views are also kept here so that unbind can
 * detach their listeners after the activity's fields are nulled. The binding holds the activity
 * until unbind, which clears the fields and removes the listeners and may run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private EvaluateActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach this view after that field
   * is nulled; the four views below serve the same purpose.
   */
  private View ivTitleBackView;

  private View llEvaluateAllView;

  private View llEvaluateGoodView;

  private View llEvaluateMediumView;

  private View llEvaluateBadView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has inflated the
   * layout.
   */
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails on the first missing ID or wrong view type; the description string names the field, and
   * the method where there is one, in that error.
   */
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then hands the view to
    // onViewClicked, which branches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler need no extra reference, so the typed lookup finds and casts
    // in one call.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvEvaluateAll = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_all, "field 'tvEvaluateAll'", TextView.class);
    target.tvEvaluateNumall = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_numall, "field 'tvEvaluateNumall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_all, "field 'llEvaluateAll' and method 'onViewClicked'");
    target.llEvaluateAll = Utils.castView(view, R.id.ll_evaluate_all, "field 'llEvaluateAll'", LinearLayout.class);
    llEvaluateAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateGood = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_good, "field 'tvEvaluateGood'", TextView.class);
    target.tvEvaluateNumgood = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_numgood, "field 'tvEvaluateNumgood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_good, "field 'llEvaluateGood' and method 'onViewClicked'");
    target.llEvaluateGood = Utils.castView(view, R.id.ll_evaluate_good, "field 'llEvaluateGood'", LinearLayout.class);
    llEvaluateGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateMedium = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_medium, "field 'tvEvaluateMedium'", TextView.class);
    target.tvEvaluateNummedium = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_nummedium, "field 'tvEvaluateNummedium'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_medium, "field 'llEvaluateMedium' and method 'onViewClicked'");
    target.llEvaluateMedium = Utils.castView(view, R.id.ll_evaluate_medium, "field 'llEvaluateMedium'", LinearLayout.class);
    llEvaluateMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateBad = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_bad, "field 'tvEvaluateBad'", TextView.class);
    target.tvEvaluateNumbad = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_numbad, "field 'tvEvaluateNumbad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_bad, "field 'llEvaluateBad' and method 'onViewClicked'");
    target.llEvaluateBad = Utils.castView(view, R.id.ll_evaluate_bad, "field 'llEvaluateBad'", LinearLayout.class);
    llEvaluateBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for the activity's use without any click handling.
    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", ListView.class);
    target.srflEvaluate = Utils.findRequiredViewAsType(source, R.id.srfl_evaluate, "field 'srflEvaluate'", SmartRefreshLayout.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.ivShopdetailShare = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    target.rlTitlebarShare = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_share, "field 'rlTitlebarShare'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind fails here rather than running into the views already released below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches any later call.
    this.target = null;

    // Releases every view reference the constructor set on the activity; any use after this sees
    // null.
    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.tvEvaluateAll = null;
    target.tvEvaluateNumall = null;
    target.llEvaluateAll = null;
    target.tvEvaluateGood = null;
    target.tvEvaluateNumgood = null;
    target.llEvaluateGood = null;
    target.tvEvaluateMedium = null;
    target.tvEvaluateNummedium = null;
    target.llEvaluateMedium = null;
    target.tvEvaluateBad = null;
    target.tvEvaluateNumbad = null;
    target.llEvaluateBad = null;
    target.lvEvaluate = null;
    target.srflEvaluate = null;
    target.llStatusbar = null;
    target.ivShopdetailShare = null;
    target.rlTitlebarShare = null;
    target.tvTitleRight = null;
    target.rlRoot = null;

    // Each listener is removed before its view reference is dropped, so no later click reaches
    // onViewClicked.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    llEvaluateAllView.setOnClickListener(null);
    llEvaluateAllView = null;
    llEvaluateGoodView.setOnClickListener(null);
    llEvaluateGoodView = null;
    llEvaluateMediumView.setOnClickListener(null);
    llEvaluateMediumView = null;
    llEvaluateBadView.setOnClickListener(null);
    llEvaluateBadView = null;
  }
}
