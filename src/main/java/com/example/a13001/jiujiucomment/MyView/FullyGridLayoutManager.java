/*
 * A GridLayoutManager that exposes only the four-argument constructor and adds no measuring logic
 * of its own, so all sizing comes from the base class.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动控件里的网格：高度随内容展开（RecyclerView 的自动测量在高度不受限时排出全部条目）。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
