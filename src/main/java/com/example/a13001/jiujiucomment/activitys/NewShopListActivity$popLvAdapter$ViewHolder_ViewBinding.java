/*
 * Wires the three views of one row in the area list popup into the popLvAdapter row holder, and
 * clears them again. The constructor finds each view by id inside the row view and assigns it to
 * the matching holder field. unbind drops the holder and sets the same three fields back to null.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class NewShopListActivity$popLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewShopListActivity.popLvAdapter.ViewHolder target;

  public NewShopListActivity$popLvAdapter$ViewHolder_ViewBinding(NewShopListActivity.popLvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPopshaixuanLine = Utils.findRequiredViewAsType(source, R.id.tv_popshaixuan_line, "field 'tvPopshaixuanLine'", TextView.class);
    target.tvPopshaixuanContent = Utils.findRequiredViewAsType(source, R.id.tv_popshaixuan_content, "field 'tvPopshaixuanContent'", TextView.class);
    target.llPopshaixuanBg = Utils.findRequiredViewAsType(source, R.id.ll_popshaixuan_bg, "field 'llPopshaixuanBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewShopListActivity.popLvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopshaixuanLine = null;
    target.tvPopshaixuanContent = null;
    target.llPopshaixuanBg = null;
  }
}
