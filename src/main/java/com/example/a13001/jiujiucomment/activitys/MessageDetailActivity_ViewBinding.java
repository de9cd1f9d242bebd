/*
 * Connects MessageDetailActivity's view fields by looking up each resource id in a source view and
 * casting it to the field's declared type. It fails with an exception if a view is missing or has
 * the wrong type. No click listeners are attached here, because the activity sets its back icon
 * listener itself. unbind nulls every field and may run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view holds these views only after setContentView. MessageDetailActivity binds
    // right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.tvMessagedetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_messagedetail_title, "field 'tvMessagedetailTitle'", TextView.class);
    target.tvMessagedetailContent = Utils.findRequiredViewAsType(source, R.id.tv_messagedetail_content, "field 'tvMessagedetailContent'", TextView.class);
    target.tvMessagedetailTime = Utils.findRequiredViewAsType(source, R.id.tv_messagedetail_time, "field 'tvMessagedetailTime'", TextView.class);
    target.webInfordetail = Utils.findRequiredViewAsType(source, R.id.web_infordetail, "field 'webInfordetail'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Makes unbind single-use, so a repeated call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, including the WebView,
    // once the bindings are released.
    target.tvMessagedetailTitle = null;
    target.tvMessagedetailContent = null;
    target.tvMessagedetailTime = null;
    target.webInfordetail = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
