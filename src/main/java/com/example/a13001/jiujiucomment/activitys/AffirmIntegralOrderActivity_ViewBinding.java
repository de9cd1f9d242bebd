/*
 * Binds AffirmIntegralOrderActivity's views to its fields and sends taps on the back arrow, the
 * address row and the submit button to onViewClicked. The two-argument constructor looks up every
 * view under the given root; unbind() then nulls those fields and removes the three click
 * listeners, and may run only once per binding.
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

public class AffirmIntegralOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null marks the binding as already released.
   */
  private AffirmIntegralOrderActivity target;

  private View viewIvBack;

  /**
   * The address row has no field on the activity, so this reference is the only handle unbind()
   * has to remove its listener.
   */
  private View viewLlAffirmintegralAddress;

  private View viewTvAffirmintegralCommit;

  public AffirmIntegralOrderActivity_ViewBinding(AffirmIntegralOrderActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public AffirmIntegralOrderActivity_ViewBinding(final AffirmIntegralOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout,
    // naming both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so a double tap does not navigate or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are located and cast to the declared type, failing here if the view is missing
    // or of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Bound only as a click target; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_affirmintegral_address, "method 'onViewClicked'");
    viewLlAffirmintegralAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHaveaddress = Utils.findRequiredViewAsType(source, R.id.ll_haveaddress, "field 'llHaveaddress'", LinearLayout.class);
    target.llNoaddress = Utils.findRequiredViewAsType(source, R.id.ll_noaddress, "field 'llNoaddress'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUseraddress = Utils.findRequiredViewAsType(source, R.id.tv_useraddress, "field 'tvUseraddress'", TextView.class);
    target.tvAffirmorderDefault = Utils.findRequiredViewAsType(source, R.id.tv_affirmorder_default, "field 'tvAffirmorderDefault'", TextView.class);
    target.ivAffirmintegralGoodsimg = Utils.findRequiredViewAsType(source, R.id.iv_affirmintegral_goodsimg, "field 'ivAffirmintegralGoodsimg'", ImageView.class);
    target.tvAffirmintegralGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_affirmintegral_goodsname, "field 'tvAffirmintegralGoodsname'", TextView.class);
    target.tvAffirmintegralProperty = Utils.findRequiredViewAsType(source, R.id.tv_affirmintegral_property, "field 'tvAffirmintegralProperty'", TextView.class);
    target.tvAffirmintegralNum = Utils.findRequiredViewAsType(source, R.id.tv_affirmintegral_num, "field 'tvAffirmintegralNum'", TextView.class);
    target.tvAffirmintegralTotal = Utils.findRequiredViewAsType(source, R.id.tv_affirmintegral_total, "field 'tvAffirmintegralTotal'", TextView.class);
    target.etAffirmintegralRemark = Utils.findRequiredViewAsType(source, R.id.et_affirmintegral_remark, "field 'etAffirmintegralRemark'", EditText.class);
    // The submit button is both a field and a click target, so it is cast and wired like the back
    // arrow.
    view = Utils.findRequiredView(source, R.id.tv_affirmintegral_commit, "field 'tvAffirmintegralCommit' and method 'onViewClicked'");
    target.tvAffirmintegralCommit = Utils.castView(view, R.id.tv_affirmintegral_commit, "field 'tvAffirmintegralCommit'", TextView.class);
    viewTvAffirmintegralCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AffirmIntegralOrderActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.llHaveaddress = null;
    target.llNoaddress = null;
    target.tvUsername = null;
    target.tvUseraddress = null;
    target.tvAffirmorderDefault = null;
    target.ivAffirmintegralGoodsimg = null;
    target.tvAffirmintegralGoodsname = null;
    target.tvAffirmintegralProperty = null;
    target.tvAffirmintegralNum = null;
    target.tvAffirmintegralTotal = null;
    target.etAffirmintegralRemark = null;
    target.tvAffirmintegralCommit = null;

    // Removing the listeners stops the retained views from calling back into the released
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlAffirmintegralAddress.setOnClickListener(null);
    viewLlAffirmintegralAddress = null;
    viewTvAffirmintegralCommit.setOnClickListener(null);
    viewTvAffirmintegralCommit = null;
  }
}
