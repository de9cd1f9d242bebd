/*
 * Does the same for one row of the trade-area list popup, filling the two view fields of the
 * popLvAdapter1 row holder from the row view and nulling them on unbind. This holder has no line
 * view, so only the content text and the background layout are looked up.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class NewShopListActivity$popLvAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private NewShopListActivity.popLvAdapter1.ViewHolder target;

  public NewShopListActivity$popLvAdapter1$ViewHolder_ViewBinding(NewShopListActivity.popLvAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.tvPopshaixuanContent = Utils.findRequiredViewAsType(source, R.id.tv_popshaixuan_content, "field 'tvPopshaixuanContent'", TextView.class);
    target.llPopshaixuanBg = Utils.findRequiredViewAsType(source, R.id.ll_popshaixuan_bg, "field 'llPopshaixuanBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewShopListActivity.popLvAdapter1.ViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopshaixuanContent = null;
    target.llPopshaixuanBg = null;
  }
}
