/*
 * ButterKnife binding for GoodsGoEvaluateActivity. The constructor looks up each annotated view
 * under the given root, casts it, assigns it to the activity's field, and wires the back and
 * submit views to onViewClicked. unbind reverses this by nulling every field and detaching both
 * click listeners, and it may be called only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class GoodsGoEvaluateActivity_ViewBinding implements Unbinder {
    private GoodsGoEvaluateActivity target;

    /**
     * Kept only so that unbind can remove the click listeners these views were given.
     */
    private View view7f09055c;
    private View view7f09017b;

    /**
     * The one-argument form binds against the activity window's decor view.
     */
    public GoodsGoEvaluateActivity_ViewBinding(GoodsGoEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsGoEvaluateActivity_ViewBinding(final GoodsGoEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing under the root or
        // the view has a different type, so the layout and the field types must stay in step.
        target.recyclerGoevaluate = Utils.findRequiredViewAsType(source, R.id.recycler_goevaluate, "field 'recyclerGoevaluate'", RecyclerView.class);
        target.drbGoevaluateLevel = Utils.findRequiredViewAsType(source, R.id.drb_goevaluate_level, "field 'drbGoevaluateLevel'", DrawableRatingBar.class);
        target.etGoevaluateLable = Utils.findRequiredViewAsType(source, R.id.et_goevaluate_lable, "field 'etGoevaluateLable'", EditText.class);
        target.etGoevaluateXinde = Utils.findRequiredViewAsType(source, R.id.et_goevaluate_xinde, "field 'etGoevaluateXinde'", EditText.class);
        // The submit view is first fetched as a plain View so it can be stored and given a
        // listener, then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_goevaluate_commit, "field 'tvGoevaluateCommit' and method 'onViewClicked'");
        target.tvGoevaluateCommit = Utils.castView(view, R.id.tv_goevaluate_commit, "field 'tvGoevaluateCommit'", TextView.class);
        view7f09055c = view;
        // DebouncingOnClickListener filters clicks that arrive in quick succession and passes the
        // view on to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivGoevaluateLogo = Utils.findRequiredViewAsType(source, R.id.iv_goevaluate_logo, "field 'ivGoevaluateLogo'", ImageView.class);
        target.tvGoevaluatePrice = Utils.findRequiredViewAsType(source, R.id.tv_goevaluate_price, "field 'tvGoevaluatePrice'", TextView.class);
        target.ivGoevaluateNumber = Utils.findRequiredViewAsType(source, R.id.iv_goevaluate_number, "field 'ivGoevaluateNumber'", TextView.class);
        target.tvGoevaluateGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goevaluate_goodsname, "field 'tvGoevaluateGoodsname'", TextView.class);
        target.ivGoevaluateGuige = Utils.findRequiredViewAsType(source, R.id.iv_goevaluate_guige, "field 'ivGoevaluateGuige'", TextView.class);
        // The back view is handled the same way as submit and goes to the same onViewClicked
        // method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09017b = view;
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
        GoodsGoEvaluateActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException rather than
        // run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code must not touch them.
        target.recyclerGoevaluate = null;
        target.drbGoevaluateLevel = null;
        target.etGoevaluateLable = null;
        target.etGoevaluateXinde = null;
        target.tvGoevaluateCommit = null;
        target.ivGoevaluateLogo = null;
        target.tvGoevaluatePrice = null;
        target.ivGoevaluateNumber = null;
        target.tvGoevaluateGoodsname = null;
        target.ivGoevaluateGuige = null;
        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarRightTwo = null;
        target.ivMore = null;
        target.toolbar = null;
        target.appbar = null;

        // Listeners are removed so the views no longer reference the click handlers, and through
        // them the target activity.
        view7f09055c.setOnClickListener(null);
        view7f09055c = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
    }
}
