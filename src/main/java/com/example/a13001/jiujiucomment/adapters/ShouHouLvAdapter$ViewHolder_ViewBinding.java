/*
 * Implements ButterKnife's Unbinder for ShouHouLvAdapter.ViewHolder. The constructor finds the
 * point image, the two line images, and the status and date labels in the row view and assigns
 * them to the holder. unbind sets all five fields and its own target to null.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class ShouHouLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouHouLvAdapter.ViewHolder target;

  public ShouHouLvAdapter$ViewHolder_ViewBinding(ShouHouLvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when no view with that id exists or the view
    // has another type.
    target.ivItemfreedectionPoint = Utils.findRequiredViewAsType(source, R.id.iv_itemfreedection_point, "field 'ivItemfreedectionPoint'", ImageView.class);
    target.ivItemfreedectionLine = Utils.findRequiredViewAsType(source, R.id.iv_itemfreedection_line, "field 'ivItemfreedectionLine'", ImageView.class);
    target.ivItemfreedectionLine1 = Utils.findRequiredViewAsType(source, R.id.iv_itemfreedection_line1, "field 'ivItemfreedectionLine1'", ImageView.class);
    target.tvItemfreedectionState = Utils.findRequiredViewAsType(source, R.id.tv_itemfreedection_state, "field 'tvItemfreedectionState'", TextView.class);
    target.tvItemfreedectionDate = Utils.findRequiredViewAsType(source, R.id.tv_itemfreedection_date, "field 'tvItemfreedectionDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouHouLvAdapter.ViewHolder target = this.target;
    // The target is nulled after the check, so calling unbind a second time throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemfreedectionPoint = null;
    target.ivItemfreedectionLine = null;
    target.ivItemfreedectionLine1 = null;
    target.tvItemfreedectionState = null;
    target.tvItemfreedectionDate = null;
  }
}
