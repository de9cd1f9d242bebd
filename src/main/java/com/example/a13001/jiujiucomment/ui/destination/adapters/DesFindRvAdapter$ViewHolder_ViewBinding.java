/*
 * Connects the DesFindRvAdapter row holder to its four row views. The constructor stores each
 * typed view found by id into the matching holder field, and unbind nulls them again after
 * clearing its own reference.
 */
package com.example.a13001.jiujiucomment.ui.destination.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DesFindRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DesFindRvAdapter.ViewHolder target;

  /**
   * A missing id, or a view of another class, makes the lookup throw during construction, which is
   * when the adapter first creates the holder.
   */
  public DesFindRvAdapter$ViewHolder_ViewBinding(DesFindRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", QMUIRadiusImageView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJiBie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tvJiBie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesFindRvAdapter.ViewHolder target = this.target;
    // The cleared reference is what lets a repeated unbind be detected and rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvSubtitle = null;
    target.tvTitle = null;
    target.tvJiBie = null;
  }
}
