/*
 * Connects NewDepositActivity's fields to the views in its layout, routes back and commit taps to
 * its onViewClicked, and undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView. The back and commit views
 * are kept in their own fields because unbind still needs them to remove listeners after the
 * activity's references are cleared.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class NewDepositActivity_ViewBinding implements Unbinder {
  private NewDepositActivity target;

  private View viewIvBack;

  private View viewTvNewdepositCommit;

  public NewDepositActivity_ViewBinding(NewDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView fails with an exception quoting the description string when the id is
   * missing from source, and castView fails if the view is not of the given class.
   */
  public NewDepositActivity_ViewBinding(final NewDepositActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables them after the
    // current one, so taps that arrive in that window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvNewdepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_newdeposit_money, "field 'tvNewdepositMoney'", TextView.class);
    target.etNewdepositAccount = Utils.findRequiredViewAsType(source, R.id.et_newdeposit_account, "field 'etNewdepositAccount'", EditText.class);
    target.etNewdepositName = Utils.findRequiredViewAsType(source, R.id.et_newdeposit_name, "field 'etNewdepositName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_newdeposit_commit, "field 'tvNewdepositCommit' and method 'onViewClicked'");
    target.tvNewdepositCommit = Utils.castView(view, R.id.tv_newdeposit_commit, "field 'tvNewdepositCommit'", TextView.class);
    viewTvNewdepositCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDepositActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so that the second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvNewdepositMoney = null;
    target.etNewdepositAccount = null;
    target.etNewdepositName = null;
    target.tvNewdepositCommit = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNewdepositCommit.setOnClickListener(null);
    viewTvNewdepositCommit = null;
  }
}
