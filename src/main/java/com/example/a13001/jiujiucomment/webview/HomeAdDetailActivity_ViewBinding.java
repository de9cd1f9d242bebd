/*
 * Binds HomeAdDetailActivity's annotated view fields and click handlers to the views found under a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if its id is missing or the view has the wrong type. Only
 * the back icon and the share container get click listeners, and both forward to onViewClicked.
 */
package com.example.a13001.jiujiucomment.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class HomeAdDetailActivity_ViewBinding implements Unbinder {
  private HomeAdDetailActivity target;

  /**
   * The raw views that carry listeners are kept so that unbind can detach those listeners.
   */
  private View ivTitleBackView;

  private View rlTitlebarShareView;

  public HomeAdDetailActivity_ViewBinding(HomeAdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeAdDetailActivity_ViewBinding(final HomeAdDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession
    // before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.webviewDetail = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'webviewDetail'", WebView.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.ivShopdetailShare = Utils.findRequiredViewAsType(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_titlebar_share, "field 'rlTitlebarShare' and method 'onViewClicked'");
    target.rlTitlebarShare = Utils.castView(view, R.id.rl_titlebar_share, "field 'rlTitlebarShare'", RelativeLayout.class);
    rlTitlebarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.webviewDetail = null;
    target.llStatusbar = null;
    target.tvTitleRight = null;
    target.rlRoot = null;
    target.ivShopdetailShare = null;
    target.rlTitlebarShare = null;

    // Detaching the listeners drops the anonymous listeners that hold a reference to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    rlTitlebarShareView.setOnClickListener(null);
    rlTitlebarShareView = null;
  }
}
