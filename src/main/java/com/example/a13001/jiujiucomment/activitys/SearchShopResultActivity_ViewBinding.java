/*
 * Connects a SearchShopResultActivity to the views of its layout and later releases them. The
 * one-argument constructor looks views up under the activity window's decor view and hands off to
 * the two-argument constructor. That constructor assigns each required view to a field of the
 * activity, cast to the field's type. It also routes clicks on two views to the activity's
 * onViewClicked through debouncing listeners. unbind may run only once after binding: it nulls the
 * activity's fields and detaches both click listeners, and a second call throws
 * IllegalStateException.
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

public class SearchShopResultActivity_ViewBinding implements Unbinder {
  private SearchShopResultActivity target;

  /**
   * Kept so unbind can remove the click listener from the back-arrow view; the next field does the
   * same for the clear view.
   */
  private View view2131296749;

  private View view2131296750;

  @UiThread
  public SearchShopResultActivity_ViewBinding(SearchShopResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopResultActivity_ViewBinding(final SearchShopResultActivity target, View source) {
    this.target = target;

    View view;
    target.rvShoplist = Utils.findRequiredViewAsType(source, R.id.rv_shoplist, "field 'rvShoplist'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search_keywords, "field 'editText'", EditText.class);
    // This view both fills a field and gets a click handler, so it is found once untyped and then
    // cast; the description names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'iv_shoplist_back' and method 'onViewClicked'");
    target.iv_shoplist_back = Utils.castView(view, R.id.iv_search_back, "field 'iv_shoplist_back'", ImageView.class);
    view2131296749 = view;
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
    // The clear view has no field in the activity; it is looked up only to attach the click
    // handler, and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_searchresult_clear, "method 'onViewClicked'");
    view2131296750 = view;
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
    SearchShopResultActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoplist = null;
    target.editText = null;
    target.iv_shoplist_back = null;
    target.srflShoplist = null;
    target.llStatusbar = null;
    target.tvTishi = null;
    target.includeEmptyview = null;

    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
