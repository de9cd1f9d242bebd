/*
 * Connects the DesCityRvAdapter row holder to its five row views. The constructor finds each id in
 * the inflated row and stores the typed view into the matching holder field. unbind clears those
 * fields again and may run only once.
 */
package com.example.a13001.jiujiucomment.ui.destination.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DesCityRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DesCityRvAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from the row or the view is not the requested class. A
   * layout without tv_zhuming therefore fails here, when the holder is created, not later when the
   * adapter sets its text.
   */
  public DesCityRvAdapter$ViewHolder_ViewBinding(DesCityRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
    target.tvZhuMing = Utils.findRequiredViewAsType(source, R.id.tv_zhuming, "field 'tvZhuMing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesCityRvAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind hit this null check and
    // throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldprice = null;
    target.tvZhuMing = null;
  }
}
