/*
 * Spaces grid cells so every column ends up the same width. The horizontal gap is split between
 * each item's left and right offsets according to its column, and every row after the first gets
 * topBottom above it. Layout managers that are not grids are treated as a single column.
 */
package com.example.a13001.jiujiucomment.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格（或列表）条目间距：leftRight 为同一行相邻条目之间的横向间距（按列均分，每个条目同宽），
 * topBottom 为相邻两行之间的纵向间距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Assumes each item takes one span. With spanCount 3 and leftRight 30, columns 0, 1 and 2
        // get left/right offsets of 0/20, 10/10 and 20/0, so each cell loses 20 px and each gap
        // between cells is 30.
        int column = position % spanCount;
        // 每个条目左右各分一部分，保证列宽相同
        outRect.left = column * leftRight / spanCount;
        outRect.right = leftRight - (column + 1) * leftRight / spanCount;
        // Positions below spanCount form the first row, which gets no top gap.
        if (position >= spanCount) {
            outRect.top = topBottom;
        }
    }
}
