/*
 * Assigns each view field of HeXiaoDetailActivity by looking its id up in a root view, failing at
 * once with a named error when an id is missing or has the wrong type. iv_back fills a field and
 * also takes a click listener. tv_tuikuan only gets a listener and is kept here so that unbind can
 * detach it.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of HeXiaoDetailActivity to its fields and routes the back button and the refund
 * button to onViewClicked; unbind() clears both.
 */
public class HeXiaoDetailActivity_ViewBinding implements Unbinder {
  private HeXiaoDetailActivity target;

  private View ivBackView;

  private View tvTuikuanView;

  public HeXiaoDetailActivity_ViewBinding(HeXiaoDetailActivity target) {
    // With only the activity given, lookups run against its decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public HeXiaoDetailActivity_ViewBinding(final HeXiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so one
    // handler serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups with no listener. Each must exist in the layout with
    // the stated type, or binding throws.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.llUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardcode = Utils.findRequiredViewAsType(source, R.id.tv_cardcode, "field 'tvCardcode'", TextView.class);
    target.tvHexiaoma = Utils.findRequiredViewAsType(source, R.id.tv_hexiaoma, "field 'tvHexiaoma'", TextView.class);
    target.tvDateofuse = Utils.findRequiredViewAsType(source, R.id.tv_dateofuse, "field 'tvDateofuse'", TextView.class);
    // This view is not stored on the activity; the reference kept here exists only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onViewClicked'");
    tvTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeXiaoDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released. After unbind these fields read as
    // null.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.ivErweima = null;
    target.tvTitle = null;
    target.tvOrdernum = null;
    target.llUserinfo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCardcode = null;
    target.tvHexiaoma = null;
    target.tvDateofuse = null;

    // Listeners are removed from the views themselves, since those views would otherwise keep
    // referring to the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTuikuanView.setOnClickListener(null);
    tvTuikuanView = null;
  }
}
