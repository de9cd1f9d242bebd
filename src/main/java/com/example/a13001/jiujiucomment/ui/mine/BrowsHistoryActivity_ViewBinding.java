/*
 * Looks up six views of BrowsHistoryActivity by id (the toolbar parts and the history
 * RecyclerView), stores them in the activity's fields, and sets those fields back to null on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches whatever root view it is given.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class BrowsHistoryActivity_ViewBinding implements Unbinder {
  private BrowsHistoryActivity target;

  public BrowsHistoryActivity_ViewBinding(BrowsHistoryActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BrowsHistoryActivity_ViewBinding(final BrowsHistoryActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class, and the quoted field name is used in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvHistoryContent = Utils.findRequiredViewAsType(source, R.id.rv_history_content, "field 'rvHistoryContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrowsHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the object stays marked as unbound even
    // if a later line fails.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvHistoryContent = null;
  }
}
