/*
 * Assigns ErWeiMaActivity's title and QR image fields from the layout, sends the back icon's taps
 * to onViewClicked, and clears both again in unbind.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the title and the QR image of ErWeiMaActivity and its back button handler.
 */
public class ErWeiMaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ErWeiMaActivity target;

  /**
   * The back icon has no activity field; its view is kept here only so unbind can detach its
   * listener.
   */
  private View backView;

  @UiThread
  public ErWeiMaActivity_ViewBinding(ErWeiMaActivity target) {
    // Uses the window decor view as root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErWeiMaActivity_ViewBinding(final ErWeiMaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops taps that come too soon after one being handled, so a quick
    // double tap does not go back twice.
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
    ErWeiMaActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivErweima = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
