/*
 * The constructor looks up each view under a root view, assigns it to the activity field, and
 * keeps the clickable views so that unbind can detach them later. unbind may run only once after
 * construction.
 */
package com.example.a13001.jiujiucomment.ui.tickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binds the date picker's toolbar, month bar and calendar by id, and sends back and month
 * clicks to onViewClicked.
 */
public class CalendarSinglePickActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CalendarSinglePickActivity target;

  /**
   * Kept only so unbind can remove the listener. The activity field for the same view is cleared
   * separately.
   */
  private View ivBackView;

  private View llAbovemonthView;

  private View llNextmonthView;

  public CalendarSinglePickActivity_ViewBinding(CalendarSinglePickActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarSinglePickActivity_ViewBinding(final CalendarSinglePickActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, naming the field and method in the message.
    // castView likewise throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that follow too closely, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler only need the typed lookup, which also fails on a wrong view
    // class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCenterYearmonth = Utils.findRequiredViewAsType(source, R.id.tv_center_yearmonth, "field 'tvCenterYearmonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_abovemonth, "field 'llAbovemonth' and method 'onViewClicked'");
    target.llAbovemonth = Utils.castView(view, R.id.ll_abovemonth, "field 'llAbovemonth'", LinearLayout.class);
    llAbovemonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nextmonth, "field 'llNextmonth' and method 'onViewClicked'");
    target.llNextmonth = Utils.castView(view, R.id.ll_nextmonth, "field 'llNextmonth'", LinearLayout.class);
    llNextmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  public void unbind() {
    CalendarSinglePickActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released instead of being held by the activity after
    // unbinding.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvCenterYearmonth = null;
    target.llAbovemonth = null;
    target.llNextmonth = null;
    target.calendarView = null;

    // The anonymous listeners capture target, so they are removed to drop that reference as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAbovemonthView.setOnClickListener(null);
    llAbovemonthView = null;
    llNextmonthView.setOnClickListener(null);
    llNextmonthView = null;
  }
}
