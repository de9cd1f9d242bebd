/*
 * Binds IntegraShopActivity's toolbar views, RecyclerView, SmartRefreshLayout, empty-state layout
 * and hint text, and sends clicks on iv_back to onViewClicked. iv_back is the only view given a
 * listener, so it is the only view this class keeps for unbind to detach.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegraShopActivity_ViewBinding implements Unbinder {
  private IntegraShopActivity target;

  private View viewIvBack;

  public IntegraShopActivity_ViewBinding(IntegraShopActivity target) {
    // Lookups run in the activity's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IntegraShopActivity_ViewBinding(final IntegraShopActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used for both the ivBack field and its debounced click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Each lookup throws, naming the quoted field, if the id is absent or its view is not of the
    // given class.
    target.rvIntegrashop = Utils.findRequiredViewAsType(source, R.id.rv_integrashop, "field 'rvIntegrashop'", RecyclerView.class);
    target.srflIntegrashop = Utils.findRequiredViewAsType(source, R.id.srfl_integrashop, "field 'srflIntegrashop'", SmartRefreshLayout.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegraShopActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields read as null.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvIntegrashop = null;
    target.srflIntegrashop = null;
    target.includeEmptyview = null;
    target.tvTishi = null;

    // Removing the listener drops its reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
