/*
 * Links the fragment's view fields to views found by id in the inflated layout, and sends clicks
 * on the search text view to the fragment's onViewClicked. unbind reverses this: it nulls those
 * fields and removes the click listener, and it may run only once.
 */
package com.example.a13001.jiujiucomment.ui.yijingyima;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YijingyimaFragment_ViewBinding implements Unbinder {
  private YijingyimaFragment target;

  /**
   * Holds the search view so that unbind can remove its click listener.
   */
  private View view7f0906ae;

  public YijingyimaFragment_ViewBinding(final YijingyimaFragment target, View source) {
    this.target = target;

    View view;
    target.rvTravelStrategyLm = Utils.findRequiredViewAsType(source, R.id.rv_travel_strategy_lm, "field 'rvTravelStrategyLm'", RecyclerView.class);
    target.rvVrpano = Utils.findRequiredViewAsType(source, R.id.rv_vrpano, "field 'rvVrpano'", RecyclerView.class);
    target.srflVr = Utils.findRequiredViewAsType(source, R.id.srfl_vr, "field 'srflVr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0906ae = view;
    // The debouncing listener ignores a second click that arrives right after the first, so rapid
    // taps do not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YijingyimaFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTravelStrategyLm = null;
    target.rvVrpano = null;
    target.srflVr = null;
    target.tvSearch = null;

    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
  }
}
