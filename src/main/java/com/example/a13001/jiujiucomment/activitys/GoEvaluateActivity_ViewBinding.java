/*
 * Links GoEvaluateActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the back icon and the commit button to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the fields and both click listeners,
 * and it may run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class GoEvaluateActivity_ViewBinding implements Unbinder {
    private GoEvaluateActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View ivTitleBackView;
    private View tvGoevaluateCommitView;

    public GoEvaluateActivity_ViewBinding(GoEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoEvaluateActivity_ViewBinding(final GoEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.recyclerGoevaluate = Utils.findRequiredViewAsType(source, R.id.recycler_goevaluate, "field 'recyclerGoevaluate'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        target.drbGoevaluateLevel = Utils.findRequiredViewAsType(source, R.id.drb_goevaluate_level, "field 'drbGoevaluateLevel'", DrawableRatingBar.class);
        target.etGoevaluateXinde = Utils.findRequiredViewAsType(source, R.id.et_goevaluate_xinde, "field 'etGoevaluateXinde'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_goevaluate_commit, "field 'tvGoevaluateCommit' and method 'onViewClicked'");
        target.tvGoevaluateCommit = Utils.castView(view, R.id.tv_goevaluate_commit, "field 'tvGoevaluateCommit'", TextView.class);
        tvGoevaluateCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoEvaluateActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleCenter = null;
        target.recyclerGoevaluate = null;
        target.rlRoot = null;
        target.drbGoevaluateLevel = null;
        target.etGoevaluateXinde = null;
        target.tvGoevaluateCommit = null;
        target.llStatusbar = null;

        // Detaching the listeners stops later clicks from reaching an unbound activity.
        this.ivTitleBackView.setOnClickListener(null);
        this.ivTitleBackView = null;
        this.tvGoevaluateCommitView.setOnClickListener(null);
        this.tvGoevaluateCommitView = null;
    }
}
