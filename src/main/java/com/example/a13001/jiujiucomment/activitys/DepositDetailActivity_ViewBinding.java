/*
 * Links DepositDetailActivity's layout views to its fields, sends taps on seven views to its
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window decor
 * view as root; the two-argument one takes any root view. Each clickable view is also kept in a
 * private field here, so unbind can remove its listener even when the activity has no field for
 * it. unbind clears every activity field and listener and can run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private DepositDetailActivity target;

  /**
   * These seven fields hold the clickable views, including tv_cash and tv_yuqishouyi, which have
   * no activity field, so their listeners can be removed in unbind.
   */
  private View viewIvTitleBack;

  private View viewLlAllearn;

  private View viewLlYijiearn;

  private View viewLlErjiearn;

  private View viewLlSanjiearn;

  private View viewTvCash;

  private View viewTvYuqishouyi;

  /**
   * Uses the activity's window decor view as root, so every id below must be present in the
   * activity's content.
   */
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception that carries the description string, naming the field or
   * method, if the id is missing or the view has another type.
   */
  public DepositDetailActivity_ViewBinding(final DepositDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both an activity field and a click target, so it is found once, cast,
    // assigned and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    // The debouncing listener drops taps that come too soon after one already being handled, so
    // onViewClicked gets one call per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only assigned to their fields.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivShopdetailShare = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    target.rlTitlebarShare = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_share, "field 'rlTitlebarShare'", RelativeLayout.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.tvAllearn = Utils.findRequiredViewAsType(source, R.id.tv_allearn, "field 'tvAllearn'", TextView.class);
    // The all-earnings row and the three level rows each follow the same pattern: their amount
    // text is a plain field, and the row is a field plus a click target.
    view = Utils.findRequiredView(source, R.id.ll_allearn, "field 'llAllearn' and method 'onViewClicked'");
    target.llAllearn = Utils.castView(view, R.id.ll_allearn, "field 'llAllearn'", LinearLayout.class);
    viewLlAllearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYijiearn = Utils.findRequiredViewAsType(source, R.id.tv_yijiearn, "field 'tvYijiearn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yijiearn, "field 'llYijiearn' and method 'onViewClicked'");
    target.llYijiearn = Utils.castView(view, R.id.ll_yijiearn, "field 'llYijiearn'", LinearLayout.class);
    viewLlYijiearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErjiearn = Utils.findRequiredViewAsType(source, R.id.tv_erjiearn, "field 'tvErjiearn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_erjiearn, "field 'llErjiearn' and method 'onViewClicked'");
    target.llErjiearn = Utils.castView(view, R.id.ll_erjiearn, "field 'llErjiearn'", LinearLayout.class);
    viewLlErjiearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSanjiearn = Utils.findRequiredViewAsType(source, R.id.tv_sanjiearn, "field 'tvSanjiearn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sanjiearn, "field 'llSanjiearn' and method 'onViewClicked'");
    target.llSanjiearn = Utils.castView(view, R.id.ll_sanjiearn, "field 'llSanjiearn'", LinearLayout.class);
    viewLlSanjiearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDepositDetail = Utils.findRequiredViewAsType(source, R.id.rv_depositdetail, "field 'rvDepositDetail'", RecyclerView.class);
    target.srflProfit = Utils.findRequiredViewAsType(source, R.id.srfl_profit, "field 'srflProfit'", SmartRefreshLayout.class);
    target.tvDepositincome = Utils.findRequiredViewAsType(source, R.id.tv_depositincome, "field 'tvDepositincome'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // tv_cash and tv_yuqishouyi are click-only; their view reference is kept only in this class.
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    viewTvCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuqishouyi, "method 'onViewClicked'");
    viewTvYuqishouyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositDetailActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields, since each is null until views are bound
    // again.
    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.tvTitleNum = null;
    target.tvTitleRight = null;
    target.ivShopdetailShare = null;
    target.rlTitlebarShare = null;
    target.llStatusbar = null;
    target.tvAllearn = null;
    target.llAllearn = null;
    target.tvYijiearn = null;
    target.llYijiearn = null;
    target.tvErjiearn = null;
    target.llErjiearn = null;
    target.tvSanjiearn = null;
    target.llSanjiearn = null;
    target.rvDepositDetail = null;
    target.srflProfit = null;
    target.tvDepositincome = null;
    target.includeEmptyview = null;
    target.tvTishi = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewLlAllearn.setOnClickListener(null);
    viewLlAllearn = null;
    viewLlYijiearn.setOnClickListener(null);
    viewLlYijiearn = null;
    viewLlErjiearn.setOnClickListener(null);
    viewLlErjiearn = null;
    viewLlSanjiearn.setOnClickListener(null);
    viewLlSanjiearn = null;
    viewTvCash.setOnClickListener(null);
    viewTvCash = null;
    viewTvYuqishouyi.setOnClickListener(null);
    viewTvYuqishouyi = null;
  }
}
