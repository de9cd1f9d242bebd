/*
 * Connects each annotated view field of EvaluateDetailActivity to the view with the matching id
 * and routes taps on the back icon to the activity's onViewClicked. The constructor fills all
 * seventeen fields from one root view, looking each up by id and checking its type, so a layout
 * missing any of these ids fails at bind time with a message naming the field. unbind reverses
 * this: it nulls every field, detaches the click listener and then refuses a second call. Binding
 * therefore has to happen after setContentView and before any code reads the fields.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, which also marks the binding as used up.
   */
  private EvaluateDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackView;

  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    View view;
    target.drbGoevaluateLevel = Utils.findRequiredViewAsType(source, R.id.drb_goevaluate_level, "field 'drbGoevaluateLevel'", DrawableRatingBar.class);
    target.ivGoevaluateLogo = Utils.findRequiredViewAsType(source, R.id.iv_goevaluate_logo, "field 'ivGoevaluateLogo'", ImageView.class);
    target.ivGoevaluateNumber = Utils.findRequiredViewAsType(source, R.id.iv_goevaluate_number, "field 'ivGoevaluateNumber'", TextView.class);
    target.tvGoevaluateGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goevaluate_goodsname, "field 'tvGoevaluateGoodsname'", TextView.class);
    target.ivGoevaluateGuige = Utils.findRequiredViewAsType(source, R.id.iv_goevaluate_guige, "field 'ivGoevaluateGuige'", TextView.class);
    target.tvGoevaluateLable = Utils.findRequiredViewAsType(source, R.id.tv_goevaluate_lable, "field 'tvGoevaluateLable'", TextView.class);
    target.tvGoevaluateXinde = Utils.findRequiredViewAsType(source, R.id.tv_goevaluate_xinde, "field 'tvGoevaluateXinde'", TextView.class);
    target.mlvTupian = Utils.findRequiredViewAsType(source, R.id.mlv_tupian, "field 'mlvTupian'", MyGridView.class);
    target.svGoodsevaluatedetail = Utils.findRequiredViewAsType(source, R.id.sv_goodsevaluatedetail, "field 'svGoodsevaluatedetail'", ScrollView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Fetched as a plain View first because it is needed both for the field and for attaching the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further taps that arrive before the first one has been
    // dispatched, so onViewClicked runs once per burst.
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
    EvaluateDetailActivity target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object itself is still
    // referenced.
    target.drbGoevaluateLevel = null;
    target.ivGoevaluateLogo = null;
    target.ivGoevaluateNumber = null;
    target.tvGoevaluateGoodsname = null;
    target.ivGoevaluateGuige = null;
    target.tvGoevaluateLable = null;
    target.tvGoevaluateXinde = null;
    target.mlvTupian = null;
    target.svGoodsevaluatedetail = null;
    target.tvDate = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
