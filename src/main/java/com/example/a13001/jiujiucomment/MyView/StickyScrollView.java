/*
 * A ScrollView that pins views tagged "sticky" to its top once they scroll past it. Every layout
 * rescans the child tree for tagged views, and every scroll picks which one to pin. dispatchDraw
 * paints that view a second time at the top over the content, and dispatchTouchEvent moves touches
 * that land on this copy to the view's real place in the content. The real view stays where it is
 * in the layout.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView，其中 tag 为 "sticky" 的子 view 滚过顶部后停在顶部（画在顶部，点击也转给它）。
 */
public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    /**
     * Holds the tagged views in tree order and is rebuilt on each layout. The search does not look
     * inside a tagged view, so tags nested below one are ignored.
     */
    private final List<View> mStickyViews = new ArrayList<>();
    private View mCurrentlySticking;
    /**
     * Decided on ACTION_DOWN and kept for the rest of the gesture, so a drag that starts on the
     * pinned view keeps being shifted.
     */
    private boolean mRedirectTouches;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mStickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        // Recomputing after layout keeps the pinned view right when content moves or resizes
        // without any scrolling.
        updateSticking();
    }

    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            mStickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticking();
    }

    /**
     * 当前要停在顶部的是已滚过顶部的最后一个 sticky view
     */
    private void updateSticking() {
        View sticking = null;
        for (View v : mStickyViews) {
            // A view whose top is 300 px into the content becomes a candidate once scrollY exceeds
            // 300. A later match in tree order replaces an earlier one, so in a top-to-bottom
            // layout the most recent header wins.
            if (v.getVisibility() == VISIBLE && topInContent(v) < getScrollY()) {
                sticking = v;
            }
        }
        if (sticking != mCurrentlySticking) {
            mCurrentlySticking = sticking;
            invalidate();
        }
    }

    private int topInContent(View v) {
        int top = 0;
        View view = v;
        // Adds getTop up the parent chain until it reaches this ScrollView, so views nested at any
        // depth are measured from the content's top.
        while (view != null && view != this) {
            top += view.getTop();
            if (!(view.getParent() instanceof View)) {
                break;
            }
            view = (View) view.getParent();
        }
        // 减去 ScrollView 自身的上内边距，得到相对滚动内容的位置
        return top - getPaddingTop();
    }

    private int leftInContent(View v) {
        int left = 0;
        View view = v;
        while (view != null && view != this) {
            left += view.getLeft();
            if (!(view.getParent() instanceof View)) {
                break;
            }
            view = (View) view.getParent();
        }
        return left;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrentlySticking != null) {
            int save = canvas.save();
            // Moves the canvas to the visible top (scrollY plus top padding) and to the view's
            // horizontal offset, then clips to the view's size so only the pinned view is drawn
            // over the content.
            canvas.translate(leftInContent(mCurrentlySticking), getScrollY() + getPaddingTop());
            canvas.clipRect(0, 0, mCurrentlySticking.getWidth(), mCurrentlySticking.getHeight());
            mCurrentlySticking.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch counts as hitting the pinned view when it lands in the band from the top
            // padding down by the view's height.
            mRedirectTouches = mCurrentlySticking != null
                    && ev.getY() >= getPaddingTop()
                    && ev.getY() <= getPaddingTop() + mCurrentlySticking.getHeight();
        }
        if (mRedirectTouches && mCurrentlySticking != null) {
            // 把顶部的点击换算到 sticky view 在内容中的真实位置
            ev.offsetLocation(0, topInContent(mCurrentlySticking) - getScrollY());
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // Redirecting ends with the gesture, so the next ACTION_DOWN decides again.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mRedirectTouches = false;
        }
        return handled;
    }
}
