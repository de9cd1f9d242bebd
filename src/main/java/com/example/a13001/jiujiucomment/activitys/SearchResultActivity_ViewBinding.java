/*
 * Connects SearchResultActivity's annotated view fields to the views in its layout and routes
 * clicks on the back and clear icons to onViewClicked; unbind reverses both. Each lookup is
 * required, so a missing id or a view of the wrong type fails during construction. unbind works
 * only once: it nulls target, so a second call throws.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewSearchBack;

  private View viewSearchClear;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.rvShoplist = Utils.findRequiredViewAsType(source, R.id.rv_shoplist, "field 'rvShoplist'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search_keywords, "field 'editText'", EditText.class);
    // A single lookup serves both the field and the click handler, and the view is kept in
    // viewSearchBack so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'iv_shoplist_back' and method 'onViewClicked'");
    target.iv_shoplist_back = Utils.castView(view, R.id.iv_search_back, "field 'iv_shoplist_back'", ImageView.class);
    viewSearchBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srflShoplist = Utils.findRequiredViewAsType(source, R.id.srfl_shoplist, "field 'srflShoplist'", SmartRefreshLayout.class);
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    // The clear icon has no field of its own; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_searchresult_clear, "method 'onViewClicked'");
    viewSearchClear = view;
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
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call hit the check above.
    this.target = null;

    target.rvShoplist = null;
    target.editText = null;
    target.iv_shoplist_back = null;
    target.srflShoplist = null;
    target.llStatusbar = null;
    target.tvTishi = null;
    target.includeEmptyview = null;

    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
  }
}
