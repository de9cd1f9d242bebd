/*
 * Connects GoodsEvaluateActivity to its layout. The constructor finds each required view inside a
 * root view, casts it to the field's type and stores it on the activity. It also gives the back
 * button and the four tab rows click listeners that forward to onViewClicked. Those five clickable
 * views are also kept in fields here, so that unbind can later remove their listeners and null
 * every field it set on the activity. unbind may be called only once.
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

public class GoodsEvaluateActivity_ViewBinding implements Unbinder {
  private GoodsEvaluateActivity target;

  /**
   * Kept so unbind can detach the back button's listener; the four fields below do the same for
   * the tab rows.
   */
  private View view2131296774;

  private View view2131296844;

  private View view2131296846;

  private View view2131296847;

  private View view2131296845;

  /**
   * Searches the activity's whole window, so it must run after setContentView has installed the
   * layout.
   */
  public GoodsEvaluateActivity_ViewBinding(GoodsEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsEvaluateActivity_ViewBinding(final GoodsEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException containing this text when the id is not
    // found under source, so a missing view fails at bind time rather than later on first use.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // castView checks the found view against the declared field type and throws if it is of
    // another class.
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view2131296774 = view;
    // The debouncing listener drops a click that arrives before handling of the previous one has
    // been released, so a quick double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one call, with the same failure on a
    // missing or mistyped view.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvEvaluateAll = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_all, "field 'tvEvaluateAll'", TextView.class);
    target.tvEvaluateNumall = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_numall, "field 'tvEvaluateNumall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_all, "field 'llEvaluateAll' and method 'onViewClicked'");
    target.llEvaluateAll = Utils.castView(view, R.id.ll_evaluate_all, "field 'llEvaluateAll'", LinearLayout.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEvaluateGood = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_good, "field 'tvEvaluateGood'", TextView.class);
    target.tvEvaluateNumgood = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_numgood, "field 'tvEvaluateNumgood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_good, "field 'llEvaluateGood' and method 'onViewClicked'");
    target.llEvaluateGood = Utils.castView(view, R.id.ll_evaluate_good, "field 'llEvaluateGood'", LinearLayout.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEvaluateMedium = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_medium, "field 'tvEvaluateMedium'", TextView.class);
    target.tvEvaluateNummedium = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_nummedium, "field 'tvEvaluateNummedium'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_medium, "field 'llEvaluateMedium' and method 'onViewClicked'");
    target.llEvaluateMedium = Utils.castView(view, R.id.ll_evaluate_medium, "field 'llEvaluateMedium'", LinearLayout.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEvaluateBad = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_bad, "field 'tvEvaluateBad'", TextView.class);
    target.tvEvaluateNumbad = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_numbad, "field 'tvEvaluateNumbad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_bad, "field 'llEvaluateBad' and method 'onViewClicked'");
    target.llEvaluateBad = Utils.castView(view, R.id.ll_evaluate_bad, "field 'llEvaluateBad'", LinearLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A layout that lacks any of these ids makes binding fail for the whole activity, not only for
    // that field.
    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", ListView.class);
    target.srflEvaluate = Utils.findRequiredViewAsType(source, R.id.srfl_evaluate, "field 'srflEvaluate'", SmartRefreshLayout.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.ivShopdetailShare = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    target.rlTitlebarShare = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_share, "field 'rlTitlebarShare'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  /**
   * Clearing target first turns a second call into the IllegalStateException above instead of a
   * null dereference later on.
   */
  @Override
  public void unbind() {
    GoodsEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout views once unbinding is
    // done.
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
    target.tvTishi = null;
    target.includeEmptyview = null;

    // The removed listeners capture the activity; without this step the stored views would keep it
    // reachable.
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
  }
}
