/*
 * Connects the video list activity's fields to views found under a root view, and routes clicks on
 * the back and search views to onViewClicked. The constructor fills every field in one pass.
 * unbind clears them again and removes the two click listeners, and may be called only once.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the activity and the two clickable views so unbind can detach their listeners.
 */
public class VideoListActivity_ViewBinding implements Unbinder {
    private VideoListActivity target;

    private View view7f09017b;
    private View view7f0906ae;

    /**
     * Uses the window's decor view as the root, so every bound id must exist in the activity's
     * content.
     */
    public VideoListActivity_ViewBinding(VideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or the view has the wrong type, so a
        // layout change that removes one of these ids fails at bind time.
        target.rvVideolist = Utils.findRequiredViewAsType(source, R.id.rv_videolist, "field 'rvVideolist'", RecyclerView.class);
        target.rvVideolistLm = Utils.findRequiredViewAsType(source, R.id.rv_videolist_lm, "field 'rvVideolistLm'", RecyclerView.class);
        // The same view is both stored as ivBack and given a click listener; the description
        // string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09017b = view;
        // The debouncing listener drops a second click that arrives too quickly after the first,
        // then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
        target.srflVideolist = Utils.findRequiredViewAsType(source, R.id.srfl_videolist, "field 'srflVideolist'", SmartRefreshLayout.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
        target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0906ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    }

    /**
     * Clears the target first, so a second call throws instead of silently repeating the work.
     */
    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideolist = null;
        target.rvVideolistLm = null;
        target.ivBack = null;
        target.toolbar = null;
        target.appbar = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarRightTwo = null;
        target.srflVideolist = null;
        target.tvTishi = null;
        target.includeEmptyview = null;
        target.tvSearch = null;
        target.cbBanner = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f0906ae.setOnClickListener(null);
        view7f0906ae = null;
    }
}
