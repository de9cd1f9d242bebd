/*
 * Looks up the three views of an area row by id and stores them on the row's holder, failing fast
 * if any is missing or has the wrong type. unbind nulls those fields, so the holder no longer
 * refers to the row's views.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class ShopListActivity$popLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListActivity.popLvAdapter.ViewHolder target;

  public ShopListActivity$popLvAdapter$ViewHolder_ViewBinding(ShopListActivity.popLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPopshaixuanLine = Utils.findRequiredViewAsType(source, R.id.tv_popshaixuan_line, "field 'tvPopshaixuanLine'", TextView.class);
    target.tvPopshaixuanContent = Utils.findRequiredViewAsType(source, R.id.tv_popshaixuan_content, "field 'tvPopshaixuanContent'", TextView.class);
    target.llPopshaixuanBg = Utils.findRequiredViewAsType(source, R.id.ll_popshaixuan_bg, "field 'llPopshaixuanBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopListActivity.popLvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopshaixuanLine = null;
    target.tvPopshaixuanContent = null;
    target.llPopshaixuanBg = null;
  }
}
