/*
 * Makes a RecyclerView stop on whole pages and reports paging events to an OnViewPagerListener.
 * Attaching to a window wires a PagerSnapHelper and a child attach/detach listener to the
 * RecyclerView, and detaching removes both. The two scroll overrides record the last scroll delta
 * in mDrift, which the detach callback turns into a direction flag. onScrollStateChanged reports
 * the settled page only once scrolling is idle and exactly one child remains laid out.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的 LinearLayoutManager（每次停在一整页上），翻页时通过 OnViewPagerListener 回调：
 * 第一页出现时 onInitComplete，页滑出时 onPageRelease，滑动停下后 onPageSelected。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Snaps flings to a page once attached, and at idle tells which child is the settled page.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的位移，>=0 表示向下一页方向
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Fires only when the attaching child is the sole child, as on the first
                    // layout of a non-empty list; children attached during a scroll join one
                    // already on screen and are skipped.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // Direction comes from the last recorded delta: mDrift >= 0, including 0
                        // before any scroll has happened, is reported as true.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Passing null detaches the snap helper from the old RecyclerView so it stops handling
        // flings there.
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            // While a second page is still partly on screen the idle state is ignored; e.g. item 9
            // settling in a list of 10 is reported as (9, true).
            if (snapView != null && getChildCount() == 1) {
                int position = getPosition(snapView);
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before the scroll runs, so a child detached during this call already sees the
        // new direction; positive dy moves toward later items.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Horizontal counterpart, so direction reporting works in either orientation.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
