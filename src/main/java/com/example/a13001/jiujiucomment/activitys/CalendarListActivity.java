/*
 * Shows a month calendar above a list of activity entries for one chosen day, and lets the user
 * open an entry or mark it as a favourite. onCreate binds the views first. Then initData connects
 * the presenter to the findView callbacks, sets today as both start and end date, and installs the
 * calendar listeners. setRiLi then builds the list and adapter, and the first page is requested
 * behind a loading indicator. Picking a day clears the list, resets the page to 1 and queries
 * again. A favourite toggle stores its position in mPosition, which the collect reply later reads.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.mvpview.FindView;
import com.example.a13001.jiujiucomment.presenter.FindPredenter;
import com.example.a13001.jiujiucomment.ui.find.adapters.FindRiliRvAdapter;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarListActivity extends OneBaseActivity {
    private static final String TAG = "CalendarListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_allrili)
    RecyclerView rvAllrili;
    @BindView(R.id.tv_abovemonth)
    TextView tvAbovemonth;
    @BindView(R.id.tv_center_yearmonth)
    TextView tvCenterYearmonth;
    @BindView(R.id.tv_nextmonth)
    TextView tvNextmonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.ll_abovemonth)
    LinearLayout llAbovemonth;
    @BindView(R.id.ll_nextmonth)
    LinearLayout llNextmonth;
    /**
     * Created in initData, so showLoading normally only calls show. It is dismissed when a content
     * list or an error arrives.
     */
    private ZProgressHUD zProgressHUD;

    private FindRiliRvAdapter mAdapterRili;
    /**
     * Shared with the adapter, so adding to or clearing this list changes what is shown after
     * notifyDataSetChanged.
     */
    private List<GoodsList.ListBean> mListRili;

    /**
     * Both dates are always set together to the same padded year-month-day string, so each query
     * covers a single day.
     */
    private String MY_startdate;
    private String MY_enddate;
    private int curYear, curMonth, curDay;
    /**
     * Position of the last item whose favourite state was toggled. onSuccessDoCollect updates
     * whichever item this points to when the reply arrives.
     */
    private int mPosition;
    private boolean mIsChecked;
    /**
     * Sent as pageindex, and reset to 1 whenever a new day is picked.
     */
    private int pageIndex = 1;
    FindPredenter findPredenter = new FindPredenter(this);
    FindView findView = new FindView() {
        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());
            if (zProgressHUD != null) zProgressHUD.dismiss();
            // Results are appended rather than replacing the list, so mListRili must be cleared
            // before asking for a new day. A non-positive status only refreshes the current
            // contents.
            if (goodsList.getStatus() > 0) {
                mListRili.addAll(goodsList.getList());
                mAdapterRili.notifyDataSetChanged();
            } else {
                mAdapterRili.notifyDataSetChanged();
            }

        }

        @Override
        public void onSuccessGetFindFenlei(FindFenlei findFenlei) {
            Log.e(TAG, "onSuccessGetFindFenlei: " + findFenlei.toString());
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCollect: " + commonResult.toString());
            int status = commonResult.getStatus();
            // Status 1 marks the item as favourited and status 2 unmarks it; any other status
            // changes nothing. Only the item's flag changes here; the adapter is not notified.
            if (status == 1) {
                ToastUtil.showCenter1(CalendarListActivity.this, commonResult.getReturnMsg());
                mListRili.get(mPosition).setChoosed(true);
                // 收藏（1）   取消收藏（2）
            } else if (status == 2) {
                ToastUtil.showCenter1(CalendarListActivity.this, commonResult.getReturnMsg());
                mListRili.get(mPosition).setChoosed(false);
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult commonResult) {

        }

        @Override
        public void onError(String errorString) {
            Log.e(TAG, "onError: " + errorString);
            // On a failed request the progress indicator ends in its failure state instead of a
            // plain dismiss.
            if (zProgressHUD != null) zProgressHUD.dismissWithFailure();
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_list);
        // Order matters here. The views must be bound before initData reads them, and the
        // indicator is shown before getRiLi so that the reply can dismiss it.
        ButterKnife.bind(this);
        initData();
        setRiLi();
        showLoading();
        getRiLi();
    }

    /**
     * 展示loadding
     */
    public void showLoading() {
        if (zProgressHUD != null) zProgressHUD.show();
        else {
            zProgressHUD = new ZProgressHUD(CalendarListActivity.this);
            zProgressHUD.show();

        }
    }
    private void initData() {
        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText("活动日历");
        // The presenter is created and given the callback object before any request, since getRiLi
        // and the listeners below send requests through it.
        findPredenter.onCreate();
        findPredenter.attachView(findView);

        zProgressHUD=new ZProgressHUD(CalendarListActivity.this);
        curYear = calendarView.getCurYear();
        curMonth = calendarView.getCurMonth();
        curDay = calendarView.getCurDay();
        // getStrDate pads the month and day, so month 3 and day 7 become "03" and "07".
        MY_startdate = curYear + "-" + getStrDate(curMonth) + "-" + getStrDate(curDay);
        MY_enddate=curYear + "-" + getStrDate(curMonth) + "-" + getStrDate(curDay);
        tvCenterYearmonth.setText(curYear + "年" + curMonth+"月");
        // The labels stop at January and December instead of wrapping. In month 1 the previous
        // label reads 1月, in month 5 the labels are 4月 and 6月, and in month 12 the next label
        // reads 12月.
        tvAbovemonth.setText(curMonth-1>0?(curMonth-1)+"月":"1月");
        tvNextmonth.setText(curMonth+1<=12?(curMonth+1)+"月":"12月");

        // Marks each earlier day of the current month with a scheme in the fixed color. On the
        // first day of the month the loop runs zero times.
        for (int i = 1; i < curDay; i++) {
            calendarView.addSchemeDate(getSchemeCalendar(curYear, curMonth, i, 0xFFFF0000, ""));
        }
        // 设置日期变化监听
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {

            @Override
            public void onMonthChange(int year, int month) {
                tvCenterYearmonth.setText(year+"年"+month+"月");
                // Compares only the month number with the month captured at start-up. The
                // previous-month button is hidden whenever that month number is shown, in any
                // year.
                if(curMonth==month){
                    llAbovemonth.setVisibility(View.INVISIBLE);
                }else{
                    llAbovemonth.setVisibility(View.VISIBLE);
                }

                tvAbovemonth.setText(month-1>0?(month-1)+"月":"1月");
                tvNextmonth.setText(month+1<=12?(month+1)+"月":"12月");
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Log.e(TAG, "onCalendarSelect: "+calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());
                MY_startdate=calendar.getYear()+"-"+getStrDate(calendar.getMonth())+"-"+getStrDate(calendar.getDay());
                MY_enddate=calendar.getYear()+"-"+getStrDate(calendar.getMonth())+"-"+getStrDate(calendar.getDay());
                // mListRili is created later, in setRiLi, so the null check covers a selection
                // that arrives before the list exists.
                if(mListRili!=null)mListRili.clear();
                pageIndex=1;
                getRiLi();
            }
        });

    }

    /**
     * Left-pads values below 10 with a zero: 7 gives "07", while 12 gives "12".
     */
    public String getStrDate(int a) {
        if (a < 10) {
            return "0" + a;
        } else {
            return String.valueOf(a);
        }
    }

    private void setRiLi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllrili.setLayoutManager(linearLayoutManager);
        mListRili = new ArrayList<>();
        mAdapterRili = new FindRiliRvAdapter(this, mListRili);
        rvAllrili.setAdapter(mAdapterRili);
        // Toggling an item records its position and asks the presenter to flip its favourite
        // state. The reply arrives in onSuccessDoCollect.
        mAdapterRili.setCheckInterface(new FindRiliRvAdapter.CheckInterface() {
            @Override
            public void checkGrour(int position, boolean isChecked) {
                mPosition = position;
                mIsChecked = isChecked;
                // 收藏与取消收藏接口
                findPredenter.setCollect(AppConstants.COMPANY_ID, mListRili.get(position).getId());
            }
        });
        // Opens the detail screen, passing the tapped item's id and title as extras.
        mAdapterRili.setOnItemClickListener(new FindRiliRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(CalendarListActivity.this, HomeArticleDetailActivity.class);
                intent.putExtra("id", mListRili.get(pos).getId());
                intent.putExtra("title", mListRili.get(pos).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the query from fixed company, city, channel and class values, plus the current date
     * range, 30 items per page and the current page. The presenter sends it, and the reply arrives
     * in onSuccessGetContentList or onError.
     */
    private void getRiLi() {

        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("city", "天津市");
        map.put("channelid", "107");
        map.put("classid", "10087");
        map.put("MY_startdate", MY_startdate);
        map.put("MY_enddate", MY_enddate);
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("from", "app");
        Log.e(TAG, "getSmallList: " + map.toString());
        findPredenter.getContentList(map);
    }


    @OnClick({R.id.iv_back, R.id.ll_abovemonth, R.id.ll_nextmonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_abovemonth:
                // Both bounds use getCurMonth, the same value initData stored as curMonth. When it
                // is 1 the previous button does nothing, and when it is 12 the next button does
                // nothing.
                if ((calendarView.getCurMonth()-1)>0) {
                    calendarView.scrollToPre();
                }
                break;
            case R.id.ll_nextmonth:
                if ((calendarView.getCurMonth()+1)<=12) {
                    calendarView.scrollToNext();
                }
                break;

        }
    }
    /**
     * Builds a marker for one day. The color applies to that day alone, and text is the scheme
     * label, which is empty for the earlier-day markers.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void finish() {
        // Runs the normal finish and only adds a log line.
        super.finish();
        Log.e(TAG, "finish:ttttt " );
    }
}
