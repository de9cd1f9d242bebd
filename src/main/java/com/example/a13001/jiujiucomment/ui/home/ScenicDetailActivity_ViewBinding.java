/*
 * Connects ScenicDetailActivity's fields to the views of its layout by id, and routes clicks on
 * iv_back, iv_scenicdetail_sc, iv_phone, tv_jvli, vr_start and iv_share to onViewClicked. Four of
 * those six also fill activity fields. vr_start and iv_share are bound for the click only. A
 * missing id or a view of the wrong type throws IllegalStateException at bind time. unbind nulls
 * the thirteen fields and detaches the six listeners, and a second call throws.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.MyView.MyListView;

/**
 * Binds the ticket product page's views by id and sends its toolbar, phone, VR and distance
 * clicks to onViewClicked.
 */
public class ScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is what its guard checks.
   */
  private ScenicDetailActivity target;

  /**
   * The six clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivPhoneView;

  private View vrStartView;

  private View tvJvliView;

  private View ivShareView;

  private View ivScenicdetailScView;

  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    // Searches the decor view, so setContentView must come first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicDetailActivity_ViewBinding(final ScenicDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a second tap that arrives before the first is re-enabled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scenicdetail_sc, "field 'ivScenicdetailSc' and method 'onViewClicked'");
    target.ivScenicdetailSc = Utils.castView(view, R.id.iv_scenicdetail_sc, "field 'ivScenicdetailSc'", ImageView.class);
    ivScenicdetailScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field is typed WebView. The binding only assigns it and sets no settings or client.
    target.mGLPanorama = Utils.findRequiredViewAsType(source, R.id.mGLPanorama, "field 'mGLPanorama'", WebView.class);
    target.tvScenicdetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenicdetail_title, "field 'tvScenicdetailTitle'", TextView.class);
    target.ivWenduImg = Utils.findRequiredViewAsType(source, R.id.iv_wendu_img, "field 'ivWenduImg'", ImageView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.tvScenicdetailContent = Utils.findRequiredViewAsType(source, R.id.tv_scenicdetail_content, "field 'tvScenicdetailContent'", TextView.class);
    // The layout must hold the app's MyListView class at mlv_tickets, or the cast throws.
    target.mlvTickets = Utils.findRequiredViewAsType(source, R.id.mlv_tickets, "field 'mlvTickets'", MyListView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The NestedScrollView is bound as a field only; this binding adds no scroll listener.
    target.scrollviewScenicdetail = Utils.findRequiredViewAsType(source, R.id.scrollview_scenicdetail, "field 'scrollviewScenicdetail'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jvli, "field 'tvJvli' and method 'onViewClicked'");
    target.tvJvli = Utils.castView(view, R.id.tv_jvli, "field 'tvJvli'", TextView.class);
    tvJvliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Click-only binding: the error text names just the method, and no activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.vr_start, "method 'onViewClicked'");
    vrStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicDetailActivity target = this.target;
    // Stops a second unbind before it clears anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the thirteen fields, so any code that runs after unbind sees null views.
    target.ivBack = null;
    target.ivScenicdetailSc = null;
    target.mGLPanorama = null;
    target.tvScenicdetailTitle = null;
    target.ivWenduImg = null;
    target.tvWendu = null;
    target.tvScenicdetailContent = null;
    target.mlvTickets = null;
    target.llTitleBar = null;
    target.scrollviewScenicdetail = null;
    target.ivPhone = null;
    target.tvAddress = null;
    target.tvJvli = null;

    // Detaching each listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    vrStartView.setOnClickListener(null);
    vrStartView = null;
    tvJvliView.setOnClickListener(null);
    tvJvliView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivScenicdetailScView.setOnClickListener(null);
    ivScenicdetailScView = null;
  }
}
