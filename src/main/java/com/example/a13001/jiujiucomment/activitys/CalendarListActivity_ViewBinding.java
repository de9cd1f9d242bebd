/*
 * Connects CalendarListActivity to its layout. The constructor looks up each of the activity's
 * thirteen bound views by id inside a source view, checks it against the field's type and stores
 * it in the activity. Clicks on the back icon and on the previous-month and next-month containers
 * all go to the activity's onViewClicked(View), which tells them apart by id. Those three views
 * are also kept here. unbind may run only once, after construction; it clears the activity's
 * fields and then removes the three listeners.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;

public class CalendarListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as released.
   */
  private CalendarListActivity target;

  private View view7f09017b;

  private View view7f090225;

  private View view7f090280;

  public CalendarListActivity_ViewBinding(CalendarListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first;
    // CalendarListActivity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarListActivity_ViewBinding(final CalendarListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here at bind time, instead of leaving a null
    // field for the activity to trip over later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017b = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on back reaches
    // onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvAllrili = Utils.findRequiredViewAsType(source, R.id.rv_allrili, "field 'rvAllrili'", RecyclerView.class);
    target.tvAbovemonth = Utils.findRequiredViewAsType(source, R.id.tv_abovemonth, "field 'tvAbovemonth'", TextView.class);
    target.tvCenterYearmonth = Utils.findRequiredViewAsType(source, R.id.tv_center_yearmonth, "field 'tvCenterYearmonth'", TextView.class);
    target.tvNextmonth = Utils.findRequiredViewAsType(source, R.id.tv_nextmonth, "field 'tvNextmonth'", TextView.class);
    // calendarView has to be filled in here, because the activity's initData reads the current
    // year, month and day from it right after binding.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ll_abovemonth, "field 'llAbovemonth' and method 'onViewClicked'");
    target.llAbovemonth = Utils.castView(view, R.id.ll_abovemonth, "field 'llAbovemonth'", LinearLayout.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nextmonth, "field 'llNextmonth' and method 'onViewClicked'");
    target.llNextmonth = Utils.castView(view, R.id.ll_nextmonth, "field 'llNextmonth'", LinearLayout.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarListActivity target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvAllrili = null;
    target.tvAbovemonth = null;
    target.tvCenterYearmonth = null;
    target.tvNextmonth = null;
    target.calendarView = null;
    target.llAbovemonth = null;
    target.llNextmonth = null;

    // These views are held separately from the cleared activity fields, so their listeners are
    // detached through these references. This drops the anonymous handlers that capture the
    // activity.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
  }
}
