/*
 * Adds space pixels after every item except the last: on the right when the layout manager is a
 * horizontal LinearLayoutManager, and at the bottom otherwise. The orientation is read from the
 * layout manager on every call.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间留出 space 像素的间隔（横向列表留在右侧，纵向列表留在下方，最后一条不留）。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The adapter position is compared with the total item count, so only the real last item
        // gets no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so a grid's orientation also decides the
        // side here. Any other layout manager gets bottom spacing.
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
