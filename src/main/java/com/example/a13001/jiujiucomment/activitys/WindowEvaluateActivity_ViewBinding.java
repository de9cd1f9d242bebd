/*
 * Binds the evaluation window's title, count, list, refresh layout, empty-state block, hint text
 * and comment input into the activity's fields. It attaches debouncing click listeners to the
 * iv_close and tv_send views, and these call the activity's onViewClicked with the clicked view.
 * Those two views have no field on the activity, so the binding holds them itself. unbind() nulls
 * the seven fields and then detaches both listeners.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of WindowEvaluateActivity and sends the close and send clicks to its
 * onViewClicked.
 */
public class WindowEvaluateActivity_ViewBinding implements Unbinder {
  private WindowEvaluateActivity target;

  /**
   * The only references to iv_close and tv_send. Without them, unbind() could not reach these
   * views to remove their listeners.
   */
  private View closeView;
  private View sendView;

  @UiThread
  public WindowEvaluateActivity_ViewBinding(WindowEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets any root view be searched; the one-argument form above passes the
   * decor view.
   */
  @UiThread
  public WindowEvaluateActivity_ViewBinding(final WindowEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.lvWinevaluate = Utils.findRequiredViewAsType(source, R.id.lv_winevaluate, "field 'lvWinevaluate'", ListView.class);
    target.srflWinevaluate = Utils.findRequiredViewAsType(source, R.id.srfl_winevaluate, "field 'srflWinevaluate'", SmartRefreshLayout.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // Looked up for the click only, so there is no castView. Any View type with this id is
    // accepted, but a missing id still throws.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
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
    WindowEvaluateActivity target = this.target;
    // The guard makes a second unbind() throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.lvWinevaluate = null;
    target.srflWinevaluate = null;
    target.includeEmptyview = null;
    target.tvTishi = null;
    target.etComment = null;

    // Detaching happens after the fields are nulled, because these views are reached through the
    // binding's own references and not the activity's.
    closeView.setOnClickListener(null);
    closeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
