/*
 * Binds ZuiJinGouMainActivity's toolbar texts, the rv_zuijingoumai list, the empty-state block and
 * its hint text into the activity's fields. It also attaches a debouncing listener on iv_back that
 * passes the clicked view to onViewClicked. The constructor must run after setContentView, since
 * every id is required and a missing or wrongly typed view throws. unbind() reverses both and may
 * run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the recent buyers screen: title, the buyer avatar grid and the empty hint; the back button
 * goes to onViewClicked.
 */
public class ZuiJinGouMainActivity_ViewBinding implements Unbinder {
  private ZuiJinGouMainActivity target;

  /**
   * The back view has no activity field, so this is the only reference unbind() has for detaching
   * its listener.
   */
  private View ivBackView;

  public ZuiJinGouMainActivity_ViewBinding(ZuiJinGouMainActivity target) {
    // The decor view makes the whole activity window the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public ZuiJinGouMainActivity_ViewBinding(final ZuiJinGouMainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rvZuijingoumai = Utils.findRequiredViewAsType(source, R.id.rv_zuijingoumai, "field 'rvZuijingoumai'", RecyclerView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // Fetched untyped because only the click is bound. The activity's switch on the view id relies
    // on receiving this exact view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZuiJinGouMainActivity target = this.target;
    // The guard makes a repeated unbind() throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvZuijingoumai = null;
    target.includeEmptyview = null;
    target.tvTishi = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
