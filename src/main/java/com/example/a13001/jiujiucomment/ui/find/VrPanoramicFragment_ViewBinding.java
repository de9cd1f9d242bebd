/*
 * Fills the five view fields of VrPanoramicFragment from the inflated layout by id and clears them
 * again on unbind. The fragment's ButterKnife.bind call returns this object, and onDestroyView
 * calls unbind on it.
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

public class VrPanoramicFragment_ViewBinding implements Unbinder {
    private VrPanoramicFragment target;

    public VrPanoramicFragment_ViewBinding(VrPanoramicFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when a view with that id is missing or
        // has a different type.
        target.rvVrpano = Utils.findRequiredViewAsType(source, R.id.rv_vrpano, "field 'rvVrpano'", RecyclerView.class);
        target.srflVr = Utils.findRequiredViewAsType(source, R.id.srfl_vr, "field 'srflVr'", SmartRefreshLayout.class);
        target.rvTravelStrategyLm = Utils.findRequiredViewAsType(source, R.id.rv_travel_strategy_lm, "field 'rvTravelStrategyLm'", RecyclerView.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
        target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VrPanoramicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind throw instead of clearing the fields
        // again.
        this.target = null;

        target.rvVrpano = null;
        target.srflVr = null;
        target.rvTravelStrategyLm = null;
        target.tvTishi = null;
        target.includeEmptyview = null;
    }
}
