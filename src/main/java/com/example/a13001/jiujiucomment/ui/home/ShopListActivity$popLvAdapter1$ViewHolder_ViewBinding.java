/*
 * Binds the text view and the background layout of a quan row onto its holder by id, with the same
 * required-view checks, and unbind clears both fields, throwing if it is called again.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class ShopListActivity$popLvAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ShopListActivity.popLvAdapter1.ViewHolder target;

  public ShopListActivity$popLvAdapter1$ViewHolder_ViewBinding(ShopListActivity.popLvAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPopshaixuanContent = Utils.findRequiredViewAsType(source, R.id.tv_popshaixuan_content, "field 'tvPopshaixuanContent'", TextView.class);
    target.llPopshaixuanBg = Utils.findRequiredViewAsType(source, R.id.ll_popshaixuan_bg, "field 'llPopshaixuanBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopListActivity.popLvAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the null check above.
    this.target = null;

    target.tvPopshaixuanContent = null;
    target.llPopshaixuanBg = null;
  }
}
