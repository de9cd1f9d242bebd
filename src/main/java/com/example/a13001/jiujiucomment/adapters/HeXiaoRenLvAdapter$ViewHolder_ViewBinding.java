/*
 * Connects the three text views of one HeXiaoRenLvAdapter row to its ViewHolder fields by id and
 * type, and nulls them on unbind.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class HeXiaoRenLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeXiaoRenLvAdapter.ViewHolder target;

  public HeXiaoRenLvAdapter$ViewHolder_ViewBinding(HeXiaoRenLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks any of these ids or a view is not a TextView.
    target.tvHexiaoma = Utils.findRequiredViewAsType(source, R.id.tv_hexiaoma, "field 'tvHexiaoma'", TextView.class);
    target.tvStateUse = Utils.findRequiredViewAsType(source, R.id.tv_state_use, "field 'tvStateUse'", TextView.class);
    target.tvQvhexiao = Utils.findRequiredViewAsType(source, R.id.tv_qvhexiao, "field 'tvQvhexiao'", TextView.class);
  }

  @Override
  public void unbind() {
    HeXiaoRenLvAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHexiaoma = null;
    target.tvStateUse = null;
    target.tvQvhexiao = null;
  }
}
