/*
 * Fills GoodsTiwenActivity's three view fields from the inflated layout and sends clicks on
 * iv_back and tv_tiwen_commit to its onViewClicked through debouncing listeners. The two click
 * views are kept in private fields so that unbind can detach their listeners and drop every
 * reference.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the ask-a-question screen: title and question input; the back and submit buttons go to
 * onViewClicked.
 */
public class GoodsTiwenActivity_ViewBinding implements Unbinder {
  private GoodsTiwenActivity target;

  private View ivBackView;
  private View tvTiwenCommitView;

  public GoodsTiwenActivity_ViewBinding(GoodsTiwenActivity target) {
    // The one-argument form searches the activity's whole decor view for the ids, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTiwenActivity_ViewBinding(final GoodsTiwenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etTiwenContent = Utils.findRequiredViewAsType(source, R.id.et_tiwen_content, "field 'etTiwenContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiwen_commit, "method 'onViewClicked'");
    tvTiwenCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTiwenActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etTiwenContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTiwenCommitView.setOnClickListener(null);
    tvTiwenCommitView = null;
  }
}
