/*
 * Looks up the theme route screen's title, subtitle and list inside a root view and stores them in
 * the activity's fields. unbind nulls the same three fields and throws if it is called a second
 * time.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the theme route list's header texts and list by id.
 */
public class ZhutiXianluActivity_ViewBinding implements Unbinder {
  private ZhutiXianluActivity target;

  public ZhutiXianluActivity_ViewBinding(ZhutiXianluActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhutiXianluActivity_ViewBinding(final ZhutiXianluActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, throws at bind time with the quoted field
    // name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.rvZhutixianlu = Utils.findRequiredViewAsType(source, R.id.rv_zhutixianlu, "field 'rvZhutixianlu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhutiXianluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.rvZhutixianlu = null;
  }
}
