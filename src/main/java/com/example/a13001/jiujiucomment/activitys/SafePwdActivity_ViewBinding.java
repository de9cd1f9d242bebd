/*
 * Connects SafePwdActivity's annotated fields and click handler to the views under a root view.
 * Each field is looked up by id and cast to its declared type. The back, get-code and commit views
 * get debounced listeners that forward to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class SafePwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private SafePwdActivity target;

  /**
   * This field and the next two keep the back, get-code and commit views, in that order, so unbind
   * can remove their click listeners.
   */
  private View view7f09017b;

  private View view7f0906a5;

  private View view7f0906a4;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole layout; it must run after
   * setContentView, or the ids are not found.
   */
  public SafePwdActivity_ViewBinding(SafePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafePwdActivity_ViewBinding(final SafePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the root, naming the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_back, "field 'ivTitleBack'", ImageView.class);
    view7f09017b = view;
    // Clicks on the back view reach the activity's onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvSafepwdYztype = Utils.findRequiredViewAsType(source, R.id.tv_safepwd_yztype, "field 'tvSafepwdYztype'", TextView.class);
    target.tvSafepwdYzcode = Utils.findRequiredViewAsType(source, R.id.tv_safepwd_yzcode, "field 'tvSafepwdYzcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_safepwd_getcode, "field 'tvSafepwdGetcode' and method 'onViewClicked'");
    target.tvSafepwdGetcode = Utils.castView(view, R.id.tv_safepwd_getcode, "field 'tvSafepwdGetcode'", TextView.class);
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSafepwdNewpwd = Utils.findRequiredViewAsType(source, R.id.et_safepwd_newpwd, "field 'etSafepwdNewpwd'", EditText.class);
    target.tvSafepwdNewpwdagin = Utils.findRequiredViewAsType(source, R.id.tv_safepwd_newpwdagin, "field 'tvSafepwdNewpwdagin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_safepwd_commit, "field 'tvSafepwdCommit' and method 'onViewClicked'");
    target.tvSafepwdCommit = Utils.castView(view, R.id.tv_safepwd_commit, "field 'tvSafepwdCommit'", TextView.class);
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSafepwdOldpwd = Utils.findRequiredViewAsType(source, R.id.et_safepwd_oldpwd, "field 'etSafepwdOldpwd'", EditText.class);
    target.llSafecodeYzcode = Utils.findRequiredViewAsType(source, R.id.ll_safecode_yzcode, "field 'llSafecodeYzcode'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SafePwdActivity target = this.target;
    // A second unbind throws here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvSafepwdYztype = null;
    target.tvSafepwdYzcode = null;
    target.tvSafepwdGetcode = null;
    target.etSafepwdNewpwd = null;
    target.tvSafepwdNewpwdagin = null;
    target.tvSafepwdCommit = null;
    target.etSafepwdOldpwd = null;
    target.llSafecodeYzcode = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the final target parameter.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
  }
}
