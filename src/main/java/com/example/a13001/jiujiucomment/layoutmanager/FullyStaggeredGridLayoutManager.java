/*
 * Lets a staggered grid RecyclerView size itself to its content when the parent does not fix both
 * dimensions exactly. onMeasure walks every adapter item and calls measureChild, which borrows a
 * view from the recycler, measures it with padding, margins and decoration insets, and writes the
 * result into the shared childDimensions array. In vertical orientation each item's height is
 * stored, the items are packed into columns by shortest-column placement, and the tallest column
 * becomes the measured height. When setChildSize has been called, no items are measured and the
 * sizes already in childDimensions are reused for every item.
 */
package com.example.a13001.jiujiucomment.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;

    /**
     * Cached in both constructors and used as the column count for the width split, the first-item
     * width and the column packing; nothing in this class updates it later.
     */
    private int spanCount = 0;
    /**
     * Scratch pair holding the last measured width and height; measureChild overwrites it and
     * initChildDimensions fills it only while both entries are zero, so values carry over between
     * items and between passes.
     */
    private final int[] childDimensions = new int[2];
    private boolean hasChildSize;
    /**
     * Main-axis size per adapter position, filled only in vertical orientation and reallocated on
     * each non-exact measure pass.
     */
    private int[] childColumnDimensions;
    private int childSize = DEFAULT_CHILD_SIZE;
    private final Rect tmpRect = new Rect();

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = getSpanCount();
    }

    private void logMeasureWarning(int child) {

    }

    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        boolean hasWidthSize = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean hasHeightSize = heightMode != View.MeasureSpec.UNSPECIFIED;
        boolean exactWidth = widthMode == View.MeasureSpec.EXACTLY;
        boolean exactHeight = heightMode == View.MeasureSpec.EXACTLY;
        int horizontalPadding;
        int verticalPadding;

        final int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Both dimensions are fixed by the parent, so the stock staggered measurement is enough.
        if (exactWidth && exactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = getOrientation() == VERTICAL;
        initChildDimensions(widthSize, heightSize, vertical);

        recycler.clear();
        // Positions at or past the state's item count are not measured and keep the previous
        // item's dimensions.
        int stateItemCount = state.getItemCount();
        int itemCount = getItemCount();

        childColumnDimensions = new int[itemCount];
        int width = 0;
        int height = 0;
        horizontalPadding = getPaddingLeft() + getPaddingRight();
        verticalPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < itemCount; i++) {
            if (vertical) {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        // One column's share of the content width, with the padding added back
                        // because measureChild subtracts it again; for width 720, padding 20 and 3
                        // spans this gives (720-20)/3+20 = 253, leaving 233 for the item before
                        // margins and decorations.
                        measureChild(recycler, i, (widthSize - horizontalPadding) / spanCount + horizontalPadding, unspecified, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }
                childColumnDimensions[i] = childDimensions[CHILD_HEIGHT];
                // The width is taken from the first item's column only, not summed across items.
                if (i == 0)
                    width = childDimensions[CHILD_WIDTH] * spanCount;
                if (hasHeightSize && height >= heightSize) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, unspecified, heightSize, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }

                // Widths add up along the scroll axis, the first item's height stands for the
                // whole row, and the loop stops once the available width is filled.
                width += childDimensions[CHILD_WIDTH];
                if (i == 0) {
                    height = childDimensions[CHILD_HEIGHT];
                }
                if (hasWidthSize && width >= widthSize) {
                    break;
                }
            }
        }

        // Place each item in the currently shortest column, as the staggered grid does
        int[] rows = new int[spanCount];
        for (int i = 0; i < itemCount; i++) {
            int index = i % spanCount;
            // The first spanCount items fill columns in order; each later one goes to the shortest
            // column, lowest index winning ties. With 2 spans and heights 100, 60, 50, 80: columns
            // start at 100 and 60, the 50 goes to column 1 (110), then the 80 goes to column 0
            // (180).
            if (i < spanCount) {
                rows[index] += childColumnDimensions[i];
            } else {
                if (index < spanCount) {
                    int min = rows[0];
                    int minI = 0;
                    for (int j = 0; j < spanCount; j++) {
                        if (min > rows[j]) {
                            min = rows[j];
                            minI = j;
                        }
                    }
                    rows[minI] += childColumnDimensions[i];
                }

            }
        }

        // Sort descending so rows[0] holds the tallest column
        for (int i = 0; i < spanCount; i++) {
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (rows[j] < rows[j + 1]) {
                    int temp = rows[j];
                    rows[j] = rows[j + 1];
                    rows[j + 1] = temp;
                }
            }
        }

        // In the example above height becomes 180 before padding; in horizontal orientation
        // childColumnDimensions stays zero, so the first item's height is kept instead.
        if (vertical) height = rows[0];


        // Padding is added back and the result is capped at the AT_MOST limit; with UNSPECIFIED no
        // cap applies.
        if (!exactWidth) {
            width += horizontalPadding;
            if (hasWidthSize) {
                width = Math.min(width, widthSize);
            }
        }

        if (!exactHeight) {
            height += verticalPadding;
            if (hasHeightSize) {
                height = Math.min(height, heightSize);
            }
        }

        setMeasuredDimension(exactWidth ? widthSize : width, exactHeight ? heightSize : height);
    }

    /**
     * Seeds the fixed-size path: full available width with childSize as height when vertical, the
     * reverse when horizontal. Any nonzero entry keeps earlier sizes, so a new childSize only
     * takes effect after the array is cleared, as setOrientation does.
     */
    private void initChildDimensions(int width, int height, boolean vertical) {
        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            return;
        }
        if (vertical) {
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Clearing on a real orientation change lets initChildDimensions reseed the array with the
        // axes swapped.
        if (childDimensions != null) {
            if (getOrientation() != orientation) {
                childDimensions[CHILD_WIDTH] = 0;
                childDimensions[CHILD_HEIGHT] = 0;
            }
        }
        super.setOrientation(orientation);
    }

    /**
     * setChildSize turns the flag on and may request layout if the size differs; the flag is then
     * turned off so items are measured again.
     */
    public void clearChildSize() {
        setChildSize(DEFAULT_CHILD_SIZE);
        hasChildSize = false;
    }

    /**
     * The flag is set even when the value is unchanged, but layout is requested only on a change.
     */
    public void setChildSize(int childSize) {
        hasChildSize = true;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            requestLayout();
        }
    }

    /**
     * Writes the decorated size plus margins into dimensions; if the recycler throws
     * IndexOutOfBoundsException it returns early and dimensions keeps the previous values.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize,
                              int heightSize, int[] dimensions) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        int childHeightSpec;
        int childWidthSpec;
        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;

        // Marking insets dirty first makes calculateItemDecorationsForChild recompute this view's
        // decoration offsets rather than reuse stale ones.
        makeInsetsDirty(p);
        calculateItemDecorationsForChild(view, tmpRect);
        final int hDecoration = getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        final int vDecoration = getTopDecorationHeight(view) + getBottomDecorationHeight(view);

        // Padding, margins and decoration insets are subtracted from the parent size; the scroll
        // flags let a wrapping or matching item measure unconstrained along the scrolling axis.
        childWidthSpec = getChildMeasureSpec(widthSize, hPadding + hMargin + hDecoration, p.width, canScrollHorizontally());
        childHeightSpec = getChildMeasureSpec(heightSize, vPadding + vMargin + vDecoration, p.height, canScrollVertically());

        view.measure(childWidthSpec, childHeightSpec);

        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;

        // Dirtied again and recycled so the real layout pass recomputes insets and can reuse the
        // view.
        makeInsetsDirty(p);
        recycler.recycleView(view);
    }

    /**
     * Static and shared by every instance: after one reflection failure, all later calls return at
     * once.
     */
    private static boolean canMakeInsetsDirty = true;
    private static Field insetsDirtyField = null;

    // Forces RecyclerView to recompute decoration insets via its private mInsetsDirty flag
    private static void makeInsetsDirty(RecyclerView.LayoutParams p) {
        if (!canMakeInsetsDirty) {
            return;
        }
        try {
            // The field is looked up once and cached in the static.
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class
                        .getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(p, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        canMakeInsetsDirty = false;
    }
}
