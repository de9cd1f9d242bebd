/*
 * Connects ArticleCommentActivity's annotated fields to views found under a root view and sends
 * three clickable views to its onViewClicked. unbind undoes all of this. The one-argument
 * constructor uses the activity window's decor view as the root. Each required lookup passes a
 * description of the field or method it serves, and ButterKnife's Utils uses it when a view is
 * missing or has the wrong type. The clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, which also marks this binding as used up.
   */
  private ArticleCommentActivity target;

  /**
   * Views kept only so unbind can take off their click listeners.
   */
  private View ivBackView;

  private View toolbarRightView;

  private View tvWritecommentView;

  public ArticleCommentActivity_ViewBinding(ArticleCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleCommentActivity_ViewBinding(final ArticleCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. castView then checks the type
    // before the field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener passes each click to the activity's single onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.srflComment = Utils.findRequiredViewAsType(source, R.id.srfl_comment, "field 'srflComment'", SmartRefreshLayout.class);
    // tv_writecomment has no field in the activity, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_writecomment, "method 'onViewClicked'");
    tvWritecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleCommentActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.rvComment = null;
    target.srflComment = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvWritecommentView.setOnClickListener(null);
    tvWritecommentView = null;
  }
}
