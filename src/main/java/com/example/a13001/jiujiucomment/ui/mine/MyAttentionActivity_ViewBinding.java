/*
 * Connects the views of MyAttentionActivity's layout to the activity's fields and sends clicks on
 * the back arrow to its onViewClicked method. Construction looks up each id under a root view,
 * checks the view's type and writes it into the activity. unbind then clears those fields and the
 * one click listener that was set. The target and the clickable view are kept in fields because
 * unbind needs them to undo the work, and unbind may run only once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  /**
   * Held only so unbind can remove the click listener. Views bound just by type get no listener
   * and need no such field.
   */
  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so the views are only found after the
   * activity has set its content view. Before that, the first required lookup fails.
   */
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent from the layout. The description string names both
    // the field and the method, so that error says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each click is forwarded to the activity with the clicked view, so onViewClicked can tell
    // views apart by id. The debouncing listener ignores repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are type-only bindings. findRequiredViewAsType also throws if the view exists but is
    // not of the given class, for example if rv_myattention were not a ListView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.rvMyattention = Utils.findRequiredViewAsType(source, R.id.rv_myattention, "field 'rvMyattention'", ListView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.srflMyattention = Utils.findRequiredViewAsType(source, R.id.srfl_myattention, "field 'srflMyattention'", SmartRefreshLayout.class);
    target.rvLanmu = Utils.findRequiredViewAsType(source, R.id.rv_lanmu, "field 'rvLanmu'", RecyclerView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.gvGoods = Utils.findRequiredViewAsType(source, R.id.gv_goods, "field 'gvGoods'", GridView.class);
    target.srflGoods = Utils.findRequiredViewAsType(source, R.id.srfl_goods, "field 'srflGoods'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind finds it empty and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.toolbarRightTwo = null;
    target.rvMyattention = null;
    target.includeEmptyview = null;
    target.srflMyattention = null;
    target.rvLanmu = null;
    target.tvTishi = null;
    target.gvGoods = null;
    target.srflGoods = null;

    // The anonymous listener captured the activity. Removing it means the back arrow no longer
    // keeps the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
