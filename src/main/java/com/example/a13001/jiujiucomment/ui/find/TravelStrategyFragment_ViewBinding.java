/*
 * ButterKnife binding for TravelStrategyFragment. The constructor looks up each view by id in the
 * inflated layout, checks its type and assigns it to the fragment's field. unbind sets those
 * fields to null and forgets the target, so a second call throws.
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

public class TravelStrategyFragment_ViewBinding implements Unbinder {
  private TravelStrategyFragment target;

  public TravelStrategyFragment_ViewBinding(TravelStrategyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is the wrong
    // type; the quoted field name is used in that error.
    target.rvTravelStrategyLm = Utils.findRequiredViewAsType(source, R.id.rv_travel_strategy_lm, "field 'rvTravelStrategyLm'", RecyclerView.class);
    target.rvTravelStrategy = Utils.findRequiredViewAsType(source, R.id.rv_travel_strategy, "field 'rvTravelStrategy'", RecyclerView.class);
    target.srflFindStagy = Utils.findRequiredViewAsType(source, R.id.srfl_find_stagy, "field 'srflFindStagy'", SmartRefreshLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TravelStrategyFragment target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time is rejected here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTravelStrategyLm = null;
    target.rvTravelStrategy = null;
    target.srflFindStagy = null;
    target.tvTishi = null;
    target.includeEmptyview = null;
  }
}
