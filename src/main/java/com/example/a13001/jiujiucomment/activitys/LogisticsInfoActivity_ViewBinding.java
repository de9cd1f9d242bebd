/*
 * Connects LogisticsInfoActivity's view fields to views in its layout and sends back-button clicks
 * to the activity's onViewClicked; unbind undoes both. The constructor looks up every field once
 * from a source view. The one clickable view is kept in view7f09017b so that its listener can be
 * removed later. unbind may run only once per binding, and afterwards every bound field of the
 * activity is null.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  /**
   * Holds the back button after binding so unbind can clear its click listener; the activity's own
   * ivBack field is nulled separately.
   */
  private View view7f09017b;

  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    // With no explicit source, lookups search the window's decor view, so this constructor works
    // only after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source hierarchy or the view is not
    // of the given class, and the error message names the field.
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvLogisticsinfoCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo_companyname, "field 'tvLogisticsinfoCompanyname'", TextView.class);
    target.tvLogisticsinfoOrderid = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo_orderid, "field 'tvLogisticsinfoOrderid'", TextView.class);
    target.tvLogisticsinfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo_phone, "field 'tvLogisticsinfoPhone'", TextView.class);
    target.lvLogisticsinfo = Utils.findRequiredViewAsType(source, R.id.lv_logisticsinfo, "field 'lvLogisticsinfo'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017b = view;
    // DebouncingOnClickListener drops repeated clicks posted in quick succession, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView6 = null;
    target.tvLogisticsinfoCompanyname = null;
    target.tvLogisticsinfoOrderid = null;
    target.tvLogisticsinfoPhone = null;
    target.lvLogisticsinfo = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;

    // The listener is removed through the stored view because target.ivBack has already been set
    // to null above.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
