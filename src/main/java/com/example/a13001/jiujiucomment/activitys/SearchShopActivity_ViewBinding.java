/*
 * Binds SearchShopActivity's annotated fields to the views found by id under a root view, and
 * routes clicks on tv_sq_search to onViewClicked through a debouncing listener. unbind clears
 * every bound field and detaches that click listener. It may be called only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view7f0906ea;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    target.editTextSq = Utils.findRequiredViewAsType(source, R.id.editText_sq, "field 'editTextSq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sq_search, "field 'tvSqSearch' and method 'onViewClicked'");
    target.tvSqSearch = Utils.castView(view, R.id.tv_sq_search, "field 'tvSqSearch'", TextView.class);
    view7f0906ea = view;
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
  public void unbind() {
    SearchShopActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSq = null;
    target.tvSqSearch = null;
    target.llSearch = null;
    target.tvRedian = null;
    target.rvRedian = null;
    target.tvLishi = null;
    target.rvLishi = null;

    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
  }
}
