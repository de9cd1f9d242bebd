/*
 * Adds nothing to LinearLayoutManager; its one constructor passes context, orientation and reverse
 * flag straight through.
 */
package com.example.a13001.jiujiucomment.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 放在滚动控件里的列表：高度随内容展开（RecyclerView 的自动测量在高度不受限时排出全部条目）。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
