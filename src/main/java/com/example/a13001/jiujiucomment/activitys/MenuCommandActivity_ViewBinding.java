/*
 * Connects the menu-command screen's views to fields of its activity by looking each one up by
 * resource id in a source view and casting it to the field's type. Clicks on the title back icon
 * go to the activity's onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the source. unbind clears every field and detaches the listener,
 * and it can run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MenuCommandActivity_ViewBinding implements Unbinder {
  private MenuCommandActivity target;

  /**
   * Holds the back icon so unbind can still detach its click listener after it has cleared the
   * target's own field for that view.
   */
  private View ivTitleBackView;

  @UiThread
  public MenuCommandActivity_ViewBinding(MenuCommandActivity target) {
    // The decor view holds the views only after the activity has set its content view. Without
    // that, the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuCommandActivity_ViewBinding(final MenuCommandActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view reports every
    // binding that depended on it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivMenucommandBack' and method 'onViewClicked'");
    target.ivMenucommandBack = Utils.castView(view, R.id.iv_title_back, "field 'ivMenucommandBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMenucommand = Utils.findRequiredViewAsType(source, R.id.rv_menucommand, "field 'rvMenucommand'", RecyclerView.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ivShopdetailShare = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    target.rlTitlebarShare = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_share, "field 'rlTitlebarShare'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.srflMenucommand = Utils.findRequiredViewAsType(source, R.id.srfl_menucommand, "field 'srflMenucommand'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuCommandActivity target = this.target;
    // Makes unbind single-use. A second call fails here instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenucommandBack = null;
    target.rvMenucommand = null;
    target.llStatusbar = null;
    target.tvTitleCenter = null;
    target.ivShopdetailShare = null;
    target.rlTitlebarShare = null;
    target.tvTitleRight = null;
    target.rlRoot = null;
    target.srflMenucommand = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the view.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
