/*
 * Connects GooodsEvaluateDetailActivity's annotated fields to its layout. The constructor finds
 * each view by id in the source view and stores it in the activity's field, then sets the back
 * arrow's click listener to call onViewClicked. unbind undoes both steps. The one-argument
 * constructor uses the window's decor view as the source, so it needs setContentView to have run
 * first.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class GooodsEvaluateDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; cleared in unbind, so a second unbind call throws.
     */
    private GooodsEvaluateDetailActivity target;

    /**
     * The back arrow is kept so unbind can detach its click listener.
     */
    private View view7f09017b;

    @UiThread
    public GooodsEvaluateDetailActivity_ViewBinding(GooodsEvaluateDetailActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout is
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GooodsEvaluateDetailActivity_ViewBinding(final GooodsEvaluateDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is not in the source view or the view is
        // not of the given type.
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
        // The description names both the field and the click method, so a missing back arrow is
        // reported for both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09017b = view;
        // The debouncing listener drops repeated clicks that arrive close together and forwards
        // the rest to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
        // Copies the target into a local so the field can be cleared before the views are
        // released; a null target means unbind already ran.
        GooodsEvaluateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listener drops the anonymous object that still holds the activity.
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;

    }
}
