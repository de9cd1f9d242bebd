/*
 * Connects TyScanActivity's view fields to the views in a layout by looking each one up by id
 * under a root view. Three of them (the two rows and the back icon) also get click listeners that
 * call the activity's onViewClicked. The constructor fills the fields, and unbind nulls them and
 * removes the three listeners. unbind works only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class TyScanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here means the bindings are already
   * cleared.
   */
  private TyScanActivity target;

  /**
   * Kept only so unbind can detach the click listener from the view found for
   * R.id.ll_saoma_xiangce.
   */
  private View view7f09029a;

  private View view7f090299;

  private View view7f09017b;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public TyScanActivity_ViewBinding(TyScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TyScanActivity_ViewBinding(final TyScanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time. The quoted description goes into that error message.
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_saoma_xiangce, "field 'llSaomaXiangce' and method 'onViewClicked'");
    target.llSaomaXiangce = Utils.castView(view, R.id.ll_saoma_xiangce, "field 'llSaomaXiangce'", LinearLayout.class);
    view7f09029a = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saoma_sgd, "field 'llSaomaSgd' and method 'onViewClicked'");
    target.llSaomaSgd = Utils.castView(view, R.id.ll_saoma_sgd, "field 'llSaomaSgd'", LinearLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSaomaSgd = Utils.findRequiredViewAsType(source, R.id.iv_saoma_sgd, "field 'ivSaomaSgd'", ImageView.class);
    // Unlike the two rows, the back icon calls the no-argument onViewClicked, so the activity
    // needs both overloads.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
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
    TyScanActivity target = this.target;
    // A second unbind throws instead of doing nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
    target.llSaomaXiangce = null;
    target.llSaomaSgd = null;
    target.ivSaomaSgd = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;

    // Removing the listeners ensures the views no longer hold callbacks that reference the cleared
    // activity.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
