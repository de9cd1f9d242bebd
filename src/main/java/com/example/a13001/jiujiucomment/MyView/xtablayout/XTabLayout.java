/*
 * A HorizontalScrollView holding one horizontal LinearLayout strip, with a parallel list of Tab
 * objects that stores each tab's position. A tap on a tab's TextView goes through Tab.select() to
 * selectTab(), which restyles the old and new tabs, scrolls the new one toward the center, redraws
 * and notifies the listener. The underline is painted in dispatchDraw after the children.
 * setTabMode reapplies layout params to every tab already added.
 */
package com.example.a13001.jiujiucomment.MyView.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标签栏：选中的标签文字加粗变色、下方画指示线。MODE_SCROLLABLE 时标签按内容宽度排开可滑动，
 * MODE_FIXED 时平分宽度。select() 选中新标签时回调 onTabSelected（先对旧标签回调 onTabUnselected），
 * 再次选中当前标签回调 onTabReselected。
 */
public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_INDICATOR = Color.parseColor("#FF7043");

    private final LinearLayout mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;
    /**
     * Defaults to equal-width tabs; changing the mode later reapplies params to every existing
     * tab.
     */
    private int mMode = MODE_FIXED;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the bar's width, which lets MODE_FIXED weights share the
        // whole bar when tabs are narrower than it.
        setFillViewport(true);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density);
        mTabPadding = (int) (12 * density);
        mIndicatorPaint.setColor(COLOR_INDICATOR);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setTabMode(int mode) {
        mMode = mode;
        for (Tab tab : mTabs) {
            tab.mView.setLayoutParams(tabParams());
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        // Position equals the list size before adding, so the third tab added gets 2; nothing in
        // this class inserts or removes tabs, so positions stay in step with the list.
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mTabStrip.addView(tab.mView, tabParams());
    }

    public Tab getTabAt(int index) {
        // An out-of-range index returns null instead of throwing.
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    private LinearLayout.LayoutParams tabParams() {
        if (mMode == MODE_SCROLLABLE) {
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }
        // Zero width with weight 1 gives each tab an equal share, e.g. four tabs in a 400px bar
        // get 100px each.
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        // Selecting the current tab only reports a reselect; no restyle, scroll or redraw happens.
        if (previous == tab) {
            if (mListener != null) {
                mListener.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        // On the first selection there is no previous tab, so only the selected callback fires.
        if (previous != null) {
            previous.updateView(false);
            if (mListener != null) {
                mListener.onTabUnselected(previous);
            }
        }
        tab.updateView(true);
        scrollToTab(tab);
        // Redraws so dispatchDraw moves the underline under the new tab.
        invalidate();
        if (mListener != null) {
            mListener.onTabSelected(tab);
        }
    }

    private void scrollToTab(final Tab tab) {
        // Posted so the tab's left and width come from a finished layout, e.g. for a tab added and
        // selected before the first measure.
        post(new Runnable() {
            @Override
            public void run() {
                View v = tab.mView;
                // Centers the tab: with a 400px bar and a 100px tab at left 300, the target is 300
                // - 150 = 150; smoothScrollTo keeps the value within the scrollable range.
                smoothScrollTo(v.getLeft() - (getWidth() - v.getWidth()) / 2, 0);
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedTab != null) {
            View v = mSelectedTab.mView;
            int bottom = getHeight();
            // The underline spans the tab minus its side padding, so it matches the text area, and
            // fills the bottom mIndicatorHeight pixels (2dp) of the bar.
            canvas.drawRect(v.getLeft() + mTabPadding, bottom - mIndicatorHeight,
                    v.getRight() - mTabPadding, bottom, mIndicatorPaint);
        }
    }

    /**
     * 一个标签
     */
    public static class Tab {
        private final XTabLayout mParent;
        private final TextView mView;
        /**
         * Stays -1 until addTab places the tab.
         */
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = new TextView(parent.getContext());
            mView.setGravity(Gravity.CENTER);
            // Uses the same padding the underline is inset by, so text and underline line up.
            mView.setPadding(parent.mTabPadding, 0, parent.mTabPadding, 0);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mView.setSingleLine(true);
            // New tabs start in the unselected style.
            updateView(false);
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }

        void updateView(boolean selected) {
            mView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            mView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            mView.setSelected(selected);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
