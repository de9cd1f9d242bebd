/*
 * Attaches SecKillActivity's four annotated view fields to views found under a source view. It
 * also routes back-arrow clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as the source. unbind may run once: it clears
 * the fields and the listener, and a second call throws IllegalStateException.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SecKillActivity_ViewBinding implements Unbinder {
  private SecKillActivity target;

  /**
   * Held only so unbind can detach the back arrow's click listener.
   */
  private View view2131296635;

  @UiThread
  public SecKillActivity_ViewBinding(SecKillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecKillActivity_ViewBinding(final SecKillActivity target, View source) {
    this.target = target;

    View view;
    target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rvSeckill'", RecyclerView.class);
    target.srflSeckill = Utils.findRequiredViewAsType(source, R.id.srfl_seckill, "field 'srflSeckill'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Found without a cast because the back arrow has no field in the activity, only a click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecKillActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeckill = null;
    target.srflSeckill = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    view2131296635.setOnClickListener(null);
    view2131296635 = null;
  }
}
