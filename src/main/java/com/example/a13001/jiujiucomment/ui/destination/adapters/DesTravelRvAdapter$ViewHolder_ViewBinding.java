/*
 * Connects the DesTravelRvAdapter row holder to its four row views. The constructor stores each
 * typed view found by id into the matching holder field, and unbind clears them again after
 * dropping its own reference.
 */
package com.example.a13001.jiujiucomment.ui.destination.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DesTravelRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DesTravelRvAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the inflated row or the view has another type, so
   * layout mismatches surface when the holder is created.
   */
  public DesTravelRvAdapter$ViewHolder_ViewBinding(DesTravelRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvGuankanshu = Utils.findRequiredViewAsType(source, R.id.tv_guankanshu, "field 'tvGuankanshu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesTravelRvAdapter.ViewHolder target = this.target;
    // Nulling target first is what makes a second unbind throw here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvGuankanshu = null;
  }
}
