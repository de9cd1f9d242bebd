/*
 * Binds views from an AdDetailActivity layout to that activity's fields and wires two of them to
 * its single onViewClicked handler. The constructor finds each required view under a source view,
 * casts it and stores it on the activity, and unbind later undoes this. Unbind works only once
 * after binding, because it clears the target and throws on any later call.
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

public class AdDetailActivity_ViewBinding implements Unbinder {
  private AdDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners, since the matching activity fields are
   * nulled before the listeners are removed.
   */
  private View ivTitleBackView;
  private View rlTitlebarShareView;

  public AdDetailActivity_ViewBinding(AdDetailActivity target) {
    // With no source given, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AdDetailActivity_ViewBinding(final AdDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws instead of returning null, and the quoted text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // Both clickable views pass themselves to the same onViewClicked, which must tell them apart
    // by id, and the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.activityRootView, "field 'activityRootView'", LinearLayout.class);
    target.webAdinfo = Utils.findRequiredViewAsType(source, R.id.web_adinfo, "field 'webAdinfo'", WebView.class);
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
    target.llCeshi = Utils.findRequiredViewAsType(source, R.id.ll_ceshi, "field 'llCeshi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdDetailActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.rlRoot = null;
    target.activityRootView = null;
    target.webAdinfo = null;
    target.ivShopdetailShare = null;
    target.rlTitlebarShare = null;
    target.llCeshi = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    rlTitlebarShareView.setOnClickListener(null);
    rlTitlebarShareView = null;
  }
}
