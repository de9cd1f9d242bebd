/*
 * Connects ShopHomeActivity's annotated fields to views in its layout and wires three of them to
 * onViewClicked. The constructor finds each required view, casts it to the field's type and stores
 * it, and keeps the three clickable views so unbind() can remove their listeners. unbind() clears
 * the fields and listeners and may be called only once.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  private View view7f0901fa;

  private View view7f0901fb;

  private View view7f0906d0;

  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // With no source view given, the Activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // Looks up a view that must exist; the description string names the field and method for the
    // error raised when it is absent.
    view = Utils.findRequiredView(source, R.id.iv_shophome_back, "field 'ivShophomeBack' and method 'onViewClicked'");
    target.ivShophomeBack = Utils.castView(view, R.id.iv_shophome_back, "field 'ivShophomeBack'", ImageView.class);
    view7f0901fa = view;
    // Clicks pass through a debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shophome_scan, "field 'ivShophomeScan' and method 'onViewClicked'");
    target.ivShophomeScan = Utils.castView(view, R.id.iv_shophome_scan, "field 'ivShophomeScan'", ImageView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shophome_search, "field 'tvShophomeSearch' and method 'onViewClicked'");
    target.tvShophomeSearch = Utils.castView(view, R.id.tv_shophome_search, "field 'tvShophomeSearch'", TextView.class);
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound without click handlers.
    target.llShophomeSearch = Utils.findRequiredViewAsType(source, R.id.ll_shophome_search, "field 'llShophomeSearch'", LinearLayout.class);
    target.conCouponfHome = Utils.findRequiredViewAsType(source, R.id.con_couponf_home, "field 'conCouponfHome'", ConvenientBanner.class);
    target.gvShophomeTop = Utils.findRequiredViewAsType(source, R.id.gv_shophome_top, "field 'gvShophomeTop'", MyGridView.class);
    target.rvShophomeCxsp = Utils.findRequiredViewAsType(source, R.id.rv_shophome_cxsp, "field 'rvShophomeCxsp'", RecyclerView.class);
    target.rvShophomeSptj = Utils.findRequiredViewAsType(source, R.id.rv_shophome_sptj, "field 'rvShophomeSptj'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopHomeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShophomeBack = null;
    target.ivShophomeScan = null;
    target.tvShophomeSearch = null;
    target.llShophomeSearch = null;
    target.conCouponfHome = null;
    target.gvShophomeTop = null;
    target.rvShophomeCxsp = null;
    target.rvShophomeSptj = null;

    // Removing the listeners drops their references to the Activity held by each view.
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
  }
}
