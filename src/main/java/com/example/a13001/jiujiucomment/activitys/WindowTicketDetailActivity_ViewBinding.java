/*
 * Binds WindowTicketDetailActivity's close image, web view and bottom bar. A click on the close
 * image goes to the activity's no-argument onViewClicked, which finishes the activity. unbind()
 * nulls the three fields, removes the listener, and throws if called a second time.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the ticket notice window's close button, web view and bottom bar by id.
 */
public class WindowTicketDetailActivity_ViewBinding implements Unbinder {
  private WindowTicketDetailActivity target;

  /**
   * Held apart from ivGuanbi so the listener can still be removed after that field is nulled.
   */
  private View ivGuanbiView;

  public WindowTicketDetailActivity_ViewBinding(WindowTicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WindowTicketDetailActivity_ViewBinding(final WindowTicketDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onViewClicked'");
    target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
    ivGuanbiView = view;
    // The clicked view is ignored because the handler takes no argument. Debouncing keeps a quick
    // double tap from calling finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Both lookups fail in the constructor if the layout lacks wv_ticdetail or
    // ll_ticdetail_bottom, or if either has another type.
    target.wvTicdetail = Utils.findRequiredViewAsType(source, R.id.wv_ticdetail, "field 'wvTicdetail'", WebView.class);
    target.llTicdetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_ticdetail_bottom, "field 'llTicdetailBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WindowTicketDetailActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuanbi = null;
    target.wvTicdetail = null;
    target.llTicdetailBottom = null;

    ivGuanbiView.setOnClickListener(null);
    ivGuanbiView = null;
  }
}
