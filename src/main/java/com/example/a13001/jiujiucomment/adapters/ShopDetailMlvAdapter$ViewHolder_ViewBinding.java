/*
 * Implements ButterKnife's Unbinder for ShopDetailMlvAdapter.ViewHolder. The constructor finds the
 * name label and the horizontal RecyclerView in the row view and stores them in the holder's
 * fields. unbind clears those fields and its own target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class ShopDetailMlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDetailMlvAdapter.ViewHolder target;

  public ShopDetailMlvAdapter$ViewHolder_ViewBinding(ShopDetailMlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopdetailPicturename = Utils.findRequiredViewAsType(source, R.id.tv_shopdetail_picturename, "field 'tvShopdetailPicturename'", TextView.class);
    target.rvCaipintuijian = Utils.findRequiredViewAsType(source, R.id.rv_caipintuijian, "field 'rvCaipintuijian'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopDetailMlvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopdetailPicturename = null;
    target.rvCaipintuijian = null;
  }
}
