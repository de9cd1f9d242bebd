/*
 * Connects the shop-detail screen's layout views to fields of ShopDetailActivity and sends clicks
 * on eleven of those views to the activity's single onViewClicked method. One of the constructors
 * looks up every view by resource id and stores it in the matching activity field. For each
 * clickable view it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses all of this once: it clears the activity fields, detaches each stored listener and
 * drops the stored views. Binding has to happen after the layout is inflated, and unbind may be
 * called only once per binding.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.R;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the state needed to undo one binding of a ShopDetailActivity; a fresh instance is created
 * for every bind.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind can clear its fields; it is set to null on the first
   * unbind, which marks the binding as spent.
   */
  private ShopDetailActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, because the listener must be
   * removed from the view itself in unbind. The last one, huidaoView, has no activity field at
   * all.
   */
  private View backView;
  private View scView;
  private View shareView;
  private View phoneView;
  private View dituView;
  private View moreDianpinView;
  private View xiedianpinView;
  private View vrStartView;
  private View youhuiquanView;
  private View jvliView;
  private View huidaoView;

  /**
   * Binds against the activity's decor view, so setContentView must already have run or every
   * required lookup below will fail.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; target is final because each anonymous
   * click listener below captures it.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step, throwing if the id is absent
    // or the view has a different class; the quoted text names the field in that error.
    target.mGLPanorama = Utils.findRequiredViewAsType(source, R.id.mGLPanorama, "field 'mGLPanorama'", VrPanoramaView.class);
    View view;
    // Clickable views are looked up in two steps, a plain find and then a cast, so the same
    // untyped view can both fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_back, "field 'ivShopdetailBack' and method 'onViewClicked'");
    target.ivShopdetailBack = Utils.castView(view, R.id.iv_shopdetail_back, "field 'ivShopdetailBack'", ImageView.class);
    // Saved so unbind can later call setOnClickListener(null) on this exact view.
    backView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener hands over the clicked view, so onViewClicked has to tell the eleven
        // sources apart, for example by their id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_sc, "field 'ivShopdetailSc' and method 'onViewClicked'");
    target.ivShopdetailSc = Utils.castView(view, R.id.iv_shopdetail_sc, "field 'ivShopdetailSc'", ImageView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare' and method 'onViewClicked'");
    target.ivShopdetailShare = Utils.castView(view, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain views that are read or updated but not clicked are bound with a single typed lookup
    // and get no listener.
    target.rlShopdetailTop = Utils.findRequiredViewAsType(source, R.id.rl_shopdetail_top, "field 'rlShopdetailTop'", LinearLayout.class);
    target.tvShopdetailShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shopname, "field 'tvShopdetailShopname'", TextView.class);
    target.tvShopdetailKouweifen = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_kouweifen, "field 'tvShopdetailKouweifen'", TextView.class);
    target.tvShopdetailHjfen = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_hjfen, "field 'tvShopdetailHjfen'", TextView.class);
    target.tvShopdetailFuwufen = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_fuwufen, "field 'tvShopdetailFuwufen'", TextView.class);
    target.tvShopdetailType = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_type, "field 'tvShopdetailType'", TextView.class);
    target.tvShopdetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_address, "field 'tvShopdetailAddress'", TextView.class);
    target.tvShopdetailAddressdetail = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_addressdetail, "field 'tvShopdetailAddressdetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_phone, "field 'ivShopdetailPhone' and method 'onViewClicked'");
    target.ivShopdetailPhone = Utils.castView(view, R.id.iv_shopdetail_phone, "field 'ivShopdetailPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShopdetailXiedianpin = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_xiedianpin, "field 'tvShopdetailXiedianpin'", TextView.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.tvShopdetailSpingfen = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_spingfen, "field 'tvShopdetailSpingfen'", TextView.class);
    target.mgvShopdetailCoupon = Utils.findRequiredViewAsType(source, R.id.mgv_shopdetail_coupon, "field 'mgvShopdetailCoupon'", MyListView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvDianpin = Utils.findRequiredViewAsType(source, R.id.rv_dianpin, "field 'rvDianpin'", RecyclerView.class);
    target.rvPubuliu = Utils.findRequiredViewAsType(source, R.id.rv_pubuliu, "field 'rvPubuliu'", RecyclerView.class);
    target.svShopdetail = Utils.findRequiredViewAsType(source, R.id.sv_shopdetail, "field 'svShopdetail'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_ditu, "field 'ivShopdetailDitu' and method 'onViewClicked'");
    target.ivShopdetailDitu = Utils.castView(view, R.id.iv_shopdetail_ditu, "field 'ivShopdetailDitu'", ImageView.class);
    dituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id and the field name both use the spelling 'moredinapin', while the stored view is
    // named moreDianpinView; a rename must change all of them together.
    view = Utils.findRequiredView(source, R.id.tv_moredinapin, "field 'tvMoredinapin' and method 'onViewClicked'");
    target.tvMoredinapin = Utils.castView(view, R.id.tv_moredinapin, "field 'tvMoredinapin'", TextView.class);
    moreDianpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShopdetailShangjiajieshao = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shangjiajieshao, "field 'tvShopdetailShangjiajieshao'", TextView.class);
    target.mlvPicture = Utils.findRequiredViewAsType(source, R.id.mlv_picture, "field 'mlvPicture'", MyListView.class);
    target.tagflowShopdetail = Utils.findRequiredViewAsType(source, R.id.tagflow_shopdetail, "field 'tagflowShopdetail'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shopdetail_xiedianpin, "field 'llShopdetailXiedianpin' and method 'onViewClicked'");
    target.llShopdetailXiedianpin = Utils.castView(view, R.id.ll_shopdetail_xiedianpin, "field 'llShopdetailXiedianpin'", LinearLayout.class);
    xiedianpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srflShopdetail = Utils.findRequiredViewAsType(source, R.id.srfl_shopdetail, "field 'srflShopdetail'", SmartRefreshLayout.class);
    target.tvShopdetailShangjiayinxiang = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shangjiayinxiang, "field 'tvShopdetailShangjiayinxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_vrstart, "field 'ivShopdetailVrstart' and method 'onViewClicked'");
    target.ivShopdetailVrstart = Utils.castView(view, R.id.iv_shopdetail_vrstart, "field 'ivShopdetailVrstart'", ImageView.class);
    vrStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlShopdetailHuiding = Utils.findRequiredViewAsType(source, R.id.rl_shopdetail_huiding, "field 'rlShopdetailHuiding'", RelativeLayout.class);
    target.llShopdetailPingjia = Utils.findRequiredViewAsType(source, R.id.ll_shopdetail_pingjia, "field 'llShopdetailPingjia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    youhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jvli, "field 'tvJvli' and method 'onViewClicked'");
    target.tvJvli = Utils.castView(view, R.id.tv_jvli, "field 'tvJvli'", TextView.class);
    jvliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRmtjTitle = Utils.findRequiredViewAsType(source, R.id.tv_rmtj_title, "field 'tvRmtjTitle'", TextView.class);
    target.tvShopdetailShangjiaxiangce = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_shangjiaxiangce, "field 'tvShopdetailShangjiaxiangce'", TextView.class);
    // This view is found only to attach a click handler; nothing is cast or stored in the
    // activity, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_huidaodingbu, "method 'onViewClicked'");
    huidaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Undoes the binding, normally from the activity's teardown, after which the views must not be
   * used through these fields.
   */
  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the many writes below.
    ShopDetailActivity target = this.target;
    // A second unbind, or any unbind after the first, finds target already null and fails here
    // instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding is marked as spent before the activity fields are touched.
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree; afterwards any of
    // these fields will be null if read.
    target.mGLPanorama = null;
    target.ivShopdetailBack = null;
    target.ivShopdetailSc = null;
    target.ivShopdetailShare = null;
    target.rlShopdetailTop = null;
    target.tvShopdetailShopname = null;
    target.tvShopdetailKouweifen = null;
    target.tvShopdetailHjfen = null;
    target.tvShopdetailFuwufen = null;
    target.tvShopdetailType = null;
    target.tvShopdetailAddress = null;
    target.tvShopdetailAddressdetail = null;
    target.ivShopdetailPhone = null;
    target.tvShopdetailXiedianpin = null;
    target.llStatusbar = null;
    target.tvShopdetailSpingfen = null;
    target.mgvShopdetailCoupon = null;
    target.rvCoupon = null;
    target.rvDianpin = null;
    target.rvPubuliu = null;
    target.svShopdetail = null;
    target.ivShopdetailDitu = null;
    target.tvMoredinapin = null;
    target.tvShopdetailShangjiajieshao = null;
    target.mlvPicture = null;
    target.tagflowShopdetail = null;
    target.llShopdetailXiedianpin = null;
    target.srflShopdetail = null;
    target.tvShopdetailShangjiayinxiang = null;
    target.ivShopdetailVrstart = null;
    target.rlShopdetailHuiding = null;
    target.llShopdetailPingjia = null;
    target.llYouhuiquan = null;
    target.tvJvli = null;
    target.tvRmtjTitle = null;
    target.tvShopdetailShangjiaxiangce = null;

    // The listeners are anonymous classes that captured target, so a view that outlives this
    // binding would otherwise still hold the activity; each view is detached and then released.
    // All eleven stored views are non-null here, because the constructor either set them all or
    // threw.
    backView.setOnClickListener(null);
    backView = null;
    scView.setOnClickListener(null);
    scView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    dituView.setOnClickListener(null);
    dituView = null;
    moreDianpinView.setOnClickListener(null);
    moreDianpinView = null;
    xiedianpinView.setOnClickListener(null);
    xiedianpinView = null;
    vrStartView.setOnClickListener(null);
    vrStartView = null;
    youhuiquanView.setOnClickListener(null);
    youhuiquanView = null;
    jvliView.setOnClickListener(null);
    jvliView = null;
    huidaoView.setOnClickListener(null);
    huidaoView = null;
  }
}
