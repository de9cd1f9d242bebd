/*
 * Connects the view fields of ShopHomeSptjRvAdapter.ViewHolder to the row layout by id, and clears
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's binary name plus "_ViewBinding" and runs its constructor. unbind then sets each
 * bound field back to null.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class ShopHomeSptjRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeSptjRvAdapter.ViewHolder target;

  public ShopHomeSptjRvAdapter$ViewHolder_ViewBinding(ShopHomeSptjRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivHompagesubLogo = Utils.findRequiredViewAsType(source, R.id.iv_hompagesub_logo, "field 'ivHompagesubLogo'", ImageView.class);
    target.tvHompagesubContent = Utils.findRequiredViewAsType(source, R.id.tv_hompagesub_content, "field 'tvHompagesubContent'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvHompagesubPrice = Utils.findRequiredViewAsType(source, R.id.tv_hompagesub_price, "field 'tvHompagesubPrice'", TextView.class);
    target.tvHompagesubLovenum = Utils.findRequiredViewAsType(source, R.id.tv_hompagesub_lovenum, "field 'tvHompagesubLovenum'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeSptjRvAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHompagesubLogo = null;
    target.tvHompagesubContent = null;
    target.textView4 = null;
    target.tvHompagesubPrice = null;
    target.tvHompagesubLovenum = null;
    target.llRoot = null;
  }
}
