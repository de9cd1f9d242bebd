/*
 * Wires a DestinationFragment to its layout in the Butter Knife style. The constructor looks up
 * each view in source by id, stores the typed views in the fragment's fields and routes clicks on
 * nine views to target.onViewClicked. unbind reverses this once the view tree is gone, clearing
 * the fragment's fields and detaching every listener. The constructor needs an inflated layout,
 * and unbind may run at most once per binding.
 */
package com.example.a13001.jiujiucomment.ui.destination;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DestinationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already cleared.
   */
  private DestinationFragment target;

  /**
   * Views that got a click listener, kept only so unbind can remove it. Views bound just as fields
   * aren't kept here.
   */
  private View tvDesSearchView;
  private View ivDesScanView;
  private View tvCityView;
  private View tvCityRecommendView;
  private View tvCityAllView;
  private View llDaolanView;
  private View tvAllMenpiaoView;
  private View tvAllJinqvView;
  private View tvAllShopView;

  public DestinationFragment_ViewBinding(final DestinationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // layout has no view with this id. castView throws likewise if the view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.tv_des_search, "field 'tvDesSearch' and method 'onViewClicked'");
    target.tvDesSearch = Utils.castView(view, R.id.tv_des_search, "field 'tvDesSearch'", TextView.class);
    tvDesSearchView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable it posted after the previous one, so a quick double tap runs onViewClicked
    // once. The flag is shared by all such listeners, so it also blocks a near-simultaneous tap on
    // a second view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method, so the view passed in is the only way to
        // tell which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_des_scan, "field 'ivDesScan' and method 'onViewClicked'");
    target.ivDesScan = Utils.castView(view, R.id.iv_des_scan, "field 'ivDesScan'", ImageView.class);
    ivDesScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only. findRequiredViewAsType does the lookup and the type check
    // together, with the same exceptions, and sets no listener.
    target.tvDesTempe = Utils.findRequiredViewAsType(source, R.id.tv_des_tempe, "field 'tvDesTempe'", TextView.class);
    target.tvPeoplenum = Utils.findRequiredViewAsType(source, R.id.tv_peoplenum, "field 'tvPeoplenum'", TextView.class);
    target.qrivHeadimgOne = Utils.findRequiredViewAsType(source, R.id.qriv_headimg_one, "field 'qrivHeadimgOne'", QMUIRadiusImageView2.class);
    target.qrivHeadimgTwo = Utils.findRequiredViewAsType(source, R.id.qriv_headimg_two, "field 'qrivHeadimgTwo'", QMUIRadiusImageView2.class);
    target.qrivHeadimgThree = Utils.findRequiredViewAsType(source, R.id.qriv_headimg_three, "field 'qrivHeadimgThree'", QMUIRadiusImageView2.class);
    view = Utils.findRequiredView(source, R.id.tv_city_recommend, "field 'tvCityRecommend' and method 'onViewClicked'");
    target.tvCityRecommend = Utils.castView(view, R.id.tv_city_recommend, "field 'tvCityRecommend'", TextView.class);
    tvCityRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_all, "field 'tvCityAll' and method 'onViewClicked'");
    target.tvCityAll = Utils.castView(view, R.id.tv_city_all, "field 'tvCityAll'", TextView.class);
    tvCityAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews, the MyGridView, the banner and the refresh layout are bound by the
    // same type-checked lookup.
    target.rvRecommendcity = Utils.findRequiredViewAsType(source, R.id.rv_recommendcity, "field 'rvRecommendcity'", RecyclerView.class);
    target.rvDesFind = Utils.findRequiredViewAsType(source, R.id.rv_des_find, "field 'rvDesFind'", RecyclerView.class);
    target.mgvDesVillage = Utils.findRequiredViewAsType(source, R.id.mgv_des_village, "field 'mgvDesVillage'", MyGridView.class);
    target.rvDesTravel = Utils.findRequiredViewAsType(source, R.id.rv_des_travel, "field 'rvDesTravel'", RecyclerView.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    target.ivTemIcon = Utils.findRequiredViewAsType(source, R.id.iv_tem_icon, "field 'ivTemIcon'", ImageView.class);
    target.srflDes = Utils.findRequiredViewAsType(source, R.id.srfl_des, "field 'srflDes'", SmartRefreshLayout.class);
    // This view and the next three are clickable but have no field in the fragment, so only the
    // listener is set and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_daolan, "method 'onViewClicked'");
    llDaolanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_menpiao, "method 'onViewClicked'");
    tvAllMenpiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_jinqv, "method 'onViewClicked'");
    tvAllJinqvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_shop, "method 'onViewClicked'");
    tvAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DestinationFragment target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment instance
    // lives on.
    target.tvDesSearch = null;
    target.ivDesScan = null;
    target.tvCity = null;
    target.tvDesTempe = null;
    target.tvPeoplenum = null;
    target.qrivHeadimgOne = null;
    target.qrivHeadimgTwo = null;
    target.qrivHeadimgThree = null;
    target.tvCityRecommend = null;
    target.tvCityAll = null;
    target.rvRecommendcity = null;
    target.rvDesFind = null;
    target.mgvDesVillage = null;
    target.rvDesTravel = null;
    target.cbBanner = null;
    target.ivTemIcon = null;
    target.srflDes = null;

    // Detaching the listeners drops their reference to the fragment, so these views no longer keep
    // it reachable.
    tvDesSearchView.setOnClickListener(null);
    tvDesSearchView = null;
    ivDesScanView.setOnClickListener(null);
    ivDesScanView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCityRecommendView.setOnClickListener(null);
    tvCityRecommendView = null;
    tvCityAllView.setOnClickListener(null);
    tvCityAllView = null;
    llDaolanView.setOnClickListener(null);
    llDaolanView = null;
    tvAllMenpiaoView.setOnClickListener(null);
    tvAllMenpiaoView = null;
    tvAllJinqvView.setOnClickListener(null);
    tvAllJinqvView = null;
    tvAllShopView.setOnClickListener(null);
    tvAllShopView = null;
  }
}
