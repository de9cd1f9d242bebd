/*
 * Connects a SearchActivity to its layout. The constructor fills seven view fields and sends
 * debounced clicks on tv_sq_search to onViewClicked(View). unbind clears those fields and that
 * listener, and a second call throws IllegalStateException.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the already-unbound marker.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener set on tv_sq_search.
   */
  private View view7f0906ea;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the ids must be found in the activity's full view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, so a layout change fails when
    // binding rather than later.
    target.editTextSq = Utils.findRequiredViewAsType(source, R.id.editText_sq, "field 'editTextSq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sq_search, "field 'tvSqSearch' and method 'onViewClicked'");
    target.tvSqSearch = Utils.castView(view, R.id.tv_sq_search, "field 'tvSqSearch'", TextView.class);
    view7f0906ea = view;
    // Debouncing drops clicks that follow the previous one too closely, so a double tap runs the
    // cancel handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvRedian = Utils.findRequiredViewAsType(source, R.id.tv_redian, "field 'tvRedian'", TextView.class);
    target.rvRedian = Utils.findRequiredViewAsType(source, R.id.rv_redian, "field 'rvRedian'", TagFlowLayout.class);
    target.tvLishi = Utils.findRequiredViewAsType(source, R.id.tv_lishi, "field 'tvLishi'", TextView.class);
    target.rvLishi = Utils.findRequiredViewAsType(source, R.id.rv_lishi, "field 'rvLishi'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSq = null;
    target.tvSqSearch = null;
    target.llSearch = null;
    target.tvRedian = null;
    target.rvRedian = null;
    target.tvLishi = null;
    target.rvLishi = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
  }
}
