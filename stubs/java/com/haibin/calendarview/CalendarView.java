// Stand-in for com.haibin.calendarview.CalendarView (library CalendarView by huanghaibin): a
// month grid (week header + 6 rows) drawn on a canvas; today is selected at start, a tap selects
// a day of the shown month, scrollToPre/scrollToNext change the month; scheme days get a dot in
// their scheme colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, which pages months by swiping and fills the grid with days of the
 * neighbouring months, this stub draws only the shown month's days, changes month only through
 * scrollToPre and scrollToNext, and never calls onCalendarOutOfRange.
 */
public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private final List<Calendar> mSchemes = new ArrayList<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelected = newCalendar(mCurYear, mCurMonth, mCurDay);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    private static Calendar newCalendar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        for (int i = mSchemes.size() - 1; i >= 0; i--) {
            if (mSchemes.get(i).isSameDay(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
                mSchemes.remove(i);
            }
        }
        mSchemes.add(calendar);
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * Setting a listener reports nothing here, while the library at once calls onCalendarSelect
     * with the selected day and isClick false.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void scrollToPre() {
        showMonth(mShowMonth == 1 ? mShowYear - 1 : mShowYear, mShowMonth == 1 ? 12 : mShowMonth - 1);
    }

    public void scrollToNext() {
        showMonth(mShowMonth == 12 ? mShowYear + 1 : mShowYear, mShowMonth == 12 ? 1 : mShowMonth + 1);
    }

    /**
     * A month change keeps the selection and sends no onCalendarSelect; the library by default
     * selects a day of the new month and reports it with isClick false.
     */
    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        invalidate();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** 当月 1 号是星期几（0 = 星期日） */
    private int firstDayOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar schemeOf(int day) {
        for (Calendar c : mSchemes) {
            if (c.isSameDay(mShowYear, mShowMonth, day)) {
                return c;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        int height = resolveSize(rowHeight * (ROWS + 1) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) (ROWS + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = cellWidth();
        float rh = rowHeight();
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        mTextPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], getPaddingLeft() + cw * (i + 0.5f), getPaddingTop() + rh / 2f - textOffset, mTextPaint);
        }
        int offset = firstDayOffset();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float cx = getPaddingLeft() + cw * (index % 7 + 0.5f);
            float cy = getPaddingTop() + rh * (index / 7 + 1.5f);
            boolean selected = mSelected != null && mSelected.isSameDay(mShowYear, mShowMonth, day);
            if (selected) {
                mFillPaint.setColor(Color.rgb(0x04, 0x6c, 0xdb));
                canvas.drawCircle(cx, cy, Math.min(cw, rh) * 0.4f, mFillPaint);
            }
            Calendar scheme = schemeOf(day);
            if (scheme != null) {
                mFillPaint.setColor(scheme.getSchemeColor() == 0 ? Color.RED : scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + Math.min(cw, rh) * 0.3f, Math.min(cw, rh) * 0.06f, mFillPaint);
            }
            boolean today = mShowYear == mCurYear && mShowMonth == mCurMonth && day == mCurDay;
            mTextPaint.setColor(selected ? Color.WHITE : today ? Color.rgb(0x04, 0x6c, 0xdb) : Color.rgb(0x33, 0x33, 0x33));
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
            int row = (int) ((event.getY() - getPaddingTop()) / rowHeight()) - 1;
            if (col < 0 || col > 6 || row < 0 || row >= ROWS) {
                return true;
            }
            int day = row * 7 + col - firstDayOffset() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                mSelected = newCalendar(mShowYear, mShowMonth, day);
                Calendar scheme = schemeOf(day);
                if (scheme != null) {
                    mSelected.setSchemeColor(scheme.getSchemeColor());
                    mSelected.setScheme(scheme.getScheme());
                }
                invalidate();
                performClick();
                if (mCalendarSelectListener != null) {
                    mCalendarSelectListener.onCalendarSelect(mSelected, true);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
