/*
 * Binds MyArticleActivity's article list, refresh layout, empty-state view and publish form by id,
 * and routes the back arrow, the right toolbar view and the submit button to onViewClicked. Every
 * lookup throws if its view is missing or has another type, so the layout must contain all twelve
 * bound ids. unbind reverses the work and may run only once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyArticleActivity_ViewBinding implements Unbinder {
  private MyArticleActivity target;

  /**
   * Kept so unbind can remove the three click listeners.
   */
  private View viewIvBack;

  private View viewToolbarRight;

  private View viewTvMyarticleSubmit;

  /**
   * Uses the decor view as the search root, so it must run after setContentView.
   */
  public MyArticleActivity_ViewBinding(MyArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyArticleActivity_ViewBinding(final MyArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarRight is both a field and a click source; onViewClicked tells it apart from the
    // others by the View passed in.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView and the SmartRefreshLayout are bound as plain fields with no listeners
    // here.
    target.rvMyarticle = Utils.findRequiredViewAsType(source, R.id.rv_myarticle, "field 'rvMyarticle'", RecyclerView.class);
    target.srflMyarticle = Utils.findRequiredViewAsType(source, R.id.srfl_myarticle, "field 'srflMyarticle'", SmartRefreshLayout.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // The publish form's spinner and two text fields are bound without listeners; only the submit
    // view below triggers onViewClicked.
    target.llMyarticlePublish = Utils.findRequiredViewAsType(source, R.id.ll_myarticle_publish, "field 'llMyarticlePublish'", LinearLayout.class);
    target.spMyarticleClass = Utils.findRequiredViewAsType(source, R.id.sp_myarticle_class, "field 'spMyarticleClass'", Spinner.class);
    target.etMyarticleTitle = Utils.findRequiredViewAsType(source, R.id.et_myarticle_title, "field 'etMyarticleTitle'", EditText.class);
    target.etMyarticleContent = Utils.findRequiredViewAsType(source, R.id.et_myarticle_content, "field 'etMyarticleContent'", EditText.class);
    // The submit view is the only form view with both a field and a click binding.
    view = Utils.findRequiredView(source, R.id.tv_myarticle_submit, "field 'tvMyarticleSubmit' and method 'onViewClicked'");
    target.tvMyarticleSubmit = Utils.castView(view, R.id.tv_myarticle_submit, "field 'tvMyarticleSubmit'", TextView.class);
    viewTvMyarticleSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyArticleActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvMyarticle = null;
    target.srflMyarticle = null;
    target.includeEmptyview = null;
    target.tvTishi = null;
    target.llMyarticlePublish = null;
    target.spMyarticleClass = null;
    target.etMyarticleTitle = null;
    target.etMyarticleContent = null;
    target.tvMyarticleSubmit = null;

    // The listeners capture the final constructor parameter, so they must be removed before the
    // activity can be released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewTvMyarticleSubmit.setOnClickListener(null);
    viewTvMyarticleSubmit = null;
  }
}
