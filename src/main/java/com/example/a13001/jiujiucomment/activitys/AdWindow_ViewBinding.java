/*
 * ButterKnife binder for AdWindow: it looks up each annotated view by id and assigns it to the
 * matching AdWindow field. It also wires the title back arrow to `onViewClicked`. `unbind`
 * reverses all of this once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class AdWindow_ViewBinding implements Unbinder {
  private AdWindow target;

  /**
   * The back arrow view is kept so `unbind` can detach its click listener.
   */
  private View ivTitleBackView;

  public AdWindow_ViewBinding(AdWindow target) {
    // Binds against the window's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AdWindow_ViewBinding(final AdWindow target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and its message names the field and method
    // given in this description.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.activityRootView, "field 'activityRootView'", LinearLayout.class);
    target.webAdinfo = Utils.findRequiredViewAsType(source, R.id.web_adinfo, "field 'webAdinfo'", WebView.class);
  }

  @Override
  public void unbind() {
    AdWindow target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.rlRoot = null;
    target.activityRootView = null;
    target.webAdinfo = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
