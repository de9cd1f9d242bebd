/*
 * Looks up each @BindView field of AdressManagerActivity by its id and assigns it, then clears the
 * same fields again on unbind.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdressManagerActivity_ViewBinding implements Unbinder {
  private AdressManagerActivity target;

  public AdressManagerActivity_ViewBinding(AdressManagerActivity target) {
    // The one-argument form searches the window's decor view, which holds the layout only after
    // setContentView, so it must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  public AdressManagerActivity_ViewBinding(AdressManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.refreshAddresslist = Utils.findRequiredViewAsType(source, R.id.refresh_addresslist, "field 'refreshAddresslist'", SmartRefreshLayout.class);
    target.btnNewaddress = Utils.findRequiredViewAsType(source, R.id.btn_newaddress, "field 'btnNewaddress'", Button.class);
    target.xlistviewFooterProgressbar = Utils.findRequiredViewAsType(source, R.id.xlistview_footer_progressbar, "field 'xlistviewFooterProgressbar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.ViewLoading = Utils.findRequiredViewAsType(source, R.id.ViewLoading, "field 'ViewLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdressManagerActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity's views can be released after unbinding.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvAddress = null;
    target.refreshAddresslist = null;
    target.btnNewaddress = null;
    target.xlistviewFooterProgressbar = null;
    target.textView = null;
    target.ViewLoading = null;
  }
}
