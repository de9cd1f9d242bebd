/*
 * Connects LogisticsInfoLvAdapter.ViewHolder fields to the views of one tracking row. The
 * constructor looks up each id under the source view, checks its view class, and assigns it to the
 * holder. unbind clears those fields. A missing id or a wrong view type makes
 * Utils.findRequiredViewAsType fail with the quoted field name. Each instance serves one holder
 * and can be unbound once.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class LogisticsInfoLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and that marks a later unbind as invalid.
   */
  private LogisticsInfoLvAdapter.ViewHolder target;

  public LogisticsInfoLvAdapter$ViewHolder_ViewBinding(LogisticsInfoLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the failure message when the id is not in
    // item_lv_freedection.
    target.ivItemfreedectionPoint = Utils.findRequiredViewAsType(source, R.id.iv_itemfreedection_point, "field 'ivItemfreedectionPoint'", ImageView.class);
    target.ivItemfreedectionLine = Utils.findRequiredViewAsType(source, R.id.iv_itemfreedection_line, "field 'ivItemfreedectionLine'", ImageView.class);
    target.ivItemfreedectionLine1 = Utils.findRequiredViewAsType(source, R.id.iv_itemfreedection_line1, "field 'ivItemfreedectionLine1'", ImageView.class);
    target.tvItemfreedectionState = Utils.findRequiredViewAsType(source, R.id.tv_itemfreedection_state, "field 'tvItemfreedectionState'", TextView.class);
    target.tvItemfreedectionCurrentstate = Utils.findRequiredViewAsType(source, R.id.tv_itemfreedection_currentstate, "field 'tvItemfreedectionCurrentstate'", TextView.class);
    target.tvItemfreedectionDate = Utils.findRequiredViewAsType(source, R.id.tv_itemfreedection_date, "field 'tvItemfreedectionDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoLvAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps the row views.
    target.ivItemfreedectionPoint = null;
    target.ivItemfreedectionLine = null;
    target.ivItemfreedectionLine1 = null;
    target.tvItemfreedectionState = null;
    target.tvItemfreedectionCurrentstate = null;
    target.tvItemfreedectionDate = null;
  }
}
