/*
 * Connects ChangeCityActivity's annotated fields to the views in its layout and sends back-icon
 * clicks to onViewClicked. The constructor looks up every view, checks its type and assigns it to
 * the target, and attaches a debouncing click listener to the back icon. unbind reverses this by
 * nulling each field and removing that listener. unbind may be called only once per binding, and a
 * second call throws.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class ChangeCityActivity_ViewBinding implements Unbinder {
  private ChangeCityActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view7f09017b;

  public ChangeCityActivity_ViewBinding(ChangeCityActivity target) {
    // Views are searched from the window's decor view, so each bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCityActivity_ViewBinding(final ChangeCityActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once and serves both as the ivBack field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field in the error.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // Each lookup throws if its id is missing or the view has another type. Every field is set
    // before the activity uses it.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tflRemen = Utils.findRequiredViewAsType(source, R.id.tfl_remen, "field 'tflRemen'", GridView.class);
    target.tflFuwukaitong = Utils.findRequiredViewAsType(source, R.id.tfl_fuwukaitong, "field 'tflFuwukaitong'", GridView.class);
    target.tvChangecity = Utils.findRequiredViewAsType(source, R.id.tv_changecity, "field 'tvChangecity'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeCityActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.tflRemen = null;
    target.tflFuwukaitong = null;
    target.tvChangecity = null;

    // Removing the listener stops later taps from calling into the unbound activity.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
