/*
 * Extends LinearLayoutManager only to guard layout: one override wraps the parent's
 * onLayoutChildren and turns an IndexOutOfBoundsException into a log line.
 */
package com.example.a13001.jiujiucomment.layoutmanager;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager，数据变了却没及时通知时 RecyclerView 会抛 "Inconsistency detected"
 * 的 IndexOutOfBoundsException：这里吞掉它，等下一次通知后再正常排版。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "WrapContentLinearLayout";

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is not rethrown, so this layout pass ends early without crashing; other
        // exception types still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }
}
