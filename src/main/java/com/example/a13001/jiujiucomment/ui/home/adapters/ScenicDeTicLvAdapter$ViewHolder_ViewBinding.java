/*
 * Implements the ButterKnife Unbinder for ScenicDeTicLvAdapter.ViewHolder: the constructor finds
 * the five ticket text views in a row. unbind nulls them once, and a second call throws.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class ScenicDeTicLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScenicDeTicLvAdapter.ViewHolder target;

  @UiThread
  public ScenicDeTicLvAdapter$ViewHolder_ViewBinding(ScenicDeTicLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in the message.
    target.tvTicketsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tickets_title, "field 'tvTicketsTitle'", TextView.class);
    target.tvTicketsLable = Utils.findRequiredViewAsType(source, R.id.tv_tickets_lable, "field 'tvTicketsLable'", TextView.class);
    target.tvTicketsPrice = Utils.findRequiredViewAsType(source, R.id.tv_tickets_price, "field 'tvTicketsPrice'", TextView.class);
    target.tvTicketsOldprice = Utils.findRequiredViewAsType(source, R.id.tv_tickets_oldprice, "field 'tvTicketsOldprice'", TextView.class);
    target.tvTicketsYuding = Utils.findRequiredViewAsType(source, R.id.tv_tickets_yuding, "field 'tvTicketsYuding'", TextView.class);
  }

  @Override
  public void unbind() {
    ScenicDeTicLvAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a repeated call throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketsTitle = null;
    target.tvTicketsLable = null;
    target.tvTicketsPrice = null;
    target.tvTicketsOldprice = null;
    target.tvTicketsYuding = null;
  }
}
