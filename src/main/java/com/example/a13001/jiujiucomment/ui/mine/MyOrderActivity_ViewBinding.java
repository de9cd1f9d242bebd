/*
 * Connects the activity's @BindView fields to their views and later clears them. The constructor
 * looks up each id under the source view, checks its type and stores it on the target. unbind sets
 * the same fields to null and forgets the target, so it can succeed only once per binding.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no root given, binding runs against the window's decor view, so every id must exist in
    // the layout set by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field name
    // goes into the error thrown when the view is missing or of another type, so a layout change
    // shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAllorderLvxingmenpiao = Utils.findRequiredViewAsType(source, R.id.tv_allorder_lvxingmenpiao, "field 'tvAllorderLvxingmenpiao'", TextView.class);
    target.tvAllorderLvxingmenpiaoline = Utils.findRequiredViewAsType(source, R.id.tv_allorder_lvxingmenpiaoline, "field 'tvAllorderLvxingmenpiaoline'", TextView.class);
    target.llAllorderLvxingmenpiao = Utils.findRequiredViewAsType(source, R.id.ll_allorder_lvxingmenpiao, "field 'llAllorderLvxingmenpiao'", LinearLayout.class);
    target.tvAllorderTesesp = Utils.findRequiredViewAsType(source, R.id.tv_allorder_tesesp, "field 'tvAllorderTesesp'", TextView.class);
    target.tvAllorderTesespline = Utils.findRequiredViewAsType(source, R.id.tv_allorder_tesespline, "field 'tvAllorderTesespline'", TextView.class);
    target.llAllorderTesesp = Utils.findRequiredViewAsType(source, R.id.ll_allorder_tesesp, "field 'llAllorderTesesp'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbUnpay = Utils.findRequiredViewAsType(source, R.id.rb_unpay, "field 'rbUnpay'", RadioButton.class);
    target.rbHavepay = Utils.findRequiredViewAsType(source, R.id.rb_havepay, "field 'rbHavepay'", RadioButton.class);
    target.rbTuik = Utils.findRequiredViewAsType(source, R.id.rb_tuik, "field 'rbTuik'", RadioButton.class);
    target.rgAllorder = Utils.findRequiredViewAsType(source, R.id.rg_allorder, "field 'rgAllorder'", RadioGroup.class);
    target.rvMyorder = Utils.findRequiredViewAsType(source, R.id.rv_myorder, "field 'rvMyorder'", RecyclerView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.srflMyorder = Utils.findRequiredViewAsType(source, R.id.srfl_myorder, "field 'srflMyorder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call hit the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any access
    // afterwards sees null.
    target.ivBack = null;
    target.tvAllorderLvxingmenpiao = null;
    target.tvAllorderLvxingmenpiaoline = null;
    target.llAllorderLvxingmenpiao = null;
    target.tvAllorderTesesp = null;
    target.tvAllorderTesespline = null;
    target.llAllorderTesesp = null;
    target.toolbar = null;
    target.appbar = null;
    target.rbAll = null;
    target.rbUnpay = null;
    target.rbHavepay = null;
    target.rbTuik = null;
    target.rgAllorder = null;
    target.rvMyorder = null;
    target.tvTishi = null;
    target.includeEmptyview = null;
    target.srflMyorder = null;
  }
}
