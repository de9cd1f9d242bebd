/*
 * Binds OldScenicDetailActivity's view fields to views in its layout by id, and sends clicks on
 * six of those views to the activity's onViewClicked through debouncing listeners. The constructor
 * runs every lookup at once against a source view and fails on the first id that is missing or has
 * the wrong type. The six clicked views are also kept in fields of this binder so that unbind can
 * detach their listeners. unbind then nulls every field it set and can run only once per binder.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OldScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private OldScenicDetailActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. Two of them,
   * iv_shopdetail_vrstart and iv_shopdetail_huidaodingbu, have no matching field on the activity.
   */
  private View view7f0901f3;

  private View view7f0901f7;

  private View view7f0901f8;

  private View view7f0901f4;

  private View view7f0901f9;

  private View view7f0901f5;

  @UiThread
  public OldScenicDetailActivity_ViewBinding(OldScenicDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldScenicDetailActivity_ViewBinding(final OldScenicDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, stored
    // in this binder and given its listener.
    View view;
    // The quoted description is used only in the error raised when the view is missing or has the
    // wrong class.
    target.mGLPanorama = Utils.findRequiredViewAsType(source, R.id.mGLPanorama, "field 'mGLPanorama'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_back, "field 'ivShopdetailBack' and method 'onViewClicked'");
    target.ivShopdetailBack = Utils.castView(view, R.id.iv_shopdetail_back, "field 'ivShopdetailBack'", ImageView.class);
    view7f0901f3 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners share this one activity method, which has to tell the views apart by
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_sc, "field 'ivShopdetailSc' and method 'onViewClicked'");
    target.ivShopdetailSc = Utils.castView(view, R.id.iv_shopdetail_sc, "field 'ivShopdetailSc'", ImageView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare' and method 'onViewClicked'");
    target.ivShopdetailShare = Utils.castView(view, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: each is looked up and cast in one call, with no listener attached.
    target.rlShopdetailTop = Utils.findRequiredViewAsType(source, R.id.rl_shopdetail_top, "field 'rlShopdetailTop'", LinearLayout.class);
    target.tvShopdetailShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shopname, "field 'tvShopdetailShopname'", TextView.class);
    target.tvShopdetailKouweifen = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_kouweifen, "field 'tvShopdetailKouweifen'", TextView.class);
    target.tvShopdetailAddressdetail = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_addressdetail, "field 'tvShopdetailAddressdetail'", TextView.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.tvShopdetailSpingfen = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_spingfen, "field 'tvShopdetailSpingfen'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvPubuliu = Utils.findRequiredViewAsType(source, R.id.rv_pubuliu, "field 'rvPubuliu'", RecyclerView.class);
    target.svShopdetail = Utils.findRequiredViewAsType(source, R.id.sv_shopdetail, "field 'svShopdetail'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_ditu, "field 'ivShopdetailDitu' and method 'onViewClicked'");
    target.ivShopdetailDitu = Utils.castView(view, R.id.iv_shopdetail_ditu, "field 'ivShopdetailDitu'", ImageView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopdetailShangjiajieshao = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shangjiajieshao, "field 'tvShopdetailShangjiajieshao'", TextView.class);
    target.srflShopdetail = Utils.findRequiredViewAsType(source, R.id.srfl_shopdetail, "field 'srflShopdetail'", SmartRefreshLayout.class);
    target.rlShopdetailHuiding = Utils.findRequiredViewAsType(source, R.id.rl_shopdetail_huiding, "field 'rlShopdetailHuiding'", RelativeLayout.class);
    target.tvShopdetailShoupiaoshuoming = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shoupiaoshuoming, "field 'tvShopdetailShoupiaoshuoming'", TextView.class);
    target.tvShopdetailJingdianxinxi = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_jingdianxinxi, "field 'tvShopdetailJingdianxinxi'", TextView.class);
    target.tvYoujiwanfa = Utils.findRequiredViewAsType(source, R.id.tv_youjiwanfa, "field 'tvYoujiwanfa'", TextView.class);
    target.ivLineFour = Utils.findRequiredViewAsType(source, R.id.iv_line_four, "field 'ivLineFour'", ImageView.class);
    target.ivDitu = Utils.findRequiredViewAsType(source, R.id.iv_ditu, "field 'ivDitu'", ImageView.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_vrstart, "method 'onViewClicked'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_huidaodingbu, "method 'onViewClicked'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldScenicDetailActivity target = this.target;
    // A second unbind throws, because target is set to null just below, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is cleared, including those of the clickable
    // views.
    target.mGLPanorama = null;
    target.ivShopdetailBack = null;
    target.ivShopdetailSc = null;
    target.ivShopdetailShare = null;
    target.rlShopdetailTop = null;
    target.tvShopdetailShopname = null;
    target.tvShopdetailKouweifen = null;
    target.tvShopdetailAddressdetail = null;
    target.llStatusbar = null;
    target.tvShopdetailSpingfen = null;
    target.rvCoupon = null;
    target.rvPubuliu = null;
    target.svShopdetail = null;
    target.ivShopdetailDitu = null;
    target.tvShopdetailShangjiajieshao = null;
    target.srflShopdetail = null;
    target.rlShopdetailHuiding = null;
    target.tvShopdetailShoupiaoshuoming = null;
    target.tvShopdetailJingdianxinxi = null;
    target.tvYoujiwanfa = null;
    target.ivLineFour = null;
    target.ivDitu = null;

    // Listeners are removed first so the views no longer call back into the released activity;
    // each stored view field is then nulled.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
