/*
 * Connects a comment row's ViewHolder to its layout. The constructor finds six child views by id
 * and writes them into the holder's fields. unbind clears those fields and can run only once.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.R;

public class WindowEvaluateLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WindowEvaluateLvAdapter.ViewHolder target;

  public WindowEvaluateLvAdapter$ViewHolder_ViewBinding(WindowEvaluateLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted field name appears in that error.
    target.civItemlvevaluateHeadimage = Utils.findRequiredViewAsType(source, R.id.civ_itemlvevaluate_headimage, "field 'civItemlvevaluateHeadimage'", CircleImageView.class);
    target.tvItemlvevaluateUsername = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_username, "field 'tvItemlvevaluateUsername'", TextView.class);
    target.tvItemlvevaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_content, "field 'tvItemlvevaluateContent'", TextView.class);
    target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llHuifu = Utils.findRequiredViewAsType(source, R.id.ll_huifu, "field 'llHuifu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WindowEvaluateLvAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call finds null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.civItemlvevaluateHeadimage = null;
    target.tvItemlvevaluateUsername = null;
    target.tvItemlvevaluateContent = null;
    target.ivSc = null;
    target.tvNum = null;
    target.llHuifu = null;
  }
}
