/*
 * Binds the five view fields of WonderfulRecFragment to views found by id in the given root view,
 * and fails at once if one is missing or has the wrong type. unbind clears those fields again.
 */
package com.example.a13001.jiujiucomment.ui.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WonderfulRecFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held only until unbind, which clears this reference first.
   */
  private WonderfulRecFragment target;

  public WonderfulRecFragment_ViewBinding(WonderfulRecFragment target, View source) {
    this.target = target;

    target.rvWonrec = Utils.findRequiredViewAsType(source, R.id.rv_wonrec, "field 'rvWonrec'", RecyclerView.class);
    target.srflWonderful = Utils.findRequiredViewAsType(source, R.id.srfl_wonderful, "field 'srflWonderful'", SmartRefreshLayout.class);
    target.rvTravelStrategyLm = Utils.findRequiredViewAsType(source, R.id.rv_travel_strategy_lm, "field 'rvTravelStrategyLm'", RecyclerView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WonderfulRecFragment target = this.target;
    // A second unbind throws, so each binding must be released exactly once, as onDestroyView
    // does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWonrec = null;
    target.srflWonderful = null;
    target.rvTravelStrategyLm = null;
    target.tvTishi = null;
    target.includeEmptyview = null;
  }
}
