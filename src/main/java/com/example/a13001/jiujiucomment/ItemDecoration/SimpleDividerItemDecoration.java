/*
 * Draws a divider drawable after every item except the last in a linear RecyclerView.
 * getItemOffsets reserves a gap of thickness() pixels on the right for horizontal lists or at the
 * bottom otherwise. onDraw paints the drawable into exactly that gap, so both must use the same
 * thickness and orientation for the line to sit in the space.
 */
package com.example.a13001.jiujiucomment.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在条目之间画分隔线（最后一条后面不画）。orientation 为列表方向：VERTICAL 画横线，HORIZONTAL 画竖线。
 * 分隔线的粗细取 drawable 的固有尺寸，没有时为 1 像素。
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;

    public SimpleDividerItemDecoration(Context context, Drawable divider, int orientation) {
        mDivider = divider;
        mOrientation = orientation;
    }

    /**
     * Returns 0 when there is no drawable, so no gap is reserved. Otherwise it uses the intrinsic
     * width for horizontal lists and the intrinsic height otherwise, with 1 as a floor; a
     * ColorDrawable reports -1, so it gets a 1 px gap.
     */
    private int thickness() {
        if (mDivider == null) {
            return 0;
        }
        int size = mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views that are being removed or are not yet bound. The last adapter
        // item gets no gap, so nothing trails the list.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = thickness();
        } else {
            outRect.bottom = thickness();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = thickness();
        // Compared with the adapter's last index, not the last visible child, so the bottom
        // visible row still gets a divider unless it is the real last item.
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == last) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The divider starts just past the child's margin, where the offset from
                // getItemOffsets begins, and spans the parent's inner height between its paddings.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + size);
            }
            mDivider.draw(c);
        }
    }
}
