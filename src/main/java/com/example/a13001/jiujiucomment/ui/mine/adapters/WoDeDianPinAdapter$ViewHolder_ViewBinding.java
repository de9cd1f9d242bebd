/*
 * Binds the twelve views of one comment row to the fields of WoDeDianPinAdapter.ViewHolder by
 * resource id, and clears them again in unbind(). ButterKnife.bind, called from the holder's
 * constructor, finds this class by name and runs the constructor once for each holder. After that,
 * unbind() may be called once; a second call throws, because the target reference is already null.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WoDeDianPinAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It stays set until unbind(), and null afterwards marks the
   * bindings as cleared.
   */
  private WoDeDianPinAdapter.ViewHolder target;

  public WoDeDianPinAdapter$ViewHolder_ViewBinding(WoDeDianPinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id and casts the view to the given class.
    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
    target.ivItemzjllLogo = Utils.findRequiredViewAsType(source, R.id.iv_itemzjll_logo, "field 'ivItemzjllLogo'", CircleImageView.class);
    target.tvItemzjllShopname = Utils.findRequiredViewAsType(source, R.id.tv_itemzjll_shopname, "field 'tvItemzjllShopname'", TextView.class);
    target.tvItemzjllDate = Utils.findRequiredViewAsType(source, R.id.tv_itemzjll_date, "field 'tvItemzjllDate'", TextView.class);
    target.ivItemzjllXx = Utils.findRequiredViewAsType(source, R.id.iv_itemzjll_xx, "field 'ivItemzjllXx'", ImageView.class);
    target.tvItemzjllFensishu = Utils.findRequiredViewAsType(source, R.id.tv_itemzjll_fensishu, "field 'tvItemzjllFensishu'", TextView.class);
    target.tvItemzjllContent = Utils.findRequiredViewAsType(source, R.id.tv_itemzjll_content, "field 'tvItemzjllContent'", TextView.class);
    target.ivItemzjllImgone = Utils.findRequiredViewAsType(source, R.id.iv_itemzjll_imgone, "field 'ivItemzjllImgone'", RoundedImageView.class);
    target.ivItemzjllImgtwo = Utils.findRequiredViewAsType(source, R.id.iv_itemzjll_imgtwo, "field 'ivItemzjllImgtwo'", RoundedImageView.class);
    target.ivItemzjllImgthree = Utils.findRequiredViewAsType(source, R.id.iv_itemzjll_imgthree, "field 'ivItemzjllImgthree'", RoundedImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WoDeDianPinAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the nulled target is the only record that bindings were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later unbind() call fails at the
    // guard instead of touching the holder again.
    this.target = null;

    target.ivItemzjllLogo = null;
    target.tvItemzjllShopname = null;
    target.tvItemzjllDate = null;
    target.ivItemzjllXx = null;
    target.tvItemzjllFensishu = null;
    target.tvItemzjllContent = null;
    target.ivItemzjllImgone = null;
    target.ivItemzjllImgtwo = null;
    target.ivItemzjllImgthree = null;
    target.tvNum = null;
    target.rlNum = null;
    target.llPic = null;
  }
}
