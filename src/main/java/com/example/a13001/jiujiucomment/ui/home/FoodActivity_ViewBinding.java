/*
 * Binds FoodActivity's layout views to its fields and wires eight clickable views to its
 * onViewClicked method, following ButterKnife's Unbinder contract. The constructor looks up each
 * id under a root view, checks its class and assigns it into the activity, so the activity's view
 * fields are usable only after construction. Each clickable view is also kept in this object's own
 * fields, so unbind can detach its listener later. unbind reverses both steps and may run only
 * once; a second call throws.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method undoes everything the two-argument
 * constructor set up.
 */
public class FoodActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; its being null is the only thing
   * unbind checks to reject a second call.
   */
  private FoodActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, because unbind must reach
   * those exact views to remove the listener after the activity's own fields have been nulled.
   */
  private View ivBackClickView;

  private View llAllClickView;

  private View llPaixuClickView;

  private View llShaixuanClickView;

  private View ivTicketsMbClickView;

  private View llAlltopClickView;

  private View llPaixutopClickView;

  private View llShaixuantopClickView;

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the inflated
    // content; calling this before setContentView makes the first lookup, iv_back, throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in declaration order; a missing id or a view of the wrong class stops the constructor
   * with an exception naming the field, and views bound before that point stay assigned in the
   * activity.
   */
  @UiThread
  public FoodActivity_ViewBinding(final FoodActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click targets, the view is fetched once untyped and then
    // cast, so the same instance is stored, remembered for unbind and given a listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its shared flag is
    // re-enabled on the main thread, so a double tap runs onViewClicked once; the tapped view is
    // forwarded so the single handler receives which of the eight views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines lookup and class check and
    // installs no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    target.rvRenqibiwan = Utils.findRequiredViewAsType(source, R.id.rv_renqibiwan, "field 'rvRenqibiwan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paixu, "field 'llPaixu' and method 'onViewClicked'");
    target.llPaixu = Utils.castView(view, R.id.ll_paixu, "field 'llPaixu'", LinearLayout.class);
    llPaixuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    llShaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTickets = Utils.findRequiredViewAsType(source, R.id.rv_tickets, "field 'rvTickets'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.ivPaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivPaixu'", ImageView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    target.nsvTickets = Utils.findRequiredViewAsType(source, R.id.nsv_tickets, "field 'nsvTickets'", NestedScrollView.class);
    target.llTiaojian = Utils.findRequiredViewAsType(source, R.id.ll_tiaojian, "field 'llTiaojian'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tickets_mb, "field 'ivTicketsMb' and method 'onViewClicked'");
    target.ivTicketsMb = Utils.castView(view, R.id.iv_tickets_mb, "field 'ivTicketsMb'", ImageView.class);
    ivTicketsMbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ...top views repeat the tv/iv/ll trios of ll_all, ll_paixu and ll_shaixuan under
    // separate ids, so both rows are distinct instances with their own fields and listeners.
    target.tvAlltop = Utils.findRequiredViewAsType(source, R.id.tv_alltop, "field 'tvAlltop'", TextView.class);
    target.ivAlltop = Utils.findRequiredViewAsType(source, R.id.iv_alltop, "field 'ivAlltop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alltop, "field 'llAlltop' and method 'onViewClicked'");
    target.llAlltop = Utils.castView(view, R.id.ll_alltop, "field 'llAlltop'", LinearLayout.class);
    llAlltopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaixutop = Utils.findRequiredViewAsType(source, R.id.tv_paixutop, "field 'tvPaixutop'", TextView.class);
    target.ivPaixutop = Utils.findRequiredViewAsType(source, R.id.iv_paixutop, "field 'ivPaixutop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_paixutop, "field 'llPaixutop' and method 'onViewClicked'");
    target.llPaixutop = Utils.castView(view, R.id.ll_paixutop, "field 'llPaixutop'", LinearLayout.class);
    llPaixutopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShaixuantop = Utils.findRequiredViewAsType(source, R.id.tv_shaixuantop, "field 'tvShaixuantop'", TextView.class);
    target.ivShaixuantop = Utils.findRequiredViewAsType(source, R.id.iv_shaixuantop, "field 'ivShaixuantop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shaixuantop, "field 'llShaixuantop' and method 'onViewClicked'");
    target.llShaixuantop = Utils.castView(view, R.id.ll_shaixuantop, "field 'llShaixuantop'", LinearLayout.class);
    llShaixuantopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTiaojianTop = Utils.findRequiredViewAsType(source, R.id.ll_tiaojian_top, "field 'llTiaojianTop'", LinearLayout.class);
    target.llRenqibiwan = Utils.findRequiredViewAsType(source, R.id.ll_renqibiwan, "field 'llRenqibiwan'", LinearLayout.class);
    target.tvAlltic = Utils.findRequiredViewAsType(source, R.id.tv_alltic, "field 'tvAlltic'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodActivity target = this.target;
    // Reading target into a local first lets the method null the field before clearing views; a
    // second call finds null and throws instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no view references after unbinding; later
    // access to them yields a NullPointerException rather than a stale view.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.cbBanner = null;
    target.rvRenqibiwan = null;
    target.llAll = null;
    target.llPaixu = null;
    target.llShaixuan = null;
    target.rvTickets = null;
    target.tvAll = null;
    target.ivAll = null;
    target.tvPaixu = null;
    target.ivPaixu = null;
    target.tvShaixuan = null;
    target.ivShaixuan = null;
    target.nsvTickets = null;
    target.llTiaojian = null;
    target.llSearch = null;
    target.ivTicketsMb = null;
    target.tvAlltop = null;
    target.ivAlltop = null;
    target.llAlltop = null;
    target.tvPaixutop = null;
    target.ivPaixutop = null;
    target.llPaixutop = null;
    target.tvShaixuantop = null;
    target.ivShaixuantop = null;
    target.llShaixuantop = null;
    target.llTiaojianTop = null;
    target.llRenqibiwan = null;
    target.tvAlltic = null;

    // Listeners are removed through the saved views, not the activity's fields, which were nulled
    // above; each anonymous listener captures the activity, so leaving one attached would keep the
    // activity reachable from the view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llAllClickView.setOnClickListener(null);
    llAllClickView = null;
    llPaixuClickView.setOnClickListener(null);
    llPaixuClickView = null;
    llShaixuanClickView.setOnClickListener(null);
    llShaixuanClickView = null;
    ivTicketsMbClickView.setOnClickListener(null);
    ivTicketsMbClickView = null;
    llAlltopClickView.setOnClickListener(null);
    llAlltopClickView = null;
    llPaixutopClickView.setOnClickListener(null);
    llPaixutopClickView = null;
    llShaixuantopClickView.setOnClickListener(null);
    llShaixuantopClickView = null;
  }
}
