/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the back
 * button and the six tabs to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and keeps the seven clickable views in its own fields. unbind later clears the
 * activity's fields and detaches those listeners. A binder can be unbound only once; a second call
 * throws.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private AfterSaleListActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener. The
   * constructor sets which view each holds; for example, view7f09017b holds the back button.
   */
  private View view7f09017b;

  private View view7f0904ed;

  private View view7f0904ef;

  private View view7f0904ee;

  private View view7f0904f0;

  private View view7f0904ec;

  private View view7f0904f1;

  /**
   * Uses the window's decor view as the root, so the id lookups search the activity's whole view
   * tree.
   */
  public AfterSaleListActivity_ViewBinding(AfterSaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleListActivity_ViewBinding(final AfterSaleListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that quotes this description if the id is absent from the layout. A
    // renamed or removed view therefore breaks at bind time, not later.
    view = Utils.findRequiredView(source, R.id.tv_aftersalelist_daishenhe, "field 'tvAftersalelistDaishenhe' and method 'onViewClicked'");
    target.tvAftersalelistDaishenhe = Utils.castView(view, R.id.tv_aftersalelist_daishenhe, "field 'tvAftersalelistDaishenhe'", TextView.class);
    view7f0904ed = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it after a click. It then passes v on, and onViewClicked switches on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline views are stored as plain View, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tv_aftersalelist_yibohui, "field 'tvAftersalelistYibohui' and method 'onViewClicked'");
    target.tvAftersalelistYibohui = Utils.castView(view, R.id.tv_aftersalelist_yibohui, "field 'tvAftersalelistYibohui'", TextView.class);
    view7f0904ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_aftersalelist_daiyouji, "field 'tvAftersalelistDaiyouji' and method 'onViewClicked'");
    target.tvAftersalelistDaiyouji = Utils.castView(view, R.id.tv_aftersalelist_daiyouji, "field 'tvAftersalelistDaiyouji'", TextView.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.tv_aftersalelist_yishouhuo, "field 'tvAftersalelistYishouhuo' and method 'onViewClicked'");
    target.tvAftersalelistYishouhuo = Utils.castView(view, R.id.tv_aftersalelist_yishouhuo, "field 'tvAftersalelistYishouhuo'", TextView.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    view = Utils.findRequiredView(source, R.id.tv_aftersalelist_chulizhong, "field 'tvAftersalelistChulizhong' and method 'onViewClicked'");
    target.tvAftersalelistChulizhong = Utils.castView(view, R.id.tv_aftersalelist_chulizhong, "field 'tvAftersalelistChulizhong'", TextView.class);
    view7f0904ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    view = Utils.findRequiredView(source, R.id.tv_aftersalelist_yiwancheng, "field 'tvAftersalelistYiwancheng' and method 'onViewClicked'");
    target.tvAftersalelistYiwancheng = Utils.castView(view, R.id.tv_aftersalelist_yiwancheng, "field 'tvAftersalelistYiwancheng'", TextView.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // binder.
    target.lvAftersalelist = Utils.findRequiredViewAsType(source, R.id.lv_aftersalelist, "field 'lvAftersalelist'", ListView.class);
    target.srflAftersale = Utils.findRequiredViewAsType(source, R.id.srfl_aftersale, "field 'srflAftersale'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back button's click also goes to onViewClicked, which calls onBackPressed for this id.
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field in the activity is null.
    target.tvAftersalelistDaishenhe = null;
    target.view1 = null;
    target.tvAftersalelistYibohui = null;
    target.view2 = null;
    target.tvAftersalelistDaiyouji = null;
    target.view3 = null;
    target.tvAftersalelistYishouhuo = null;
    target.view4 = null;
    target.tvAftersalelistChulizhong = null;
    target.view5 = null;
    target.tvAftersalelistYiwancheng = null;
    target.view6 = null;
    target.lvAftersalelist = null;
    target.srflAftersale = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.tvTishi = null;
    target.includeEmptyview = null;

    // Each listener's doClick calls target.onViewClicked. Removing the listeners drops those paths
    // from the views back into the activity.
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f0904ef.setOnClickListener(null);
    view7f0904ef = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
