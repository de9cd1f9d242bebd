/*
 * Links GoodsListActivity's views to its fields: the title, four tabs with icon and label, the
 * refresh layout and list, and the filter drawer's tag groups, list and buttons. It also sends
 * taps on ten views to the activity's single onClick. The tabs, drawer buttons and drawer back
 * icon are both fields and click targets; the back, search and scan icons of the top bar are
 * click-only. Each clickable view is also kept in a private field so unbind can remove its
 * listener; unbind nulls everything and throws if called twice.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Connects the goods list screen's views (sort tabs, list, filter drawer) to its fields and sends
 * the taps of the title bar, sort tabs and drawer buttons to onClick.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private GoodsListActivity target;

  /**
   * One reference per clickable view; the last three exist only here, because the activity has no
   * fields for them.
   */
  private View llGoodslistSynthesizeView;
  private View llGoodslistSalesvolumeView;
  private View llGoodslistPriceView;
  private View llGoodslistFilterView;
  private View framResetButView;
  private View framOkButView;
  private View selectBrandBackImView;
  private View ivShophomeBackView;
  private View tvShophomeSearchView;
  private View ivShophomeScanView;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window decor view as root, so every id below must be present once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    // Every lookup fails with an exception carrying the description string if the id is missing or
    // the view has another type, so the layout must contain all of them.
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivGoodslistSynthesize = Utils.findRequiredViewAsType(source, R.id.iv_goodslist_synthesize, "field 'ivGoodslistSynthesize'", ImageView.class);
    target.tvGoodslistSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_goodslist_synthesize, "field 'tvGoodslistSynthesize'", TextView.class);
    // For each tab the icon and label are bound first as plain fields, then the enclosing row as
    // field and click target. All ten clickable views share onClick, which must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_goodslist_synthesize, "field 'llGoodslistSynthesize' and method 'onClick'");
    target.llGoodslistSynthesize = Utils.castView(view, R.id.ll_goodslist_synthesize, "field 'llGoodslistSynthesize'", LinearLayout.class);
    llGoodslistSynthesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGoodslistSalesvolume = Utils.findRequiredViewAsType(source, R.id.iv_goodslist_salesvolume, "field 'ivGoodslistSalesvolume'", ImageView.class);
    target.tvGoodslistSalesvolume = Utils.findRequiredViewAsType(source, R.id.tv_goodslist_salesvolume, "field 'tvGoodslistSalesvolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodslist_salesvolume, "field 'llGoodslistSalesvolume' and method 'onClick'");
    target.llGoodslistSalesvolume = Utils.castView(view, R.id.ll_goodslist_salesvolume, "field 'llGoodslistSalesvolume'", LinearLayout.class);
    llGoodslistSalesvolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGoodslistPrice = Utils.findRequiredViewAsType(source, R.id.iv_goodslist_price, "field 'ivGoodslistPrice'", ImageView.class);
    target.tvGoodslistPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodslist_price, "field 'tvGoodslistPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodslist_price, "field 'llGoodslistPrice' and method 'onClick'");
    target.llGoodslistPrice = Utils.castView(view, R.id.ll_goodslist_price, "field 'llGoodslistPrice'", LinearLayout.class);
    llGoodslistPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGoodslistFilter = Utils.findRequiredViewAsType(source, R.id.iv_goodslist_filter, "field 'ivGoodslistFilter'", ImageView.class);
    target.tvGoodslistFilter = Utils.findRequiredViewAsType(source, R.id.tv_goodslist_filter, "field 'tvGoodslistFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodslist_filter, "field 'llGoodslistFilter' and method 'onClick'");
    target.llGoodslistFilter = Utils.castView(view, R.id.ll_goodslist_filter, "field 'llGoodslistFilter'", LinearLayout.class);
    llGoodslistFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter drawer holds four tag groups (class, special, price, attribute) and a list, each
    // bound as a plain field.
    target.refreshGoodlist = Utils.findRequiredViewAsType(source, R.id.refresh_goodlist, "field 'refreshGoodlist'", SmartRefreshLayout.class);
    target.itemSelectGvClass = Utils.findRequiredViewAsType(source, R.id.item_selectGv_class, "field 'itemSelectGvClass'", TagFlowLayout.class);
    target.itemSelectGvSpecial = Utils.findRequiredViewAsType(source, R.id.item_selectGv_special, "field 'itemSelectGvSpecial'", TagFlowLayout.class);
    target.itemSelectGvPrice = Utils.findRequiredViewAsType(source, R.id.item_selectGv_price, "field 'itemSelectGvPrice'", TagFlowLayout.class);
    target.itemSelectGvAttribute = Utils.findRequiredViewAsType(source, R.id.item_selectGv_attribute, "field 'itemSelectGvAttribute'", TagFlowLayout.class);
    target.mlvRightslide = Utils.findRequiredViewAsType(source, R.id.mlv_rightslide, "field 'mlvRightslide'", MyListView.class);
    // The drawer's reset and confirm buttons both go through the same onClick as the tabs.
    view = Utils.findRequiredView(source, R.id.fram_reset_but, "field 'framResetBut' and method 'onClick'");
    target.framResetBut = Utils.castView(view, R.id.fram_reset_but, "field 'framResetBut'", Button.class);
    framResetButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fram_ok_but, "field 'framOkBut' and method 'onClick'");
    target.framOkBut = Utils.castView(view, R.id.fram_ok_but, "field 'framOkBut'", Button.class);
    framOkButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGoodlist = Utils.findRequiredViewAsType(source, R.id.rv_goodlist, "field 'rvGoodlist'", RecyclerView.class);
    target.tvFilterSpecial = Utils.findRequiredViewAsType(source, R.id.tv_filter_special, "field 'tvFilterSpecial'", TextView.class);
    target.tvFilterClass = Utils.findRequiredViewAsType(source, R.id.tv_filter_class, "field 'tvFilterClass'", TextView.class);
    target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_filter_price, "field 'tvFilterPrice'", TextView.class);
    target.tvFilterAttribute = Utils.findRequiredViewAsType(source, R.id.tv_filter_attribute, "field 'tvFilterAttribute'", TextView.class);
    // The drawer's back icon is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.select_brand_back_im, "field 'selectBrandBackIm' and method 'onClick'");
    target.selectBrandBackIm = Utils.castView(view, R.id.select_brand_back_im, "field 'selectBrandBackIm'", ImageView.class);
    selectBrandBackImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectFrameLay = Utils.findRequiredViewAsType(source, R.id.select_frame_lay, "field 'selectFrameLay'", LinearLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.topbarLay = Utils.findRequiredViewAsType(source, R.id.topbar_lay, "field 'topbarLay'", RelativeLayout.class);
    // These three top-bar icons are click-only; their references live only in the private fields
    // above.
    view = Utils.findRequiredView(source, R.id.iv_shophome_back, "method 'onClick'");
    ivShophomeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shophome_search, "method 'onClick'");
    tvShophomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shophome_scan, "method 'onClick'");
    ivShophomeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-two activity view fields are nulled; the activity must not use them afterwards.
    target.tvCenter = null;
    target.ivGoodslistSynthesize = null;
    target.tvGoodslistSynthesize = null;
    target.llGoodslistSynthesize = null;
    target.ivGoodslistSalesvolume = null;
    target.tvGoodslistSalesvolume = null;
    target.llGoodslistSalesvolume = null;
    target.ivGoodslistPrice = null;
    target.tvGoodslistPrice = null;
    target.llGoodslistPrice = null;
    target.ivGoodslistFilter = null;
    target.tvGoodslistFilter = null;
    target.llGoodslistFilter = null;
    target.refreshGoodlist = null;
    target.itemSelectGvClass = null;
    target.itemSelectGvSpecial = null;
    target.itemSelectGvPrice = null;
    target.itemSelectGvAttribute = null;
    target.mlvRightslide = null;
    target.framResetBut = null;
    target.framOkBut = null;
    target.rvGoodlist = null;
    target.tvFilterSpecial = null;
    target.tvFilterClass = null;
    target.tvFilterPrice = null;
    target.tvFilterAttribute = null;
    target.selectBrandBackIm = null;
    target.selectFrameLay = null;
    target.navView = null;
    target.drawerLayout = null;
    target.linearLayout = null;
    target.topbarLay = null;

    // Detaching each of the ten listeners stops the views from holding the anonymous listeners,
    // which reference the activity.
    llGoodslistSynthesizeView.setOnClickListener(null);
    llGoodslistSynthesizeView = null;
    llGoodslistSalesvolumeView.setOnClickListener(null);
    llGoodslistSalesvolumeView = null;
    llGoodslistPriceView.setOnClickListener(null);
    llGoodslistPriceView = null;
    llGoodslistFilterView.setOnClickListener(null);
    llGoodslistFilterView = null;
    framResetButView.setOnClickListener(null);
    framResetButView = null;
    framOkButView.setOnClickListener(null);
    framOkButView = null;
    selectBrandBackImView.setOnClickListener(null);
    selectBrandBackImView = null;
    ivShophomeBackView.setOnClickListener(null);
    ivShophomeBackView = null;
    tvShophomeSearchView.setOnClickListener(null);
    tvShophomeSearchView = null;
    ivShophomeScanView.setOnClickListener(null);
    ivShophomeScanView = null;
  }
}
