/*
 * Lets the user pick one visit date within a bookable window and returns it to the caller.
 * initData reads the two intent extras and computes the window as mStart and mEnd, both at
 * midnight. If the window is bounded it marks every day of it on the calendar, then installs
 * listeners for month changes and taps. A tap is checked by isBookable against the same window: a
 * bookable day ends the screen with the result, any other day only shows a toast.
 */
package com.example.a13001.jiujiucomment.ui.tickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.DateBean;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 选择游玩日期(单选)
 * shopBuyType 0: 当天可订，其他: 从明天起可订；shopBuyDays: 可预订的天数(0 为不限)。
 * 选中后以 RESULT_OK 返回 resultDate(DateBean)。
 */
public class CalendarSinglePickActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_center_yearmonth)
    TextView tvCenterYearmonth;
    @BindView(R.id.ll_abovemonth)
    LinearLayout llAbovemonth;
    @BindView(R.id.ll_nextmonth)
    LinearLayout llNextmonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Number of days in the window, counting the first one; 0 or less leaves mEnd null.
     */
    private int shopBuyDays;
    /**
     * 0 means today is the first bookable day; any other value starts the window tomorrow.
     */
    private int shopBuyType;
    //可预订的第一天和最后一天(null 为不限)
    private java.util.Calendar mStart;
    private java.util.Calendar mEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_single_pick);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        toolbarTitle.setText("选择日期");
        if (getIntent() != null) {
            // Missing extras default to 0, which means same-day booking with no end.
            shopBuyDays = getIntent().getIntExtra("shopBuyDays", 0);
            shopBuyType = getIntent().getIntExtra("shopBuyType", 0);
        }
        // Truncated to midnight so that whole days compare correctly with the midnight dates built
        // in isBookable.
        mStart = java.util.Calendar.getInstance();
        mStart.set(java.util.Calendar.HOUR_OF_DAY, 0);
        mStart.set(java.util.Calendar.MINUTE, 0);
        mStart.set(java.util.Calendar.SECOND, 0);
        mStart.set(java.util.Calendar.MILLISECOND, 0);
        if (shopBuyType != 0) {
            mStart.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (shopBuyDays > 0) {
            mEnd = (java.util.Calendar) mStart.clone();
            // shopBuyDays includes the first day, so one less is added. With type 1 and 3 days,
            // start is tomorrow and end is two days after it, three days in all.
            mEnd.add(java.util.Calendar.DAY_OF_MONTH, shopBuyDays - 1);
        }
        // The header starts at the calendar's current month; later updates come from the
        // month-change listener.
        tvCenterYearmonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        //标记可预订的日期
        if (mEnd != null) {
            // Walks from start to end inclusive, adding one scheme per day. With no end nothing is
            // marked, since the window would be unbounded.
            java.util.Calendar c = (java.util.Calendar) mStart.clone();
            while (!c.after(mEnd)) {
                Calendar scheme = new Calendar();
                scheme.setYear(c.get(java.util.Calendar.YEAR));
                // java.util.Calendar months run 0 to 11 while the view's Calendar uses 1 to 12.
                // That is why +1 is added here and 1 is subtracted in isBookable.
                scheme.setMonth(c.get(java.util.Calendar.MONTH) + 1);
                scheme.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
                scheme.setSchemeColor(0xFF1E88E5);
                scheme.setScheme("");
                calendarView.addSchemeDate(scheme);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvCenterYearmonth.setText(year + "年" + month + "月");
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections not flagged as clicks are ignored, so only a user tap can end the
                // screen.
                if (!isClick) {
                    return;
                }
                if (!isBookable(calendar)) {
                    ToastUtil.showCenter1(CalendarSinglePickActivity.this, "该日期不可预订");
                    return;
                }
                DateBean dateBean = new DateBean();
                dateBean.setYear(calendar.getYear());
                dateBean.setMonth(calendar.getMonth());
                dateBean.setDay(calendar.getDay());
                Intent intent = new Intent();
                intent.putExtra("resultDate", dateBean);
                // The caller reads the chosen date under resultDate with RESULT_OK. Leaving by
                // back sets no result here.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 日期是否在可预订范围内
     */
    private boolean isBookable(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear() zeroes the time fields. Without it the picked day would carry the current time,
        // the last bookable day would compare as after mEnd's midnight, and it would be rejected.
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        if (c.before(mStart)) {
            return false;
        }
        // With mEnd null, any day from mStart on is bookable. Otherwise the end day itself is
        // included.
        return mEnd == null || !c.after(mEnd);
    }

    @OnClick({R.id.iv_back, R.id.ll_abovemonth, R.id.ll_nextmonth})
    public void onViewClicked(View view) {
        // Back closes the screen without a result. The two bars move the calendar by one month,
        // and the month listener then updates the header.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_abovemonth:
                calendarView.scrollToPre();
                break;
            case R.id.ll_nextmonth:
                calendarView.scrollToNext();
                break;
        }
    }
}
